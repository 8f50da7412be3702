package com.zalvitro.repository.subcat;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.zalvitro.repository.products.ProductDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads and writes SubCat rows through ProductDatabaseHelper's SubCat DAO. Rows are matched by the name
 * column, as in CategoryDatabaseManager.
 */
public class SubCatDatabaseManager {
    private static SubCatDatabaseManager INSTANCE = null;
    private static final String NAME = "name";

    private Dao<SubCat, Long> subCatDao;

    public SubCatDatabaseManager(Context context) {
        ProductDatabaseHelper productDatabaseHelper = OpenHelperManager.getHelper(context, ProductDatabaseHelper.class);
        try {
            subCatDao = productDatabaseHelper.getSubItemDAO();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static SubCatDatabaseManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SubCatDatabaseManager(context);
        }
        return INSTANCE;
    }

    /**
     * Returns 0 after a new insert, and 1 when the name already exists (the row is replaced only with
     * replaceExisting). Returns -1 when the DAO is missing or SQL fails.
     */
    public int insertUserItem(SubCat subCat, boolean replaceExisting) {
        try {
            if (subCatDao == null) {
                return -1;
            }
            String name = subCat.getName() != null ? subCat.getName() : "";
            if (subCatDao.queryBuilder().where().eq(NAME, name).countOf() > 0) {
                if (replaceExisting) {
                    deleteUser(name);
                    subCatDao.create(subCat);
                }
                return 1;
            }
            subCatDao.create(subCat);
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Deletes the rows with this name. Returns 0 once delete runs, -1 when the DAO is missing or SQL fails.
     */
    public int deleteUser(String name) {
        try {
            if (subCatDao == null) {
                return -1;
            }
            DeleteBuilder<SubCat, Long> deleteBuilder = subCatDao.deleteBuilder();
            deleteBuilder.where().eq(NAME, name);
            deleteBuilder.delete();
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns null, not an empty list, when the DAO is missing or the query fails.
     */
    public List<SubCat> getAllSubs() {
        try {
            if (subCatDao == null) {
                return null;
            }
            return subCatDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
