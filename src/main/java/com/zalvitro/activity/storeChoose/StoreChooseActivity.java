/*
 * Shows a single-choice list of store options in a RecyclerView, filled with four sample records
 * built locally. onCreate inflates the layout, wires up the list, then creates the presenter and
 * tells it the view exists. The click listener, the adapter and the activity share the items list,
 * so records are changed in place and the adapter is told which rows changed.
 */
package com.zalvitro.activity.storeChoose;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.adapter.StoreChooserAdapter;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.interfaces.StoreChooseClickListener;
import com.zalvitro.model.StoreChooseModelRec;

import java.util.ArrayList;

public class StoreChooseActivity extends MasterActivity implements StoreChooseContract.View {

    private StoreChooseContract.Presenter mPresenter;
    private RecyclerView storeRecyclerView;
    private StoreChooserAdapter myAdapter;
    private ArrayList<StoreChooseModelRec> items = new ArrayList<>();
    private LinearLayout lAdd;
    private StoreChooseClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_choose);
        // initView has to run after setContentView, because findViewById only finds views in the
        // inflated layout.
        initView();
        ButterKnife.bind(this);
        mPresenter = new StoreChoosePresenter(this);
        mPresenter.viewCreated();

    }
    private void initView() {
        // Clears every record and then, only for the "select" action, toggles the clicked one. The
        // loop has just cleared that item, so if it is in items it always ends up selected and at
        // most one row stays selected. Any other name leaves every row deselected. name must not
        // be null.
        listener = (view, position, item,  name) -> {

            for (int i = 0; i < items.size(); i++) {
                //deselect every item so the previous selection is discarded
                    items.get(i).setSelected(false);
                    myAdapter.notifyItemChanged(i);
                }

            if (name.equals("select")) {
                //toggle the clicked item's selection and update it
                    item.setSelected(!item.isSelected());
                    myAdapter.notifyItemChanged(position);
                }
            };
            // The listener has to exist before this line, because the adapter receives it when it
            // is constructed.
            myAdapter = new StoreChooserAdapter(items, listener);
            storeRecyclerView = findViewById(R.id.recyclerView);
            storeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            storeRecyclerView.setAdapter(myAdapter);
            // Runs last because it calls myAdapter, which must already be built.
            getSampleItems();
        }
    private void getSampleItems() {
        for (int i = 0; i < 4; i++) {

            StoreChooseModelRec mRecModel = new StoreChooseModelRec();
            // Of the four records, only index 1 starts selected and gets its own text; indexes 0,
            // 2 and 3 share one set of text.
            if (i == 1) {
                mRecModel.setSelected(true);
                mRecModel.setStoreType("\u0627\u06a9\u0627\u0644\u0627");
                mRecModel.setDes("\u0628\u0627 \u0628\u06cc\u0634 \u0627\u0632 500 \u0642\u0644\u0645 \u062a\u0646\u0648\u0639 \u06a9\u0627\u0644\u0627");
                mRecModel.setTime("\u0634\u0631\u0648\u0639 \u0632\u0645\u0627\u0646 \u0628\u0646\u062f\u06cc \u0627\u0632 08:00 \u062a\u0627 10:00");
            } else {
                mRecModel.setSelected(false);
                mRecModel.setStoreType("\u0627\u0641\u0642 \u06a9\u0648\u0631\u0648\u0634");
                mRecModel.setDes("\u062a\u062d\u0648\u06cc\u0644 \u0622\u0646\u06cc \u06a9\u0627\u0644\u0627 \u0628\u0627 \u0647\u0645\u0627\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0647\u0627");
                mRecModel.setTime("\u0634\u0631\u0648\u0639 \u0632\u0645\u0627\u0646 \u0628\u0646\u062f\u06cc \u0627\u0632 08:00 \u062a\u0627 10:00");
            }
            mRecModel.setStoreLocale(" (\u0633\u0639\u0627\u062f\u062a \u0622\u0628\u0627\u062f) ");
            items.add(mRecModel);

        }
        myAdapter.notifyDataSetChanged();
    }


    }
