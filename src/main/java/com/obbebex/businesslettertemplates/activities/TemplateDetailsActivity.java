/*
 * Shows the templates of one name group, received from TemplateActivity as the "TemplateList"
 * extra, with the "data" extra as the title. Tapping a template opens EditorActivity with its HTML
 * path. If the editor returns RESULT_OK with "boolean" true, this screen passes the same flag to
 * its own caller and closes, so TemplateActivity can close as well.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.LetterTemplateAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityTemplateDetailsBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.LetterClickListener;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsActivity extends BaseActivity implements LetterClickListener {
    ActivityTemplateDetailsBinding binding;
    LetterTemplateAdapter adapter;
    List<Template> templateArrayList;
    AppDataBase db;
    String title;

    @Override
    public void initMethod() {
        templateArrayList = new ArrayList<>();
        db = AppDataBase.getAppDatabase(this);
        // Requires the "TemplateList" extra; if it is missing, addAll below receives null and
        // throws.
        ArrayList<Template> templateList = getIntent().getParcelableArrayListExtra("TemplateList");
        title = getIntent().getStringExtra("data");
        binding.tools.txtTitle.setText(title);

        templateArrayList.addAll(templateList);
        setRecycler();
    }

    private void setRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        // The third adapter argument is false here but true in TemplateActivity's grouped list.
        adapter = new LetterTemplateAdapter(this, templateArrayList, false, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLetterClick(@NonNull Template pModel) {

        Intent intent = new Intent(TemplateDetailsActivity.this, EditorActivity.class);
        intent.putExtra("HTMLPATH", pModel.getPath());
        intent.putExtra("ISFROMTEMPL", true);
        // Only a RESULT_OK with the flag set ends this screen. Any other result leaves the list
        // open for another pick.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                boolean isFinished = result.getData().getBooleanExtra("boolean", false);
                if (isFinished) {
                    // A fresh result intent carries the flag on, so TemplateActivity's setResult
                    // sees "boolean" true and finishes in turn.
                    Intent intent1 = new Intent();
                    intent1.putExtra("boolean", isFinished);
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                }
            }
        });
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_details);
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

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
        binding.tools.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
