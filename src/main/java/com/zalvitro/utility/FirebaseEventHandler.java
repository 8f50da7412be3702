/*
 * Static helpers that each log one named FirebaseAnalytics event from an Android Bundle of search,
 * product or UI parameters. Every method stands alone: it builds a fresh Bundle, gets the
 * analytics instance from the given Context at call time and logs once, so there is no shared
 * state and no required call order. Most events carry the current query under "search_term" so
 * that events can be grouped per search. Only instantSearchResultLoaded transforms its input,
 * flattening two lists into delimited strings before logging.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Holds no fields and is used only through its static methods, so callers never create an
 * instance.
 */
public class FirebaseEventHandler {
    /**
     * Joins ids and names separately, each element followed by ';'. For example, ids [4, 17]
     * become "4;17;" and names ["Tea", "Milk"] become "Tea;Milk;". Empty lists give "". A null
     * list throws NullPointerException in the for-each loop before any event is logged. Id and
     * name stay paired only if the caller passes both lists in the same order.
     */
    public static void instantSearchResultLoaded(Context context, String searchTerm, long numberOfResults, List<Long> category_ids, List<String> category_names) {

        StringBuilder category_ids_string = new StringBuilder();
        StringBuilder category_names_string = new StringBuilder();

        // The last element also gets a trailing ';', so a consumer splitting on ';' sees one empty
        // final piece. A null Long goes through append(Object) and is written as "null".
        for (Long id: category_ids)
        {
            category_ids_string.append(id).append(';');
        }

        for (String id: category_names)
        {
            category_names_string.append(id).append(';');
        }

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putString("category_names", category_names_string.toString());
        bundle.putLong("number_of_results", numberOfResults);
        bundle.putString("category_ids", category_ids_string.toString());

        // The instance is looked up on every call rather than cached, which is why each method
        // needs a Context argument.
        FirebaseAnalytics.getInstance(context).logEvent("INSTANT_SEARCH_RESULTS_LOADED", bundle);
    }

    /**
     * The tapped category's position and id are sent as long values rather than strings, so they
     * stay numeric in the logged event.
     */
    public static void categoryResultItemTappedInInstantSearch(Context context, String searchTerm, long rankInResultList, long category_id, String category_name) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putString("category_name", category_name);
        bundle.putLong("rank_in_result_list", rankInResultList);
        bundle.putLong("category_id", category_id);

        FirebaseAnalytics.getInstance(context).logEvent("CATEGORY_ITEM_TAPPED_IN_INSTANT_SEARCH", bundle);
    }

    /**
     * Sends the same six parameters as productViewTapped and differs only in event name, so views
     * and cart adds for one product, query and rank can be compared. The price is logged as
     * whatever text the caller formatted, not as a number.
     */
    public static void addToCartTapped(Context context, String searchTerm, long productId, String productName, String productFinalPrice, boolean hasDiscount, long rankInProductList) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", productFinalPrice);
        bundle.putBoolean("has_discount", hasDiscount);
        bundle.putLong("rank_in_product_list", rankInProductList);

        FirebaseAnalytics.getInstance(context).logEvent("ADD_TO_CART_TAPPED", bundle);
    }

    public static void productViewTapped(Context context, String searchTerm, long productId, String productName, String productFinalPrice, boolean hasDiscount, long rankInProductList) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", productFinalPrice);
        bundle.putBoolean("has_discount", hasDiscount);
        bundle.putLong("rank_in_product_list", rankInProductList);

        FirebaseAnalytics.getInstance(context).logEvent("PRODUCT_VIEW_TAPPED", bundle);
    }

    /**
     * Carries only the query, which is the one value worth recording when a search returns
     * nothing.
     */
    public static void zeroResultPageLoaded(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("ZERO_RESULT_PAGE_LOADED", bundle);
    }

    /**
     * Has no search term or rank because the tap happens on a product screen rather than in a
     * result list. It otherwise matches the product keys used in addToCartTapped.
     */
    public static void addToCartInProductActivityTapped(Context context, long productId, String productName, String productFinalPrice, boolean hasDiscount) {

        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", productFinalPrice);
        bundle.putBoolean("has_discount", hasDiscount);

        FirebaseAnalytics.getInstance(context).logEvent("ADD_TO_CART_IN_PRODUCT_ACTIVITY_TAPPED", bundle);
    }

    /**
     * Unlike the tap events, an impression records no price or discount flag, only which product
     * appeared for the query and at what rank.
     */
    public static void productImpression(Context context, String searchTerm, long productId, String productName, long rankInProductList) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putLong("rank_in_product_list", rankInProductList);

        FirebaseAnalytics.getInstance(context).logEvent("PRODUCT_IMPRESSION", bundle);
    }

    /**
     * searchIconTapped, barcodeScannerTapped, barcodeScanned and speechRecognizerTapped all share
     * this one-key shape and differ only in event name.
     */
    public static void searchIconTapped(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("SEARCH_ICON_TAPPED", bundle);
    }

    public static void barcodeScannerTapped(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("BARCODE_SCANNER_TAPPED", bundle);
    }

    public static void barcodeScanned(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("BARCODE_SCANNED", bundle);
    }

    public static void speechRecognizerTapped(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("SPEECH_RECOGNIZER_TAPPED", bundle);
    }

    /**
     * Uses its own key instead of "search_term", so this text stays separate from the typed-query
     * parameter in reports.
     */
    public static void speechRecorded(Context context, String searchTermAfterSpeechAnalysis) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term_after_speech_analysis", searchTermAfterSpeechAnalysis);
        FirebaseAnalytics.getInstance(context).logEvent("SPEECH_RECORDED", bundle);
    }

    public static void sortByTapped(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("SORT_BY_TAPPED", bundle);
    }

    /**
     * The sort option is identified by a numeric id, so the event does not record its label.
     */
    public static void sortByItemTapped(Context context, String searchTerm, long sortByItemId) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("sort_by_item_id", sortByItemId);
        FirebaseAnalytics.getInstance(context).logEvent("SORT_BY_ITEM_TAPPED", bundle);
    }

    public static void filterTapped(Context context, String searchTerm) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        FirebaseAnalytics.getInstance(context).logEvent("FILTER_TAPPED", bundle);
    }

    /**
     * Unlike sortByItemTapped, the filter choice is recorded by name rather than id.
     */
    public static void filterItemTapped(Context context, String searchTerm, String filterItemName) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putString("filter_item_name", filterItemName);
        FirebaseAnalytics.getInstance(context).logEvent("FILTER_ITEM_TAPPED", bundle);
    }

    /**
     * Records the cross-sell product together with the product it was suggested for, plus its
     * position in that list. crossSellItemAddToCartTapped sends the same keys under another event
     * name.
     */
    public static void crossSellItemViewTapped(Context context, String searchTerm, long crossSellItemProductId,
                                               long parentProductId, String price, long rankInCrossSellList) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("cross_sell_item_product_id", crossSellItemProductId);
        bundle.putLong("parent_product_id", parentProductId);
        bundle.putString("price", price);
        bundle.putLong("rank_in_cross_sell_list", rankInCrossSellList);

        FirebaseAnalytics.getInstance(context).logEvent("CROSS_SELL_ITEM_VIEW_TAPPED", bundle);
    }

    public static void crossSellItemAddToCartTapped(Context context, String searchTerm, long crossSellItemProductId,
                                                    long parentProductId, String price, long rankInCrossSellList) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("cross_sell_item_product_id", crossSellItemProductId);
        bundle.putLong("parent_product_id", parentProductId);
        bundle.putString("price", price);
        bundle.putLong("rank_in_cross_sell_list", rankInCrossSellList);

        FirebaseAnalytics.getInstance(context).logEvent("CROSS_SELL_ITEM_ADD_TO_CART_TAPPED", bundle);
    }

    /**
     * Only the parent product is known here, because the tap opens a wider list rather than a
     * single cross-sell item.
     */
    public static void crossSellItemMoreProductsTapped(Context context, String searchTerm, long parentProductId) {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("parent_product_id", parentProductId);

        FirebaseAnalytics.getInstance(context).logEvent("CROSS_SELL_ITEM_MORE_PRODUCTS_TAPPED", bundle);
    }
}
