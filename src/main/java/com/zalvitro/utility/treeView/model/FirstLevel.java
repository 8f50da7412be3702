/*
 * Plain holder for a top-level tree node: a title, its list of SubLevel children and an expanded
 * flag. It computes nothing itself. The flag starts false, and the title and children stay null
 * until they are set.
 */
package com.zalvitro.utility.treeView.model;

import java.util.List;

public class FirstLevel {
    private String title;
    private List<SubLevel> subCategories;
    private boolean isExpanded = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SubLevel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubLevel> subCategories) {
        this.subCategories = subCategories;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
