/*
 * Handles a tap on a store-type choice. Only when the fragment's selected store type has id 5 does
 * it do any work. In that case it copies every stored product with zeroed quantities into
 * fragment.addItemToDatabase, sends the stored items to the server as basket items and asks
 * BasketHelper to delete the customer's basket. After 300 ms it saves storeTypeId to shared
 * preferences and notifies the presenter. Every click ends by dismissing the dialog.
 */
package com.zalvitro.fragment.home;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.zalvitro.connection.basket.AddBasketItemConnectionV2;
import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import java.util.ArrayList;
import java.util.List;

class StoreTypeClickListener implements View.OnClickListener {

    final HomeFragment fragment;
    /**
     * The store type this listener was built for; it is only written to preferences, while the
     * branch test reads the fragment's current selection.
     */
    final int storeTypeId;

    StoreTypeClickListener(HomeFragment fragment, int storeTypeId) {
        this.fragment = fragment;
        this.storeTypeId = storeTypeId;
    }

    @Override
    public void onClick(View view) {
        // The test uses the fragment's selected Place, not storeTypeId, so for any other selection
        // a click only closes the dialog.
        if (fragment.storeTypeSelected.getStoreTypeId() == 5) {
            ArrayList<newStyleProduct> products = new ArrayList<>();
            // Each stored product is copied field by field into a Products object, with both
            // quantity fields reset to 0.
            List<Product> productList = fragment.getAllUsers();
            for (int i = 0; i < productList.size(); i++) {
                Products products1 = new Products();
                products1.setBrandId(productList.get(i).getBrandId());
                products1.setBrandName(productList.get(i).getBrandName());
                products1.setC3Id(productList.get(i).getC3Id());
                products1.setC4Id(productList.get(i).getC4Id());
                products1.setCategoryId(productList.get(i).getCategoryId());
                products1.setCreatedOn(productList.get(i).getCreatedOn());
                products1.setId(productList.get(i).getId());
                products1.setPrice(productList.get(i).getPrice());
                products1.setOkPrice(productList.get(i).getOkPrice());
                products1.setProductId(productList.get(i).getProductId());
                products1.setName(productList.get(i).getName());
                products1.setProductName(productList.get(i).getProductName());
                products1.setCategoryId(productList.get(i).getCategoryId());
                products1.setDescription(productList.get(i).getDescription());
                products1.setShoppingCartId(productList.get(i).getShoppingCartId());
                products1.setId(productList.get(i).getId());
                products1.setMaxOrderLimit(productList.get(i).getMaxOrderLimit());
                products1.setStoreId(productList.get(i).getStoreId());
                products1.setStateCode(productList.get(i).getStateCode());
                products1.setReplaceItemMethodCode(productList.get(i).getReplaceItemMethodCode());
                products1.setShoppingCartQuantity(0);
                products1.setQuantity(0);
                fragment.addItemToDatabase(products1);
            }
            AddBasketItemConnectionV2 addBasketItemConnection = new AddBasketItemConnectionV2<>();
            // The stored products are read again after the first loop instead of reusing
            // productList.
            List<Product> productList2 = fragment.getAllUsers();
            for (int i = 0; i < productList2.size(); i++) {
                newStyleProduct product = new newStyleProduct();
                // Sector, sector part and store all come from PlaceBL's first place, so every item
                // in the request shares them.
                product.setSectorId(PlaceBL.getInstance().getFirstPlace().getSectorId());
                product.setSectorPartId(PlaceBL.getInstance().getFirstPlace().getSectorPartId());
                product.setStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
                product.setProductStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
                // The customer id is taken from fragment.instance first and falls back to the
                // UserBL singleton; if both throw, it keeps whatever value newStyleProduct starts
                // with.
                try {
                    product.setCustomerId(fragment.instance.getFirstUser().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        product.setCustomerId(UserBL.getInstance().getFirstUser().getId());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                product.setProductId(productList2.get(i).getProductId());
                // Replaces the productStoreId set from the first place above with the product's
                // own store id.
                product.setProductStoreId(productList2.get(i).getStoreId());
                // Both quantity fields take the stored shopping-cart quantity, and the replace
                // method is fixed at -1 for every item.
                product.setQuantity(productList2.get(i).getShoppingCartQuantity());
                product.setShoppingCartQuantity(productList2.get(i).getShoppingCartQuantity());
                product.setReplaceItemMethodCode(-1);
                product.setSupplier(productList2.get(i).isSupplier());
                product.setSupplierName(productList2.get(i).getSupplierName());
                products.add(product);
            }
            // All items go out in one call, then the basket deletion starts;
            // StoreTypeBasketCallback closes the dialog on success or shows a toast on failure.
            addBasketItemConnection.addBasketItem(products);
            BasketHelper.getInstance().deleteBasketByCustomer(fragment.requireContext(), new StoreTypeBasketCallback(this));
            // The preference write and presenter call run 300 ms later on the clicking thread's
            // looper, without waiting for the server calls above; any exception inside is only
            // logged.
            new Handler().postDelayed(() -> {
                try {
                    SharedPreferenceManagerProvider manager = new SharedPreferenceManagerProvider();
                    // Saves storeTypeId under SharedPreferencesConstants.storeTypeId; the log line
                    // reads it back with 0 as the default.
                    manager.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeId);
                    Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + manager.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0));
                    Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                    // The presenter gets the fragment's selected Place object, the same one tested
                    // at the start.
                    fragment.mPresenter.storeTypeSelected(fragment.storeTypeSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 300);
        }
        // Runs on every click, so with id 5 the basket callback may dismiss the dialog a second
        // time.
        fragment.typeStoreDialog.dismiss();
    }
}
