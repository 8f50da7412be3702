/*
 * Carries one returnable basket item for the return screen: its name, picture, unit price, the
 * count chosen for return and the total bought.
 */
package com.zalvitro.model;

/**
 * A basket item the customer may return, with the count chosen for return.
 */
public class ReturnItemsModel {
    private String name;
    private String pic;
    private long price;
    /**
     * The count picked for return. Nothing here keeps it between 0 and totalCount, so callers must
     * enforce that range.
     */
    private int count;
    private int totalCount;
    /**
     * Can be set but is never read back by any method here.
     */
    private int counted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCounted(int counted) {
        this.counted = counted;
    }
}
