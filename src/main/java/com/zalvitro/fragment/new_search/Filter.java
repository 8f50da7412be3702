/*
 * Holds the criteria as plain mutable state with no checks. The getters return the stored lists
 * themselves, so adding to getCategoryIds() changes this filter directly.
 */
package com.zalvitro.fragment.new_search;

import java.util.ArrayList;
import java.util.List;

/**
 * The search filter: chosen categories and brands, a price range (0 = no bound) and "only what is in stock".
 */
public class Filter {

    /**
     * Both id lists start empty rather than null. The setters accept any list they are given, null
     * included.
     */
    private List<Long> categoryIds = new ArrayList<>();
    private List<Long> brandIds = new ArrayList<>();
    private boolean hasQuantity;
    private long minPrice;
    private long maxPrice;

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public boolean hasQuantity() {
        return hasQuantity;
    }

    public void setHasQuantity(boolean hasQuantity) {
        this.hasQuantity = hasQuantity;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void clear() {
        // Creates new lists instead of clearing the old ones, so a list handed out earlier, or
        // passed to a setter, keeps its contents.
        categoryIds = new ArrayList<>();
        brandIds = new ArrayList<>();
        hasQuantity = false;
        minPrice = 0;
        maxPrice = 0;
    }
}
