/*
 * Serves a ringtone catalogue kept in one SQLite table named ringtones through the Android
 * ContentProvider interface. One static UriMatcher sorts each incoming URI into three kinds: the
 * whole table, one row addressed by numeric id, or a name-prefix filter. Every operation branches
 * on that code. onCreate builds the private open helper, which creates the table on first open and
 * seeds it with a fixed list of ringtones in one transaction, and which drops and rebuilds the
 * table when the schema version changes. Writes send change notifications, and query cursors watch
 * their request URI so observers refresh after changes.
 */
package com.privelor.ringtones.auraexotic.dao;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.privelor.ringtones.auraexotic.R;
import com.privelor.ringtones.auraexotic.Ringtone;

import java.util.HashMap;
import java.util.Map;

/**
 * The only instance state is the open helper made in onCreate. Every CRUD method dereferences it,
 * so none of them can work before the framework has called onCreate.
 */
public class RingtoneProvider extends ContentProvider {
    private static final String TAG = "RingtoneProvider";
    /**
     * Used as the initial capacity of soundMap. It equals the number of seed entries built by
     * initTable, ids 1 to 160.
     */
    public static final int INITIAL_CAPACITY = 160;

    private static final int INIT_NEW = 0;
    /**
     * The value stored in is_saved and is_favorite for every seeded row, so each seeded ringtone
     * starts with both columns at 0.
     */
    private static final int INIT_SAVED = 0;
    private static final int INIT_FAVORITE = 0;

    /**
     * Static, so it lives as long as the process and is shared by everything that reaches the
     * class.
     */
    public static Map<Integer, Ringtone> soundMap = new HashMap<Integer, Ringtone>(INITIAL_CAPACITY);

    /**
     * Match codes returned by sUriMatcher and switched on by each operation. A URI that fits no
     * pattern gets UriMatcher.NO_MATCH (-1) and ends in IllegalArgumentException.
     */
    private static final int RINGTONES = 1;

    private static final int RINGTONE_ID = 2;

    private static final int RINGTONE_FILTER = 3;

    private static final UriMatcher sUriMatcher;

    static {
        // NO_MATCH is the root code, so any path under the authority that fits none of the three
        // patterns yields NO_MATCH.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI("com.privelor.ringtones.auraexotic.provider.ringtone", "ringtones", RINGTONES);
        // The # wildcard accepts only a numeric segment, so ringtones/abc and ringtones/filter
        // give no id match. The * on the next pattern accepts any text: ringtones/filter/Ex yields
        // RINGTONE_FILTER with path segments ringtones, filter, Ex.
        sUriMatcher.addURI("com.privelor.ringtones.auraexotic.provider.ringtone", "ringtones/#", RINGTONE_ID);
        sUriMatcher.addURI("com.privelor.ringtones.auraexotic.provider.ringtone", "ringtones/filter/*", RINGTONE_FILTER);
    }

    /**
     * Created in onCreate. The first database request through it creates and seeds the table.
     */
    private RingtonesOpenHelper mOpenHelper;

    /**
     * Deletes rows matching the caller's clause across the whole table or, for an id URI, only the
     * row with that _id, further narrowed by the caller's clause. Returns the number of rows
     * removed. A null where on the collection URI reaches SQLiteDatabase.delete unchanged, which
     * then removes all rows.
     */
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                count = db.delete("ringtones", where, whereArgs);
                break;

            case RINGTONE_ID:
                // Segment 1 holds the id because the path is ringtones/<id>, and the # pattern has
                // already required it to be digits.
                String ringtoneId = uri.getPathSegments().get(1);
                // The caller's clause is wrapped in parentheses so an OR inside it cannot widen
                // the id restriction. For example, id 7 with where is_saved=1 becomes _id=7 AND
                // (is_saved=1).
                count = db.delete("ringtones", "_id"
                        + "=" + ringtoneId + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // The notification goes out even when count is 0, so observers of this URI requery after
        // any delete call.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * The dir type covers the whole table and the filter results, both of which can hold many
     * rows. The item type marks a single-row id URI.
     */
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";

            case RINGTONE_FILTER:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";

            case RINGTONE_ID:
                return "vnd.android.cursor.item/vnd.aura.ringtone";

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }


    /**
     * Only the collection URI accepts inserts, and a row is refused unless the caller supplies _id
     * itself.
     */
    public Uri insert(Uri uri, ContentValues values) {
        if (sUriMatcher.match(uri) != RINGTONES) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // The check runs before any database is opened, so a missing id raises SQLException
        // without touching the file.
        if (values.containsKey("_id") == false) {
            throw new SQLException("Failed to insert row because Ringtone ID is needed " + uri);
        }
        if (values.getAsInteger("_id") == 1) {
            Log.e("provider", values.toString());
        }

        // Opening the writable database here also triggers table creation and seeding if this is
        // the first access.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        // The second argument is the null-column hack. SQLiteDatabase.insert returns the new row
        // id, or -1 when the insert fails, for instance when the _id duplicates an existing
        // primary key.
        long rowId = db.insert("ringtones", "_id", values);
        // The _id column is declared INTEGER and is the primary key, so it aliases the row id. The
        // returned row id therefore equals the supplied _id: inserting _id 42 yields CONTENT_URI
        // with /42 appended.
        if (rowId > 0) {
            // The result URI is built from the metadata CONTENT_URI rather than the incoming URI,
            // and the change is announced on that item URI.
            Uri ringtoneUri = ContentUris.withAppendedId(RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI, rowId);
            getContext().getContentResolver().notifyChange(ringtoneUri, null);

            return ringtoneUri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Only constructs the helper. No database is opened until a CRUD method asks for one, so
     * provider start-up does no disk work, and the method returns true once the helper exists.
     */
    public boolean onCreate() {
        Log.d(TAG, "Creating SQLite Open Helper.");
        mOpenHelper = new RingtonesOpenHelper(getContext());
        return (mOpenHelper != null);
    }

    /**
     * SQLiteQueryBuilder holds the URI-derived restriction in its own WHERE part and ANDs it with
     * the caller's selection. Projection, selection arguments and sort order pass through
     * unchanged.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                qb.setTables("ringtones");
                break;

            case RINGTONE_ID:
                qb.setTables("ringtones");
                // The id segment is appended unquoted, relying on the # pattern having limited it
                // to digits. For example, ringtones/5 adds _id=5.
                qb.appendWhere("_id" + "=" + uri.getPathSegments().get(1));
                break;

            case RINGTONE_FILTER:
                qb.setTables("ringtones");
                // name prefix match; the filter text is quoted and escaped
                qb.appendWhere("name" + " like ");
                // Segment 2 is the text after filter/, and the appended % turns LIKE into a prefix
                // match. For example, ringtones/filter/Ex becomes name like 'Ex%', which matches
                // both Exotic and Exotic Flute. SQLite LIKE ignores ASCII case, so ex matches too.
                qb.appendWhereEscapeString(uri.getPathSegments().get(2) + "%");
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // A readable database is enough here. Like the writable path, it creates and seeds the
        // table on first use.
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        // The two nulls are group-by and having, and the trailing null is the row limit, so every
        // matching row is returned.
        Cursor c = qb.query(
                db,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder,
                null
        );
        // An empty result is only logged, together with the SQL rebuilt from the same arguments.
        // The empty cursor is still returned rather than null.
        if (c.getCount() == 0) {
            Log.e(TAG, "The query returned no results: " + qb.buildQuery(projection, selection, selectionArgs, null, null, sortOrder, null));
        }

        // Registers the cursor for changes on the request URI and its descendants. notifyChange
        // calls from insert, update or delete then mark it stale.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    /**
     * Works like delete. A collection URI uses the caller's clause as given, while an id URI puts
     * _id=<id> first and ANDs the caller's clause in parentheses. Returns the number of changed
     * rows.
     */
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                count = db.update("ringtones", values, where, whereArgs);
                break;

            case RINGTONE_ID:
                // For example, ringtones/12 with values is_favorite=1 and no where produces the
                // clause _id=12, so only that row changes.
                String ringtoneId = uri.getPathSegments().get(1);
                count = db.update("ringtones", values, "_id"
                        + "=" + ringtoneId + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Sent for every update call, including one that changed no rows.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Owns the database file, the schema and the seed data. SQLiteOpenHelper calls onCreate when
     * the file has no schema version yet and onUpgrade when the stored version is lower than the
     * constructor's.
     */
    private static class RingtonesOpenHelper extends SQLiteOpenHelper {
        private static final String TAG = "RingtonesOpenHelper";

        /**
         * _id is both PRIMARY KEY and UNIQUE, so a second row with the same _id is rejected.
         * initTable never writes is_playing, so that column stays null in seeded rows.
         */
        private static final String RINGTONES_TABLE_CREATE =
                " CREATE TABLE IF NOT EXISTS ringtones (_id INTEGER NOT NULL,raw_id INTEGER,image_id INTEGER,is_saved INTEGER,name TEXT,is_favorite INTEGER,is_playing INTEGER,is_new INTEGER, PRIMARY KEY ( _id ), UNIQUE ( _id ))";

        private static final String DROP_RINGTONES_TABLE = " DROP TABLE IF EXISTS ringtones";

        private static Context context;

        public RingtonesOpenHelper(Context context) {
            // The arguments are file name aura.db, the default cursor factory and schema version
            // 92. Raising that number makes the next open run onUpgrade.
            super(context, "aura.db", null, 92);
            this.context = context;
        }

        /**
         * SQLiteOpenHelper runs this inside its own transaction, so the begin and end calls in
         * initTable nest within it.
         */
        public void onCreate(SQLiteDatabase db) {
            Log.i(TAG, "Creating new tables: " + RINGTONES_TABLE_CREATE);
            db.execSQL(RINGTONES_TABLE_CREATE);

            // Seeding happens only when the table is created, so rows a caller later deletes are
            // not restored on later opens.
            initTable(db);
        }

        /**
         * Discards every row, including is_saved and is_favorite changes made through update, then
         * recreates and reseeds the table. The two version numbers are used only in the log
         * message.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion +
                    ", which will destroy all old data");

            db.execSQL(DROP_RINGTONES_TABLE);
            onCreate(db);
        }

        /**
         * Inserts the fixed catalogue in one transaction. db.insert reports a failed row by
         * returning -1 rather than throwing, so that row is skipped and the others still commit.
         * The catch only sees SQLExceptions raised by the other calls.
         */
        private void initTable(SQLiteDatabase db) {
            // Each entry pairs an _id with a raw audio resource, a drawable and a title. Ids 1 to
            // 74 use the drawable with the matching number, while later ids mostly reuse earlier
            // drawables, so image_id values repeat. The last five entries use a five-argument
            // constructor with true, and the value stored in is_new comes from isNewId().
            Ringtone[] ringtones = new Ringtone[]{

                    new Ringtone(1, R.raw.a1, R.drawable.a1, "Instrumental"),
                    new Ringtone(2, R.raw.a2, R.drawable.a2, "Flute G Five"),
                    new Ringtone(3, R.raw.a3, R.drawable.a3, "Nice Bag Pipes"),
                    new Ringtone(4, R.raw.a4, R.drawable.a4, "Rhytmic Sound"),
                    new Ringtone(5, R.raw.a5, R.drawable.a5, "Violin Relaxing"),
                    new Ringtone(6, R.raw.a6, R.drawable.a6, "Soundtrack Instrumental"),

                    new Ringtone(7, R.raw.a7, R.drawable.a7, "Arabic Style"),
                    new Ringtone(8, R.raw.a8, R.drawable.a8, "Cool Violin"),
                    new Ringtone(9, R.raw.a9, R.drawable.a9, "Exotic Flute"),
                    new Ringtone(10, R.raw.a10, R.drawable.a10, "Lovely Guitar"),
                    new Ringtone(11, R.raw.a11, R.drawable.a11, "Popular Remix"),
                    new Ringtone(12, R.raw.a12, R.drawable.a12, "Nokia Nice Flute"),
                    new Ringtone(13, R.raw.a13, R.drawable.a13, "Exotic Safari"),
                    new Ringtone(14, R.raw.a14, R.drawable.a14, "Flute Echo Tone"),
                    new Ringtone(15, R.raw.a15, R.drawable.a15, "Traditional Music"),
                    new Ringtone(16, R.raw.a16, R.drawable.a16, "Sad Flute"),
                    new Ringtone(17, R.raw.a17, R.drawable.a17, "Cool Piano Guitar"),
                    new Ringtone(18, R.raw.a18, R.drawable.a18, "Flute Ryhtim"),
                    new Ringtone(19, R.raw.a19, R.drawable.a19, "Exotic Drums"),
                    new Ringtone(20, R.raw.a20, R.drawable.a20, "Arabic Music"),
                    new Ringtone(21, R.raw.a21, R.drawable.a21, "Romantic Music"),
                    new Ringtone(22, R.raw.a22, R.drawable.a22, "Sad Nokia Tone"),
                    new Ringtone(23, R.raw.a23, R.drawable.a23, "Relaxing Traditional Music"),
                    new Ringtone(24, R.raw.a24, R.drawable.a24, "Exotic Garden Birds"),
                    new Ringtone(25, R.raw.a25, R.drawable.a25, "Digital Sound"),
                    new Ringtone(26, R.raw.a26, R.drawable.a26, "Tabla Instrumental"),
                    new Ringtone(27, R.raw.a27, R.drawable.a27, "Mystic Flute"),
                    new Ringtone(28, R.raw.a28, R.drawable.a28, "Lovely Guitar"),
                    new Ringtone(29, R.raw.a29, R.drawable.a29, "Very Nice Flute"),
                    new Ringtone(30, R.raw.a30, R.drawable.a30, "Flute Sound"),
                    new Ringtone(31, R.raw.a31, R.drawable.a31, "Instrumental Melody"),
                    new Ringtone(32, R.raw.a32, R.drawable.a32, "Romantic Flute"),
                    new Ringtone(33, R.raw.a33, R.drawable.a33, "Cool Nokia Tune"),
                    new Ringtone(34, R.raw.a34, R.drawable.a34, "Birds and Music"),
                    new Ringtone(35, R.raw.a35, R.drawable.a35, "Perfect Music"),
                    new Ringtone(36, R.raw.a36, R.drawable.a36, "Middle East Tone"),
                    new Ringtone(37, R.raw.a37, R.drawable.a37, "Irish Music"),
                    new Ringtone(38, R.raw.a38, R.drawable.a38, "Exotic Dance"),
                    new Ringtone(39, R.raw.a39, R.drawable.a39, "Nice Flute Melody"),
                    new Ringtone(40, R.raw.a40, R.drawable.a40, "Relaxing Instrument"),
                    new Ringtone(41, R.raw.a41, R.drawable.a41, "Romantic Guitar"),
                    new Ringtone(42, R.raw.a42, R.drawable.a42, "Bird Music"),
                    new Ringtone(43, R.raw.a43, R.drawable.a43, "Asian"),
                    new Ringtone(44, R.raw.a44, R.drawable.a44, "Music Asian Instrumental"),
                    new Ringtone(45, R.raw.a45, R.drawable.a45, "Drum Instrumental Mix"),
                    new Ringtone(46, R.raw.a46, R.drawable.a46, "Exotic Instrumental Drums"),
                    new Ringtone(47, R.raw.a47, R.drawable.a47, "Greek Melody"),
                    new Ringtone(48, R.raw.a48, R.drawable.a48, "Indonesian Melody"),
                    new Ringtone(49, R.raw.a49, R.drawable.a49, "Japanese Melody"),
                    new Ringtone(50, R.raw.a50, R.drawable.a50, "Lovely Instrumental"),
                    new Ringtone(51, R.raw.a51, R.drawable.a51, "Calming Tone"),
                    new Ringtone(52, R.raw.a52, R.drawable.a52, "Cool Music"),
                    new Ringtone(53, R.raw.a53, R.drawable.a53, "Descending Flute Sound"),
                    new Ringtone(54, R.raw.a54, R.drawable.a54, "Flute Music"),
                    new Ringtone(55, R.raw.a55, R.drawable.a55, "Traditional Flute"),
                    new Ringtone(56, R.raw.a56, R.drawable.a56, "World Music"),
                    new Ringtone(57, R.raw.a57, R.drawable.a57, "Dance of Notas"),
                    new Ringtone(58, R.raw.a58, R.drawable.a58, "Exotic Flute"),
                    new Ringtone(59, R.raw.a59, R.drawable.a59, "Flora"),
                    new Ringtone(60, R.raw.a60, R.drawable.a60, "Calm Music"),
                    new Ringtone(61, R.raw.a61, R.drawable.a61, "Digital Rain Drops"),
                    new Ringtone(62, R.raw.a62, R.drawable.a62, "Exotic Tango"),
                    new Ringtone(63, R.raw.a63, R.drawable.a63, "Instrumental Melody"),
                    new Ringtone(64, R.raw.a64, R.drawable.a64, "Rhythmic Tone"),
                    new Ringtone(65, R.raw.a65, R.drawable.a65, "Drums"),
                    new Ringtone(66, R.raw.a66, R.drawable.a66, "Exotic Soul"),
                    new Ringtone(67, R.raw.a67, R.drawable.a67, "Romantic Music"),
                    new Ringtone(68, R.raw.a68, R.drawable.a68, "Romantic"),
                    new Ringtone(69, R.raw.a69, R.drawable.a69, "Soft Tone"),
                    new Ringtone(70, R.raw.a70, R.drawable.a70, "Cool"),
                    new Ringtone(71, R.raw.a71, R.drawable.a71, "Instrumental"),
                    new Ringtone(72, R.raw.a72, R.drawable.a72, "Japanese Song"),
                    new Ringtone(73, R.raw.a73, R.drawable.a73, "Nice Music"),
                    new Ringtone(74, R.raw.a74, R.drawable.a74, "Traditional"),
                    new Ringtone(75, R.raw.a75, R.drawable.a39, "Exotic Flute"),
                    new Ringtone(76, R.raw.a76, R.drawable.a8, "Fantasy"),
                    new Ringtone(77, R.raw.a77, R.drawable.a10, "Piano"),
                    new Ringtone(78, R.raw.a78, R.drawable.a59, "Traditional Dance"),
                    new Ringtone(79, R.raw.a79, R.drawable.a3, "Traditional Song"),
                    new Ringtone(80, R.raw.a80, R.drawable.a35, "Cool"),
                    new Ringtone(81, R.raw.a81, R.drawable.a25, "Exotic Indian"),
                    new Ringtone(82, R.raw.a82, R.drawable.a30, "Guitar Love"),
                    new Ringtone(83, R.raw.a83, R.drawable.a49, "Irish"),
                    new Ringtone(84, R.raw.a84, R.drawable.a73, "Nice Tune Indian"),
                    new Ringtone(85, R.raw.a85, R.drawable.a7, "Relaxing"),
                    new Ringtone(86, R.raw.a86, R.drawable.a42, "Rhythm Music"),
                    new Ringtone(87, R.raw.a87, R.drawable.a40, "Romance"),
                    new Ringtone(88, R.raw.a88, R.drawable.a26, "Beat Song"),
                    new Ringtone(89, R.raw.a89, R.drawable.a67, "Exotic"),
                    new Ringtone(90, R.raw.a90, R.drawable.a2, "Harmony"),
                    new Ringtone(91, R.raw.a91, R.drawable.a19, "Techno"),
                    new Ringtone(92, R.raw.a92, R.drawable.a44, "Violin Instrumental"),
                    new Ringtone(93, R.raw.a93, R.drawable.a11, "Bohem"),
                    new Ringtone(94, R.raw.a94, R.drawable.a15, "Fast Music"),
                    new Ringtone(95, R.raw.a95, R.drawable.a44, "Heartful"),
                    new Ringtone(96, R.raw.a96, R.drawable.a40, "Love Candles"),
                    new Ringtone(97, R.raw.a97, R.drawable.a26, "Lovely"),
                    new Ringtone(98, R.raw.a98, R.drawable.a8, "Lovely Piano"),
                    new Ringtone(99, R.raw.a99, R.drawable.a21, "Single Tone"),
                    new Ringtone(100, R.raw.a100, R.drawable.a62, "Spice"),
                    new Ringtone(101, R.raw.a101, R.drawable.a55, "Arabic"),
                    new Ringtone(102, R.raw.a102, R.drawable.a40, "Love"),
                    new Ringtone(103, R.raw.a103, R.drawable.a21, "Relaxing"),
                    new Ringtone(104, R.raw.a104, R.drawable.a15, "Saxaphone"),
                    new Ringtone(105, R.raw.a105, R.drawable.a31, "Smooth"),
                    new Ringtone(106, R.raw.a106, R.drawable.a32, "Zen"),
                    new Ringtone(107, R.raw.a107, R.drawable.a57, "Fantasy World"),
                    new Ringtone(108, R.raw.a108, R.drawable.a54, "Oriental Remix"),
                    new Ringtone(109, R.raw.a109, R.drawable.a10, "Romance"),
                    new Ringtone(110, R.raw.a110, R.drawable.a110, "Arabic"),
                    new Ringtone(111, R.raw.a111, R.drawable.a111, "Mystic"),
                    new Ringtone(112, R.raw.a112, R.drawable.a112, "Peaceful Music"),
                    new Ringtone(113, R.raw.a113, R.drawable.a113, "Sunshine"),
                    new Ringtone(114, R.raw.a114, R.drawable.a42, "Exotic Morning"),
                    new Ringtone(115, R.raw.a115, R.drawable.a2, "Instrumental"),
                    new Ringtone(116, R.raw.a116, R.drawable.a40, "Peace"),
                    new Ringtone(117, R.raw.a117, R.drawable.a44, "Soothing Flute"),
                    new Ringtone(118, R.raw.a118, R.drawable.a15, "Instrumental"),
                    new Ringtone(119, R.raw.a119, R.drawable.a49, "Lava"),
                    new Ringtone(120, R.raw.a120, R.drawable.a46, "Nature"),
                    new Ringtone(121, R.raw.a121, R.drawable.a73, "Romance"),
                    new Ringtone(122, R.raw.a122, R.drawable.a59, "Vibe"),
                    new Ringtone(123, R.raw.a123, R.drawable.a113, "Dreamworld"),
                    new Ringtone(124, R.raw.a124, R.drawable.a74, "Elegant Flute"),
                    new Ringtone(125, R.raw.a125, R.drawable.a73, "Nature"),
                    new Ringtone(126, R.raw.a126, R.drawable.a54, "Romance"),
                    new Ringtone(127, R.raw.a127, R.drawable.a47, "Sofia"),
                    new Ringtone(128, R.raw.a128, R.drawable.a40, "Lovely Tone"),

                    new Ringtone(129, R.raw.a129, R.drawable.a18, "Nice Melody"),
                    new Ringtone(130, R.raw.a130, R.drawable.a21, "Peace"),
                    new Ringtone(131, R.raw.a131, R.drawable.a2, "Relaxing Violin"),
                    new Ringtone(132, R.raw.a132, R.drawable.a62, "Tropic"),
                    new Ringtone(133, R.raw.a133, R.drawable.a57, "Happiness"),
                    new Ringtone(134, R.raw.a134, R.drawable.a11, "Joy"),
                    new Ringtone(135, R.raw.a135, R.drawable.a36, "Tango"),
                    new Ringtone(136, R.raw.a136, R.drawable.a35, "Violin"),
                    new Ringtone(137, R.raw.a137, R.drawable.a3, "Exotic"),
                    new Ringtone(138, R.raw.a138, R.drawable.a15, "Flute"),
                    new Ringtone(139, R.raw.a139, R.drawable.a40, "Modern Violin"),
                    new Ringtone(140, R.raw.a140, R.drawable.a38, "Drums"),
                    new Ringtone(141, R.raw.a141, R.drawable.a5, "Exotic"),
                    new Ringtone(142, R.raw.a142, R.drawable.a111, "Instruments"),
                    new Ringtone(143, R.raw.a143, R.drawable.a22, "Mystic"),
                    new Ringtone(144, R.raw.a144, R.drawable.a40, "Sun"),
                    new Ringtone(145, R.raw.a145, R.drawable.a33, "Arabic"),
                    new Ringtone(146, R.raw.a146, R.drawable.a10, "Sahara"),
                    new Ringtone(147, R.raw.a147, R.drawable.a6, "Club"),
                    new Ringtone(148, R.raw.a148, R.drawable.a2, "Dancing"),
                    new Ringtone(149, R.raw.a149, R.drawable.a56, "Exotic"),
                    new Ringtone(150, R.raw.a150, R.drawable.a32, "Techno"),
                    new Ringtone(151, R.raw.a151, R.drawable.a38, "Classic Popular"),
                    new Ringtone(152, R.raw.a152, R.drawable.a44, "Jungle"),
                    new Ringtone(153, R.raw.a153, R.drawable.a56, "Mix"),
                    new Ringtone(154, R.raw.a154, R.drawable.a1, "Sunshine"),
                    new Ringtone(155, R.raw.a155, R.drawable.a4, "Tribal Drums"),

                    new Ringtone(156, R.raw.a156, R.drawable.a39, "Cool", true),
                    new Ringtone(157, R.raw.a157, R.drawable.a42, "Drums", true),
                    new Ringtone(158, R.raw.a158, R.drawable.a8, "Love", true),
                    new Ringtone(159, R.raw.a159, R.drawable.a13, "Oriental", true),
                    new Ringtone(160, R.raw.a160, R.drawable.a37, "Sunset", true)            };

            try {
                // The capacity is only a sizing hint taken from the projection length. One
                // ContentValues is reused for every row and cleared after each insert.
                ContentValues cv = new ContentValues(RingtoneProviderMetaData.RingtoneTableMetaData.PROJECTION.length);
                // One transaction for all rows commits once instead of once per insert.
                db.beginTransaction();
                for (Ringtone ringtone : ringtones) {
                    // Because _id aliases the row id, the seeded ids 1 to 160 become the row ids
                    // that id URIs address.
                    cv.put("_id",
                            ringtone.getId());
                    cv.put("raw_id",
                            ringtone.getRingtoneId());
                    cv.put("image_id",
                            ringtone.getImageId());
                    cv.put("is_saved",
                            INIT_SAVED);
                    cv.put("name",
                            ringtone.getTitle());
                    cv.put("is_favorite",
                            INIT_FAVORITE);
                    // ContentValues.put is overloaded by value type, so the Java type that
                    // isNewId() returns decides how SQLite stores is_new.
                    cv.put("is_new",
                            ringtone.isNewId());

                    // The returned row id is not checked. A row that fails, for example on a
                    // duplicate _id, gives -1 and the loop goes on.
                    db.insert("ringtones", "_id", cv);
                    if (ringtone.getId()==1){
                        Log.e("1111",ringtone.toString());
                    }
                    // Clearing keeps a key set for one row from carrying into the next row's
                    // insert.
                    cv.clear();
                }
                // Without this call, endTransaction rolls back every seeded row.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                Log.e(TAG, "Cannot initialize the ringtones table.");
            } finally {
                // Runs on both paths. It commits when setTransactionSuccessful was reached and
                // rolls back when an exception skipped it.
                db.endTransaction();
            }
        }
    }
}
