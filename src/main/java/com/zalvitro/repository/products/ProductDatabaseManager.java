/*
 * Manages Product rows keyed by their name column through the Product DAO of the shared
 * ProductDatabaseHelper. getInstance builds one manager lazily, and releaseDB hands the helper
 * back and drops that instance, so the next getInstance acquires the helper anew. Clear, delete
 * and list report failure through -1 or null instead of exceptions.
 */
package com.zalvitro.repository.products;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class ProductDatabaseManager {
    private static ProductDatabaseManager INSTANCE = null;
    private static String NAME = "name";
    private static String Quantity = "shoppingCartQuantity";

    private final String TAG = getClass().getSimpleName();
    private final Context mContext;
    private ProductDatabaseHelper productDatabaseHelper;
    private Dao<Product, Long> productItemDao;

    public ProductDatabaseManager(Context mContext) {
        Log.i(TAG, "DatabaseManager");
        this.mContext = mContext;
        // OpenHelperManager keeps a use count for the helper, and the single releaseHelper call in
        // releaseDB matches this getHelper.
        productDatabaseHelper = OpenHelperManager.getHelper(mContext, ProductDatabaseHelper.class);
        try {
            // On SQLException productItemDao stays null, and deleteUser and getAllUsers then
            // return -1 and null.
            productItemDao = productDatabaseHelper.getProductItemDAO();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ProductDatabaseManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ProductDatabaseManager(context);
        }
        return INSTANCE;
    }

    public void releaseDB() {
        if (productDatabaseHelper != null) {
            OpenHelperManager.releaseHelper();
            productDatabaseHelper = null;
            // Clearing INSTANCE after the release stops getInstance from handing out a manager
            // whose helper is gone.
            INSTANCE = null;
        }
    }

    /**
     * Returns 0 after every Product row is deleted, and -1 once the manager is released or on
     * SQLException.
     */
    public int clearAllData() {
        try {
            if (productDatabaseHelper == null) {
                return -1;
            }
            productDatabaseHelper.clearTable();
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Counts rows whose name column equals name. A SQLException leaves the count at 0, which reads
     * as not existing.
     */
    public boolean isUserExisting(String name) {
        QueryBuilder<Product, Long> builder = productItemDao.queryBuilder();
        long count = 0;
        try {
            count = builder.where().eq(NAME, name).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count > 0;
    }

    /**
     * Returns 0 when a new row is created, 1 when the name is already present, and -1 on a missing
     * DAO or SQLException. Example: with "Milk" stored, replaceExisting true deletes every "Milk"
     * row and creates productItem, returning 1; replaceExisting false leaves the table as it is
     * and still returns 1.
     */
    public int insertUserItem(Product productItem, boolean replaceExisting) {
        try {
            productItemDao.updateBuilder();

            // A null name is matched, and deleted, as the empty string.
            String name = productItem.getName() != null ? productItem.getName() : "";
            if (productItem.getShoppingCartQuantity() != -1) {
                productItem.getShoppingCartQuantity();
            }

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
     * Removes every row whose name equals userName and returns 0. A null name gives -1.
     */
    public int deleteUser(String userName) {
        try {
            if (productItemDao == null || userName == null) {
                return -1;
            }
            DeleteBuilder<Product, Long> deleteBuilder = productItemDao.deleteBuilder();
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
     * Returns every Product row, or null if the DAO is missing or the query throws.
     */
    public List<Product> getAllUsers() {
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
