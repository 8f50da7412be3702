/*
 * Binds MasterDatabase to City, makes sure the City table exists on construction, and adds a
 * substring search over city and province names.
 */
package com.zalvitro.repository.city;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDatabase;
import com.zalvitro.model.City;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class CityRepository<T extends City> extends MasterDatabase {
    CityRepository() {
        super(MasterApplication.getInstance());
        MODEL_CLASS = City.class;
        try {
            // MasterDatabase.onCreate makes no City table.
            TableUtils.createTableIfNotExists(getConnectionSource(), City.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<T> findByCityName(String theCityNameOrProvinceName) {
        try {
            Dao<T, String> dao = (Dao<T, String>) getDao(MODEL_CLASS);

            QueryBuilder<T, String> qb = dao.queryBuilder();

            // Matches rows whose CityName or ProvinceName contains the text, so "ran" becomes
            // "%ran%". A null argument becomes "%null%" through string concatenation.
            qb.where()
                    .like("CityName", "%" + theCityNameOrProvinceName + "%")
                    .or()
                    .like("ProvinceName", "%" + theCityNameOrProvinceName + "%");

            PreparedQuery<T> pq = qb.prepare();
            return dao.query(pq);
        } catch (Exception e) {
            return new ArrayList<T>();
        }
    }
}
