/*
 * Loads every stored draft into one list, shared with DraftAdapter, each time the view is created,
 * and toggles an empty-state view through checkSize. A tap sends the draft to EditorActivity
 * through editLauncher, whose result replaces the matching list entry. Rename writes the new title
 * to the database and redraws the row. Share builds a chooser intent from the draft's plain text
 * and its image files. Delete, once confirmed, removes the database row, the list entry and the
 * signature file, then rechecks the empty state.
 */
package com.obbebex.businesslettertemplates.frgaments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.adapter.DraftAdapter;
import com.obbebex.businesslettertemplates.databinding.DialogDraftBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;
import com.obbebex.businesslettertemplates.utils.UpdateDeleteListener;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DRAFT tab of DisplayFilesActivity: the drafts DraftActivity lists, in the same DraftAdapter, with
 * the same row actions (tap edits in the editor, 1 rename, 2 share, 3 delete). DraftActivity's
 * handlers work on that screen's own binding and list, so they are repeated here on this tab's.
 */
public class DraftFragment extends Fragment implements LogoClick, UpdateDeleteListener {
    /**
     * The same list object is handed to DraftAdapter, so every change made here must be followed
     * by the matching notify call to keep the rows in step.
     */
    List<DraftModel> draftModelList;
    AppDataBase db;
    DraftAdapter adapter;
    Dialog dialog;
    View linMain;
    RecyclerView recyclerView;

    // The editor answers an edit with "boolean" true and the updated draft, as in DraftActivity.
    final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a successful result flagged true is applied. The returned draft is a parcelled
        // copy, so it is found with indexOf (through DraftModel.equals), put in place of the stale
        // entry, and then that row is redrawn.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData().getBooleanExtra("boolean", false)) {
            DraftModel back_model = result.getData().getParcelableExtra("model");
            int i = draftModelList.indexOf(back_model);
            draftModelList.set(i, back_model);
            adapter.notifyItemChanged(i);
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draft, container, false);
        linMain = view.findViewById(R.id.linMain);
        recyclerView = view.findViewById(R.id.recyclerView);
        Glide.with(this).load(R.drawable.nodata).into((ImageView) view.findViewById(R.id.img));
        dialog = new Dialog(requireContext());
        db = AppDataBase.getAppDatabase(requireContext());
        // Drafts are read once per view creation, on the main thread, which AppDataBase allows.
        draftModelList = db.draftDao().getAllDrafts();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DraftAdapter(requireContext(), draftModelList, this, this);
        recyclerView.setAdapter(adapter);
        checkSize();
        return view;
    }

    private void checkSize() {
        // Exactly one of the two views is visible: with no drafts linMain shows and the
        // RecyclerView is gone.
        linMain.setVisibility(draftModelList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(draftModelList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clickImage(int position) {
        Intent intent = new Intent(requireContext(), EditorActivity.class);
        // The draft goes to the editor as a Parcelable, together with three boolean flags the
        // editor reads.
        intent.putExtra("data", draftModelList.get(position));
        intent.putExtra("ISFROMTEMPL", true);
        intent.putExtra("isFromFragment", true);
        intent.putExtra("isEdit", true);
        editLauncher.launch(intent);
    }

    @Override
    public void onDraftAction(int action, int position) {
        DraftModel model = draftModelList.get(position);
        // Rename opens only when the shared Dialog is not already up, so repeated taps do not swap
        // its content while it shows.
        if (action == 1 && !dialog.isShowing()) {
            DialogDraftBinding draftBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_draft, null, false);
            dialog.setContentView(draftBinding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            draftBinding.txtCancel.setOnClickListener(v -> dialog.dismiss());
            draftBinding.txtOk.setOnClickListener(v -> {
                // Trimming makes a title of only spaces count as empty, and the dialog stays open.
                String title = draftBinding.etDraftTitle.getText().toString().trim();
                if (title.isEmpty()) {
                    Toast.makeText(requireContext(), "Can not be empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                model.setTitle(title);
                // The model is the list's own entry, so setting its title and updating the row by
                // primary key keep the database and the list alike before the row is redrawn.
                db.draftDao().updateDrafty(model);
                adapter.notifyItemChanged(draftModelList.indexOf(model));
                Toast.makeText(requireContext(), "Rename SuccessFully", Toast.LENGTH_SHORT).show();
            });
        } else if (action == 2) {
            // Plain text of the draft; each signature image it shows goes along as the stream.
            String text = Html.fromHtml(model.getContent()).toString();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            ArrayList<Uri> images = new ArrayList<>();
            // Group 1 captures each img tag's src in either quote style, ignoring case. For
            // example, src='/x/sig_5.png' yields the file name sig_5.png, which is looked up in
            // the media dir and shared through the FileProvider.
            Matcher m = Pattern.compile("(?i)<img[^>]+?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(model.getContent());
            while (m.find()) {
                // Removes the raw src text from the shared plain text wherever it appears.
                text = text.replace(m.group(1), "");
                File imagePath = new File(AppConstant.getMediaDir(requireContext()), FilenameUtils.getName(m.group(1)));
                Uri image = FileProvider.getUriForFile(requireContext(), "com.obbebex.businesslettertemplates.provider", imagePath);
                images.add(image);
                // Each match overwrites the single stream extra, so a one-image share carries that
                // image under ACTION_SEND; with more images, the list set below replaces it.
                sendIntent.putExtra(Intent.EXTRA_STREAM, image);
            }
            // Several images go together.
            if (images.size() > 1) sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
            sendIntent.setType("text/html");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sendIntent, "Share Deal"));
        } else if (action == 3) {
            AppConstant.showDeleteDialog(requireContext(), new TwoButtonDialogListener() {
                @Override
                public void onCancel(Dialog dialogName) {
                    dialogName.dismiss();
                }

                @Override
                public void onOk() {
                    // The index is taken before removal so that notifyItemRemoved gets the old
                    // position. The signature file is deleted only if present, and checkSize then
                    // shows the empty view when the last draft goes.
                    db.draftDao().deleteDraft(model);
                    int i = draftModelList.indexOf(model);
                    draftModelList.remove(i);
                    adapter.notifyItemRemoved(i);
                    File file = new File(AppConstant.getMediaDir(requireContext()), model.getSignatureName());
                    if (file.exists()) {
                        file.delete();
                    }
                    checkSize();
                    Toast.makeText(requireContext(), "Delete SuccessFully", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
