/*
 * Plain holder for one selectable reason: an int id, its title, and whether it is currently
 * marked. clicked starts false and changes only through setClicked.
 */
package com.zalvitro.fragment.transaction.details;

public class ReasonModel {

    private int id;
    private String title;
    private boolean clicked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
