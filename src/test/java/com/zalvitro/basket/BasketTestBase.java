package com.zalvitro.basket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvitro.AppTest;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;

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
    void inCart(long productId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("customerId", 1);
        line.addProperty("storeId", 101);
        line.addProperty("productId", productId);
        line.addProperty("quantity", quantity);
        line.addProperty("replaceItemMethodCode", 1);
        server.state().insert("cartItems", line);
    }

    int quantityInCart(long productId) {
        for (JsonObject line : server.state().table("cartItems")) {
            if (line.get("customerId").getAsLong() == 1 && line.get("productId").getAsLong() == productId)
                return line.get("quantity").getAsInt();
        }
        return 0;
    }
}
