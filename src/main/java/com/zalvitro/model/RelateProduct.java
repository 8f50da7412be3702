/*
 * Holds a category id and its sub-categories, each of which names the sub-category and lists its
 * Products.
 */
package com.zalvitro.model;

import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Products of a category, grouped by sub-category, shown on the home page.
 */
public class RelateProduct {
    private int categoryId;
    private List<SubCategoriesBean> subCategories;

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public List<SubCategoriesBean> getSubCategories() {
        return subCategories;
    }

    public static class SubCategoriesBean {
        private String categoryName;
        private List<Products> products;

        public String getCategoryName() {
            return categoryName;
        }

        public List<Products> getProducts() {
            return products;
        }
    }
}
