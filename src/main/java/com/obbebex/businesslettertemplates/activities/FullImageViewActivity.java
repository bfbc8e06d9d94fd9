/*
 * Shows one sample image from the assets folder, named by the name extra, and lets the user apply
 * it to a saved profile. The profile button opens a dialog listing the profiles loaded from
 * AppDataBase; choosing one launches DisplayActivity with the image position and that profile.
 * When DisplayActivity reports boolean true, this activity passes the same flag back to its caller
 * with RESULT_OK and finishes, so the close moves back down the chain of screens.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.DialogProfileAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityFullImageViewBinding;
import com.obbebex.businesslettertemplates.databinding.DialogProfileBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.ArrayList;
import java.util.List;

public class FullImageViewActivity extends BaseActivity implements View.OnClickListener {

    ActivityFullImageViewBinding binding;
    /**
     * imgName picks the sample file and pos is passed on to DisplayActivity; both come from the
     * launching intent.
     */
    String imgName;
    int pos;

    List<ProfileDetails> profileDetailsList;
    AppDataBase db;
    DialogProfileBinding profileBinding;
    Dialog dialog;
    DialogProfileAdapter profileAdapter;


    /**
     * Rebuilds the dialog content and adapter on each open, from the profile list loaded in
     * initMethod.
     */
    private void openDialog() {

        profileBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_profile, null, false);
        dialog.setContentView(profileBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        profileBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // A tap on a profile closes the dialog and opens DisplayActivity for that profile.
        profileAdapter = new DialogProfileAdapter(this, profileDetailsList, new LogoClick() {
            @Override
            public void clickImage(int position) {
                dialog.dismiss();
                Intent intent = new Intent(FullImageViewActivity.this,DisplayActivity.class);
                // pos defaults to 0 when the launching intent has no pos extra.
                intent.putExtra("Position",pos);
                intent.putExtra("model",profileDetailsList.get(position));
                activityLauncher.launch(intent, result -> {

                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        // Only a true flag closes this screen; any other result leaves it open for
                        // another choice.
                        boolean isFinished = data.getBooleanExtra("boolean", false);
                        if (isFinished) {
                            // The flag is sent back under the same key, boolean, so the caller can
                            // read it the same way.
                            Intent intent1 = new Intent();
                            intent1.putExtra("boolean",isFinished);
                            setResult(RESULT_OK,intent1);
                            finish();
                        }
                    }


                });
            }
        });
        profileBinding.rvList.setAdapter(profileAdapter);

    }



    @Override
    public void initMethod() {
        dialog = new Dialog(this);
        profileDetailsList = new ArrayList<>();
        db = AppDataBase.getAppDatabase(this);
        // Profiles are read once, so the list does not change while this screen is open.
        profileDetailsList = db.dao().getAllProfiles();
        imgName = getIntent().getStringExtra("name");
        pos = getIntent().getIntExtra("pos",0);
        // The image is loaded from the sample subfolder under Constants.ASSEST_PATH.
        Glide.with(this).load(Constants.ASSEST_PATH + "sample/" + imgName).into(binding.imgSelection);

        binding.btnProfile.setOnClickListener(this);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id==R.id.card){
        } else if (id == R.id.btnProfile) {
            // With no saved profiles the dialog would be empty, so a toast asks the user to create
            // one.
            if (profileDetailsList.size()>0) {
                // Skipped while the dialog is open, so repeated taps do not reopen it.
                if (!dialog.isShowing()) {
                    openDialog();
                }
            } else {
                Toast.makeText(this, "Create Profile First", Toast.LENGTH_SHORT).show();
            }
        }



    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image_view);
        // The banner loads as soon as the layout is set.
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolBar() {

        setSupportActionBar(binding.tools.toolBar);

        binding.tools.cardSave.setVisibility(View.GONE);
        // The back icon goes through onClick, which finishes the activity; the title is left
        // blank.
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText("");
    }
}
