/*
 * Wraps an encrypted SQLite file in an ORMLite helper. The constructor opens it writable with the
 * key from getPassword, onCreate and onUpgrade manage the tables, and a subclass fixes MODEL_CLASS
 * so the instance CRUD methods act on one entity's table. Those instance methods run
 * synchronously, catch every exception, log it and return 0, null, false, an empty list or the
 * count reached so far. The static helpers instead wrap a DAO or query-builder call in a deferred
 * Observable, so the query runs only on subscription and on whatever scheduler the caller picks.
 */
package com.zalvitro.base;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvitro.model.Place;
import com.zalvitro.model.Pref;
import com.zalvitro.model.User;
import com.zalvitro.repository.categories.Category;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.utility.SecurityHelper;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Encrypted database, opened with the password returned by getPassword()
 *
 */

public class MasterDatabase<T> extends OrmLiteSqliteOpenHelper {
    private Context context;
    public static final String DB_NAME = "ICRM_ZALVITRO";
    private static final int DB_VERSION = 4;
    /**
     * Entity class that every instance CRUD method passes to getDao; a subclass must assign it
     * before calling any of them, since the base constructor leaves it unset.
     */
    protected Class<T> MODEL_CLASS;


    /**
     * getPassword is invoked here while construction is still running, so an override of it cannot
     * rely on fields a subclass sets in its own constructor; context is stored only after the
     * database is opened.
     */
    protected MasterDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

        //encrypt open database
        getWritableDatabase(getPassword());
        this.context = context;
    }

    /**
     * Each static helper defers the DAO call with fromCallable: nothing touches the database until
     * subscription, and a thrown SQLException reaches the subscriber as onError.
     */
    public static <T, ID> Observable<List<T>> queryForAll(Dao<T, ID> dao) {
        return Observable.fromCallable(() -> dao.queryForAll());
    }

    public static <T, ID> Observable<List<T>> queryForAll(RuntimeExceptionDao<T, ID> dao) {
        return Observable.fromCallable(() -> dao.queryForAll());
    }

    public static <T, ID> Observable<List<T>> query(Where<T, ID> dao) {
        return Observable.fromCallable(() -> dao.query());
    }

    public static <T, ID> Observable<List<T>> query(QueryBuilder<T, ID> dao) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return dao.query();
            }
        });
    }

    /**
     * When no row matches, queryForFirst returns null, which RxJava 2's fromCallable turns into
     * onError with a NullPointerException instead of an empty completion; the same holds for the
     * other queryForFirst overload and for queryForId with an unknown id.
     */
    public static <T, ID> Observable<T> queryForFirst(Where<T, ID> dao) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return dao.queryForFirst();
            }
        });
    }


    public static <T, ID> Observable<T> queryForFirst(QueryBuilder<T, ID> dao) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return dao.queryForFirst();
            }
        });
    }

    public static <T, ID> Observable<T> queryForId(Dao<T, ID> dao, ID id) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return dao.queryForId(id);
            }
        });
    }

    public static <T, ID> Observable<T> queryForId(RuntimeExceptionDao<T, ID> dao, ID id) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return dao.queryForId(id);
            }
        });
    }

    public static <T, ID> Observable<List<T>> queryForEq(Dao<T, ID> dao, String field, Object value) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return dao.queryForEq(field, value);
            }
        });
    }

    public static <T, ID> Observable<List<T>> queryForEq(RuntimeExceptionDao<T, ID> dao, String field, Object value) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return dao.queryForEq(field, value);
            }
        });
    }

    /**
     * Creates the seven entity tables only where they do not already exist, so tables already in
     * the file keep their rows; an exception stops the remaining creates at that point.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, User.class);
            TableUtils.createTableIfNotExists(connectionSource, Place.class);
            TableUtils.createTableIfNotExists(connectionSource, Pref.class);

            TableUtils.createTableIfNotExists(connectionSource, Product.class);
            TableUtils.createTableIfNotExists(connectionSource, Category.class);
            TableUtils.createTableIfNotExists(connectionSource, SubCat.class);
            TableUtils.createTableIfNotExists(connectionSource, Limits.class);

        } catch (Exception e) {
        }
    }

    /**
     * On a version change only the User, Place and Pref tables are dropped, with ignoreErrors set
     * so a missing table is skipped, and then recreated empty; Product, Category, SubCat and
     * Limits keep their schema and data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        try {
            TableUtils.dropTable(this.getDao(User.class), true);
            TableUtils.dropTable(this.getDao(Place.class), true);
            TableUtils.dropTable(this.getDao(Pref.class), true);
        } catch (Exception e) {

        }
        try {
            TableUtils.createTable(connectionSource, User.class);
            TableUtils.createTable(connectionSource, Place.class);
            TableUtils.createTable(connectionSource, Pref.class);
        } catch (SQLException e) {
        }
    }


    /**
     * Return the database password to access it securely. The product and category helpers open
     * the same file with this password.
     */
    @Override
    protected String getPassword() {
        // The returned value is the cipher key the constructor opens the file with, so any change
        // to the input string or to SecurityHelper's encrypt output leaves an existing file
        // unreadable under the new key.
        return SecurityHelper.getInstance().encrypt("DATABASE_PASSWORD_PLACEHOLDER");
    }


    /**
     * Inserts one row through the MODEL_CLASS DAO and returns ORMLite's changed-row count,
     * normally 1; on failure the error is logged under the entity's class name and 0 is returned.
     */
    public int create(T t) {

        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.create(t);
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
            Log.d("DbDebug", DB_NAME);
            Log.d("DbDebug", "" + e.getMessage());
        }

        return res;
    }


    /**
     * Runs an unfiltered query and takes its first row; returns null both for an empty table and
     * for a failed query, so callers cannot tell the two apart.
     */
    public T getFirst() {

        T res = null;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.queryForFirst(dao.queryBuilder().prepare());
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    /**
     * Starts from an empty list so a failing query yields an empty list rather than null.
     */
    public List<T> getAll() {

        List<T> res = new ArrayList<>();

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.queryForAll();
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    public int update(T t) {

        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.update(t);
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    /**
     * Updates items one at a time and sums the row counts; if the third of five items throws, the
     * first two updates stay applied, the loop stops and 2 is returned.
     */
    public int update(List<T> ts) {

        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            for (int i = 0; i < ts.size(); i++) {
                res += dao.update(ts.get(i));
            }
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    /**
     * Deletes every row of MODEL_CLASS's table but keeps the table itself; true means the clear
     * finished, false that an exception was logged.
     */
    public Boolean clearTable() {
        try {
            TableUtils.clearTable(getConnectionSource(), MODEL_CLASS);
            return true;
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }
        return false;
    }

    /**
     * Inserts the whole list with a single DAO call and returns the count ORMLite reports, or 0 if
     * that call throws.
     */
    public int create(List<T> ts) {
        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.create(ts);
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    public int delete(List<T> t) {
        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.delete(t);
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    /**
     * The cast to T is unchecked because T is erased, so it never fails at this line; the object
     * reaches the DAO as is.
     */
    public int delete(Object t) {
        int res = 0;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.delete((T) t);
        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }


    /**
     * Matches rows whose column named by target equals value and returns the first, or null for no
     * match or failure; target is passed to eq as a column name.
     */
    public Object getByField(Object value, String target) {

        Object res = null;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.queryForFirst(dao.queryBuilder().where()
                    .eq(target, value)
                    .prepare());

        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
        }

        return res;
    }

    /**
     * Unlike getByField this returns every match; on failure it returns a fresh empty list, so the
     * exception path never yields null.
     */
    public List getListByField(Object value, String target) {

        List res = null;

        try {
            Dao<T, Long> dao = this.getDao(MODEL_CLASS);
            res = dao.query(dao.queryBuilder().where()
                    .eq(target, value)
                    .prepare());

        } catch (Exception e) {
            Log.d(MODEL_CLASS.getName(), e.getMessage());
            return new ArrayList();
        }

        return res;
    }
}
