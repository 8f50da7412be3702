/*
 * Holds the reply listing the cities the shop serves. The body sits in a DataBean whose cities
 * list gives each city's id, name and centre coordinates. No type here has setters, so callers
 * only read it.
 */
package com.zalvitro.model;

import java.util.List;

/**
 * Reply of the city chooser (GetCitiesV2): the cities the shop serves, each with its centre.
 */
public class CityChooserResponse extends BaseServerResponse {
    private DataBean data;

    /**
     * Narrows the inherited getData to return DataBean, so callers reach the city list without a
     * cast.
     */
    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CitiesBean> cities;

        public List<CitiesBean> getCities() {
            return cities;
        }

        public static class CitiesBean {
            private long id;
            private String name;
            private double lat;
            private double lng;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
