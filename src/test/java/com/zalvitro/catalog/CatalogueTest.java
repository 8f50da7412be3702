/*
 * Drives the catalogue screens of MainActivity under Robolectric against the stub server. Each
 * test first calls start, which stores a signed-in customer or a guest, the mobile config and a
 * place taken from the server's store answer, marks the first-run tips as seen, and launches
 * MainActivity. The tests then act through the main ViewPager's five pages by clicking views and
 * reading adapters, and they check what is shown against the server's answers and the seed data.
 * The helpers at the end reach the pager, a page's fragment, the search tab's product list, and
 * the text of every row of a list laid out at full size.
 */
package com.zalvitro.catalog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zalvitro.AppTest;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.adapter.MainViewPagerAdapter;
import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.model.Place;
import com.zalvitro.model.product.Products;
import com.zalvitro.refactor.see_all.SeeAllActivity;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.ShowCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue's jobs from MainActivity as a returning customer (or a guest) of store 101 (a supermarket: dairy,
 * pantry, drinks, snacks) meets them, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppTest {

    /**
     * Set by start and read by every test and helper, so each test must call start before it
     * touches the pager.
     */
    private MainActivity main;

    /**
     * A returning customer (the seed's user with a token) or a guest, with the mobile config and a place served by
     * the server's store 101 in Vanak, as the start chain leaves them before MainActivity (the first-run tips already
     * seen).
     */
    private void start(boolean customer) {
        // Only a customer calls logIn. A guest skips that step, and the rest of the setup is the
        // same for both.
        if (customer)
            logIn();
        loadConfigs();
        // The place is the first entry of the server's store answer for sector part 112. It is
        // decoded with the server's own Gson, so the stored place matches whatever store the stub
        // serves there.
        Place place = StubServer.GSON.fromJson(call(server, "POST", "C/Location/GetStore", "application/json", "{\"sectorPartId\":112}", null)
                .getAsJsonArray("data").get(0), Place.class);
        // Inserted before the launch below, so the place is already present when the activity
        // starts.
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        // the first-run tips were seen on an earlier visit
        for (String tip : new String[]{ShowCase.KEYS.SEARCH, ShowCase.KEYS.VOICE, ShowCase.KEYS.CATEGORY, ShowCase.KEYS.BUY_LIST}) {
            // Each of the four tip keys is marked as displayed before the launch.
            ShowCase.casShowCaseDisplay(tip);
        }
        // The settle after the launch lets the pages finish their first work before a test reads
        // them.
        main = launch(MainActivity.class);
        settle();
    }

    @Test
    public void homeShowsTheServersSlidesOffersRowsAndCategoriesAndEachTabOpens() {
        start(true);
        // The home page sits at pager position 4, which is where the pager must open.
        assertEquals(4, pager().getCurrentItem());
        View home = page(4).requireView();
        // The slider ViewPager is the first child of the view flipper. Its page count must equal
        // the size of the data array the server returns for the home slider request, so the check
        // follows the seed rather than a fixed number.
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.viewFlipper_home)).getChildAt(0);
        assertEquals(call(server, "GET", "C/Content/GetSliderWithLink/MobileHome/0/1", null, null, null).getAsJsonArray("data").size(), slides.getAdapter().getCount());
        // containsAll is used here rather than equality, so the offers row may hold more items
        // than the three named, in any order.
        List<String> offers = items(home.findViewById(R.id.recyclerView_specialOffer));
        assertTrue(offers.containsAll(Arrays.asList("پیشنهاد ویژه امروز", "آب پرتقال ۱ لیتری", "حراج آخر هفته")));
        List<String> mostDiscount = items(((ViewGroup) home.findViewById(R.id.ll_most_discount_product_showOnHomePage))
                .findViewById(R.id.recyclerView_product_showOnHomePage));
        assertTrue(mostDiscount.toString(), mostDiscount.contains("آب پرتقال ۱ لیتری"));
        // The home category row must match the four top categories exactly and in server order.
        assertEquals(Arrays.asList("لبنیات", "خواربار", "نوشیدنی", "تنقلات"), items(home.findViewById(R.id.recyclerView_fr_home_category)));

        // "see all" of the most-discount row lists the store's discounted products, the largest discount first
        ((ViewGroup) home.findViewById(R.id.ll_most_discount_product_showOnHomePage)).findViewById(R.id.ll_show_on_home_more).performClick();
        // The click only records an activity start. The test then launches SeeAllActivity itself
        // with the recorded intent, so the activity receives that intent's extras.
        Intent seeAll = shadowOf(main).getNextStartedActivity();
        assertEquals(SeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        SeeAllActivity list = launch(SeeAllActivity.class, seeAll);
        settle();
        // The adapter's data set is read rather than the rows, and its entry 0 must be the product
        // with the largest discount.
        List<Products> seen = ((ProductListCategoryAdapter) ((RecyclerView) list.findViewById(R.id.rvSearchList)).getAdapter()).getDataSet();
        assertEquals("آب پرتقال ۱ لیتری", seen.get(0).getName());
        // its product opens over the list
        ((RecyclerView) list.findViewById(R.id.rvSearchList)).getChildAt(0).performClick();
        settle();
        assertTrue(onTop(shown(list, ProductDetailsFragment.class).requireView()));

        // Each tab from 0 to 4 is selected in turn through changePage. The pager must follow, and
        // that page's fragment must have its menu visible and its view shown.
        for (int tab = 0; tab < 5; tab++) {
            main.changePage(tab);
            settle();
            assertEquals(tab, pager().getCurrentItem());
            assertTrue(page(tab).isMenuVisible() && page(tab).getView().isShown());
        }
        // the first slide (leading to dairy) opens the category's products in the search tab
        main.changePage(4);
        settle();
        slides.setCurrentItem(0, false);
        slides.layout(0, 0, slides.getWidth(), slides.getHeight());
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == 0)
                slides.getChildAt(i).performClick();
        }
        settle();
        // The slide's target is the search tab at position 3, where all 8 products found must have
        // C3 id 1.
        assertEquals(3, pager().getCurrentItem());
        assertEquals(8, found().size());
        for (Products p : found()) {
            assertEquals(1, p.getC3Id());
        }
    }

    @Test
    public void aCategoryOpensItsSubCategoriesAndTheirProducts() {
        start(true);
        // Tab 1 is the category page, and its grid must list the same four categories as the home
        // row.
        main.changePage(1);
        settle();
        View categories = page(1).requireView();
        RecyclerView grid = categories.findViewById(R.id.recyclerView_fr_category);
        assertEquals(Arrays.asList("لبنیات", "خواربار", "نوشیدنی", "تنقلات"), items(grid));
        // Clicking adapter position 0 fills the sub-category list of the first category.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        RecyclerView subCategories = categories.findViewById(R.id.recyclerView_fr_sub_category);
        assertEquals(Arrays.asList("شیر", "ماست و دوغ", "پنیر و کره"), items(subCategories));
        // its tag again gives the same sub-categories from the day's cache, with no spinner left over them
        row(categories.findViewById(R.id.recyclerView_sub_category_horizental), "لبنیات").performClick();
        settle();
        assertEquals(Arrays.asList("شیر", "ماست و دوغ", "پنیر و کره"), items(subCategories));
        assertEquals(View.GONE, categories.findViewById(R.id.progress_sub_category).getVisibility());
        // Position 1 is the second sub-category, and clicking it opens that sub-category's product
        // screen.
        subCategories.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // Each product screen is added to the main container, so its last child is the newest
        // screen, and the list is looked up inside it.
        ViewGroup screens = main.findViewById(R.id.fr_activity_main_container);
        RecyclerView products = screens.getChildAt(screens.getChildCount() - 1).findViewById(R.id.recyclerView_fr_list_category_product);
        assertEquals(Arrays.asList("ماست کم‌چرب ۹۰۰ گرمی", "دوغ گازدار ۱.۵ لیتری", "ماست موسیر ۷۵۰ گرمی"),
                names(((ProductListCategoryAdapter) products.getAdapter()).getDataSet()));
        assertTrue(onTop(products));
        // the first product's similar products are opened
        products.getChildAt(0).findViewById(R.id.ll_row_product_tag).performClick();
        settle();

        // the filter drawer opens over the list; a brand checked in it narrows the list to that brand
        screens.getChildAt(screens.getChildCount() - 1).findViewById(R.id.ll_filter).performClick();
        settle();
        RecyclerView filter = main.findViewById(R.id.treeview_product_filter_main_recycler_view);
        // the drawer slides in frame by frame, as the screen is drawn
        View screen = main.getWindow().getDecorView();
        // The bitmap has the decor view's size, so each draw inside the wait covers the whole
        // window.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor("the filter drawer", () -> {
            screen.draw(frame);
            return onTop(filter);
        });
        assertTrue(items(filter).containsAll(Arrays.asList("دسته بندی", "برندها")));
        // Clicking the second tree row expands the brand group. items is then called again so the
        // nested brand list is measured and laid out before its rows are read.
        filter.getChildAt(1).performClick();
        items(filter);
        RecyclerView brands = filter.getChildAt(1).findViewById(R.id.row_treeview_item_recycler_view);
        assertTrue(items(brands).containsAll(Arrays.asList("دشت", "سپید")));
        // The checkbox inside the brand row is clicked, not the row itself.
        row(brands, "سپید").findViewById(R.id.row_treeview_sub_item_checkbox).performClick();
        settle();
        main.findViewById(R.id.treeview_product_filter_apply_button).performClick();
        settle();
        // After apply, the adapter must hold only the one product of that brand. items lays the
        // list out again, so getChildAt(0) is the new row, whose similar-products panel must be
        // GONE.
        assertEquals(Arrays.asList("دوغ گازدار ۱.۵ لیتری"), names(((ProductListCategoryAdapter) products.getAdapter()).getDataSet()));
        items(products);
        assertEquals(View.GONE, products.getChildAt(0).findViewById(R.id.ll_row_product_tag_sim_product).getVisibility());
    }

    @Test
    public void aGuestsSearchFindsByNameTheFilterNarrowsAndNothingFoundHasItsMessage() {
        // A guest runs this test, so the search and its filter must work without logIn.
        start(false);
        main.changePage(3);
        settle();
        View search = page(3).requireView();
        ((EditText) search.findViewById(R.id.et_searchInput)).setText("ماست");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals(Arrays.asList("ماست کم‌چرب ۹۰۰ گرمی", "دوغ گازدار ۱.۵ لیتری", "ماست موسیر ۷۵۰ گرمی"), names(found()));

        search.findViewById(R.id.ll_filter).performClick();
        settle();
        // the filter lists the categories of what was found
        main.findViewById(R.id.tv_categoriesButton).performClick();
        waitFor("the categories", () -> dialogShows("ماست و دوغ"));
        dialog().dismiss();
        // With the quantity switch on, the list keeps two of the earlier three products, in the
        // same order.
        main.findViewById(R.id.sw_hasQuantity).performClick();
        main.findViewById(R.id.tv_applyFilterButton).performClick();
        settle();
        assertEquals(Arrays.asList("ماست کم‌چرب ۹۰۰ گرمی", "دوغ گازدار ۱.۵ لیتری"), names(found()));

        ((EditText) search.findViewById(R.id.et_searchInput)).setText("xyz");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_container_noResult).getVisibility());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.rvSearchList).getVisibility());
        assertEquals(Arrays.asList("کالایی با این مشخصات پیدا نشد"), texts(search.findViewById(R.id.ll_container_noResult)));
    }

    @Test
    public void aNewSearchListsItsProductsWithNothingOfTheOldRowsLeft() {
        start(false);
        main.changePage(3);
        settle();
        View search = page(3).requireView();
        // The same RecyclerView is kept across both searches, so the second search is checked on
        // the rows the first one bound.
        RecyclerView list = search.findViewById(R.id.rvSearchList);
        ((EditText) search.findViewById(R.id.et_searchInput)).setText("ماست");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        // the first product's similar products are opened
        items(list);
        list.getChildAt(0).findViewById(R.id.ll_row_product_tag).performClick();
        settle();
        items(list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_row_product_tag_sim_product).getVisibility());
        // and it is on special sale (status 11), which the stub server never sends
        JsonObject sale = StubServer.GSON.toJsonTree(found().get(0)).getAsJsonObject();
        sale.addProperty("statusCode", 11);
        found().set(0, StubServer.GSON.fromJson(sale, Products.class));
        list.getAdapter().notifyItemChanged(0);
        assertTrue(items(list).contains("فروش ویژه"));

        ((EditText) search.findViewById(R.id.et_searchInput)).setText("شیر");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertFalse(items(list).contains("فروش ویژه"));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.ll_row_product_tag_sim_product).getVisibility());
        }
    }

    private ViewPager pager() {
        return main.findViewById(R.id.viewpager_main_activity);
    }

    /**
     * The tests use position 1 for categories, 3 for search and 4 for home. requireView on the
     * result throws when the fragment has no view.
     */
    private Fragment page(int position) {
        return ((MainViewPagerAdapter) pager().getAdapter()).getItem(position);
    }

    /**
     * The products the search tab lists.
     */
    private List<Products> found() {
        // The list is looked up again on every call, so the helper returns the data set of
        // whatever adapter the search page holds at that moment.
        RecyclerView list = page(3).requireView().findViewById(R.id.rvSearchList);
        return ((ProductListCategoryAdapter) list.getAdapter()).getDataSet();
    }

    /**
     * Null entries are skipped and the order is kept. For example, [A, null, B] gives the names of
     * A and B.
     */
    private static List<String> names(List<Products> products) {
        List<String> names = new ArrayList<>();
        for (Products p : products) {
            if (p != null)
                names.add(p.getName());
        }
        return names;
    }

    /**
     * The texts of all of a list's rows, laid out at once.
     */
    private static List<String> items(RecyclerView list) {
        // Measuring EXACTLY at 20000 by 20000 pixels and laying out at that size gives the list
        // room to bind rows that a normal screen would leave unbound, so texts reads them at once.
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 20000, 20000);
        return texts(list);
    }
}
