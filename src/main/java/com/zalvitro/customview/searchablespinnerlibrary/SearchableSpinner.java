/*
 * Replaces the spinner's own popup. A lifted touch calls performClick, which copies each adapter
 * item's string form and lists them in an AlertDialog with a SearchView. A tapped row is mapped
 * back to its index in that copy, and the index is passed to setSelection. title and
 * positiveButton are read only while the dialog is built, so they must be set before the click.
 */
package com.zalvitro.customview.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import com.zalvitro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner whose choices open in a dialog with a search field (R.layout.searchable_list_dialog)
 * instead of a drop-down; picking an item selects it.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            return performClick();
        }
        // Every other event is consumed without calling the base class, so the stock drop-down
        // never opens. A lifted touch on a disabled spinner is swallowed as well.
        return true;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        View view = View.inflate(getContext(), R.layout.searchable_list_dialog, null);
        ListView listView = view.findViewById(R.id.listItems);
        SearchView searchView = view.findViewById(R.id.search);
        // The adapter gets its own copy, because filtering changes what the adapter shows, while
        // items must stay the full list used to map a choice back.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        listView.setAdapter(listAdapter);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(view)
                .setPositiveButton(positiveButton, (d, which) -> d.dismiss())
                .create();
        listView.setOnItemClickListener((parent, v, position, id) -> {
            // A filtered row's position is not the adapter position. For example, with items A, B,
            // C and the query "C", the only row is position 0, and indexOf turns it into 2. With
            // duplicate labels, the first match wins.
            setSelection(items.indexOf(listAdapter.getItem(position)));
            dialog.dismiss();
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter.filter does the matching off the UI thread and refreshes the list when it
                // is done. ArrayAdapter's filter keeps items whose text, or a word in it, starts
                // with the query.
                listAdapter.getFilter().filter(newText);
                return true;
            }
        });
        dialog.show();
        return true;
    }
}
