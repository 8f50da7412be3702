package com.zalvitro.products;

import com.google.gson.JsonObject;
import com.zalvitro.AppTest;

import org.junit.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the product screens rest on, as the stub server keeps them: order limits, reviews, wish lists and
 * whose data a customer may reach.
 */
public class ProductApiTest extends AppTest.ServerTest {

    private JsonObject get(String path) {
        return call("GET", path, null, null, token);
    }

    private JsonObject form(String path, String body, String bearer) {
        return call("POST", path, "application/x-www-form-urlencoded", body, bearer);
    }

    private JsonObject json(String path, String body) {
        return call("POST", path, "application/json; charset=UTF-8", body, token);
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    public void orderLimitFollowsStockStoreTypeAndCategoryLimit() throws Exception {
        // oat flakes: 6 a customer and 70 in stock, but store type 1 allows 4 of their category
        assertEquals(4, get("C/ProductSearch/GetProductById?productId=1011&storeId=101").getAsJsonObject("data").get("maxOrderLimit").getAsInt());
        // fruit is not sold by store 101's type
        JsonObject apple = get("C/ProductSearch/GetProductById?productId=1028&storeId=101").getAsJsonObject("data");
        assertEquals(0, apple.get("maxOrderLimit").getAsInt());
        assertEquals(0, apple.get("stateCode").getAsInt());
        JsonObject juice = get("C/ProductSearch/GetProductById?productId=1019").getAsJsonObject("data");
        assertEquals(59200, juice.get("okPrice").getAsLong());
        assertFalse(get("C/ProductSearch/GetProductById?productId=99").get("success").getAsBoolean());
    }

    @Test
    public void reviewsAreCheckedAndCountOncePerCustomer() throws Exception {
        String comment = "C/ProductReview/Comment";
        assertFalse(form(comment, "customerId=1&productId=1010&description=" + enc("خوب"), null).get("success").getAsBoolean());
        assertFalse(form(comment, "customerId=1&productId=1010&description=%20", token).get("success").getAsBoolean());
        assertFalse(form(comment, "customerId=2&productId=1010&description=" + enc("خوب"), token).get("success").getAsBoolean());
        assertFalse(form(comment, "customerId=1&productId=1010&description=" + "x".repeat(251), token).get("success").getAsBoolean());
        assertTrue(form(comment, "customerId=1&productId=1010&description=" + enc("خوب بود"), token).get("success").getAsBoolean());
        JsonObject page = form("C/ProductReview/GetCommentByProductId", "productId=1010&pageNumber=1&pageSize=20", null).getAsJsonObject("data");
        assertEquals("خوب بود", page.getAsJsonArray("items").get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("سارا محمدی", page.getAsJsonArray("items").get(0).getAsJsonObject().get("customerName").getAsString());

        assertFalse(form("C/ProductReview/DoRate", "customerId=1&productId=1010&rate=6", token).get("success").getAsBoolean());
        form("C/ProductReview/DoRate", "customerId=1&productId=1010&rate=2", token);
        form("C/ProductReview/DoRate", "customerId=1&productId=1010&rate=4", token);
        JsonObject rice = get("C/ProductSearch/GetProductById?productId=1010").getAsJsonObject("data");
        assertEquals(1, rice.get("rateCount").getAsInt());
        assertEquals(4, rice.get("customerRateValue").getAsInt());
    }

    @Test
    public void wishListsBelongToTheirCustomer() throws Exception {
        assertFalse(json("C/Wishlist/NewFolder", "{\"name\":\"خرید هفتگی\",\"customerId\":1}").get("success").getAsBoolean());
        long folder = json("C/Wishlist/NewFolder", "{\"name\":\"مهمانی\",\"customerId\":1}").getAsJsonObject("data").get("id").getAsLong();
        assertEquals(3, json("C/Wishlist/AddWishlistItem", "{\"customerId\":1,\"wishlistFolderId\":" + folder
                + ",\"searchkey\":\"شیر و نان، ماست\",\"bulkMode\":true}").getAsJsonArray("data").size());

        JsonObject stranger = new JsonObject();
        stranger.addProperty("firstName", "رضا");
        stranger.addProperty("lastName", "کاظمی");
        long strangerId = server.state().insert("users", stranger).get("id").getAsLong();
        String other = server.state().issueToken(strangerId);
        assertFalse(call("GET", "C/Wishlist/GetWishlistItems/" + strangerId + "/" + folder, null, null, other).get("success").getAsBoolean());
        assertFalse(get("C/Wishlist/GetWishlistItems/" + strangerId + "/" + folder).get("success").getAsBoolean());
        assertFalse(call("DELETE", "C/Notification/Delete/1", null, null, other).get("success").getAsBoolean());

        assertTrue(call("DELETE", "C/Wishlist/DeleteFolder/1/" + folder, null, null, token).get("success").getAsBoolean());
        assertTrue(server.state().table("wishlistItems").stream().noneMatch(i -> i.get("wishlistFolderId").getAsLong() == folder));
    }
}
