package com.zalvitro.catalog;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.ShowCase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue tests' shop: the stub server in-process with the app pointed at it, and a returning customer (the
 * seed's user with a token) or a guest, with the mobile config and a place served by the server's store 101 in Vanak,
 * as the start chain leaves them before MainActivity (the first-run tips already seen).
 */
class Shop {

    final StubServer server = StubServer.start(0);
    private ActivityController<MainActivity> main;

    Shop(boolean customer) {
        System.setProperty("zalvitro.server", server.url());
        EventBus.getDefault().removeAllStickyEvents();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "catalog-test");
        Gson gson = new Gson();
        Configs.setConfigs(gson.fromJson(server.state().record("configs"), ConfigResponse.Configs.class));
        if (customer) {
            UserBL.getInstance().insertNewContactAndRemoveOldOnes(gson.fromJson(server.state().find("users", 1), User.class));
            MyPreference.getInstance().setToken(server.state().issueToken(1));
        } else {
            UserBL.getInstance().clearUserInfo();
            MyPreference.getInstance().setToken("");
        }
        MyPreference.getInstance().setLogin(customer);
        Place place = gson.fromJson(post("C/Location/GetStore", "{\"sectorPartId\":112}").getAsJsonArray("data").get(0), Place.class);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        // the first-run tips were seen on an earlier visit
        for (String tip : new String[]{ShowCase.KEYS.SEARCH, ShowCase.KEYS.VOICE, ShowCase.KEYS.CATEGORY, ShowCase.KEYS.BUY_LIST}) {
            ShowCase.casShowCaseDisplay(tip);
        }
    }

    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return main.get();
    }

    void stop() {
        if (main != null)
            main.pause().stop().destroy();
        server.stop();
    }

    /**
     * Runs the main looper, its clock on by 50 ms a turn (delays, animations), until the app is quiet (network
     * replies arrive on other threads).
     */
    static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!shadowOf(Looper.getMainLooper()).isIdle())
                quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince > 1500)
                return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The visible texts under a view.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    JsonObject get(String path) {
        return call(server, path, null);
    }

    private JsonObject post(String path, String json) {
        return call(server, path, json);
    }

    /**
     * The server's JSON reply to a GET, or to a POST of the JSON body.
     */
    static JsonObject call(StubServer server, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            if (json != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
