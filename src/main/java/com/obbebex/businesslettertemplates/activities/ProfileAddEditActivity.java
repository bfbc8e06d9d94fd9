/*
 * Shows a form for creating or editing one business profile (name, company, contact fields and a
 * logo) and writes it to the app database. The "isInsert" extra chooses the mode in
 * checkVisibility. Insert mode starts empty. Edit mode loads the "modelUpdate" profile into the
 * fields through data binding. A logo comes back from ImageSelectActivity as a bundled asset name
 * or as a content URI string; insertImage copies a URI image into the media dir only at save time.
 * Saving checks the required fields, inserts or updates, and returns the profile to the caller
 * under "model" (insert) or "models" with "isDelete" and "isChange" flags (update or delete).
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityProfileAddEditBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;
import com.obbebex.businesslettertemplates.utils.adBackScreenListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProfileAddEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * isChange records that a field or the logo was edited, and the text watchers set it only once
     * userInter is true. isChangeImageName is set only when a new logo is picked. isFromAssest
     * says whether the current logo is a bundled asset name rather than a file in the media dir.
     */
    boolean isFromInsert = false, userInter = false, isChange = false, isChangeImageName, isFromAssest = false;
    ActivityProfileAddEditBinding binding;
    /**
     * imagePath holds the picked logo until save: an asset file name or a content URI string. It
     * starts empty, so insertImage skips the copy when nothing was picked. imageName is the logo
     * name stored in ProfileDetails; in insert mode it stays null until insertImage sets it.
     */
    String imagePath = "", imageName;
    AppDataBase db;
    /**
     * In edit mode this is the profile passed in, later updated in place and sent back; in insert
     * mode it is built only on save.
     */
    ProfileDetails profileDetails;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_add_edit);
        // Back closes the screen without setResult, so the caller gets RESULT_CANCELED and no list
        // change.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        Ad_Global.loadBanner(ProfileAddEditActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText(getResources().getString(R.string.profiledetails));
        // The toolbar save card and btnSave both lead to addUpdateData.
        binding.tools.cardSave.setOnClickListener(this);
    }

    @Override
    public void initMethod() {
        // Uses binding, so setBinding must already have run.
        db = AppDataBase.getAppDatabase(this);
        checkVisibility();
        clicks();
        // Listeners are added after the form has been filled, and the userInter gate still keeps
        // text applied by data binding from counting as an edit.
        editListener();
    }

    private void editListener() {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Before the first onUserInteraction, a text change from code leaves isChange
                // false. The same rule applies to every watcher below; none of them records which
                // field changed.
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDesignation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etCmpnyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etCmpnyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etPhone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etFax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userInter)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkVisibility() {
        // Edit mode needs a ProfileDetails under "modelUpdate", because it is read without a null
        // check below.
        isFromInsert = getIntent().getBooleanExtra("isInsert", false);
        if (isFromInsert) {
            binding.btnDelete.setVisibility(View.GONE);
            // Insert mode hides Delete and the logo preview and shows the add-image button; edit
            // mode does the opposite.
            binding.btnSave.setText("SAVE");
            binding.rlLogo.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnSave.setText("UPDATE");
            binding.rlLogo.setVisibility(View.VISIBLE);
            binding.addImage.setVisibility(View.GONE);
            profileDetails = getIntent().getParcelableExtra("modelUpdate");
            // Asset logos load from Constants.ASSEST_PATH + "logo/" and saved logos from the media
            // dir, matching where insertImage names or writes them.
            if (profileDetails.isFromAssest()) {
                Glide.with(this).load(Constants.ASSEST_PATH + "logo/" + profileDetails.getImageName()).into(binding.ivLogo);
                imageName = profileDetails.getImageName();
                isFromAssest = true;
            } else {
                Glide.with(this).load(AppConstant.getMediaDir(this) + "/" + profileDetails.getImageName()).into(binding.ivLogo);
                imageName = profileDetails.getImageName();
                isFromAssest = false;
            }
            // Fills the form fields from the loaded profile through the layout's data binding.
            binding.setRowModel(profileDetails);
        }
    }

    private void clicks() {
        binding.addImage.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.linLogo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.linLogo) {
            Intent intent = new Intent(this, ImageSelectActivity.class);
            // The "boolean" extra chooses between "sendImage" (an asset name) and "sendPath" (a
            // URI string). Nothing is copied here; the copy waits for save.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    binding.rlLogo.setVisibility(View.VISIBLE);
                    binding.addImage.setVisibility(View.GONE);
                    // With both Glide caches off, each pick is loaded fresh from its source.
                    RequestOptions glideRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    isFromAssest = data.getBooleanExtra("boolean", false);
                    if (isFromAssest) {
                        imagePath = data.getStringExtra("sendImage");
                        Glide.with(getApplicationContext()).load(Constants.ASSEST_PATH + "logo/" + imagePath).apply(glideRequestOptions).into(binding.ivLogo);
                    } else {
                        imagePath = data.getStringExtra("sendPath");
                        Glide.with(this).load(Uri.parse(imagePath)).apply(glideRequestOptions).into(binding.ivLogo);
                    }
                    isChange = true;
                    // isChangeImageName makes an edit-mode save copy the new image and delete the
                    // old logo file.
                    isChangeImageName = true;
                }
            });
        } else if (view.getId() == R.id.ivDelete) {
            binding.rlLogo.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
            // Clearing both names means a later save shows "Insert Logo" unless a new logo is
            // picked. In insert mode, an empty imagePath leaves imageName empty or null; in edit
            // mode, insertImage is skipped and imageName stays "".
            imagePath = "";
            imageName = "";
        } else if (view.getId() == R.id.cardSave) {
            addUpdateData();
        } else if (view.getId() == R.id.btnSave) {
            addUpdateData();
        } else if (view.getId() == R.id.btnDelete) {
            openDeleteDialog();
        }
    }

    private void addUpdateData() {
        if (checkValidation()) {
            if (isFromInsert) {
                // Insert mode always calls insertImage. Example: with no logo picked, imagePath is
                // "" and isFromAssest is false, so imageName stays null and the check below shows
                // the toast.
                insertImage();
                if (imageName == null || imageName.trim().isEmpty()) {
                    Toast.makeText(this, "Insert Logo", Toast.LENGTH_SHORT).show();
                } else {
                    // The new profile gets a fresh id from AppConstant.getUniqueId() and the
                    // trimmed text of every field, in constructor order.
                    profileDetails = new ProfileDetails(AppConstant.getUniqueId(), binding.etName.getText().toString().trim(), binding.etDesignation.getText().toString().trim(), binding.etCmpnyName.getText().toString().trim(), binding.etCmpnyAddress.getText().toString().trim(), binding.etPhone1.getText().toString().trim(), binding.etPhone2.getText().toString().trim(), binding.etFax.getText().toString().trim(), binding.etTax.getText().toString().trim(), binding.etWebsite.getText().toString().trim(), binding.etEmail.getText().toString().trim(), imageName, isFromAssest);
                    db.dao().inserProfileDetails(profileDetails);
                    // The result and finish are done inside the BackScreen callback passed to
                    // StartActivity.BackPressedAd, not right after the insert.
                    StartActivity.BackPressedAd(ProfileAddEditActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            Intent intent = new Intent();
                            intent.putExtra("model", profileDetails);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            } else {
                // Without a new pick, imageName keeps the name loaded in checkVisibility.
                if (isChangeImageName) {
                    insertImage();
                }
                if (imageName == null || imageName.trim().isEmpty()) {
                    Toast.makeText(this, "Insert Logo", Toast.LENGTH_SHORT).show();
                } else {
                    // When isChange is false the profile is written back unchanged, and the
                    // "isChange" extra tells the list to leave its row as it is.
                    if (isChange) {
                        profileDetails.setName(binding.etName.getText().toString().trim());
                        profileDetails.setDesignation(binding.etDesignation.getText().toString().trim());
                        profileDetails.setCompanyName(binding.etCmpnyName.getText().toString().trim());
                        profileDetails.setAddress(binding.etCmpnyAddress.getText().toString().trim());
                        profileDetails.setPhone1(binding.etPhone1.getText().toString().trim());
                        profileDetails.setPhone2(binding.etPhone2.getText().toString().trim());
                        profileDetails.setFax(binding.etFax.getText().toString().trim());
                        profileDetails.setTax(binding.etTax.getText().toString().trim());
                        profileDetails.setWebsite(binding.etWebsite.getText().toString().trim());
                        profileDetails.setEmail(binding.etEmail.getText().toString().trim());
                        // The replaced logo's file goes only now that the new one is saved.
                        if (isChangeImageName) {
                            deleteImage(profileDetails.getImageName());
                        }
                        profileDetails.setImageName(imageName);
                        profileDetails.setFromAssest(isFromAssest);
                    }
                    // The update runs even when nothing was edited.
                    db.dao().updateProfile(profileDetails);
                    StartActivity.BackPressedAd(ProfileAddEditActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            Intent intent = new Intent();
                            intent.putExtra("models", profileDetails);
                            intent.putExtra("isDelete", false);
                            intent.putExtra("isChange", isChange);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            }
        }
    }

    public boolean checkValidation() {
        // Required after trimming: name, company name, address, phone 1 and email. Designation,
        // phone 2, fax, tax and website may be empty. Example: an email of only spaces trims to ""
        // and fails.
        if (binding.etName.getText().toString().trim().isEmpty() || binding.etCmpnyName.getText().toString().trim().isEmpty() || binding.etCmpnyAddress.getText().toString().trim().isEmpty() || binding.etPhone1.getText().toString().trim().isEmpty() || binding.etEmail.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please fill Data", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onUserInteraction() {
        // Set before super and never reset, so every later text change counts as an edit.
        userInter = true;
        super.onUserInteraction();
    }

    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens the URI read-only through the content resolver and decodes the full image. An
        // unreadable URI throws, and a null bitmap makes compress throw in insertImage. Both end
        // in that method's catch.
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        parcelFileDescriptor.close();
        return bitmap;
    }

    /**
     * A bundled logo is stored by its name and never copied. A picked image is copied into the
     * media dir as "<currentTimeMillis>.png". When imagePath is empty, imageName is left as it
     * was; when the copy fails, it is empty.
     */
    private void insertImage() {
        if (isFromAssest) {
            imageName = imagePath;
        } else {
            if (!imagePath.isEmpty()) {
                imageName = System.currentTimeMillis() + ".png";
                try {
                    File imgFile = new File(AppConstant.getMediaDir(this), imageName);
                    Bitmap bitmap = getBitmapFromUri(Uri.parse(imagePath));
                    // try-with-resources closes the stream even when compress throws.
                    try (OutputStream fOut = new FileOutputStream(imgFile)) {
                        // For PNG, Bitmap.compress ignores the quality value.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
                        fOut.flush();
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                    // An image that can't be read or copied leaves no logo, so the form asks for one.
                    imageName = "";
                }
            }
        }
    }

    private void deleteImage(String imagename) {
        // Only names inside the media dir are removed. The boolean result of delete is ignored, so
        // a missing file causes no error.
        new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + imagename).delete();
    }

    /**
     * The Delete button is shown only in edit mode. Cancel just dismisses the dialog and leaves
     * the form open.
     */
    private void openDeleteDialog() {
        AppConstant.showDeleteDialog(this, new TwoButtonDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOk() {
                // The logo file goes first, then the database row, and "isDelete" true tells the
                // list to drop its row. This path finishes at once, without the BackPressedAd
                // callback that save uses.
                deleteImage(profileDetails.getImageName());
                db.dao().deleteProfile(profileDetails);
                Intent intent = new Intent();
                intent.putExtra("models", profileDetails);
                intent.putExtra("isDelete", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
