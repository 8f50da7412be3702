package com.zalvitro.utility.treeView.model;

import java.util.List;

/**
 * A checkable row of the filter tree (a category or a brand), with its id, title and optional
 * rows under it.
 */
public class SubLevel {
    private final int id;
    private final String title;
    private boolean checked;
    private boolean isExpanded = false;
    private List<SubLevel> subItems;

    public SubLevel(long id, String title) {
        // Category and brand ids come as long from the filter reply; the list screen's filter keeps them as int.
        this.id = (int) id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Rows under this one; null when it has none.
     */
    public List<SubLevel> getSubItems() {
        return subItems;
    }
}
