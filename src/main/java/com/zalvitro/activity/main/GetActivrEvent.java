/*
 * Mutable holder for one integer count, exposed through a getter and setter.
 */
package com.zalvitro.activity.main;

public class GetActivrEvent {
    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
