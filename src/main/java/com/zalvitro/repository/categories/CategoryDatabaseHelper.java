package com.zalvitro.repository.categories;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvitro.utility.SecurityHelper;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

//  Simple OrmLite sqlCipher database manager
public class CategoryDatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * The file name and version match ProductDatabaseHelper, so both helpers open one database
     * file. onCreate runs only for whichever helper creates the file first, and this helper
     * creates only the Category table.
     */
    private static final String DATABASE_NAME = "ICRM_ZALVITRO";
    private static final int DATABASE_VERSION = 4;

    private Dao<Category, Long> productItemDBS;

    public CategoryDatabaseHelper(Context context) {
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
            // createTableIfNotExists leaves an existing table alone. A failure is only printed,
            // not rethrown.
            TableUtils.createTableIfNotExists(connectionSource, Category.class);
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

    public Dao<Category, Long> getCatItemDAO() throws SQLException {
        if (productItemDBS == null) {
            productItemDBS = getDao(Category.class);
        }
        return productItemDBS;
    }

    @Override
    public void close() {
        // Drops the cached DAO so the next getCatItemDAO call fetches it again.
        productItemDBS = null;
        super.close();
    }

    public void clearTable() throws SQLException {
        ConnectionSource connectionSource = getConnectionSource();
        TableUtils.clearTable(connectionSource, Category.class);
    }
}
