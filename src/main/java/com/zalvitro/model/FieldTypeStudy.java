/*
 * ORMLite-mapped field type with a name and an id, and toString yields the name.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

public class FieldTypeStudy  {
    @DatabaseField(generatedId = true)
    private long _id;
    /**
     * Package-private, unlike the other model's columns, so code in this package can reach it
     * without the accessors.
     */
    @DatabaseField
    String FieldTypeOfStudyName;
    @DatabaseField
    String FieldTypeOfStudyId;

    public String getFieldTypeOfStudyName() {
        return FieldTypeOfStudyName;
    }

    public void setFieldTypeOfStudyName(String fieldTypeOfStudyName) {
        FieldTypeOfStudyName = fieldTypeOfStudyName;
    }

    public String getFieldTypeOfStudyId() {
        return FieldTypeOfStudyId;
    }

    public void setFieldTypeOfStudyId(String fieldTypeOfStudyId) {
        FieldTypeOfStudyId = fieldTypeOfStudyId;
    }

    @Override
    public String toString() {
        // Returns null when no name was set.
        return FieldTypeOfStudyName;
    }
}
