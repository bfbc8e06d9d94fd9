/*
 * Stand-in for the device's media provider (authority "media"), which Robolectric lacks: keeps the
 * MediaStore rows in an in-memory SQLite table and each file at RELATIVE_PATH/DISPLAY_NAME under
 * external storage. Registered by host.standin.HostStandIns (test side), for tests and the start
 * only.
 */
package host.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves MediaStore calls from one table and narrows every read, update and delete through the
 * same where clause built from the uri. An item uri picks its row by id, and an images uri picks
 * image mime types.
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, _data TEXT, _size INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " is_pending INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT)");
        return true;
    }

    /** Like MediaStore: the folder gets a trailing slash, the dates are in seconds unless given. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String folder = row.getAsString(MediaColumns.RELATIVE_PATH);
        folder = folder.endsWith("/") ? folder : folder + "/";
        File file = new File(Environment.getExternalStorageDirectory(), folder + row.getAsString(MediaColumns.DISPLAY_NAME));
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaColumns.RELATIVE_PATH, folder);
        row.put(MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaColumns.DATE_ADDED, now);
        if (!row.containsKey(MediaColumns.DATE_MODIFIED)) {
            row.put(MediaColumns.DATE_MODIFIED, now);
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    /** No thumbnails are kept: a thumbnail query finds no rows, and the caller reads the image itself. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection);
        }
        try (Cursor files = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (files.moveToNext()) {
                ContentValues size = new ContentValues();
                // Unlike the device provider, _size is read again from each file's length on every
                // query, so any size set by insert or update is overwritten here.
                size.put(MediaColumns.SIZE, new File(files.getString(1)).length());
                db.update("files", size, "_id = ?", new String[]{files.getString(0)});
            }
        }
        return select(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        // Only the rows change here: a new RELATIVE_PATH or DISPLAY_NAME leaves the file and _data
        // where they are, whereas the device provider moves the file.
        return db.update("files", values, where(uri, selection, selectionArgs, args), args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor rows = select(uri, new String[]{"_id", "_data"}, selection, selectionArgs, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(1)).delete();
                count += db.delete("files", "_id = ?", new String[]{rows.getString(0)});
            }
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file;
        try (Cursor row = select(uri, new String[]{"_data"}, null, null, null)) {
            if (!isItem(uri) || !row.moveToFirst()) {
                throw new FileNotFoundException("No media item " + uri);
            }
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = select(uri, new String[]{MediaColumns.MIME_TYPE}, null, null, null)) {
            return isItem(uri) && row.moveToFirst() ? row.getString(0) : null;
        }
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    /** The caller's selection, narrowed to the row of an item uri, or to images for the images table. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        String where = selection == null ? "1" : "(" + selection + ")";
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        if (isItem(uri)) {
            args.add(uri.getLastPathSegment());
            return where + " AND _id = ?";
        }
        if (uri.getPathSegments().contains("images")) {
            args.add("image/%");
            return where + " AND mime_type LIKE ?";
        }
        return where;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+");
    }
}
