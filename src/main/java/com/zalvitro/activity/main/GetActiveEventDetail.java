/*
 * Holds one integer count, read and written through its accessors.
 */
package com.zalvitro.activity.main;

public class GetActiveEventDetail {
    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
