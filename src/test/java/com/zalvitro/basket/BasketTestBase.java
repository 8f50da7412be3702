package com.zalvitro.basket;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvitro.AppTest;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.model.Place;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.ProductDatabaseManager;

import org.junit.Before;

/**
 * The seed's customer 1 as a returning user has them: logged in (token), a place served by store 101 (Vanak,
 * sector 11) and 5,000,000 rial in the wallet; with the cart as the server holds it.
 */
abstract class BasketTestBase extends AppTest {

    @Before
    public void returningCustomer() {
        logIn();
        loadConfigs();
        Place place = new Place();
        place.setStoreId(101);
        place.setStoreTypeId(1);
        place.setCityId(1);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setLat(35.7575);
        place.setLng(51.41);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        server.state().table("wallets").removeIf(w -> w.get("customerId").getAsLong() == 1);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("customerId", 1);
        wallet.addProperty("credit", 5000000);
        wallet.add("transactions", new JsonArray());
        server.state().table("wallets").add(wallet);
    }

    /**
     * A line of customer 1's cart in store 101, as the cart holds it on the server.
     */
    JsonObject inCart(long productId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("customerId", 1);
        line.addProperty("storeId", 101);
        line.addProperty("productId", productId);
        line.addProperty("quantity", quantity);
        line.addProperty("replaceItemMethodCode", 1);
        return server.state().insert("cartItems", line);
    }

    int quantityInCart(long productId) {
        for (JsonObject line : server.state().table("cartItems")) {
            if (line.get("customerId").getAsLong() == 1 && line.get("productId").getAsLong() == productId)
                return line.get("quantity").getAsInt();
        }
        return 0;
    }

    /**
     * The product's screen, opened from the home as a tap on one of its rows opens it, once it shows the name.
     */
    static View productScreen(MainActivity main, long productId, String name) {
        Products product = new Products();
        product.setId(productId);
        shown(main, HomeFragment.class).showFragmentProductDetails(product);
        waitFor(name, () -> shown(main, ProductDetailsFragment.class) != null
                && shows(shown(main, ProductDetailsFragment.class).requireView(), name));
        return shown(main, ProductDetailsFragment.class).requireView();
    }

    /**
     * Adds one of the product on its screen, as the user does, and goes back.
     */
    static void addOnProductScreen(MainActivity main, long productId, String name) {
        click(view(productScreen(main, productId, name), "ll_row_product_add_to_basket2"));
        waitFor("the add of " + productId, () -> ProductDatabaseManager.getInstance(main).getAllUsers().stream()
                .anyMatch(p -> p.getProductId() == productId));
        main.onBackPressed();
    }
}
