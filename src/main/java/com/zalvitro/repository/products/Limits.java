/*
 * Defines the ORMLite entity mapped to the "limits" table, where each row holds a category id, a
 * store type id, a maximum order amount and a name, with plain getters and setters.
 */
package com.zalvitro.repository.products;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "limits")
public class Limits {

    /**
     * generatedId lets the database assign theId when the row is created, and ORMLite then writes
     * the value back into the object.
     */
    @DatabaseField(generatedId = true)
    private int theId;

    @DatabaseField
    private long categoryId;
    @DatabaseField
    private int storeTypeId;
    @DatabaseField
    private int maximumOrder;
    @DatabaseField
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTheId() {
        return theId;
    }

    public void setTheId(int theId) {
        this.theId = theId;
    }

    public long getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(long id) {
        categoryId = id;
    }

    public int getStoreTypeId() {
        return storeTypeId;
    }
    public void setStoreTypeId(int id) {
        storeTypeId = id;
    }

    public int getMaximumOrder() {
        return maximumOrder;
    }
    public void setMaximumOrder(int amount) {
        maximumOrder = amount;
    }

}
