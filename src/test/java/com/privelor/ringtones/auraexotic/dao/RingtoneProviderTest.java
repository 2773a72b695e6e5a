/*
 * Checks the ringtone provider end to end through the application's ContentResolver under
 * Robolectric: seeding of 160 rows on first use, queries on collection, item and filter Uris,
 * insert, update and delete, MIME types, replacing an older database file, change notifications
 * and rejection of unknown paths. Every test counts on starting from a freshly seeded table, as
 * 154 = 160 − 1 − 5 in the delete test shows, and the three helpers build single-column reads,
 * ContentValues and item Uris.
 */
package com.privelor.ringtones.auraexotic.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.privelor.ringtones.auraexotic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingtoneProviderTest {
    private static final Uri RINGTONES = RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI;
    private static final String[] PROJECTION = RingtoneProviderMetaData.RingtoneTableMetaData.PROJECTION;

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Reads one column of every matching row as strings, in cursor order, and closes the cursor
     * before returning so results compare as a plain list.
     */
    private List<String> column(Uri uri, String column, String selection, String[] args, String sort) {
        List<String> values = new ArrayList<>();
        try (Cursor c = resolver.query(uri, new String[]{column}, selection, args, sort)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    /**
     * Takes alternating column names and Integer values, as in values("_id", 500, "raw_id",
     * R.raw.a1); an odd count or a value that is not an Integer throws.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            cv.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return cv;
    }

    /**
     * Appends the id as a path segment, so item(8) ends in /ringtones/8.
     */
    private static Uri item(long id) {
        return Uri.withAppendedPath(RINGTONES, String.valueOf(id));
    }

    @Test
    public void firstQuerySeedsTheTable() {
        // Sorting by _id makes each cursor position equal the row id minus one.
        try (Cursor c = resolver.query(RINGTONES, PROJECTION, null, null, "_id")) {
            assertArrayEquals(PROJECTION, c.getColumnNames());
            assertEquals(160, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
            assertEquals(R.raw.a1, c.getInt(1));
            assertEquals(R.drawable.a1, c.getInt(2));
            assertEquals(0, c.getInt(3));
            assertEquals("Instrumental", c.getString(4));
            assertEquals(0, c.getInt(5));
            assertTrue(c.isNull(6));
            assertEquals(0, c.getInt(7));
            // Position 74 holds row 75, whose image is a39 while its sound is a75, so image and
            // sound numbers need not match.
            c.moveToPosition(74);
            assertEquals(75, c.getInt(0));
            assertEquals(R.raw.a75, c.getInt(1));
            assertEquals(R.drawable.a39, c.getInt(2));
            assertEquals("Exotic Flute", c.getString(4));
            c.moveToLast();
            assertEquals(160, c.getInt(0));
            assertEquals(R.raw.a160, c.getInt(1));
            assertEquals(R.drawable.a37, c.getInt(2));
            assertEquals("Sunset", c.getString(4));
            assertEquals(1, c.getInt(7));
        }
        // Only the last five seeded rows, 156 to 160, carry is_new = 1.
        assertEquals(List.of("156", "157", "158", "159", "160"), column(RINGTONES, "_id", "is_new = 1", null, "_id"));
    }

    @Test
    public void listsBySelectionArgumentsAndSortOrder() {
        // Three rows share the name Exotic Flute, and _id DESC returns them from highest id down.
        assertEquals(List.of("75", "58", "9"),
                column(RINGTONES, "_id", "name = ?", new String[]{"Exotic Flute"}, "_id DESC"));
    }

    @Test
    public void itemUriAndsItsIdWithTheSelection() {
        // The id in an item Uri is ANDed with any selection: row 8 is Cool Violin, so also asking
        // for name Fantasy on it matches nothing.
        assertEquals(List.of("Cool Violin"), column(item(8), "name", null, null, null));
        assertEquals(List.of(), column(item(8), "name", "name = ?", new String[]{"Fantasy"}, null));
    }

    @Test
    public void filterMatchesNamePrefix() {
        // The segment after filter/ matches names that start with it, including the bare name
        // Lovely; two rows both named Lovely Guitar both appear.
        Uri filter = Uri.withAppendedPath(RINGTONES, "filter/Lovely");
        assertEquals(List.of("Lovely Guitar", "Lovely Guitar", "Lovely Instrumental", "Lovely", "Lovely Piano", "Lovely Tone"),
                column(filter, "name", null, null, "_id"));
    }

    @Test
    public void insertNeedsANewId() {
        Uri uri = resolver.insert(RINGTONES, values("_id", 500, "raw_id", R.raw.a1));
        // The returned Uri is the collection Uri with the new _id appended.
        assertEquals("content://com.privelor.ringtones.auraexotic.provider.ringtone/ringtones/500", uri.toString());
        assertEquals(List.of(String.valueOf(R.raw.a1)), column(uri, "raw_id", null, null, null));
        // An insert with no _id throws, and so does a second insert reusing _id 500.
        assertThrows(SQLException.class, () -> resolver.insert(RINGTONES, values("raw_id", 1)));
        assertThrows(SQLException.class, () -> resolver.insert(RINGTONES, values("_id", 500)));
    }

    @Test
    public void updatesByClauseAndById() {
        // The clause with its bound argument hits exactly the five new rows.
        assertEquals(5, resolver.update(RINGTONES, values("is_favorite", 1), "is_new = ?", new String[]{"1"}));
        assertEquals(1, resolver.update(item(3), values("is_saved", 1), null, null));
        // Row 4 is not new, so the ANDed clause leaves no row to update and the count is 0.
        assertEquals(0, resolver.update(item(4), values("is_saved", 1), "is_new = 1", null));
        assertEquals(List.of("156", "157", "158", "159", "160"), column(RINGTONES, "_id", "is_favorite = 1", null, "_id"));
        assertEquals(List.of("3"), column(RINGTONES, "_id", "is_saved = 1", null, null));
    }

    @Test
    public void deletesByIdAndByClause() {
        assertEquals(1, resolver.delete(item(7), null, null));
        assertEquals(5, resolver.delete(RINGTONES, "is_new = ?", new String[]{"1"}));
        // Neither row 7 nor any new row is left, and 160 − 1 − 5 = 154 rows remain.
        assertEquals(List.of(), column(RINGTONES, "_id", "_id = 7 OR is_new = 1", null, null));
        assertEquals(154, column(RINGTONES, "_id", null, null, null).size());
    }

    @Test
    public void typesTellListsFromItems() {
        // Collection and filter Uris report the dir type, and an id Uri reports the item type.
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(RINGTONES));
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(Uri.withAppendedPath(RINGTONES, "filter/A")));
        assertEquals("vnd.android.cursor.item/vnd.aura.ringtone", resolver.getType(item(1)));
    }

    @Test
    public void olderDatabaseIsDroppedAndReseeded() {
        // Writes aura.db with a smaller schema, a favorite row and version 91 before any provider
        // call, so the provider's first open finds this file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("aura.db"), null);
        old.execSQL("CREATE TABLE ringtones (_id INTEGER PRIMARY KEY, name TEXT, is_favorite INTEGER)");
        old.execSQL("INSERT INTO ringtones VALUES (1, 'Old', 1)");
        old.setVersion(91);
        old.close();

        // The old row and its favorite flag are gone: 160 seeded rows, row 1 named Instrumental,
        // none favorite.
        assertEquals(160, column(RINGTONES, "_id", null, null, null).size());
        assertEquals(List.of("Instrumental"), column(item(1), "name", null, null, null));
        assertEquals(List.of(), column(RINGTONES, "_id", "is_favorite = 1", null, null));
    }

    @Test
    public void observersHearChanges() {
        List<Uri> heard = new ArrayList<>();
        // Observing with descendants set to true lets item Uris under the collection reach this
        // observer.
        resolver.registerContentObserver(RINGTONES, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                heard.add(uri);
            }
        });
        Uri inserted = resolver.insert(RINGTONES, values("_id", 500));
        resolver.update(item(2), values("is_saved", 1), null, null);
        resolver.delete(RINGTONES, "_id = 500", null);
        // Insert reports the new item Uri, update by id the item Uri and delete by clause the
        // collection Uri, in call order.
        assertEquals(List.of(inserted, item(2), RINGTONES), heard);

        Cursor c = resolver.query(RINGTONES, null, null, null, null);
        int[] cursorHeard = {0};
        // The cursor from a collection query is notified of changes, so deleting row 1 before
        // close counts exactly once.
        c.registerContentObserver(new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                cursorHeard[0]++;
            }
        });
        resolver.delete(item(1), null, null);
        c.close();
        assertEquals(1, cursorHeard[0]);
    }

    @Test
    public void unknownUrisAreRejected() {
        // abc is neither a numeric id nor a filter path, so every operation rejects it; insert
        // also rejects item and filter Uris.
        Uri unknown = Uri.withAppendedPath(RINGTONES, "abc");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, values("is_saved", 1), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(item(500), values("_id", 500)));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.withAppendedPath(RINGTONES, "filter/A"), values("_id", 500)));
    }
}
