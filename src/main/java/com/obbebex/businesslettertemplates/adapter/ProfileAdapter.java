/*
 * Shows saved profiles with a logo and bound details, and routes four touch targets to two
 * callbacks. Delete goes to CreateDeleteListener.onDelete with the row position, and create goes
 * to createProfile with no position. The edit control and a tap elsewhere on the row both go to
 * LogoClick.clickImage, so the caller cannot tell them apart. Logos come from the bundled logo
 * folder or the media directory according to each profile's isFromAssest flag.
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
import com.obbebex.businesslettertemplates.databinding.ItemProfileBinding;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.CreateDeleteListener;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.MyView> {
    Context context;
    List<ProfileDetails> list;
    LogoClick click;
    CreateDeleteListener listener;

    public ProfileAdapter(Context context, List<ProfileDetails> list, LogoClick click, CreateDeleteListener listener) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Asset logos use Constants.ASSEST_PATH plus "logo/", and the others the media directory
        // plus "/", each followed by the image name.
        if (list.get(position).isFromAssest()) {
            Glide.with(context).load(Constants.ASSEST_PATH + "logo/" + list.get(position).getImageName()).into(holder.binding.ivLogo);

        } else {
            Glide.with(context).load(AppConstant.getMediaDir(context) + "/" + list.get(position).getImageName()).into(holder.binding.ivLogo);
        }
        holder.binding.setRowModel(list.get(position));
        // Forces the bound fields to update now, so a reused row never briefly shows the previous
        // profile.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemProfileBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is passed; removing the profile and notifying the adapter
                    // is left to the listener.
                    listener.onDelete(getAdapterPosition());
                }
            });
            binding.linCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row carries a create control, and it does the same thing whichever row
                    // it sits in, so no position is passed.
                    listener.createProfile();
                }
            });
            binding.linEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same call as the whole-row tap below, so edit and a plain tap reach the
                    // caller identically.
                    click.clickImage(getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.clickImage(getAdapterPosition());
                }
            });
        }
    }
}
