/*
 * Gathers the constants that callers of the ringtone provider share: the collection Uri and the
 * full column list, nested in RingtoneTableMetaData so the tests query and compare columns without
 * spelling them out again.
 */
package com.privelor.ringtones.auraexotic.dao;

import android.net.Uri;

public class RingtoneProviderMetaData {

    public static final class RingtoneTableMetaData {
        /**
         * The collection Uri that RingtoneProvider routes as RINGTONES.
         */
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.privelor.ringtones.auraexotic.provider.ringtone/ringtones");

        /**
         * Every column of the ringtones table, in the order that RINGTONES_TABLE_CREATE makes them.
         */
        public static final String[] PROJECTION = {
                "_id", "raw_id", "image_id", "is_saved", "name", "is_favorite", "is_playing", "is_new"
        };
    }
}
