package com.zalvitro.catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvitro.AppTest;

import org.junit.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The stub server's catalogue rules that the home, category and search screens rest on (seed data: store 101 is a
 * supermarket carrying dairy, pantry, drinks and snacks; store 104 a greengrocer carrying fresh food and dairy).
 */
public class CatalogueApiTest extends AppTest.ServerTest {

    @Test
    public void categoriesFollowTheStoreTypeAndTheTree() {
        assertEquals(Arrays.asList("لبنیات", "میوه و سبزی"), names(get("C/Category/GetRootsByStore?storeId=104").getAsJsonArray("Data"), "name"));
        JsonArray dairy = get("C/Category/GetChild?parentId=1").getAsJsonArray("Data");
        assertEquals(Arrays.asList("شیر", "ماست و دوغ", "پنیر و کره"), names(dairy, "name"));
        assertEquals(2, dairy.get(1).getAsJsonObject().get("level").getAsInt());
        assertEquals("لبنیات", dairy.get(1).getAsJsonObject().get("parentName").getAsString());
        assertEquals(2, get("C/Category/GetLevel?categoryId=12").getAsJsonObject("data").get("level").getAsInt());
        assertEquals(Arrays.asList("لبنیات"), names(get("C/Category/GetAncestors?categoryId=12").getAsJsonArray("data"), "name"));

        assertFalse(get("C/Category/GetRootsByStore?storeId=999").get("success").getAsBoolean());
        assertFalse(get("C/Category/GetChild?parentId=999").get("success").getAsBoolean());
    }

    @Test
    public void theFilterMatchesEveryWordUnderTheCategoriesThenNarrowsSortsAndPages() {
        JsonObject milk = filter("{\"storeId\":101,\"searchText\":\"شیر\"}");
        assertEquals(Arrays.asList("شیر کم‌چرب ۱ لیتری", "شیر پرچرب ۱ لیتری", "شیر کاکائو ۲۰۰ میلی‌لیتری"), items(milk));
        assertEquals(Arrays.asList("آوا", "نیکا"), names(milk.getAsJsonArray("brands"), "brandName"));
        assertEquals(33250, milk.get("limitMaxPrice").getAsLong());
        // a word may match the category's name; words are matched one by one
        assertEquals(3, items(filter("{\"storeId\":101,\"searchText\":\"ماست\"}")).size());
        assertEquals(Arrays.asList("ماست موسیر ۷۵۰ گرمی"), items(filter("{\"storeId\":101,\"searchText\":\"موسیر ماست\"}")));
        // narrowing keeps the facets of the match
        JsonObject nika = filter("{\"storeId\":101,\"searchText\":\"شیر\",\"brandId\":[2]}");
        assertEquals(Arrays.asList("شیر پرچرب ۱ لیتری"), items(nika));
        assertEquals(2, nika.getAsJsonArray("brands").size());
        assertEquals(Arrays.asList("ماست کم‌چرب ۹۰۰ گرمی", "دوغ گازدار ۱.۵ لیتری"),
                items(filter("{\"storeId\":101,\"categoryId\":[12],\"hasQuantity\":true}")));
        assertEquals(Arrays.asList("شیر کاکائو ۲۰۰ میلی‌لیتری", "شیر کم‌چرب ۱ لیتری"),
                items(filter("{\"storeId\":101,\"categoryId\":[11],\"minPrice\":10000,\"maxPrice\":32000,\"sort\":4}")));
        // below a category means its sub-categories too; fresh food is not sold by the supermarket
        assertEquals(8, items(filter("{\"storeId\":101,\"categoryId\":[1],\"pageSize\":20}")).size());
        assertEquals(0, items(filter("{\"storeId\":101,\"categoryId\":[5]}")).size());

        JsonObject page2 = filter("{\"storeId\":101,\"categoryId\":[1],\"pageNumber\":2,\"pageSize\":3,\"sort\":5}");
        assertEquals(3, page2.getAsJsonObject("dataTableResult").get("pageCount").getAsInt());
        assertEquals(Arrays.asList("ماست کم‌چرب ۹۰۰ گرمی", "دوغ گازدار ۱.۵ لیتری", "شیر پرچرب ۱ لیتری"), items(page2));
        // a special offer lists its products the store carries
        assertEquals(Arrays.asList("دوغ گازدار ۱.۵ لیتری", "شیر کاکائو ۲۰۰ میلی‌لیتری", "خیار (۱ کیلوگرم)"),
                items(filter("{\"storeId\":104,\"IsDailyOffer\":true,\"typeCode\":1}")));

        assertFalse(post("C/ProductSearch/ProductFilterForNewAndroid", "{\"storeId\":101,\"sort\":9}").get("success").getAsBoolean());
        assertFalse(post("C/ProductSearch/ProductFilterForNewAndroid", "{\"storeId\":999}").get("success").getAsBoolean());
    }

    @Test
    public void homeRowsSuggestionsAndSlidersAreThoseOfTheStore() {
        JsonObject row = get("C/MobileHome/GetMostDiscount?storeId=101&pageNumber=1&pageSize=10").getAsJsonObject("data")
                .getAsJsonArray("mobileHomes").get(0).getAsJsonObject();
        assertEquals(3, row.get("typeCode").getAsInt());
        int last = 100;
        for (JsonElement p : row.getAsJsonArray("items")) {
            int discount = p.getAsJsonObject().get("discountPercent").getAsInt();
            assertTrue(discount > 0 && discount <= last);
            last = discount;
        }
        JsonArray newest = get("C/MobileHome/GetNewProduct?storeId=104&pageNumber=1&pageSize=1").getAsJsonObject("data")
                .getAsJsonArray("mobileHomes").get(0).getAsJsonObject().getAsJsonArray("items");
        assertEquals(Arrays.asList("خیار (۱ کیلوگرم)"), names(newest, "name"));

        JsonArray suggestions = get("C/ProductSearch/ProductSearchSuggestionV2/101/" + URLEncoder.encode("ماست", StandardCharsets.UTF_8)).getAsJsonArray("data");
        assertEquals(Arrays.asList("در ماست و دوغ", "ماست و دوغ"), names(suggestions, "name"));
        assertEquals(Arrays.asList("0", "1"), names(suggestions, "searchSuggestionType"));
        assertEquals(Arrays.asList("12", "12"), names(suggestions, "id"));
        JsonArray brand = get("C/ProductSearch/ProductSearchSuggestionV2/101/" + URLEncoder.encode("نیکا", StandardCharsets.UTF_8)).getAsJsonArray("data");
        JsonObject brandRow = brand.get(brand.size() - 1).getAsJsonObject();
        assertEquals(Arrays.asList(2, 2), Arrays.asList(brandRow.get("searchSuggestionType").getAsInt(), brandRow.get("id").getAsInt()));

        // the fresh-food slide is not shown by the supermarket
        assertEquals(Arrays.asList("c:1", ""), names(get("C/Content/GetSliderWithLink/MobileHome/0/1").getAsJsonArray("data"), "param"));
        assertEquals(3, get("C/Content/GetSliderWithLink/MobileHome/0/2").getAsJsonArray("data").size());
    }

    private JsonObject filter(String body) {
        JsonObject reply = post("C/ProductSearch/ProductFilterForNewAndroid", body);
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply.getAsJsonObject("data");
    }

    private static List<String> items(JsonObject data) {
        return names(data.getAsJsonObject("dataTableResult").getAsJsonArray("items"), "name");
    }

    private static List<String> names(JsonArray rows, String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement row : rows) {
            names.add(row.getAsJsonObject().get(key).getAsString());
        }
        return names;
    }

    private JsonObject get(String path) {
        return call("GET", path, null, null, null);
    }

    private JsonObject post(String path, String json) {
        return call("POST", path, "application/json", json, null);
    }
}
