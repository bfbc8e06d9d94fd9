/*
 * Lists fonts by name, drawing each row in its own typeface and highlighting the last tapped row.
 * The selected field is the only shared state. The click handler sets it and refreshes the whole
 * list, and onBindViewHolder then colours each row purple or in the normal text colour by
 * comparing its position with selected. Starting at -1 means no row is highlighted until the first
 * tap.
 */
package com.obbebex.businesslettertemplates.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.ItemFontBinding;
import com.obbebex.businesslettertemplates.model.FontModel;
import com.obbebex.businesslettertemplates.utils.LogoClick;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyView> {
    Context context;
    List<FontModel> fontModelList;
    LogoClick click;
    /** The tapped row, the only one drawn in purple. */
    int selected = -1;

    public FontAdapter(Context context, List<FontModel> fontModelList, LogoClick click) {
        this.context = context;
        this.fontModelList = fontModelList;
        this.click = click;
    }

    @NonNull
    @Override
    public FontAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontAdapter.MyView holder, int position) {
        holder.binding.txtName.setText(fontModelList.get(position).getName());
        // The colour is chosen on every bind from selected, so a recycled holder never carries a
        // highlight over from the row it showed before.
        holder.binding.txtName.setTextColor(context.getResources().getColor(position == selected ? R.color.purple_200 : R.color.txtcolor));
        // A new Typeface is built from the asset path in getFontName on every bind, so that name
        // must be a path relative to the assets root.
        holder.binding.txtName.setTypeface(Typeface.createFromAsset(context.getAssets(), fontModelList.get(position).getFontName()));
    }

    @Override
    public int getItemCount() {
        return fontModelList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemFontBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row is recoloured, and the one tapped before loses its colour,
                    // before the listener is told which position was picked.
                    selected = getAdapterPosition();
                    binding.txtName.setTextColor(context.getResources().getColor(R.color.purple_200));
                    // A full refresh is how the previously selected row gets repainted, since its
                    // position is not kept anywhere once selected changes.
                    notifyDataSetChanged();
                    // The stored position is passed on, so the listener gets the same index that
                    // was just highlighted.
                    click.clickImage(selected);

                }
            });
        }
    }
}
