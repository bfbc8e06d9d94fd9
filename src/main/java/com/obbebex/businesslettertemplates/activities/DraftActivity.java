/*
 * Lists the saved drafts from AppDataBase and keeps that in-memory list, the database and the
 * RecyclerView adapter in step. initMethod loads all drafts into draftModelList, which the adapter
 * shares, and checkSize swaps between the list and an empty panel. New drafts and edits go through
 * EditorActivity, whose result model is put into the list. Rename and delete write to the database
 * first and then update the list and notify the adapter. Sharing turns a draft's HTML into plain
 * text plus content URIs for its images.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.DraftAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityDraftBinding;
import com.obbebex.businesslettertemplates.databinding.DialogDraftBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;
import com.obbebex.businesslettertemplates.utils.UpdateDeleteListener;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists saved drafts from the database. The adapter reports taps through clickImage and menu
 * actions through onDraftAction.
 */
public class DraftActivity extends BaseActivity implements View.OnClickListener, LogoClick, UpdateDeleteListener {
    ActivityDraftBinding binding;
    /**
     * Same list object the adapter displays; every change here must be followed by an adapter
     * notify call.
     */
    List<DraftModel> draftModelList;
    AppDataBase db;
    DraftAdapter adapter;
    /**
     * One Dialog reused for every rename; its content is replaced each time it opens.
     */
    Dialog dialog;
    DialogDraftBinding draftBinding;
    /**
     * Draft being renamed or deleted, set from the tapped position when the dialog is used.
     */
    DraftModel model;
    Uri uri;

    /**
     * Empty list shows the linMain panel and hides the list; otherwise the reverse. Callers run it
     * after any add or remove.
     */
    private void checkSize() {

        if (draftModelList.size() == 0) {
            binding.linMain.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.linMain.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row is taken from position only when the user confirms, then removed from the database,
     * the list and the adapter.
     */
    private void openDeleteDialog(int position) {

        AppConstant.showDeleteDialog(this, new TwoButtonDialogListener() {
            @Override
            public void onCancel(Dialog dialogName) {
                dialogName.dismiss();
            }

            @Override
            public void onOk() {

                model = draftModelList.get(position);
                db.draftDao().deleteDraft(model);
                int i = draftModelList.indexOf(model);
                draftModelList.remove(i);
                adapter.notifyItemRemoved(i);


                // The draft's signature image file in the media folder is deleted along with the
                // row, only if it exists.
                File file = new File(AppConstant.getMediaDir(DraftActivity.this), model.getSignatureName());
                if (file.exists()) {
                    file.delete();
                }
                // Deleting the last draft brings the empty panel back.
                checkSize();
                Toast.makeText(DraftActivity.this, "Delete SuccessFully", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Inflates a fresh dialog_draft layout into the shared dialog each time, so old listeners from
     * a previous rename are dropped.
     */
    private void openRenameDialog(int position) {

        draftBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_draft, null, false);
        dialog.setContentView(draftBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        model = draftModelList.get(position);
        draftBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        draftBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty check runs on the trimmed text, so a title of only spaces is refused.
                if (!draftBinding.etDraftTitle.getText().toString().trim().isEmpty()) {
                    dialog.dismiss();
                    // The same trimmed text is stored, e.g. "  Offer  " becomes "Offer".
                    model.setTitle(draftBinding.etDraftTitle.getText().toString().trim());
                    db.draftDao().updateDrafty(model);

                    // The model is the object from the list, so indexOf finds its row and
                    // notifyItemChanged redraws only that row.
                    int i = draftModelList.indexOf(model);
                    draftModelList.set(i, model);
                    adapter.notifyItemChanged(i);
                    Toast.makeText(DraftActivity.this, "Rename SuccessFully", Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(DraftActivity.this, "Can not be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void setAdapter() {

        // Replaces the empty list made in initMethod with the drafts read from the database.
        draftModelList = db.draftDao().getAllDrafts();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        // This activity is passed both as the LogoClick for taps and as the UpdateDeleteListener
        // for menu actions.
        adapter = new DraftAdapter(this, draftModelList, this,this);
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void clickImage(int position) {

        // Opens the tapped draft for editing; isEdit tells the editor this is an existing draft.
        Intent intent = new Intent(DraftActivity.this, EditorActivity.class);
        intent.putExtra("data", draftModelList.get(position));
        intent.putExtra("ISFROMTEMPL", true);
        intent.putExtra("isFromFragment", true);
        intent.putExtra("isEdit", true);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // An edit returns boolean true with the changed model; indexOf matches it through
                // DraftModel.equals to find its row.
                boolean isEditable = data.getBooleanExtra("boolean", false);
                if (isEditable) {
                    DraftModel back_model = data.getParcelableExtra("model");
                    int i = draftModelList.indexOf(back_model);
                    draftModelList.set(i, back_model);
                    adapter.notifyItemChanged(i);
                }
            }
        });

    }

    @Override
    public void initMethod() {

        // The dialog and list must exist before setAdapter and any adapter callback; setAdapter
        // runs before checkSize, which reads the list size.
        dialog = new Dialog(DraftActivity.this);
        db = AppDataBase.getAppDatabase(this);
        draftModelList = new ArrayList<>();
        // binding.img is read here, so setBinding must already have run.
        Glide.with(this).load(R.drawable.nodata).into(binding.img);
        setAdapter();
        checkSize();

        binding.cardAdd.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.cardAdd) {
            // Opens the editor with an empty HTMLPATH to start a new draft.
            Intent intent = new Intent(this, EditorActivity.class);
            intent.putExtra("HTMLPATH", "");
            intent.putExtra("ISFROMTEMPL", true);
            intent.putExtra("isFromFragment", true);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    boolean isEditable = data.getBooleanExtra("boolean", false);
                    // A new draft comes back with boolean false and goes to the top of the list,
                    // position 0.
                    if (!isEditable) {
                        DraftModel back_model = data.getParcelableExtra("model");
                        draftModelList.add(0, back_model);
                        adapter.notifyDataSetChanged();
                        checkSize();
                    }
                }
            });

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        menu.findItem(R.id.ascending).setIcon(R.drawable.ic_asc);
        menu.findItem(R.id.descending).setIcon(R.drawable.ic_dsc);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both options sort the shared list in place by createTime and redraw it; the result is not
     * saved to the database and is not kept after the list is reloaded.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ascending) {

            Collections.sort(draftModelList, new Comparator<DraftModel>() {
                @Override
                public int compare(DraftModel first, DraftModel second) {
                    // Ascending puts the oldest draft first; descending swaps the arguments so the
                    // newest comes first.
                    return Long.compare(first.getCreateTime(), second.getCreateTime());
                }
            });
            adapter.notifyDataSetChanged();
        } else if (id == R.id.descending) {

            Collections.sort(draftModelList, new Comparator<DraftModel>() {
                @Override
                public int compare(DraftModel first, DraftModel second) {
                    return Long.compare(second.getCreateTime(), first.getCreateTime());
                }
            });
            adapter.notifyDataSetChanged();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * action 1 renames, 2 shares and 3 deletes the draft at position; other values do nothing.
     */
    @Override
    public void onDraftAction(int action, int position) {

        if (action == 1) {
            // Skipped while the dialog is already open, so a second tap cannot open a second
            // rename.
            if (!dialog.isShowing()) {
                openRenameDialog(position);
            }
        } else if (action == 2) {
            // Html.fromHtml strips the markup; getChars copies the spanned text into a plain char
            // array to get the text body of the share.
            Spanned span = Html.fromHtml(draftModelList.get(position).getContent());
            char[] contentChars = new char[span.length()];
            TextUtils.getChars(span, 0, span.length(), contentChars, 0);
            String contentPlainText = new String(contentChars);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            ArrayList<Uri> images = new ArrayList<>();
            // Case-insensitive match of an img tag whose src is in single or double quotes; group
            // 1 is the src value between the quotes.
            Pattern p = Pattern.compile("(?i)<img[^>]+?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
            // The regex runs on the raw HTML, since the spanned text no longer holds tags.
            Matcher m = p.matcher(draftModelList.get(position).getContent());

            while (m.find()) {
                String imageSrc = m.group(1);
                // Any copy of the src path in the text is removed so the path does not appear in
                // the shared message.
                contentPlainText = contentPlainText.replace(imageSrc, "");
                // The editor saves signature images in the Signature folder: the src's file name
                // resolves there.
                imageSrc = FilenameUtils.getName(imageSrc);

                File imagePath = new File(AppConstant.getMediaDir(DraftActivity.this), imageSrc);
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath.getAbsolutePath(), options);
                // An image that is missing or can't be decoded is left out of the share.
                if (bitmap == null) continue;
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                // The file must be under a path the provider with this authority exposes, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(DraftActivity.this, "com.obbebex.businesslettertemplates.provider", imagePath);
                // One image goes as the stream; several go together below.
                images.add(uri);
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);


            }
            // With two or more images the action becomes ACTION_SEND_MULTIPLE and the list
            // replaces the single stream; with none, only text is sent. For example, two decodable
            // images give a list of two URIs.
            if (images.size() > 1) sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
            sendIntent.setType("text/html");

            sendIntent.putExtra(Intent.EXTRA_TEXT, contentPlainText);

            // The chooser lets the user pick the receiving app.
            startActivity(Intent.createChooser(sendIntent, "Share Deal"));
        } else if (action == 3) {

            openDeleteDialog(position);

        }
    }

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_draft);

        // Loads the banner into this layout's banner views right after the layout is set.
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

        // Back press just finishes this activity.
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
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.txtTitle.setText(getResources().getString(R.string.draft));
        // ivBack goes through onClick, which finishes the activity.
        binding.tools.ivBack.setOnClickListener(this);
    }


}
