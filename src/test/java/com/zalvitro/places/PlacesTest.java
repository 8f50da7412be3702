/*
 * Tests the ways a customer picks a place: the city and sector-part choosers, a map point with its
 * store list, the location-settings prompt, a store change from the home screen, the MapActivity
 * fallback, and the city chooser. Outcomes are read back from PlaceBL's first place, the "me"
 * shared preferences, and the stub server's tables. Several tests first store an earlier place
 * with choseVanakServedByStore101, so that a change of place or store can be told apart from what
 * was there before.
 */
package com.zalvitro.places;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zalvitro.R;
import com.zalvitro.activity.cityChooser.CityChooserActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.activity.placemap.MapActivity;
import com.zalvitro.fragment.chooseplace.ChoosePlaceFragment;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class PlacesTest extends PlacesTestBase {

    @Test
    public void cityAndSectorPartChooseTheStoreAndGoOnToMain() throws Exception {
        Activity activity = launch(PlaceChooserActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.ll_choose_place_city);
        // The city and sector-part choosers both fill a dialog list with the same id,
        // recyclerView_row_city.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_row_city), "کرج");
        click(activity, R.id.ll_choose_place_SectorPart);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_row_city), "گوهردشت");
        // each chooser shows its choice
        assertTrue(shows(view(activity, R.id.ll_choose_place_city), "کرج") && shows(view(activity, R.id.ll_choose_place_SectorPart), "گوهردشت"));
        click(activity, R.id.btn_fr_choose_place_ok);
        // Either a started activity or a stored place ends the first wait. The test then also
        // requires the chooser to finish before it reads the place.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || PlaceBL.getInstance().getFirstPlace() != null);
        waitFor(() -> activity.isFinishing());
        Place place = PlaceBL.getInstance().getFirstPlace();
        assertNotNull(place);
        // The stored place carries the sector part of the tapped "گوهردشت".
        assertEquals(212L, (long) place.getSectorPartId());
    }

    @Test
    public void aPlaceTheCartsStoreDoesNotServeMovesTheCartToAStoreThatDoes() throws Exception {
        // The logged-in customer's cart gets product 1001 from store 101 on the server before any
        // place change, so the place change has a cart to move.
        call(server, "POST", "C/ShoppingCart/AddToShoppingCart", "application/json",
                "{customerId:1,storeId:101,productId:1001,quantity:2}", logIn().getToken());
        choseVanakServedByStore101();
        Activity activity = launch(PlaceChooserActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.ll_choose_place_city);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_row_city), "کرج");
        click(activity, R.id.ll_choose_place_SectorPart);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_row_city), "گوهردشت");
        click(activity, R.id.btn_fr_choose_place_ok);
        // The notice is matched by its text, and its button by its label, because both live in a
        // dialog with no ids used here.
        waitFor("the cart moved notice", () -> dialogShows("پس از تغییر فروشگاه"));
        click(withText(dialog().getWindow().getDecorView(), "متوجه شدم"));
        waitFor(activity::isFinishing);
        Place place = PlaceBL.getInstance().getFirstPlace();
        assertEquals(212L, (long) place.getSectorPartId());
        // گوهردشت's point, not the old place's in ونک, so the cart's store is found by it
        assertEquals(35.815, place.getLat(), 0.0001);
        // The cart row's store on the server must now equal the new place's store.
        assertEquals(place.getStoreId(), server.state().table("cartItems").get(0).get("storeId").getAsLong());
    }

    @Test
    public void aPointOnTheMapOffersItsStoresAndTheChosenOneIsStored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        // A network fix at 35.7044, 51.3925 is fed to the LocationManager so that
        // showCurrentLocationButton has a point to move the map to.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.7044);
        here.setLongitude(51.3925);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // The stored place (sector part 212 at 35.815, 50.93) differs from the simulated fix. A
        // result of 121 therefore shows that the point came from the current location, not from
        // the stored place.
        Place before = new Place();
        before.setSectorPartId(212L);
        before.setSectorId(21);
        before.setLat(35.815);
        before.setLng(50.93);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(before);
        Activity activity = launch(PlaceChooserActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog map = ShadowDialog.getLatestDialog();
        // A height above zero shows that the map view inside the dialog was laid out on this
        // screen size.
        assertTrue(map.findViewById(R.id.location_chooser_map).getHeight() > 0);
        map.findViewById(R.id.showCurrentLocationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.location_chooser_ok).performClick();
        // The store dialog is a different dialog from the map, so the wait excludes `map` and
        // looks for the submit button.
        waitFor(() -> ShadowDialog.getLatestDialog() != map && ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        Dialog stores = ShadowDialog.getLatestDialog();
        // the sector's two stores, and their count
        assertTrue(shows(stores.findViewById(R.id.recyclerView), "هایپرمارکت"));
        // The count line must agree with the sector's two listed stores.
        assertTrue(shows(stores.getWindow().getDecorView(), "2 فروشگاه در محدوده شما موجود است"));
        tapRow(stores.findViewById(R.id.recyclerView), "سوپرمارکت");
        stores.findViewById(R.id.submitStore).performClick();
        waitFor(activity::isFinishing);
        Place place = PlaceBL.getInstance().getFirstPlace();
        assertEquals(121L, (long) place.getSectorPartId());
        // The store of the tapped row is stored with the place.
        assertEquals(103, place.getStoreId());
    }

    @Test
    public void turningOnLocationFromThePromptOpensTheMapOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        // the prompt was declined once before, and the device's location setting is off (Play services'
        // answer, which this machine has no Play services to give)
        Singleton.getInstance().setLocationDialog(true);
        try {
            PlaceChooserActivity activity = launch(PlaceChooserActivity.class);
            waitFor("the location prompt", () -> dialogShows("سیستم موقعیت یاب"));
            // The private "status" field of the shown fragment is set by reflection to
            // RESOLUTION_REQUIRED with a PendingIntent. This makes the prompt's button start a
            // resolution request. FLAG_IMMUTABLE is given because recent Android versions refuse a
            // PendingIntent with no mutability flag.
            Field status = ChoosePlaceFragment.class.getDeclaredField("status");
            status.setAccessible(true);
            status.set(shown(activity, ChoosePlaceFragment.class), new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                    PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)));
            click(dialog().findViewById(R.id.textView_dialog_button));
            shadowOf(Looper.getMainLooper()).idle();
            // the user turns location on in the system's settings dialog
            ShadowActivity.IntentSenderRequest settings = shadowOf(activity).getLastIntentSenderRequest();
            shadowOf(activity).callOnActivityResult(settings.requestCode, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one showing dialog holds the map, so the OK result must not open a second
            // map.
            assertEquals(1, ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.location_chooser_map) != null).count());
        } finally {
            // The flag lives in a process-wide singleton, so it is reset even when an assertion
            // fails, keeping later tests from seeing the prompt state.
            Singleton.getInstance().setLocationDialog(false);
        }
    }

    @Test
    public void aGuestChangesTheStoreFromTheHomeAmongAllTheStoresOfTheSector() throws Exception {
        choseVanakServedByStore101();
        MainActivity main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        // The store panel of the home screen is found by its id name and opens the sector's store
        // list.
        click(view(main, "cons_store"));
        waitFor("the stores", () -> dialog() != null && dialog().findViewById(R.id.submitStore) != null);
        Dialog stores = dialog();
        assertTrue(dialogShows("3 فروشگاه در محدوده شما موجود است"));
        // The adapter's row count must match the count text: three stores here, where the map
        // test's sector shows two.
        assertEquals(3, ((RecyclerView) stores.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tapRow(stores.findViewById(R.id.recyclerView), "هایپرمارکت");
        click(stores.findViewById(R.id.submitStore));
        // The wait polls the stored place until the tapped store, 102, replaces store 101.
        waitFor("the store changed", () -> PlaceBL.getInstance().getFirstPlace().getStoreId() == 102);
    }

    @Test
    public void withoutAMapPickerMapActivityGivesThePointWhoseStoresAreOffered() throws Exception {
        // mapType is set to 0 on the server's configs record, and loadConfigs reads it again.
        // Without the reload, the chooser would keep the map type read in readConfigs.
        server.state().record("configs").addProperty("mapType", 0);
        loadConfigs();
        Activity chooser = launch(PlaceChooserActivity.class);
        click(chooser, R.id.btn_fr_choose_place);
        // The chooser starts MapActivity for a result, so the intent is taken from the for-result
        // queue.
        Intent started = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());

        MapActivity map = launch(MapActivity.class, started);
        click(map, R.id.btn_place_map);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // receiveResult hands the map's result intent to the chooser's onActivityResult, since the
        // two activities were launched on their own here.
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        assertTrue(shows(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "سوپرمارکت"));
    }

    @Test
    public void theCityChooserKeepsTheTappedCitysCentre() throws Exception {
        // start holds the server, so the city list's reply comes once the screen is shown.
        Activity activity = start(CityChooserActivity.class);
        RecyclerView grid = activity.findViewById(R.id.all_recycler);
        waitFor(() -> row(grid, "اصفهان") != null);
        row(grid, "اصفهان").performClick();
        click(activity, R.id.btn_choose);
        assertTrue(activity.isFinishing());
        SharedPreferences me = activity.getSharedPreferences("me", Context.MODE_PRIVATE);
        // 0 is the default for a missing key, so an unsaved centre fails the check.
        assertEquals(32.6546f, me.getFloat("lat", 0), 0.0001f);
        assertEquals(51.668f, me.getFloat("lng", 0), 0.0001f);
    }

    @Test
    public void theMapsCityListChoosesTheFirstCityWithoutATap() throws Exception {
        // without GPS the map offers its city list
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        // With the GPS provider off, the map dialog shows its city button.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch(PlaceChooserActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog map = ShadowDialog.getLatestDialog();
        waitFor(() -> map.findViewById(R.id.iv_city).isShown());
        map.findViewById(R.id.iv_city).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        RecyclerView grid = cities.findViewById(R.id.all_recycler);
        waitFor(() -> row(grid, "تهران") != null);
        // The choose button is pressed with no row tapped. The saved centre is then the first
        // city's, that of "تهران".
        cities.findViewById(R.id.btn_choose).performClick();
        SharedPreferences me = cities.getContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        assertEquals(35.6892f, me.getFloat("lat", 0), 0.0001f);
        assertEquals(51.389f, me.getFloat("lng", 0), 0.0001f);
    }

    /** The place chosen earlier on this phone: ونک (sector part 112), served by store 101. */
    private static void choseVanakServedByStore101() {
        // Only these fields are set. The lat/lng is that of "ونک" (35.7575, 51.41), so a later
        // place at "گوهردشت" (35.815) can be told apart from it.
        Place before = new Place();
        before.setStoreId(101);
        before.setStoreTypeId(1);
        before.setCityId(1);
        before.setSectorId(11);
        before.setSectorPartId(112L);
        before.setLat(35.7575);
        before.setLng(51.41);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(before);
    }
}
