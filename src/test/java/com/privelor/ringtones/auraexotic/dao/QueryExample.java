/*
 * Queries the Robolectric application's ContentResolver for one Uri and prints every row it gets
 * back as space-separated name=value pairs. The Uri comes from the uri system property, and
 * without it the ringtones collection is used.
 */
package com.privelor.ringtones.auraexotic.dao;

import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the provider in its host and prints the rows it returns for the Uri in -Duri, one row a
 * line. Run it as the README shows; a plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryExample {
    @Test
    public void printRows() {
        Uri uri = Uri.parse(System.getProperty("uri",
                RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI.toString()));
        // A null projection asks for every column, and try-with-resources closes the cursor even
        // when printing throws.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, null, null, null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Only the first pair gets no leading space, so a row reads _id=1 raw_id=…
                    // with single spaces; a SQL NULL comes back from getString as null and prints
                    // as the text null.
                    row.append(i == 0 ? "" : " ").append(c.getColumnName(i)).append('=').append(c.getString(i));
                }
                System.out.println(row);
            }
        }
    }
}
