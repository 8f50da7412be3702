/*
 * Carries one page number, set by the constructor and read-only afterwards.
 */
package com.zalvitro.model.eventbus;

public class ChangeViewPagePage {
    private int pageNumber;

    public ChangeViewPagePage(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
