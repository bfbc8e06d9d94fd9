/*
 * Lists every saved profile from the database in a RecyclerView and keeps that in-memory list in
 * step with what ProfileAddEditActivity sends back. Adding opens the form in insert mode and puts
 * the returned profile at the top. Tapping a logo opens the form in edit mode, then removes or
 * replaces the row found by indexOf on the returned object. Deleting from a row goes through a
 * confirm dialog and removes the logo file, the database row and the list item here. checkSize
 * switches between the list and the empty view.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.ProfileAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityProfileBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.CreateDeleteListener;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfileListActivity extends BaseActivity implements View.OnClickListener, LogoClick, CreateDeleteListener {
    ProfileAdapter adapter;
    ActivityProfileBinding binding;
    AppDataBase db;
    /**
     * Shared with the adapter, so every change here is followed by an adapter notify call.
     * setRecycler replaces the empty starting list with getAllProfiles.
     */
    List<ProfileDetails> profileDetailsList;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText(getResources().getString(R.string.profile));
        // There is no save action on this screen.
        binding.tools.cardSave.setVisibility(View.GONE);
    }

    @Override
    public void initMethod() {
        profileDetailsList = new ArrayList<>();
        db = AppDataBase.getAppDatabase(this);
        Glide.with(this).load(R.drawable.nodata).into(binding.img);
        // setRecycler must run before checkSize, which reads the list it loads.
        setRecycler();
        checkSize();
        clicks();
    }

    private void setRecycler() {
        profileDetailsList = db.dao().getAllProfiles();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        // The activity is passed twice, since it implements both LogoClick and
        // CreateDeleteListener. The adapter's taps come back as clickImage, onDelete and
        // createProfile.
        adapter = new ProfileAdapter(this, profileDetailsList, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Handles results sent with request code Constants.ADD_IMAGE (insert, appended at the end) or
     * Constants.DELETE_UPDATE (edit or delete). Any result without data is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode == Constants.ADD_IMAGE) {
            ProfileDetails profileDetails = data.getParcelableExtra("model");
            profileDetailsList.add(profileDetails);
            adapter.notifyDataSetChanged();
        }
        if (requestCode == Constants.DELETE_UPDATE) {
            ProfileDetails models = data.getParcelableExtra("models");
            boolean isDelete = data.getBooleanExtra("isDelete", false);
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isDelete) {
                // indexOf matches the returned profile against list entries with
                // ProfileDetails.equals, not by instance.
                int k = profileDetailsList.indexOf(models);
                profileDetailsList.remove(k);
                adapter.notifyItemRemoved(k);
                checkSize();
            } else {
                if (isChange) {
                    int k = profileDetailsList.indexOf(models);
                    profileDetailsList.set(k, models);
                    adapter.notifyItemChanged(k);
                }
            }
        }
    }

    private void checkSize() {
        if (profileDetailsList.size() == 0) {
            binding.linMain.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.linMain.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void clicks() {
        binding.cardAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.cardAdd) {
            Intent intent = new Intent(this, ProfileAddEditActivity.class);
            intent.putExtra("isInsert", true);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    ProfileDetails profileDetails = data.getParcelableExtra("model");
                    // New profiles go first. notifyDataSetChanged redraws every row, and checkSize
                    // hides the empty view after the first add.
                    profileDetailsList.add(0, profileDetails);
                    adapter.notifyDataSetChanged();
                    checkSize();
                }
            });
        }
    }

    @Override
    public void clickImage(int position) {
        Intent intent1 = new Intent(ProfileListActivity.this, ProfileAddEditActivity.class);
        intent1.putExtra("isInsert", false);
        // The tapped item goes to the form as "modelUpdate", so edit mode opens already filled.
        intent1.putExtra("modelUpdate", profileDetailsList.get(position));
        activityLauncher.launch(intent1, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                ProfileDetails models = data.getParcelableExtra("models");
                boolean isDelete = data.getBooleanExtra("isDelete", false);
                boolean isChange = data.getBooleanExtra("isChange", false);
                if (isDelete) {
                    int k = profileDetailsList.indexOf(models);
                    profileDetailsList.remove(k);
                    adapter.notifyItemRemoved(k);
                    checkSize();
                } else {
                    if (isChange) {
                        // Only an edit with "isChange" true replaces the row; an unchanged save
                        // leaves the list as it was.
                        int k = profileDetailsList.indexOf(models);
                        profileDetailsList.set(k, models);
                        adapter.notifyItemChanged(k);
                    }
                    checkSize();
                }
            }
        });
    }

    @Override
    public void onDelete(int position) {
        openDeleteDialog(position);
    }

    private void deleteImage(String imagename) {
        new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + imagename).delete();
    }

    private void openDeleteDialog(int position) {
        AppConstant.showDeleteDialog(this, new TwoButtonDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOk() {
                // position comes from the adapter. kk is the index of the first entry equal to
                // details, which is position itself unless an earlier entry compares equal.
                ProfileDetails details = profileDetailsList.get(position);
                int kk = profileDetailsList.indexOf(details);
                // Order: logo file in the media dir, then the database row, then the list item and
                // its notify.
                deleteImage(details.getImageName());
                db.dao().deleteProfile(details);
                profileDetailsList.remove(kk);
                adapter.notifyItemRemoved(kk);
                checkSize();
            }
        });
    }

    @Override
    public void createProfile() {
        // Same flow as the add card, but after inserting it does not call checkSize.
        Intent intent = new Intent(this, ProfileAddEditActivity.class);
        intent.putExtra("isInsert", true);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                ProfileDetails profileDetails = data.getParcelableExtra("model");
                profileDetailsList.add(0, profileDetails);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
