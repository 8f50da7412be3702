/*
 * Builds a product filter panel: a list of categories with checkable sub-items, a price range seek
 * bar and a single check box, all inflated from one layout and bound through ButterKnife. The
 * apply button stores the chosen price bounds in the "me" shared preferences, then hands the
 * category list, the price bounds and the check box state to the OnApplyButtonClicked callback
 * through callRefresh. The two clear controls and resetFilters undo the selections on the shared
 * FirstLevel and SubLevel objects and redraw the list. Two flags, raised only when the seek bar
 * moves, decide whether callRefresh reports the real bounds or zero.
 */
package com.zalvitro.utility.treeView;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.treeView.adapter.FirstLevelAdapter;
import com.zalvitro.utility.treeView.callback.OnApplyButtonClicked;
import com.zalvitro.utility.treeView.callback.OnItemCheckedChangedListener;
import com.zalvitro.utility.treeView.callback.OnSubItemCheckedChangedListener;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.zalvitro.utility.treeView.model.SubLevel;

import java.util.List;

@SuppressWarnings ("unused")
public class TreeView extends RelativeLayout {
    // The fields bound by ButterKnife are package-private so TreeView_ViewBinding in this package
    // can assign them; they stay null until init binds them.
    @BindView (R.id.treeview_product_filter_main_recycler_view)
    RecyclerView recyclerView;
    @BindView (R.id.treeview_product_filter_apply_button)
    CustomTextView customTextView;
    @BindView (R.id.treeview_product_filter_range)
    CrystalRangeSeekbar rangeSeekbar;
    @BindView (R.id.treeview_product_filter_min)
    CustomTextView minTv;
    @BindView (R.id.treeview_product_filter_max)
    CustomTextView maxTv;
    @BindView (R.id.treeview_product_checkbox)
    CheckBox checkBox;
    private FragmentActivity activity;
    private CustomTextView tvClear;
    // Static, so it is shared by every TreeView instance and holds the view of the most recently
    // constructed one.
    public static TextView tvClear2;
    private FirstLevelAdapter adapter;
    private OnApplyButtonClicked onApplyButtonClicked;
    private Unbinder unbinder;
    private OnSubItemCheckedChangedListener onSubItemCheckedChangedListener;
    private OnItemCheckedChangedListener onItemCheckedChangedListener;
    // Set true by the seek bar listener and false by every clear or reset; while false,
    // callRefresh reports 0 for that bound instead of the thumb position.
    private boolean FlagUseMaxPrice;
    private boolean FlagUseMinPrice;

    // Stores the activity before init runs, because init inflates the layout with it and passes it
    // to the adapter.
    public TreeView (FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    public void setOnApplyButtonClicked (OnApplyButtonClicked onApplyButtonClicked) {
        this.onApplyButtonClicked = onApplyButtonClicked;
    }

    // Sets the upper limit of the price bar to one above maxNum and moves the right thumb there,
    // then restores the left thumb from the stored range_min_value, or 0 if none was saved. For
    // example, maxNum 500 and a stored minimum of 120 give a range ending at 501 with thumbs at
    // 120 and 501. It relies on rangeSeekbar having been bound in init.
    public void setMaxSeekBar (long maxNum){
        SharedPreferences sharedPreferences =
            Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);

        rangeSeekbar.setMaxValue(maxNum + 1);
        rangeSeekbar.setMaxStartValue(maxNum + 1);
        // apply() makes the widget take the values set so far; it runs again after the minimum
        // thumb is set.
        rangeSeekbar.apply();

        // set min value for search
        long minValue = sharedPreferences.getLong("range_min_value", 0);
        rangeSeekbar.setMinStartValue(minValue);
        rangeSeekbar.apply();
    }

    public void setMinSeekBar (int minNum){

    }

    // Handles both the apply button and the clear view, choosing the branch by view id; the
    // binding routes taps on either view here.
    @OnClick ({R.id.treeview_product_filter_clear, R.id.treeview_product_filter_apply_button})
    public void bindClick (View view) {
        switch (view.getId()) {
            case R.id.treeview_product_filter_apply_button:
                //for save and get shared preferences
                SharedPreferences sharedPreferences =
                    Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);

                // set min value for search
                long minValue = rangeSeekbar.getSelectedMinValue().longValue();
                // Each key is written through its own editor and apply(), so the writes are queued
                // one by one rather than committed together.
                sharedPreferences.edit().putLong("range_min_value", minValue).apply();

                // set max value for search
                long maxValue = rangeSeekbar.getSelectedMaxValue().longValue();
                sharedPreferences.edit().putLong("range_max_value", maxValue).apply();

                // set clicked_after for search
                sharedPreferences.edit().putBoolean("clicked_after", true).apply();

                // Runs after the bounds are stored; it reports the thumb positions only if the
                // seek bar has moved since the last clear or reset.
                callRefresh();
                break;
            case R.id.treeview_product_filter_clear:
                // The whole clear path sits in one try, so an exception, such as an item whose
                // sub-category list is null, is printed and the rest of the reset is skipped.
                try {
                    // set min value for clear
                    SharedPreferences shared =
                        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
                    shared.edit().putLong("range_min_value", 0).apply();

                    // set max value for clear
                    shared.edit().putLong("range_max_value", 9999999).apply();

                    // set clicked_after for clear
                    shared.edit().putBoolean("clicked_after", true).apply();

                    // Lowering the flags before callRefresh makes the callback receive 0 for both
                    // price bounds, wherever the thumbs sit.
                    FlagUseMaxPrice = false;
                    FlagUseMinPrice = false;
                    checkBox.setChecked(false);
                    // Unchecks the SubLevel objects in place; they are the same objects passed to
                    // fillDrawerItems, so the caller's list changes too.
                    for (FirstLevel level : adapter.getItemList()) {
                        for (SubLevel subLevel : level.getSubCategories()) {
                            subLevel.setChecked(false);
                        }
                    }
                    // Rebinds every row, which hands each nested list its items again through its
                    // SubLevelAdapter.
                    adapter.notifyDataSetChanged();
                    callRefresh();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    // Does nothing when no apply callback is set. Example: after a clear the flags are false, so
    // the callback gets 0 and 0 even with thumbs at 120 and 501; after a thumb moves it gets the
    // selected values.
    public void callRefresh () {
        if (onApplyButtonClicked != null)
            onApplyButtonClicked.onClick(adapter.getItemList()
                , !FlagUseMinPrice ? 0 : rangeSeekbar.getSelectedMinValue()
                , !FlagUseMaxPrice ? 0 : rangeSeekbar.getSelectedMaxValue()
                , checkBox.isChecked());
    }

    // Order matters: the layout is inflated into this view first, then ButterKnife binds the
    // annotated fields, and only after that can recyclerView and rangeSeekbar be set up.
    private void init () {
        View view = inflate(activity, R.layout.treeview_product_filter, this);
        unbinder = ButterKnife.bind(this, this);
        tvClear = view.findViewById(R.id.treeview_product_filter_clear);
        tvClear2 = view.findViewById(R.id.tv_clear2);

        // A second clear control: it resets the same stored keys, flags, check box and sub-items
        // as the clear branch of bindClick, but skips callRefresh, so the apply callback is not
        // told.
        tvClear2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick (View view) {
                try {
                    //for save and get shared preferences
                    SharedPreferences sharedPreferences =
                        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);

                    // set min value for clear
                    SharedPreferences shared =
                        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
                    shared.edit().putLong("range_min_value", 0).apply();

                    // set max value for clear
                    shared.edit().putLong("range_max_value", 9999999).apply();

                    // set clicked_after for clear
                    shared.edit().putBoolean("clicked_after", true).apply();

                    // set changes for price seekBar
                    FlagUseMaxPrice = false;
                    FlagUseMinPrice = false;

                    // set changes for checkBox
                    checkBox.setChecked(false);
                    for (FirstLevel level : adapter.getItemList()) {
                        for (SubLevel subLevel : level.getSubCategories()) {
                            subLevel.setChecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Tells RecyclerView that changes to the items do not change the size of the list view
        // itself.
        recyclerView.setHasFixedSize(true);

        adapter = new FirstLevelAdapter(activity);
        // The adapter's events are forwarded to TreeView's listeners, which are read when an event
        // fires, so the public setters may be called after construction.
        adapter.setOnSubItemCheckedChangedListener((level, selected) -> {
            if (onSubItemCheckedChangedListener != null)
                onSubItemCheckedChangedListener.onItemCheckedChanged(level, selected);
        });
        adapter.setOnItemCheckedChangedListener((level, selected) -> {
            if (onItemCheckedChangedListener != null)
                onItemCheckedChangedListener.onItemCheckedChanged(level, selected);
        });
        recyclerView.setAdapter(adapter);

        // when start seekbar was change for seekbar
        rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            FlagUseMaxPrice = true;
            FlagUseMinPrice = true;
            maxTv.setText(String.format("%s", TextUtil.getCurrencyFormat(maxValue.intValue())));
            minTv.setText(String.format("%s", TextUtil.getCurrencyFormat(minValue.intValue())));
        });
    }

    // Keeps the given list itself, not a copy, so later clears edit these same objects; the list
    // then redraws.
    public void fillDrawerItems (List<FirstLevel> itemList) {
        adapter.setItemList(itemList);
        adapter.notifyDataSetChanged();
    }

    public void setOnSubItemCheckedChangedListener (OnSubItemCheckedChangedListener onSubItemCheckedChangedListener) {
        this.onSubItemCheckedChangedListener = onSubItemCheckedChangedListener;
    }

    public void setOnItemCheckedChangedListener (OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    // Unlike the two clear controls, it touches neither shared preferences nor the apply callback:
    // it only lowers the flags, unchecks the box and the sub-items, and redraws. Exceptions are
    // printed and swallowed.
    public void resetFilters () {
        try {
            FlagUseMaxPrice = false;
            FlagUseMinPrice = false;
            checkBox.setChecked(false);

            for (FirstLevel level : adapter.getItemList()) {
                for (SubLevel subLevel : level.getSubCategories()) {
                    subLevel.setChecked(false);
                }
            }

            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
