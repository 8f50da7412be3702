package com.zalvitro.places;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The stub server's address rules that the address screens rest on: what is refused, and the store move.
 */
public class AddressRulesTest {

    private StubServer server;
    private String token;

    @Before
    public void start() {
        server = StubServer.start(0);
        token = server.state().issueToken(1);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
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
