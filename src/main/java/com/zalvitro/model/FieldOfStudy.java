/*
 * ORMLite-mapped field of study with an id, a display name and the id of its field type, all
 * stored as strings. toString returns the name, so anything that renders the object as text shows
 * the name.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

public class FieldOfStudy   {
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private String FieldOfStudyId;
    public String getFieldOfStudyId() {
        return FieldOfStudyId;
    }
    public void setFieldOfStudyId(String fieldOfStudyId) {
        FieldOfStudyId = fieldOfStudyId;
    }
    public String getFieldOfStudyName() {
        return FieldOfStudyName;
    }
    public void setFieldOfStudyName(String fieldOfStudyName) {
        FieldOfStudyName = fieldOfStudyName;
    }
    public String getFieldTypeOfStudyId() {
        return FieldTypeOfStudyId;
    }
    public void setFieldTypeOfStudyId(String fieldTypeOfStudyId) {
        FieldTypeOfStudyId = fieldTypeOfStudyId;
    }
    /**
     * These columns still map even though they sit below the accessors, because ORMLite reads the
     * annotations regardless of where they appear.
     */
    @DatabaseField
    private String FieldOfStudyName;
    @DatabaseField
    private String FieldTypeOfStudyId;

    @Override
    public String toString() {
        // Returns null when no name was set.
        return FieldOfStudyName;
    }
}
