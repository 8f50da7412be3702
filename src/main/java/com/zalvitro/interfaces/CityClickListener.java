/*
 * Click callback carrying the view, the position, the city model and a type string.
 */
package com.zalvitro.interfaces;

import android.view.View;

import com.zalvitro.model.CityModel;

public interface CityClickListener {
    void onClick(View view, int position, CityModel cityModel, String type);
}
