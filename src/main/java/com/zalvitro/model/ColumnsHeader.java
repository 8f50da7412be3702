/*
 * Plain holder for one column's id, caption and optional flag. Each value is read and written
 * through its own getter and setter, and nothing is checked or derived.
 */
package com.zalvitro.model;

public class ColumnsHeader {

    private String ColumnId;
    private String ColumnCaption;
    /**
     * Starts as false until set, and the getter is named getColumnIsOptional rather than using an
     * is prefix.
     */
    private boolean ColumnIsOptional;

    public String getColumnId() {
        return ColumnId;
    }

    public void setColumnId(String columnId) {
        ColumnId = columnId;
    }

    public String getColumnCaption() {
        return ColumnCaption;
    }

    public void setColumnCaption(String columnCaption) {
        ColumnCaption = columnCaption;
    }

    public boolean getColumnIsOptional() {
        return ColumnIsOptional;
    }

    public void setColumnIsOptional(boolean columnIsOptional) {
        ColumnIsOptional = columnIsOptional;
    }
}
