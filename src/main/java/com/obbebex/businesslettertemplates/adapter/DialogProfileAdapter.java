/*
 * Shows saved profiles in a dialog list, each row with a logo, a divider and bound profile fields,
 * and reports a tapped row's position to LogoClick. Each row's isFromAssest flag decides whether
 * its logo comes from the bundled logo folder or from the app's media directory.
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
import com.obbebex.businesslettertemplates.databinding.ItemDialogBinding;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

public class DialogProfileAdapter extends RecyclerView.Adapter<DialogProfileAdapter.MyView> {
    Context context;
    List<ProfileDetails> list;
    LogoClick click;

    public DialogProfileAdapter(Context context, List<ProfileDetails> list, LogoClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // Asset logos are built from Constants.ASSEST_PATH plus "logo/" plus the image name, and
        // the others from the media directory plus "/" plus the image name, so getImageName is
        // joined to a folder as it stands in both cases.
        if (list.get(position).isFromAssest()) {
            Glide.with(context).load(Constants.ASSEST_PATH + "logo/" + list.get(position).getImageName()).into(holder.binding.img);
        } else {
            Glide.with(context).load(AppConstant.getMediaDir(context) + "/" + list.get(position).getImageName()).into(holder.binding.img);
        }
        // No divider under the last row
        if (position == list.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE again matters because holders are recycled: a holder last bound to
            // the final row would otherwise keep its divider hidden when reused higher up.
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        holder.binding.setRowModel(list.get(position));
        // Applies the row model now rather than on the next frame, so a reused row never briefly
        // shows the previous profile's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemDialogBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // matches the row's current place in the list.
                    click.clickImage(getAdapterPosition());
                }
            });


        }
    }
}
