package com.zalvitro.basket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvitro.AppTest;

import org.junit.Test;

import java.util.List;

import server.BasketApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The basket server's rules: what a cart, a coupon, an order and a payment may be. */
public class BasketServerTest extends AppTest.ServerTest {

    @Test
    public void theCartKeepsToTheStoresLimitsAndToItsOwner() throws Exception {
        assertEquals("حداکثر تعداد قابل سفارش «شیر کم‌چرب ۱ لیتری» 10 عدد است",
                post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1001,quantity:11}").get("message").getAsString());
        assertEquals("«خیار (۱ کیلوگرم)» در این فروشگاه عرضه نمی‌شود",
                post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1031,quantity:1}").get("message").getAsString());
        assertEquals(403, post("C/ShoppingCart/AddToShoppingCart", "{customerId:2,storeId:101,productId:1001,quantity:1}").get("errorCode").getAsInt());

        JsonObject synced = post("C/ShoppingCart/AddToShoppingCartV3", "[{customerId:1,storeId:101,productId:1004,quantity:9},{customerId:1,storeId:101,productId:1001,quantity:2}]");
        assertEquals("تعداد «ماست کم‌چرب ۹۰۰ گرمی» به 6 کاهش یافت", synced.get("message").getAsString());
        JsonObject guest = post("C/ShoppingCart/AddToShoppingCart", "{anonymousCode:'device-7',storeId:101,productId:1002,quantity:1}");
        assertEquals(1, guest.getAsJsonObject("data").get("count").getAsInt());

        JsonObject basket = post("C/ShoppingCart/GetShoppingCartItemsByCustomerId", "{customerId:1,storeId:101}").getAsJsonObject("data");
        assertEquals(2, basket.getAsJsonArray("items").size());
        assertEquals(6 * 58000 + 2 * 32000, basket.get("totalOkPrice").getAsLong());

        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1009,quantity:1}");
        JsonObject moved = post("C/ShoppingCart/ChangeShoppingCartStore", "{customerId:1,anonymousCurrentLocation:{storeId:104,sectorPartId:112}}");
        assertEquals(104, moved.getAsJsonArray("data").get(0).getAsJsonObject().get("storeId").getAsLong());
        assertTrue(moved.get("message").getAsString().endsWith("برنج ایرانی ۵ کیلوگرمی"));
        JsonObject there = post("C/ShoppingCart/GetShoppingCartItemsByCustomerId", "{customerId:1,storeId:104}").getAsJsonObject("data");
        assertEquals(2, there.getAsJsonArray("items").size());
    }

    @Test
    public void aCouponMustBeKnownUnusedUnexpiredAndUnderTheCartsTotal() throws Exception {
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1001,quantity:2}");
        String cart = "orderId:" + server.state().table("carts").get(0).get("id").getAsLong();
        assertEquals("کد تخفیف معتبر نیست", post("C/ShoppingCart/IsDiscountCouponValid", "{code:'NOPE',customerId:1," + cart + "}").get("message").getAsString());
        assertEquals("مهلت استفاده از این کد تخفیف گذشته است", post("C/ShoppingCart/IsDiscountCouponValid", "{code:'YALDA',customerId:1," + cart + "}").get("message").getAsString());
        assertTrue(post("C/ShoppingCart/IsDiscountCouponValid", "{code:'BASKET10',customerId:1," + cart + "}").get("message").getAsString().startsWith("حداقل مبلغ خرید"));
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1001,quantity:10}");
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1004,quantity:6}");
        JsonObject valid = post("C/ShoppingCart/IsDiscountCouponValid", "{code:'basket10',customerId:1," + cart + "}");
        assertEquals(100000, valid.getAsJsonArray("data").get(0).getAsJsonObject().get("discountAmount").getAsLong());
        server.state().find("customerDiscounts", 101).addProperty("remain", 0);
        assertEquals("این کد تخفیف قبلا استفاده شده است", post("C/ShoppingCart/IsDiscountCouponValid", "{code:'BASKET10',customerId:1," + cart + "}").get("message").getAsString());
    }

    @Test
    public void anOrderNeedsStockAnOfferedSlotAndAnAddressInTheStoresArea() throws Exception {
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1001,quantity:10}");
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1004,quantity:1}");
        JsonArray slots = get("Order/GetScheduleActiveShoppingCartCustomer?customerId=1").getAsJsonObject("data").getAsJsonArray("partItems")
                .get(0).getAsJsonObject().getAsJsonArray("deliverTimes").get(1).getAsJsonObject().getAsJsonArray("ranges");
        JsonObject slot = slots.get(0).getAsJsonObject();
        String cart = "shoppingCartId:" + server.state().table("carts").get(0).get("id").getAsLong();
        String delivery = ",shippingCostSettings:[{shippingCostSettingsId:2,shippingStartTimeEpoch:" + slot.get("startEpoch")
                + ",shippingFinishTimeEpoch:" + slot.get("endEpoch") + "}]";

        assertEquals(409, post("C/ShoppingCart/ShoppingToOrder", "{customerId:1,addressId:1,paymentTypeId:2," + cart
                + ",shippingCostSettings:[{shippingCostSettingsId:2,shippingStartTimeEpoch:5,shippingFinishTimeEpoch:7}]}").get("errorCode").getAsInt());
        JsonObject karaj = server.state().find("addresses", 1).deepCopy();
        karaj.addProperty("sectorId", 21);
        server.state().insert("addresses", karaj);
        assertTrue(post("C/ShoppingCart/ShoppingToOrder", "{customerId:1,paymentTypeId:2,addressId:" + karaj.get("id") + "," + cart + delivery + "}")
                .get("message").getAsString().startsWith("این آدرس در محدوده ارسال"));
        server.state().find("products", 1004).addProperty("stock", 0);
        assertEquals("موجودی برخی کالاهای سبد شما کافی نیست#1004",
                post("C/ShoppingCart/ShoppingToOrder", "{customerId:1,addressId:1,paymentTypeId:2," + cart + delivery + "}").get("message").getAsString());

        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1004,quantity:0}");
        JsonObject order = post("C/ShoppingCart/ShoppingToOrder", "{customerId:1,addressId:1,paymentTypeId:2," + cart + delivery + "}")
                .getAsJsonObject("data").getAsJsonObject("order");
        assertEquals(320000 + 150000, order.get("orderTotalPay").getAsLong());
        assertEquals(11, order.get("statusCode").getAsInt());
        assertEquals(120 - 10, server.state().find("products", 1001).get("stock").getAsInt());
        assertTrue(server.state().table("cartItems").isEmpty());
    }

    @Test
    public void theWalletPaysOnlyWhatItHoldsAndTheGatewayOnlyWhenTheBankSays() throws Exception {
        server.state().table("wallets").removeIf(w -> w.get("customerId").getAsLong() == 1);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("customerId", 1);
        wallet.addProperty("credit", 100000);
        server.state().table("wallets").add(wallet);
        long first = order(3);
        assertEquals("اعتبار کیف پول شما کافی نیست", post("C/CustomerPayment/StartWalletPayment", "{orderId:" + first + ",transactionType:3}").get("message").getAsString());
        assertEquals(100000, wallet.get("credit").getAsLong());

        String token = post("C/CustomerPayment/EncryptPayment", "{orderId:" + first + ",paymentGatewayId:1}").get("data").getAsString();
        assertTrue(page("payment/MobileStartPayment?token=" + token).contains("zalvitro://bank?success=false&id=" + first));
        assertEquals(0, server.state().find("orders", first).get("statusCode").getAsInt());

        token = post("C/CustomerPayment/EncryptPayment", "{orderId:" + first + ",paymentGatewayId:2}").get("data").getAsString();
        BasketApi.approve(server.state(), first);
        assertTrue(page("payment/MobileStartPaymentV2?token=" + token).contains("zalvitro://bank?success=true&id=" + first + "&pId=1"));
        assertEquals(11, server.state().find("orders", first).get("statusCode").getAsInt());
        assertEquals(409, post("C/CustomerPayment/EncryptPayment", "{orderId:" + first + ",paymentGatewayId:1}").get("errorCode").getAsInt());
        assertTrue(get("C/CustomerOrder/GetOrderPaymentDetailSummary?customerId=1&orderId=" + first).getAsJsonArray("data")
                .get(0).getAsJsonObject().has("traceNo"));
    }

    /**
     * An order of two bottles of milk, to be paid by the payment type.
     */
    private long order(int paymentTypeId) throws Exception {
        post("C/ShoppingCart/AddToShoppingCart", "{customerId:1,storeId:101,productId:1001,quantity:2}");
        JsonObject slot = get("Order/GetScheduleActiveShoppingCartCustomer?customerId=1").getAsJsonObject("data").getAsJsonArray("partItems")
                .get(0).getAsJsonObject().getAsJsonArray("deliverTimes").get(1).getAsJsonObject().getAsJsonArray("ranges").get(0).getAsJsonObject();
        List<JsonObject> carts = server.state().table("carts");
        return post("C/ShoppingCart/ShoppingToOrder", "{customerId:1,addressId:1,paymentTypeId:" + paymentTypeId + ",shoppingCartId:"
                + carts.get(carts.size() - 1).get("id") + ",shippingCostSettings:[{shippingCostSettingsId:2,shippingStartTimeEpoch:"
                + slot.get("startEpoch") + ",shippingFinishTimeEpoch:" + slot.get("endEpoch") + "}]}")
                .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsLong();
    }

    private JsonObject post(String path, String json) {
        return call("POST", path, "application/json", JsonParser.parseString(json).toString(), token);
    }

    private JsonObject get(String path) {
        return call("GET", path, null, null, token);
    }

    private String page(String path) {
        return AppTest.send(server, "GET", path, null, null, token);
    }
}
