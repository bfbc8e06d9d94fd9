/*
 * Builds the PDF list once per view creation, from one of two sources chosen by API level, and
 * shows it in PdfListAdapter with an empty-state view toggled by checkSize. From Android 10 the
 * entries come from a MediaStore query and carry content URI strings; earlier ones come from
 * listing the folder and carry absolute paths. clickImage turns either kind of path into a URI a
 * viewer can read. Removals done by the adapter are noticed through a data observer that re-runs
 * checkSize.
 */
package com.obbebex.businesslettertemplates.frgaments;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.PdfListAdapter;
import com.obbebex.businesslettertemplates.model.PdfDirc;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.deleteData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * PDF tab of DisplayFilesActivity: the PDFs PdfListActivity lists (MediaStore from Q, the
 * Documents folder before), in the same PdfListAdapter, which shares them itself; a tap offers a
 * viewer and delete goes through the adapter's own delete dialog.
 */
public class PdfFragment extends Fragment implements LogoClick, deleteData {
    ArrayList<PdfDirc> pdfList;
    PdfListAdapter adapter;
    View linMain;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf, container, false);
        linMain = view.findViewById(R.id.linMain);
        recyclerView = view.findViewById(R.id.recyclerView);
        Glide.with(this).load(R.drawable.nodata).into((ImageView) view.findViewById(R.id.img));
        pdfList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Selects rows whose RELATIVE_PATH contains Documents/ followed by DB_NAME/, newest
            // modification first. The projection order fixes the indices read below: 0 id, 1 date,
            // 2 name, 3 size.
            Cursor cursor = requireContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE},
                    MediaStore.MediaColumns.RELATIVE_PATH + " like ? ",
                    new String[]{"%" + Environment.DIRECTORY_DOCUMENTS + "/" + Constants.DB_NAME + "/%"},
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                // Each row's id is appended to the external files URI, giving the content URI that
                // is stored as the entry's path.
                String contentUrl = String.valueOf(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)));
                // DATE_MODIFIED is in seconds, hence the multiplication by 1000 to match the
                // milliseconds of File.lastModified() below; for example, 1,700,000,000 becomes
                // 1,700,000,000,000.
                pdfList.add(new PdfDirc(cursor.getString(2), cursor.getLong(3), cursor.getLong(1) * 1000L, 0.00, "", contentUrl));
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            // listFiles returns null when the folder is missing or unreadable, and the loop guard
            // treats that as no files.
            File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), Constants.DB_NAME).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                pdfList.add(new PdfDirc(files[i].getName(), files[i].length(), files[i].lastModified(), files[i].length(), "", files[i].getAbsolutePath()));
            }
            // Sorted ascending by getCreadtedTime, so the oldest file comes first.
            Collections.sort(pdfList, new Comparator<PdfDirc>() {
                @Override
                public int compare(PdfDirc o1, PdfDirc o2) {
                    return Long.compare(o1.getCreadtedTime(), o2.getCreadtedTime());
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PdfListAdapter(requireContext(), pdfList, this, this);
        recyclerView.setAdapter(adapter);
        // The adapter removes rows itself after its delete dialog, so listening for removed ranges
        // lets this fragment show the empty view when the last PDF goes; other kinds of change do
        // not re-run checkSize.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                checkSize();
            }
        });
        checkSize();
        return view;
    }

    private void checkSize() {
        linMain.setVisibility(pdfList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(pdfList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clickImage(int position) {
        String path = pdfList.get(position).getPdf_path();
        // From Q the stored path is already a content URI string. Before Q it is a file path that
        // goes through the FileProvider, since a plain file URI cannot be handed to another app.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Uri.parse(path)
                : FileProvider.getUriForFile(requireContext(), "com.obbebex.businesslettertemplates.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the chosen viewer open the URI, and NO_HISTORY keeps the viewer off
        // the back stack once it is left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/pdf");
        try {
            startActivity(Intent.createChooser(intent, "Open File"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "No app to read PDF File", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deletePdf(int pos) {
        // Delete is handed to the adapter, which shows its own confirmation.
        adapter.openDeleteDialog(pos);
    }
}
