/*
 * Lists saved PDF files under date headers and handles their share and delete actions. A tap on a
 * row's main area reports its position through LogoClick. The overflow icon opens a popup whose
 * share item builds a send intent here, while its delete item only forwards the position to
 * deleteData. openDeleteDialog is a separate public entry that asks for confirmation and then
 * removes both the stored file and the list entry. getPdf_path holds a content URI string on
 * Android 10 and later and a file-system path below that, and both delete and share branch on the
 * API level to read it.
 */
package com.obbebex.businesslettertemplates.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.ItemPdfBinding;
import com.obbebex.businesslettertemplates.model.PdfDirc;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;
import com.obbebex.businesslettertemplates.utils.deleteData;

import java.io.File;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.MyView> {
    Context context;
    List<PdfDirc> list;
    LogoClick click;
    /**
     * The field has the same name as its interface type; inside this class, deleteData in an
     * expression refers to this field.
     */
    deleteData deleteData;

    public PdfListAdapter(Context context, List<PdfDirc> list, LogoClick click, deleteData deleteData) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.deleteData = deleteData;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false);
        return new MyView(view);
    }

    /**
     * position is captured by the dialog callbacks and used only when OK is pressed, so it refers
     * to whatever entry sits at that index at that moment.
     */
    public void openDeleteDialog(int position) {
        AppConstant.showDeleteDialog(context, new TwoButtonDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                // Cancel only closes the dialog; neither the list nor storage changes.
                dialog.dismiss();
            }

            @Override
            public void onOk() {

                // On API 29+ the stored path is a content URI
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The list entry and row are dropped after the resolver call returns, whatever
                    // count of deleted rows it reports.
                    context.getContentResolver().delete(Uri.parse(list.get(position).getPdf_path()), null, null);
                    list.remove(position);
                    // Removing from the list before notifyItemRemoved keeps getItemCount in step
                    // with the change RecyclerView is told about.
                    notifyItemRemoved(position);

                } else {
                    // Below API 29 the stored value is a plain file path, so the file is checked
                    // and deleted directly.
                    File pdfFile = new File(list.get(position).getPdf_path());
                    try {
                        // The row is removed only when the file exists; otherwise the list is left
                        // unchanged and a message is shown.
                        if (pdfFile.exists()) {
                            pdfFile.delete();
                            list.remove(position);
                            AppConstant.refreshFiles(context, pdfFile);
                            notifyItemRemoved(position);
                            Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(PdfListAdapter.MyView holder, int position) {
        // Date header, shown only on the first item of each day
        holder.binding.txtDates.setText(AppConstant.formattedDate(list.get(position).getCreadtedTime(), Constants.DATE_FORMAT));
        if (position == 0) {
            holder.binding.txtDates.setVisibility(View.VISIBLE);
        } else {
            // Dates are compared as formatted strings, so grouping follows Constants.DATE_FORMAT:
            // two files created in the morning and evening of one day format alike and only the
            // first shows the header. This needs the list ordered by creation time so same-day
            // entries are adjacent.
            if (AppConstant.formattedDate(list.get(position).getCreadtedTime(), Constants.DATE_FORMAT).equalsIgnoreCase(AppConstant.formattedDate(list.get(position - 1).getCreadtedTime(), Constants.DATE_FORMAT))) {
                holder.binding.txtDates.setVisibility(View.GONE);
            } else {
                holder.binding.txtDates.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.setRowModel(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemPdfBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.clickImage(getAdapterPosition());
                }
            });

            binding.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on every tap, anchored to the menu icon and filled from
                    // R.menu.options_menu.
                    PopupMenu popupMenu=new PopupMenu(context,binding.imgMenu);
                    popupMenu.getMenuInflater().inflate(R.menu.options_menu, popupMenu.getMenu());

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            int id=menuItem.getItemId();
                            if(id==R.id.share){
                                // The position is read when the menu item is chosen, after the
                                // popup has been shown.
                                shareFile(list.get(getAdapterPosition()).getPdf_path());
                            }else if(id==R.id.delete){
                                // Deletion is not done here; the callback receives the position
                                // and decides what follows.
                                deleteData.deletePdf(getAdapterPosition());
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });

        }
    }

    public void shareFile(String path) {
        File file = new File(path);
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        // A wildcard type lets any app that accepts a shared stream appear in the chooser, not
        // only PDF viewers.
        intentShareFile.setType("*/*");
        intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Grants the receiving app read access to the content URI placed in EXTRA_STREAM, which it
        // could not open otherwise.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later the stored value is already a content URI string, so it is
            // parsed as is.
            intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));

        } else {
            // Turns the file path into a content URI under this authority; FileProvider throws
            // IllegalArgumentException when the file lies outside the paths configured for that
            // provider.
            intentShareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.obbebex.businesslettertemplates.provider", file));
        }

        try {
            // The chooser makes the user pick a target each time; ActivityNotFoundException is
            // caught when no activity can take the intent.
            context.startActivity(Intent.createChooser(intentShareFile, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app to read PDF File", Toast.LENGTH_SHORT).show();
        }
    }
}
