package com.zalvitro.places;

import com.google.gson.JsonObject;
import com.zalvitro.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The stub server's address rules that the address screens rest on: what is refused, and the store move.
 */
public class AddressRulesTest extends AppTest.ServerTest {

    private JsonObject call(String method, String path, String body) {
        return call(method, path, "application/json", body, token);
    }

    @Test
    public void addingRefusesMissingFieldsAndPlacesOutsideTheCurrentSector() throws Exception {
        String address = "\"address\":\"تهران، انقلاب، خیابان فلسطین\",\"transferee\":\"سارا\",\"lat\":35.701,\"lng\":51.391";
        JsonObject noPlaque = call("POST", "C/CustomerAccount/AddAddress/", "{" + address + "}");
        assertFalse(noPlaque.get("success").getAsBoolean());
        assertEquals(1, server.state().table("addresses").size());

        JsonObject otherSector = call("POST", "C/CustomerAccount/AddAddress/", "{" + address + ",\"plaque\":\"4\",\"sectorId\":11}");
        assertEquals(20, otherSector.get("errorCode").getAsInt());
        assertEquals(121, otherSector.getAsJsonArray("data").get(0).getAsJsonObject().get("sectorPartId").getAsInt());

        JsonObject saved = call("POST", "C/CustomerAccount/AddAddress/", "{" + address + ",\"plaque\":\"4\",\"sectorId\":12}");
        assertEquals(2, saved.get("data").getAsInt());
    }

    @Test
    public void anotherCustomersAddressIsNeitherListedNorTouched() throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("firstName", "علی");
        other.addProperty("lastName", "رضایی");
        token = server.state().issueToken(server.state().insert("users", other).get("id").getAsLong());
        assertFalse(call("GET", "C/CustomerAccount/CustomerAddressList/1/", null).get("success").getAsBoolean());
        assertFalse(call("DELETE", "C/CustomerAccount/DeleteAddress/1/", null).get("success").getAsBoolean());
        assertFalse(call("POST", "C/CustomerAccount/SetDefaultAddress/1/", "").get("success").getAsBoolean());
        assertEquals(1, server.state().table("addresses").size());
    }
}
