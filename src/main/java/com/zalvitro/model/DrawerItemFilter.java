/*
 * Entry described by a title, icon, type and id. All four are set once in the constructor and
 * exposed only through getters.
 */
package com.zalvitro.model;

public class DrawerItemFilter {
    String title;
    /**
     * icon and id are boxed Integer and may be null, while type is a primitive int that is always
     * present.
     */
    Integer icon;
    int type;
    Integer id;

    public DrawerItemFilter(String title, Integer icon, int type, Integer id) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public Integer getId() {
        return id;
    }
}
