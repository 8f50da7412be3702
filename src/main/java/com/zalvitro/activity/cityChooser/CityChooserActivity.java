/*
 * Lets the user pick a city and stores that city's coordinates. onCreate builds the views and the
 * grid adapter, then the presenter fetches cities and fillList appends them to items2. Tapping a
 * row selects that city and copies its lat and lng into fields. The choose button writes those
 * values to the "me" preferences and closes the screen, and the "most" header toggles its list's
 * visibility.
 */
package com.zalvitro.activity.cityChooser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.adapter.ChooseCityAdapter;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.interfaces.CityClickListener;
import com.zalvitro.model.CityChooserResponse;
import com.zalvitro.model.CityModel;

import java.util.ArrayList;

public class CityChooserActivity extends MasterActivity implements CistyChooserContract.View {
    private CistyChooserContract.Presenter mPresenter;
    private RecyclerView allCityReyclerVeiw, mostCityReyclerVeiw;
    private Button btnChoose;
    private RelativeLayout lMost, lAll;
    /**
     * Only getSampleItems uses this list; the grid on screen is fed from items2.
     */
    private ArrayList<CityModel> items = new ArrayList<>();
    private ArrayList<CityModel> items2 = new ArrayList<>();
    private ChooseCityAdapter myAdapter, myAdapter2;
    private CityClickListener listener, listener2;
    /**
     * Coordinates of the currently selected city. They are set by fillList's preselection or by a
     * tap, and saved by the choose button.
     */
    private double lng;
    private double lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_chooser);
        // initView must run before the presenter starts, so that myAdapter2 exists when fillList
        // notifies it.
        initView();
        ButterKnife.bind(this);

        mPresenter = new CityChooserPresenter(this);
        mPresenter.viewCreated();
    }

    private void initView() {


        SearchView searchView = findViewById(R.id.search);
        btnChoose = findViewById(R.id.btn_choose);
        // Keeps the search field expanded instead of collapsed to an icon, and the MAX_VALUE width
        // below lets it take all the space available.
        searchView.setIconifiedByDefault(false);

        searchView.setQueryHint("جستجو در اینجا");
        searchView.setMaxWidth(Integer.MAX_VALUE);
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();

                // Returning true marks the submit as handled once focus has left the field.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                CityChooserActivity.this.toast("ok", 0);

                // Returning false lets the SearchView apply its default handling of the text
                // change.
                return false;
            }
        };
        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A private preferences file named "me". Each value is written with its own apply
                // call.
                SharedPreferences preferences = getActivity().getSharedPreferences("me", Context.MODE_PRIVATE);
                // Values are narrowed to float because SharedPreferences stores no double. Both
                // stay 0.0 unless a city was clicked or preselected.
                preferences.edit().putFloat("lat", (float) lat).apply();
                preferences.edit().putFloat("lng", (float) lng).apply();
                LatLng latLng = new LatLng(lat, lng);


                CityChooserActivity.super.onBackPressed();
                finish();
            }
        });


        searchView.setOnQueryTextListener(queryTextListener);
        lMost = findViewById(R.id.l_most);
        mostCityReyclerVeiw = findViewById(R.id.most_recycler);
        lAll = findViewById(R.id.l_all);


        lMost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the "most" header switches its recycler between shown and gone.
                if (mostCityReyclerVeiw.getVisibility() == View.VISIBLE) {
                    mostCityReyclerVeiw.setVisibility(View.GONE);
                } else {
                    mostCityReyclerVeiw.setVisibility(View.VISIBLE);
                }
            }
        });

        lAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Handles taps on grid rows. It deselects every item in items2 and takes the tapped city's
        // lat and lng. For the "select" type it then toggles the tapped city, and because all
        // items were just cleared, that city ends up as the only selection. Any other type only
        // clears the selection.
        listener2 = new CityClickListener() {
            @Override
            public void onClick(View view, int position, CityModel p, String type) {
                // Each row is refreshed on its own with notifyItemChanged. If items2 is empty the
                // loop never runs, so lat and lng stay unchanged.
                for (int i = 0; i < items2.size(); i++) {
                    try {
                        items2.get(i).setSelected(false);
                        lat = p.getLat();
                        lng = p.getLng();
                        myAdapter2.notifyItemChanged(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                switch (type) {
                    case "select":

                        try {
                            p.setSelected(!p.isSelected());
                            myAdapter2.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        };


        myAdapter2 = new ChooseCityAdapter(items2, listener2);
        allCityReyclerVeiw = findViewById(R.id.all_recycler);
        // A two-column grid for the full city list.
        allCityReyclerVeiw.setLayoutManager(new GridLayoutManager(this, 2));
        allCityReyclerVeiw.setAdapter(myAdapter2);

    }

    /**
     * Builds four placeholder cities with the same name, selects the first, adds them to items and
     * refreshes myAdapter.
     */
    private void getSampleItems() {
        for (int i = 0; i < 4; i++) {
            CityModel p = new CityModel();

            if (i == 0)
                p.setSelected(true);
            else p.setSelected(false);

            p.setName("تهران");
            items.add(p);
        }

        myAdapter.notifyDataSetChanged();
    }

    /**
     * Works like getSampleItems but fills items2 and refreshes the grid adapter.
     */
    private void getSampleItems2() {
        for (int i = 0; i < 4; i++) {
            CityModel p = new CityModel();

            if (i == 0)
                p.setSelected(true);
            else p.setSelected(false);

            p.setName("تهران");
            items2.add(p);
        }

        myAdapter2.notifyDataSetChanged();
    }

    @Override
    public void fillList(CityChooserResponse cityChooserResponse) {
        // Rows are appended to items2 and earlier entries are kept. Index 1 starts selected, so a
        // list with fewer than two cities has no preselection. That preselection also sets lat
        // and lng.
        for (int i = 0; i < cityChooserResponse.getData().getCities().size(); i++) {
            CityModel model = new CityModel();
            if (i == 1)
                model.setSelected(true);
            else
                model.setSelected(false);
            // Each row copies the name, coordinates and id of city i from the response.
            model.setName(cityChooserResponse.getData().getCities().get(i).getName());
            model.setLat(cityChooserResponse.getData().getCities().get(i).getLat());
            model.setLng(cityChooserResponse.getData().getCities().get(i).getLng());
            model.setId(cityChooserResponse.getData().getCities().get(i).getId());
            items2.add(model);
            if (model.isSelected()) {
                lat = model.getLat();
                lng = model.getLng();
            }
        }
        // A full data-set refresh redraws every row, including earlier rows kept in items2.
        myAdapter2.notifyDataSetChanged();

    }

}
