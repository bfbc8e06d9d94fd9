/*
 * Lists the PDF files saved in a Documents subfolder named by Constants.DB_NAME and lets the user
 * open or delete them. On Android Q and later it asks MediaStore for the files and keeps each
 * entry's content URI as its path; on older versions it scans the folder directly and keeps
 * absolute file paths. Because of this, every later step that reads a path (opening, deleting)
 * makes the same SDK check to know which kind of string it holds. initMethod fills pdfList, hands
 * it to the adapter, and then switches between the list and the empty-state view; it reads
 * binding, so setBinding must have run first.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.PdfListAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityPdfListBinding;
import com.obbebex.businesslettertemplates.model.PdfDirc;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.TwoButtonDialogListener;
import com.obbebex.businesslettertemplates.utils.adBackScreenListener;
import com.obbebex.businesslettertemplates.utils.deleteData;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class PdfListActivity extends BaseActivity implements View.OnClickListener, LogoClick,deleteData {
    /**
     * Shared by the adapter callbacks and the delete dialog: a row is removed from this list
     * first, then the adapter is told the position.
     */
    ActivityPdfListBinding binding;
    ArrayList<PdfDirc> pdfList;
    PdfListAdapter adapter;
    String path;
    /**
     * Set by getFiles and read only by get_directory; it stays null when the folder cannot be
     * listed.
     */
    File[] files;

    /**
     * Shows the empty-state view (linMain) instead of the RecyclerView when no PDFs are left. It
     * runs after the first load and again after each delete.
     */
    private void checkSize() {
        if (pdfList.size()==0){
            binding.linMain.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        else{
            binding.linMain.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used below Android Q only. If the folder is missing it is created, so a first run ends with
     * an empty list.
     */
    private void getFiles() {
        pdfList = new ArrayList<>();
        String filePath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + Constants.DB_NAME;
        File f = new File(filePath);
        if (!f.exists()) {
            // mkdir creates only the last path component, so this relies on the public Documents
            // directory already existing.
            f.mkdir();
        }
        // listFiles returns null when the path is not a readable directory. In that case, and when
        // the folder is empty, pdfList stays empty.
        files = f.listFiles();
        if (files != null) {
            if (files.length == 0){
            } else{
                get_directory();
            }
        }

    }

    /**
     * Used on Q and later, where files are found through MediaStore instead of the file system.
     * Rows come back newest first because they are ordered by DATE_MODIFIED descending.
     */
    private void getListUsingUri(){
        pdfList = new ArrayList<>();
        final String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.DATE_MODIFIED,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.SIZE};
        // The pattern is wrapped in % on both sides, so any RELATIVE_PATH containing
        // "Documents/<DB_NAME>/" matches, including subfolders below it.
        path = Environment.DIRECTORY_DOCUMENTS + "/" + Constants.DB_NAME + "/";
        Cursor cursor=  getContentResolver().query(MediaStore.Files.getContentUri("external"),
                columns,
                MediaStore.MediaColumns.RELATIVE_PATH + " like ? ",
                new String[] {"%" + path + "%"},
                MediaStore.Files.FileColumns.DATE_MODIFIED  + " DESC");
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String filename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                long filesize = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                // The entry's path is a content URI built from the row _ID, which is what
                // openDeleteDialog and clickImage parse back on Q and later.
                String contentUrl = String.valueOf(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)  )));
                long  date  = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED ));
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                // DATE_MODIFIED is in seconds
                long mdate= date * 1000L;

                // No size text is built on this path: the byte value is 0.00 and the label is
                // empty, unlike get_directory.
                pdfList.add(new PdfDirc(filename,filesize,mdate,0.00,"",contentUrl ));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    private void get_directory() {
        // Each entry gets a readable size label. Above 1 MB it shows two decimals in MB (2,621,440
        // bytes gives 2.50 MB). Otherwise it shows whole KB, rounded (1,536 bytes gives 1.5, which
        // rounds to 2 KB). Exactly 1,048,576 bytes is not above 1, so it shows as 1024 KB.
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            double bytes = file.length();
            double kiloBytes = bytes / 1024;
            double megaBytes = kiloBytes / 1024;
            String size = "";
            Locale currentLocale = Locale.getDefault();
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
            // Forces '.' as the decimal separator whatever the device locale is, so the MB label
            // always reads like 2.50.
            otherSymbols.setDecimalSeparator('.');
            otherSymbols.setGroupingSeparator('.');
            DecimalFormat decimalFormat = null;
            if (megaBytes > 1) {
                decimalFormat = new DecimalFormat("0.00",otherSymbols);
                size = decimalFormat.format(megaBytes).concat(" MB");
            } else {
                decimalFormat = new DecimalFormat("0");
                size = decimalFormat.format(Math.round(kiloBytes)).concat(" KB");
            }

            pdfList.add(new PdfDirc(file.getName(), file.length(), file.lastModified(), bytes, size, file.getAbsolutePath()));

        }

    }

    /**
     * The position is captured when the dialog opens and is used again once the user confirms.
     */
    private void openDeleteDialog(int position) {
        AppConstant.showDeleteDialog(this, new TwoButtonDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOk() {
               // On Q and later the stored path is a MediaStore URI, so the file is deleted
               // through the ContentResolver. The row is then removed without looking at how many
               // rows were deleted.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){

                   Uri idUri=Uri.parse(pdfList.get(position).getPdf_path());

                   getContentResolver().delete(idUri,null,null);
                   pdfList.remove(position);
                   adapter.notifyItemRemoved(position);


               }else{
                   // Below Q the stored path is an absolute file path. The row is removed only if
                   // the file still exists; AppConstant.refreshFiles is then called with the
                   // deleted file.
                   File fdelete = new File(pdfList.get(position).getPdf_path());
                   try {
                       if (fdelete.exists()) {
                           fdelete.delete();
                           pdfList.remove(position);
                           AppConstant.refreshFiles(PdfListActivity.this, fdelete);
                           adapter.notifyItemRemoved(position);
                           Toast.makeText(PdfListActivity.this, "File deleted.", Toast.LENGTH_SHORT).show();
                       } else {
                           Toast.makeText(PdfListActivity.this, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                       }
                   } catch (Exception ex) {
                       ex.printStackTrace();
                   }
               }

                // Runs for both branches so that deleting the last row switches to the empty-state
                // view.
                checkSize();
            }
        });
    }
    private void setRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new PdfListAdapter(this, pdfList, this,this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void clickImage(int position) {
        // Picks the opener that matches the kind of path stored for this SDK level: a content URI
        // on Q and later, a file path below it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openFileAbove29(Uri.parse(pdfList.get(position).getPdf_path()));
        }
        else {
            openFile(pdfList.get(position).getPdf_path());
        }
    }

    @Override
    public void deletePdf(int pos) {
        openDeleteDialog(pos);
    }

    @Override
    public void initMethod() {
        Glide.with(PdfListActivity.this).load(R.drawable.nodata).into(binding.img);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getListUsingUri();
        }
        else {
            // The file-system scan has no ordering, so the list is sorted ascending by
            // getCreadtedTime. This is the reverse of the newest-first order the MediaStore query
            // returns on Q and later.
            getFiles();
            if(pdfList.size()>1){
                Collections.sort(pdfList, new Comparator<PdfDirc>() {
                    @Override
                    public int compare(PdfDirc o1, PdfDirc o2) {
                        return Long.compare(o1.getCreadtedTime(), o2.getCreadtedTime());
                    }
                });
            }
        }
        setRecyclerView();
        checkSize();

    }

    /**
     * finish runs only when StartActivity.BackPressedAd calls BackScreen on the listener. Both the
     * toolbar back icon and the system back press come through here.
     */
    public void onBackPressedActivity() {
        StartActivity.BackPressedAd(PdfListActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.ivBack){
            onBackPressedActivity();
        }

    }

    /**
     * Wraps the file in a FileProvider URI under the app's provider authority and grants the
     * viewer read access. If no app can handle PDFs, a toast is shown.
     */
    public void openFile(String url) {
        File pdfFile = new File(url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(
                this,
                "com.obbebex.businesslettertemplates.provider", pdfFile);
        intent.setDataAndType(uri, "application/pdf");
        Intent intent1 = Intent.createChooser(intent, "Open File");
        try {

            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app to read PDF File", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Used on Q and later, where the MediaStore URI can be passed directly. If no viewer app is
     * found, nothing is shown.
     */
    public void openFileAbove29(Uri url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(android.provider.DocumentsContract.EXTRA_SHOW_ADVANCED,true);

        intent.setDataAndType(url, "application/pdf");
        Intent intent1 = Intent.createChooser(intent, "Open File");
        try {

            startActivity(intent1);
        } catch (ActivityNotFoundException e) {

        }
    }

    @Override
    public void setBinding() {
        binding= DataBindingUtil.setContentView(PdfListActivity.this,R.layout.activity_pdf_list);
        Ad_Global.loadBanner(PdfListActivity.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

        // Sends the system back press to onBackPressedActivity, so it takes the same ad path as
        // the toolbar back icon.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedActivity();

            }
        });
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        // The save action is hidden because this screen has nothing to save.
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.txtTitle.setText(getResources().getString(R.string.pdf));
        binding.tools.ivBack.setOnClickListener(this);
    }
}
