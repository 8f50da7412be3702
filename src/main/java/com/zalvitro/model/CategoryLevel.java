package com.zalvitro.model;

/**
 * The level (and name) of a category opened from a link.
 */
public class CategoryLevel {
    private int level;
    private String name;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
