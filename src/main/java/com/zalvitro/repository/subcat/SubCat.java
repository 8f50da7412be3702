package com.zalvitro.repository.subcat;

import com.j256.ormlite.field.DatabaseField;
import com.zalvitro.model.Category;

/**
 * Cached sub-category; create is the time (ms) it was stored, used to refresh the cache once a day.
 */
public class SubCat extends Category {
    @DatabaseField
    private long create;

    public long getCreate() {
        return create;
    }

    public void setCreate(long create) {
        this.create = create;
    }
}
