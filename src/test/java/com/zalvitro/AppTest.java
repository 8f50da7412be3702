package com.zalvitro;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorredex.push.GcmMessageHandler;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Pref;
import com.zalvitro.model.User;
import com.zalvitro.repository.PrefBL;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app tests' common part: the stub shop server in-process with the app pointed at it, the device's id, the app's
 * stores as a fresh install has them, the screens a test starts (closed after it), and a user's waits, looks and
 * taps.
 */
public abstract class AppTest {

    protected StubServer server;
    protected final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static long quietSince;

    @Before
    public void startServer() {
        // the app's local stores are static and outlive a test's application: each test starts as a fresh install
        PrefBL.getInstance().clearPref();
        PrefBL.getInstance().insertNewPref(new Pref());
        UserBL.getInstance().clearUserInfo();
        PlaceBL.getInstance().clearPlace();
        // the products kept on the phone, which the basket's first step sends to the server as the cart
        ProductDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllData();
        EventBus.getDefault().removeAllStickyEvents();
        // a device has an ANDROID_ID; the app sends it with every logged-in request
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
    }

    /** The app is closed at the end: its screens are destroyed, so none of them goes on calling the server. */
    @After
    public void stopServer() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("zalvitro.server");
    }

    /** The mobile config, read from the server as the app reads it. */
    protected static void loadConfigs() {
        Configs.setConfigs(null);
        new MasterFragmentModel().getConfigsFromServer();
        waitFor("the mobile config", () -> Configs.getConfigs() != null);
    }

    /** Logs the seed customer (users row 1) in as a confirmed login leaves the app: token, user, login flag. */
    protected User logIn() {
        JsonObject row = server.state().find("users", 1).deepCopy();
        row.addProperty("token", server.state().issueToken(1));
        User user = StubServer.GSON.fromJson(row, User.class);
        MyPreference.getInstance().setToken(user.getToken());
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
        LoginHelper.getInstance().loginUser();
        return user;
    }

    /** Starts the screen as the system does (created, started, resumed, shown); it is closed after the test. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /**
     * Lets the main looper (where the app's replies land) run, its clock going on with the real one, until the
     * condition holds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("waited in vain for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    /** Whether the main looper has had nothing to run for a while (network replies arrive on other threads). */
    protected static boolean quiet() {
        if (!shadowOf(Looper.getMainLooper()).isIdle())
            quietSince = System.currentTimeMillis();
        return System.currentTimeMillis() - quietSince > 1500;
    }

    /** Lets the app run until it is quiet. */
    protected static void settle() {
        waitFor("the app to be quiet", AppTest::quiet);
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        if (view == null)
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        return view;
    }

    /** The view under root whose id has that name. */
    protected static <T extends View> T view(View root, String idName) {
        T view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null)
            throw new AssertionError("no view " + idName);
        return view;
    }

    protected static <T extends View> T view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    /** Taps the view, which must take the tap. */
    protected static void click(View view) {
        assertTrue(view.performClick());
    }

    /** Taps the view with the id, and lets a second go by as a user does before the next tap. */
    protected static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown view, the given one or one under it, whose text holds the text; else null. */
    protected static View withText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Whether the view is the one a user sees: shown, and no view drawn after it (a later child of it or of a parent
     * of it) paints over its middle.
     */
    protected static boolean onTop(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                if (paints(parent.getChildAt(i), x, y))
                    return false;
            }
        }
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Whether the view, or one under it, has a background over the point of the window. */
    private static boolean paints(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight())
            return false;
        if (view.getBackground() != null)
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (paints(((ViewGroup) view).getChildAt(i), x, y))
                return true;
        }
        return false;
    }

    /** Whether the view or one under it shows the text. */
    protected static boolean shows(View view, String text) {
        return withText(view, text) != null;
    }

    /** The texts shown under a view (blank ones left out). */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return texts;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of the list that shows the text, or null. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text))
                return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the row of the list that shows the text, once it does. */
    protected static void tapRow(ViewGroup list, String text) {
        waitFor("a row with " + text, () -> row(list, text) != null);
        row(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows that the list's adapter announces as inserted from now on, each as "start+count". */
    protected static List<String> inserts(RecyclerView list) {
        List<String> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        return inserted;
    }

    /**
     * Runs the work while the server answers nothing (it waits on a request of its own), so that what the app asks
     * meanwhile is answered once the work is done: a screen started in the work gets the replies to what it asks on
     * creation once it is shown, as on a device, where create to resume is one step (a screen drops replies that come
     * before it is shown).
     */
    public static <T> T held(StubServer server, Callable<T> work) throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        String path = "hold/" + System.nanoTime();
        server.route("GET", path, request -> {
            held.countDown();
            release.await();
            return StubServer.ok(null);
        });
        new Thread(() -> send(server, "GET", path, null, null, null)).start();
        held.await();
        try {
            return work.call();
        } finally {
            release.countDown();
        }
    }

    /** Hands the intent to the app's Firebase messaging service (the manifest's, for MESSAGING_EVENT), as Firebase does. */
    public static void firebase(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo found = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        ((FirebaseMessagingService) Robolectric.buildService(Class.forName(found.serviceInfo.name).asSubclass(Service.class)).create().get())
                .handleIntent(intent);
    }

    /** Hands a message with the data to the push client's message handler (the manifest's service of its type). */
    public static void pushClientMessage(Bundle data) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ServiceInfo service : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Class<?> type = Class.forName(service.name);
            if (GcmMessageHandler.class.isAssignableFrom(type)) {
                Robolectric.buildService(type.asSubclass(GcmMessageHandler.class)).create().get().onMessageReceived(data.getString("from"), data);
            }
        }
    }

    /** The resumed fragment of the type (the one added last), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed())
                found = (T) f;
        }
        return found;
    }

    /** The screen started last gets the window's focus, as the one in front on a device (where loading dialogs show). */
    protected void focusLastScreen() {
        screens.get(screens.size() - 1).windowFocusChanged(true);
    }

    /** Whether a loading dialog (R.layout.dialog_loading) shows. */
    protected static boolean loadingShows() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.lottie_anim_loading) != null);
    }

    /** The dialog shown last, while it shows. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static boolean dialogShows(String text) {
        return dialog() != null && shows(dialog().getWindow().getDecorView(), text);
    }

    /**
     * The server's reply to a request with the body (of the content type) and the customer's token, when given.
     */
    public static String send(StubServer server, String method, String path, String type, String body, String bearer) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod(method);
            if (bearer != null)
                connection.setRequestProperty("Authorization", "Bearer " + bearer);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", type);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's JSON reply (see send). */
    public static JsonObject call(StubServer server, String method, String path, String type, String body, String bearer) {
        return JsonParser.parseString(send(server, method, path, type, body, bearer)).getAsJsonObject();
    }
}
