package com.zalvitro.repository.products;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvitro.repository.categories.Category;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.utility.SecurityHelper;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

//  Simple OrmLite sqlCipher database manager
public class ProductDatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * The name and version match CategoryDatabaseHelper, so both helpers open one file. onCreate
     * runs only for whichever helper creates the file first.
     */
    private static final String DATABASE_NAME = "ICRM_ZALVITRO";
    private static final int DATABASE_VERSION = 4;


    private Dao<Product, Long> productItemDBS;
    private Dao<Category, Long> catItemDBS;
    private Dao<SubCat, Long> subItemDBS;
    private Dao<Limits, Long> limitItemDBS;

    public ProductDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    protected String getPassword() {
        // This string is the SQLCipher key for the file. It must come out the same on every run,
        // or the existing database cannot be opened.
        return SecurityHelper.getInstance().encrypt("DB_PASSWORD_PLACEHOLDER");
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Database will be created on application first launch.
        try {
            // All four creates share one try, so a failure skips every table after it and the
            // error is only printed. createTableIfNotExists leaves tables that already exist as
            // they are.
            TableUtils.createTableIfNotExists(connectionSource, Product.class);
            TableUtils.createTableIfNotExists(connectionSource, Category.class);
            TableUtils.createTableIfNotExists(connectionSource, SubCat.class);
            TableUtils.createTableIfNotExists(connectionSource, Limits.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the query, not only a missing table, gives false.
     */
    private boolean checkTableExist(SQLiteDatabase db, String tableName) {
        boolean isExist = false;
        try {
            db.query(tableName, null, null, null, null, null, null);
            isExist = true;
        } catch (Exception ex) {
        }
        return isExist;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        //ToDo: Update database
    }

    /**
     * Each DAO is fetched once and then kept in its field.
     */
    public Dao<Product, Long> getProductItemDAO() throws SQLException {
        if (productItemDBS == null) {
            productItemDBS = getDao(Product.class);
        }
        return productItemDBS;
    }

    public Dao<Category, Long> getCatsItemDAO() throws SQLException {
        if (catItemDBS == null) {
            catItemDBS = getDao(Category.class);
        }
        return catItemDBS;
    }

    public Dao<SubCat, Long> getSubItemDAO() throws SQLException {
        if (subItemDBS == null) {
            subItemDBS = getDao(SubCat.class);
        }
        return subItemDBS;
    }

    public Dao<Limits, Long> getLimitItemDao() throws SQLException {
        if (limitItemDBS == null) {
            limitItemDBS = getDao(Limits.class);
        }
        return limitItemDBS;
    }

    @Override
    public void close() {
        // Only the Product DAO cache is reset here; the Category, SubCat and Limits DAOs stay
        // cached after close.
        productItemDBS = null;
        super.close();
    }

    /**
     * Removes rows from the Product table only, and the table itself remains. Each clear method
     * empties just its own table.
     */
    public void clearTable() throws SQLException {
        ConnectionSource connectionSource = getConnectionSource();
        TableUtils.clearTable(connectionSource, Product.class);
    }

    public void clearSubTable() throws SQLException {
        ConnectionSource connectionSource = getConnectionSource();
        TableUtils.clearTable(connectionSource, SubCat.class);
    }

    public void clearCatTable() throws SQLException {
        ConnectionSource connectionSource = getConnectionSource();
        TableUtils.clearTable(connectionSource, Category.class);
    }

    public void clearLimitsTable() throws SQLException {
        ConnectionSource connectionSource = getConnectionSource();
        TableUtils.clearTable(connectionSource, Limits.class);
    }
}
