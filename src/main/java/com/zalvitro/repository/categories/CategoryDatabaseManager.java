/*
 * Reads and writes Category rows by their name column through a Category DAO taken from
 * ProductDatabaseHelper, which OpenHelperManager shares among its users. getInstance builds one
 * manager lazily, and releaseDB returns the helper and clears the instance so that the next
 * getInstance acquires the helper again. Methods report results as int codes or null instead of
 * throwing.
 */
package com.zalvitro.repository.categories;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.zalvitro.repository.products.ProductDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class CategoryDatabaseManager {
    private static CategoryDatabaseManager INSTANCE = null;
    private static String NAME = "name";
    private static String Quantity = "shoppingCartQuantity";

    private final String TAG = getClass().getSimpleName();
    private final Context mContext;
    private ProductDatabaseHelper productDatabaseHelper;
    private Dao<Category, Long> productItemDao;

    public CategoryDatabaseManager(Context mContext) {
        Log.i(TAG, "DatabaseManager");
        this.mContext = mContext;
        // OpenHelperManager counts each getHelper call, and the releaseHelper call in releaseDB
        // balances this one.
        productDatabaseHelper = OpenHelperManager.getHelper(mContext, ProductDatabaseHelper.class);
        try {
            // If this throws, productItemDao stays null, and deleteUser and getAllCats then return
            // -1 and null.
            productItemDao = productDatabaseHelper.getCatsItemDAO();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static CategoryDatabaseManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CategoryDatabaseManager(context);
        }
        return INSTANCE;
    }

    public void releaseDB() {
        // The null check on the helper makes a second releaseDB call do nothing, so one manager
        // never calls releaseHelper twice.
        if (productDatabaseHelper != null) {
            OpenHelperManager.releaseHelper();
            productDatabaseHelper = null;
            INSTANCE = null;
        }
    }

    /**
     * Returns 0 once every Category row is cleared, and -1 after releaseDB or on SQLException.
     */
    public int clearAllData() {
        try {
            if (productDatabaseHelper == null) {
                return -1;
            }
            productDatabaseHelper.clearCatTable();
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * True when at least one row's name column equals name. A SQLException leaves count at 0, so
     * the result reads as false.
     */
    public boolean isUserExisting(String name) {
        QueryBuilder<Category, Long> builder = productItemDao.queryBuilder();
        long count = 0;
        try {
            count = builder.where().eq(NAME, name).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count > 0;
    }

    /**
     * Returns 0 when a new row is created, 1 when the name is already stored, and -1 when the DAO
     * is missing or a SQLException occurs. Example: with a row named "Fruit" stored and
     * replaceExisting true, every "Fruit" row is deleted, productItem is created and 1 is
     * returned; with replaceExisting false nothing changes and 1 is still returned.
     */
    public int insertUserItem(Category productItem, boolean replaceExisting) {
        try {
            productItemDao.updateBuilder();

            // A null name is looked up, and deleted, as the empty string.
            String name = productItem.getName() != null ? productItem.getName() : "";

            if (productItemDao == null) {
                return -1;
            }

            if (isUserExisting(name)) {
                Log.i(TAG, "this user exist");
                if (replaceExisting) {
                    deleteUser(name);
                    productItemDao.create(productItem);
                }
                return 1;
            } else {
                productItemDao.create(productItem);
                return 0;
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Deletes every row whose name equals userName and returns 0. A null name gives -1 without
     * touching the table.
     */
    public int deleteUser(String userName) {
        try {
            if (productItemDao == null || userName == null) {
                return -1;
            }
            DeleteBuilder<Category, Long> deleteBuilder = productItemDao.deleteBuilder();
            if (userName != null || !userName.isEmpty()) {
                deleteBuilder.where().eq(NAME, userName);
            }
            deleteBuilder.delete();
            Log.i(TAG, "user deleted");
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns all Category rows, or null if the DAO is missing or the query fails.
     */
    public List<Category> getAllCats() {
        try {
            if (productItemDao == null) {
                return null;
            }
            return productItemDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
