package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * City (or sector / sector part) row of the city lists; stored by CityBL under the columns CityId, CityName, ProvinceName.
 */
public class City {
    @DatabaseField(columnName = "CityId")
    private long id;
    @DatabaseField(columnName = "CityName")
    private String name;
    @DatabaseField(columnName = "ProvinceName")
    private String provinceName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
