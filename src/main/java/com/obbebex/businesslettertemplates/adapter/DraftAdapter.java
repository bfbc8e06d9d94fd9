/*
 * Binds each DraftModel to an item_draft row through data binding and forwards taps to two
 * callbacks. Listeners are attached once per holder in its constructor rather than on every bind,
 * and each reads the holder's position at click time. A recycled holder therefore reports
 * whichever draft it currently shows. The adapter never edits the list, so after a rename or
 * delete the caller must change the list and notify the adapter itself for the rows to update.
 */
package com.obbebex.businesslettertemplates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.ItemDraftBinding;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.UpdateDeleteListener;

import java.util.List;

/**
 * Draft rows. A row tap goes to click, while the rename, share and delete buttons all go through
 * listener.onDraftAction with an action code.
 */
public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.MyView> {
    Context context;
    List<DraftModel> list;
    LogoClick click;
    UpdateDeleteListener listener;

    public DraftAdapter(Context context, List<DraftModel> list, LogoClick click, UpdateDeleteListener listener) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.listener = listener;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_draft, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // All row text comes from the bound model, so this one call fills the whole row;
        // executePendingBindings then forces the update immediately, so a recycled row does not
        // show the previous draft for a frame.
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemDraftBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            // Attaches the generated binding to the already inflated view, giving typed access to
            // the row and its three action containers.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the action containers are handled by their own listeners, so only
                    // taps on the rest of the row reach LogoClick.
                    click.clickImage(getAdapterPosition());
                }
            });
            // Action codes: 1 = rename, 2 = share, 3 = delete
            binding.linRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDraftAction(1,getAdapterPosition());
                }
            });

            // Share reports position through the same callback as rename, told apart only by the
            // action code.
            binding.linShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDraftAction(2,getAdapterPosition());
                }
            });

            binding.linDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is passed; removing the draft and notifying the adapter is
                    // left to the listener.
                    listener.onDraftAction(3,getAdapterPosition());
                }
            });
        }
    }
}
