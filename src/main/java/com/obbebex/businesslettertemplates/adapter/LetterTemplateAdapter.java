/*
 * Lists letter templates in one of two modes fixed at construction. In template-list mode each row
 * shows an icon and either the template name or, after setData with flag true, its type, plus an
 * initial-letter header above the first row of each letter group. In the other mode rows show only
 * the type, with no header or icon. A tap hands the clicked Template itself, not its index, to
 * LetterClickListener.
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
import com.obbebex.businesslettertemplates.databinding.ItemLetterTemplateBinding;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.LetterClickListener;

import java.util.List;

public class LetterTemplateAdapter extends RecyclerView.Adapter<LetterTemplateAdapter.MyView> {
    Context context;
    List<Template> list;
    /**
     * Chosen once in the constructor; selects between the grouped name layout and the type-only
     * layout in onBindViewHolder.
     */
    boolean isFromTemplateActivity;
    LetterClickListener listener;
    /**
     * Set only by setData and false until then, so the first rows in template-list mode show
     * names.
     */
    boolean isFilterFlag;

    public LetterTemplateAdapter(Context context, List<Template> list, boolean isFromTemplateActivity, LetterClickListener listener) {
        this.context = context;
        this.list = list;
        this.isFromTemplateActivity = isFromTemplateActivity;
        this.listener = listener;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_letter_template, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        if (isFromTemplateActivity) {
            holder.binding.imgs.setVisibility(View.VISIBLE);
            if (isFilterFlag) {
                holder.binding.txtName.setText(list.get(position).getType());

            } else {
                holder.binding.txtName.setText(list.get(position).getName());
            }


            // Initial-letter header, shown only on the first item of each letter group
            holder.binding.txtTitle.setText(String.valueOf(list.get(position).getName().charAt(0)));
            if (position == 0) {
                holder.binding.txtTitle.setVisibility(View.VISIBLE);

            } else {
                // Grouping needs the list sorted by name, so equal initials are adjacent: for
                // Apology, Appeal, Booking the header shows "A" over Apology, is hidden over
                // Appeal and shows "B" over Booking. The header always uses the name, even when
                // the row text shows the type, and each name needs at least one character for
                // charAt(0).
                if (String.valueOf(list.get(position).getName().charAt(0)).equalsIgnoreCase(String.valueOf(list.get(position - 1).getName().charAt(0)))) {
                    holder.binding.txtTitle.setVisibility(View.GONE);

                } else {
                    holder.binding.txtTitle.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.binding.txtTitle.setVisibility(View.GONE);
            holder.binding.txtName.setText(list.get(position).getType());
            holder.binding.imgs.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemLetterTemplateBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The template is looked up in the current list at tap time, so after setData
                    // a tap returns the item from the new list.
                    listener.onLetterClick(list.get(getAdapterPosition()));
                }
            });

        }
    }

    /**
     * Replaces the list reference rather than copying into it; a full refresh is used because the
     * new list may differ in length and order from the old one.
     */
    public void setData(List<Template> data, boolean flag) {
        list = data;
        isFilterFlag = flag;
        notifyDataSetChanged();
    }
}
