package com.zalvitro.repository.categories;

import com.j256.ormlite.field.DatabaseField;

/**
 * Cached root category; created is the time (ms) it was stored, used to refresh the cache once a day.
 */
public class Category extends com.zalvitro.model.Category {
    @DatabaseField
    private long created;

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }
}
