package com.zalvitro.repository.products;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * Works on Limits rows (the maximum order count of a category in a store type) through
 * ProductDatabaseHelper's Limits DAO.
 */
public class LimitsDatabaseManager {
    private static LimitsDatabaseManager INSTANCE = null;

    private Dao<Limits, Long> limitsDao;
    private ProductDatabaseHelper productDatabaseHelper;

    public LimitsDatabaseManager(Context context) {
        productDatabaseHelper = OpenHelperManager.getHelper(context, ProductDatabaseHelper.class);
        try {
            limitsDao = productDatabaseHelper.getLimitItemDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static LimitsDatabaseManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new LimitsDatabaseManager(context);
        }
        return INSTANCE;
    }

    /**
     * Returns 0 when the Limits table was cleared, and -1 when the clear fails.
     */
    public int clearAllLimitsData() {
        try {
            productDatabaseHelper.clearLimitsTable();
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Stores the row and returns its generated id, or -1 when SQL fails. With replaceExisting, rows of the
     * same category and store type are deleted first.
     */
    public long insertUserItem(Limits limits, boolean replaceExisting) {
        try {
            if (limitsDao == null) {
                return -1;
            }
            if (replaceExisting) {
                DeleteBuilder<Limits, Long> deleteBuilder = limitsDao.deleteBuilder();
                deleteBuilder.where().eq("categoryId", limits.getCategoryId()).and().eq("storeTypeId", limits.getStoreTypeId());
                deleteBuilder.delete();
            }
            limitsDao.create(limits);
            return limits.getTheId();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns null, not an empty list, when the DAO is missing or the query fails.
     */
    public List<Limits> getAllUsers() {
        try {
            if (limitsDao == null) {
                return null;
            }
            return limitsDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
