/*
 * Shows a three-column grid of bundled logos and an upload button, and ends with a result for its
 * caller when one is chosen. setToolBar and initMethod both read binding, so they depend on
 * setBinding running first, the order BaseActivity.onCreate keeps. list is filled in initMethod
 * and later indexed by clickImage with the adapter's position.
 */
package com.obbebex.businesslettertemplates.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.LogoListAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityImageSelectBinding;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

/**
 * Logo picker for ProfileAddEditActivity. A bundled logo returns "boolean" true with its name in
 * "sendImage"; an image picked from the gallery returns "boolean" false with its uri in "sendPath".
 */
public class ImageSelectActivity extends BaseActivity implements View.OnClickListener, LogoClick {
    /**
     * Holds the inflated views; it stays null until setBinding runs.
     */
    ActivityImageSelectBinding binding;
    /**
     * The same list goes to the adapter and to clickImage, so adapter positions index it directly.
     */
    List<String> list;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_select);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText(getResources().getString(R.string.title_activity_image_select));
        binding.tools.cardSave.setVisibility(View.GONE);
    }

    @Override
    public void initMethod() {
        list = AppConstant.getAssetImages();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // This activity is passed both as the Context and as the LogoClick that receives taps.
        binding.recycler.setAdapter(new LogoListAdapter(this, list, this));
        binding.uploadOwn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            // Finishing without setResult returns RESULT_CANCELED, so the caller gets nothing.
            finish();
        } else if (view.getId() == R.id.uploadOwn) {
            // The callback is stored by activityLauncher and run when the picker returns. Any
            // result other than RESULT_OK is ignored, so this screen stays open.
            activityLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Uri uri = result.getData().getData();
                    // The read grant goes on to the form, which copies the image after this
                    // screen has closed.
                    Intent data = new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    data.putExtra("boolean", false);
                    // The uri is sent twice, as the intent data that carries the grant and as a
                    // string extra.
                    data.putExtra("sendPath", uri.toString());
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }
    }

    @Override
    public void clickImage(int position) {
        Intent data = new Intent();
        data.putExtra("boolean", true);
        // The result holds the asset name itself, not a path or uri.
        data.putExtra("sendImage", list.get(position));
        setResult(RESULT_OK, data);
        finish();
    }
}
