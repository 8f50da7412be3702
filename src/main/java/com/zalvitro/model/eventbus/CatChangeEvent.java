package com.zalvitro.model.eventbus;

import com.zalvitro.model.Category;

import java.util.List;

/**
 * Posted when the root categories were loaded, carrying them to the category tab.
 */
public class CatChangeEvent {
    private List<Category> list;

    public List<Category> getList() {
        return list;
    }

    public CatChangeEvent(List<Category> list) {
        this.list = list;
    }
}
