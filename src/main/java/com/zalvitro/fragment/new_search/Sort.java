package com.zalvitro.fragment.new_search;

/**
 * The chosen product order: a value of the server's "ProductSort" list and its name. The default, -1, sends no
 * sort (ProductFilterConnectionNew leaves the key out), so the server's own order applies.
 */
public class Sort {

    private int id = -1;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
