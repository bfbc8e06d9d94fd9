/*
 * Builds each ViewPager page only when it is asked for. instantiateItem inflates item_template,
 * shows the badge only for items whose isNew() is true, loads the image with Glide from
 * Constants.ASSEST_PATH + "sample/" + the image name, and adds the root view to the container.
 * destroyItem removes that same root. The root view is also the page's key, which isViewFromObject
 * compares by identity.
 */
package com.obbebex.businesslettertemplates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.ItemTemplateBinding;
import com.obbebex.businesslettertemplates.model.ImgModel;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

/** One page per sample image of the asset "sample/" folder; a tap on a page reports its position. */
public class SelectTemplateAdapter extends PagerAdapter {
    Context context;
    List<ImgModel> list;
    LogoClick click;

    public SelectTemplateAdapter(Context context, List<ImgModel> list, LogoClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_template, container, false);
        binding.isNew.setVisibility(list.get(position).isNew() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(Constants.ASSEST_PATH + "sample/" + list.get(position).getImgName()).into(binding.ivTemplate);
        // The position is fixed when the page is built and is reported on every tap of it.
        binding.getRoot().setOnClickListener(v -> click.clickImage(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
