/*
 * In-memory ContentProvider standing in for the media store: rows live in a map keyed by their
 * content URI, insert returns a new row URI, delete matches rows by their _data path, and openFile
 * serves the file named by a row's _data. query and update do no work.
 */
package dalmelio.vishnuaarti;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's media store as phones before scoped storage have it: apps may register a file by its
 * path (_data), and deleting rows that are not there deletes nothing. Robolectric's own media
 * provider refuses both.
 */
public class LegacyMediaStore extends ContentProvider {
    /**
     * Lost when the provider instance goes, so stored rows never outlive the test that made them.
     */
    private final Map<Uri, ContentValues> rows = new HashMap<>();

    @Override
    public boolean onCreate() {
        // Nothing to prepare; true reports a successful start.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The id is the row count plus one, so the first insert on a URI returns that URI with 1
        // appended.
        Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
        // Copies the values, so later changes by the caller do not reach the stored row.
        rows.put(row, new ContentValues(values));
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = rows.size();
        // Only an exact selection of the form _data="path" matches. A row whose _data is
        // /sdcard/a.mp3 goes only for _data="/sdcard/a.mp3"; anything else deletes nothing and
        // returns 0.
        rows.values().removeIf(row -> selection.equals("_data=\"" + row.getAsString("_data") + "\""));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        // null for an unknown URI; otherwise the row's mime_type, which is null when the insert
        // did not set one.
        return rows.containsKey(uri) ? rows.get(uri).getAsString("mime_type") : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An unknown row fails like a missing file.
        if (!rows.containsKey(uri)) {
            throw new FileNotFoundException(uri.toString());
        }
        // Opened read-only whatever mode is asked for.
        return ParcelFileDescriptor.open(new File(rows.get(uri).getAsString("_data")), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No rows are reported to queries.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports that no row was changed.
        return 0;
    }
}
