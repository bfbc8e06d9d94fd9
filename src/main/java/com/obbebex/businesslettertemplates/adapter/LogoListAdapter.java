/*
 * Shows bundled logo images named by plain file-name strings and reports the tapped position
 * through LogoClick. Each path is built from Constants.ASSEST_PATH plus the logo folder plus the
 * entry, so the list holds bare names, not full paths.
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
import com.obbebex.businesslettertemplates.databinding.ItemLogoBinding;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

public class LogoListAdapter extends RecyclerView.Adapter<LogoListAdapter.MyView> {
    Context context;
    List<String> list;
    LogoClick click;

    public LogoListAdapter(Context context, List<String> list, LogoClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public LogoListAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logo, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoListAdapter.MyView holder, int position) {
        // Glide loads asynchronously and clears any earlier request on the same ImageView, so a
        // recycled holder does not end up showing the logo of the row it displayed before.
        Glide.with(context).load(Constants.ASSEST_PATH + "logo/" + list.get(position)).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemLogoBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is reported, read at tap time; the caller maps it back to
                    // a name.
                    click.clickImage(getAdapterPosition());
                }
            });
        }
    }
}
