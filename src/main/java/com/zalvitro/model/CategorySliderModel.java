package com.zalvitro.model;

/**
 * A slider image of a category page.
 */
public class CategorySliderModel {
    private String path;

    public String getPath() {
        return path;
    }
}
