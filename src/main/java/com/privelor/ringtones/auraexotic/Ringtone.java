/*
 * Holds one seeded ringtone as fixed values: a row id, a sound resource id, an image resource id,
 * a title and a new flag, which isNewId turns into the 0 or 1 kept in the is_new column.
 */
package com.privelor.ringtones.auraexotic;

/**
 * One seeded ringtone: its row id, its sound (R.raw) and image (R.drawable) resources and its name.
 */
public class Ringtone {
    private final int id;
    private final int ringtoneId;
    private final int imageId;
    private final String title;
    private final boolean isNew;

    /**
     * Builds a ringtone that is not new, so isNewId returns 0 for it.
     */
    public Ringtone(int id, int ringtoneId, int imageId, String title) {
        this(id, ringtoneId, imageId, title, false);
    }

    public Ringtone(int id, int ringtoneId, int imageId, String title, boolean isNew) {
        this.id = id;
        this.ringtoneId = ringtoneId;
        this.imageId = imageId;
        this.title = title;
        this.isNew = isNew;
    }

    public int getId() {
        return id;
    }

    public int getRingtoneId() {
        return ringtoneId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The value of the is_new column: 1 for a ringtone built as new, else 0.
     */
    public int isNewId() {
        return isNew ? 1 : 0;
    }
}
