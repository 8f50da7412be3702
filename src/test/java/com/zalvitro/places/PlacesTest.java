package com.zalvitro.places;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.cityChooser.CityChooserActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.activity.placemap.MapActivity;
import com.zalvitro.model.Place;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        new MasterFragmentModel().getConfigsFromServer();
        until(() -> Configs.getConfigs() != null);
        // the app's data lives in the host's data folder across tests: start with no place and no user
        PlaceBL.getInstance().clearPlace();
        UserBL.getInstance().clearUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper (network replies come on it) until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Starts the activity while the server waits, so that the replies to what the screen asks on creation come once
     * it is on screen, as they do on a device (a screen drops replies that come before it is shown).
     */
    static <T extends Activity> T start(StubServer server, Class<T> type) throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        server.route("GET", "/hold", request -> {
            held.countDown();
            release.await();
            return StubServer.ok(null);
        });
        new Thread(() -> {
            try {
                new URL(server.url() + "hold").openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
        held.await();
        T activity = Robolectric.buildActivity(type).setup().get();
        release.countDown();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the row of the dialog's list whose text holds the given text. */
    static void pick(Dialog dialog, int listId, String text) throws InterruptedException {
        RecyclerView list = dialog.findViewById(listId);
        until(() -> row(list, text) != null);
        row(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void cityAndSectorPartChooseTheStoreAndGoOnToMain() throws Exception {
        Activity activity = Robolectric.buildActivity(PlaceChooserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.ll_choose_place_city);
        pick(ShadowDialog.getLatestDialog(), R.id.recyclerView_row_city, "کرج");
        click(activity, R.id.ll_choose_place_SectorPart);
        pick(ShadowDialog.getLatestDialog(), R.id.recyclerView_row_city, "گوهردشت");
        click(activity, R.id.btn_fr_choose_place_ok);
        until(() -> shadowOf(activity).getNextStartedActivity() != null || PlaceBL.getInstance().getFirstPlace() != null);
        until(() -> activity.isFinishing());
        Place place = PlaceBL.getInstance().getFirstPlace();
        assertNotNull(place);
        assertEquals(212L, (long) place.getSectorPartId());
    }

    @Test
    public void aPointOnTheMapOffersItsStoresAndTheChosenOneIsStored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.7044);
        here.setLongitude(51.3925);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Place before = new Place();
        before.setSectorPartId(212L);
        before.setSectorId(21);
        before.setLat(35.815);
        before.setLng(50.93);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(before);
        Activity activity = Robolectric.buildActivity(PlaceChooserActivity.class).setup().get();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog map = ShadowDialog.getLatestDialog();
        map.findViewById(R.id.showCurrentLocationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.location_chooser_ok).performClick();
        until(() -> ShadowDialog.getLatestDialog() != map && ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        Dialog stores = ShadowDialog.getLatestDialog();
        pick(stores, R.id.recyclerView, "سوپرمارکت");
        stores.findViewById(R.id.submitStore).performClick();
        until(activity::isFinishing);
        Place place = PlaceBL.getInstance().getFirstPlace();
        assertEquals(121L, (long) place.getSectorPartId());
        assertEquals(103, place.getStoreId());
    }

    @Test
    public void withoutAMapPickerMapActivityGivesThePointWhoseStoresAreOffered() throws Exception {
        server.state().record("configs").addProperty("mapType", 0);
        new MasterFragmentModel().getConfigsFromServer();
        until(() -> Configs.getConfigs().getMapType() == 0);
        Activity chooser = Robolectric.buildActivity(PlaceChooserActivity.class).setup().get();
        click(chooser, R.id.btn_fr_choose_place);
        Intent started = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class, started).setup();
        click(map.get(), R.id.btn_place_map);
        assertEquals(Activity.RESULT_OK, shadowOf(map.get()).getResultCode());
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, shadowOf(map.get()).getResultIntent());
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        assertTrue(holds(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "سوپرمارکت"));
    }

    @Test
    public void theCityChooserKeepsTheTappedCitysCentre() throws Exception {
        Activity activity = start(server, CityChooserActivity.class);
        RecyclerView grid = activity.findViewById(R.id.all_recycler);
        until(() -> row(grid, "اصفهان") != null);
        row(grid, "اصفهان").performClick();
        click(activity, R.id.btn_choose);
        assertTrue(activity.isFinishing());
        SharedPreferences me = activity.getSharedPreferences("me", Context.MODE_PRIVATE);
        assertEquals(32.6546f, me.getFloat("lat", 0), 0.0001f);
        assertEquals(51.668f, me.getFloat("lng", 0), 0.0001f);
    }
}
