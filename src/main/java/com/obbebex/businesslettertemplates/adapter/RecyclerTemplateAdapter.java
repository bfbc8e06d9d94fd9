/*
 * Shows template preview images from the bundled sample folder, marks entries flagged as new with
 * a badge, and reports the tapped position to LogoClick. ImgModel supplies both the image name and
 * the new flag, and the adapter never changes the list.
 */
package com.obbebex.businesslettertemplates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.ItemTemplateBinding;
import com.obbebex.businesslettertemplates.model.ImgModel;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

public class RecyclerTemplateAdapter extends RecyclerView.Adapter<RecyclerTemplateAdapter.MyView> {
    Context context;
    List<ImgModel> list;
    LogoClick click;

    public RecyclerTemplateAdapter(Context context, List<ImgModel> list, LogoClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }


    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_template, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerTemplateAdapter.MyView holder, int position) {
        // Both branches set visibility because holders are recycled; without the GONE branch a
        // badge from an earlier new item would stay on a reused row.
        if (list.get(position).isNew()) {
            holder.binding.isNew.setVisibility(View.VISIBLE);
        } else {
            holder.binding.isNew.setVisibility(View.GONE);
        }
        // The path is Constants.ASSEST_PATH plus "sample/" plus the image name, so getImgName must
        // be a file name inside that folder; Glide clears any earlier load on the same ImageView
        // before starting this one.
        Glide.with(context).load(Constants.ASSEST_PATH + "sample/" + list.get(position).getImgName()).into(holder.binding.ivTemplate);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemTemplateBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the row's current place in
                    // the list.
                    click.clickImage(getAdapterPosition());
                }
            });
        }
    }
}
