/*
 * Shows the sample letter templates in two views at once, a two-column grid and a pager, both
 * built from one list returned by AppConstant.getSampleImage(). Tapping a template reaches
 * clickImage through the LogoClick callback, which opens FullImageViewActivity with that
 * template's name and index. If that screen returns OK with its "boolean" extra set to true, this
 * screen closes as well. The next and previous buttons move the pager one page at a time and stay
 * inside its bounds. The binding must exist before the toolbar and list setup run, since both read
 * views from it.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.DialogProfileAdapter;
import com.obbebex.businesslettertemplates.adapter.RecyclerTemplateAdapter;
import com.obbebex.businesslettertemplates.adapter.SelectTemplateAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityCreateBinding;
import com.obbebex.businesslettertemplates.databinding.DialogProfileBinding;
import com.obbebex.businesslettertemplates.model.ImgModel;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.ArrayList;
import java.util.List;

public class CreateActivity extends BaseActivity implements View.OnClickListener, LogoClick {

    ActivityCreateBinding binding;
    RecyclerTemplateAdapter templateAdapter;
    List<ImgModel> templateList;
    Dialog dialog;
    SelectTemplateAdapter adapter;
    DialogProfileAdapter profileAdapter;
    int pos;
    DialogProfileBinding profileBinding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create);
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolBar() {
        // Needs binding from setBinding; called before it, this line would hit a null binding.
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText(getResources().getString(R.string.choose));
        binding.tools.cardSave.setVisibility(View.GONE);
    }

    @Override
    public void initMethod() {
        templateList = new ArrayList<>();
        dialog = new Dialog(this);
        setRecycler();
        clicks();

    }

    private void clicks() {
        binding.next.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
    }

    private void setRecycler() {
        // Both adapters below get this same list instance, so a position reported by either one
        // indexes the same template in clickImage.
        templateList = AppConstant.getSampleImage();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setHasFixedSize(true);
        templateAdapter = new RecyclerTemplateAdapter(this, templateList, this);
        binding.recycler.setAdapter(templateAdapter);
        // The pager adapter also gets this activity as its LogoClick, so pager taps open the full
        // view just like grid taps.
        adapter = new SelectTemplateAdapter(this, templateList, this);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void clickImage(int position) {
        Intent intent = new Intent(this, FullImageViewActivity.class);
        intent.putExtra("name", templateList.get(position).getImgName());
        intent.putExtra("pos", position);
        // The result only closes this screen when the code is RESULT_OK and the "boolean" extra is
        // true; a missing extra defaults to false and keeps the screen open.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data.getBooleanExtra("boolean", false)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        }else if (id == R.id.next) {
            // With 5 pages on page 4, the next index is 5, which is not below getCount(), so the
            // pager stays on the last page.
            int currentItem = binding.viewPager.getCurrentItem() + 1;
            if (currentItem < adapter.getCount()) {
                binding.viewPager.setCurrentItem(currentItem);
            }
        } else if (id == R.id.previous) {
            // On page 0 this gives -1, which fails the check, so the first page never moves back.
            int currentItem = binding.viewPager.getCurrentItem() - 1;
            if (currentItem >= 0) {
                binding.viewPager.setCurrentItem(currentItem);
            }
        }
    }
}
