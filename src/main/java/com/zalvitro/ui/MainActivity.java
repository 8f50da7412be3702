/*
 * Main Compose activity. Its view-model and component wiring are created lazily on first use. In
 * onCreate it checks the files-directory path, performs the framework creation through
 * setupViewModel, applies edge-to-edge system-bar styling and installs the Compose content. New
 * intents, and resumes that follow a pause, are forwarded to an IntentHandler view model as
 * coroutines on its scope. Analytics sessions are paused and resumed per the flags in App.config.
 * The shared file-chooser callback from App is answered and cleared both on a chooser result and
 * on resume.
 */
package com.zalvitro.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.zalvitro.R;
import com.zalvitro.app.App;
import com.webengage.sdk.android.WebEngage;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.webbridge.AdTraceBridge;
import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

import unnamed.ActivityComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityUtils;
import unnamed.AndroidExtensions;
import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.ComponentActivity;
import unnamed.ComponentHolderLambda;
import unnamed.ComponentInfo;
import unnamed.ComponentProvider;
import unnamed.ComposableContent;
import unnamed.ComposeView;
import unnamed.Constants;
import unnamed.ContinuationImpl2;
import unnamed.CreationExtras;
import unnamed.DelegatingFactory;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeApiBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSetup;
import unnamed.EdgeToEdgeView;
import unnamed.EntryPoint;
import unnamed.ExtrasHolder;
import unnamed.ExtrasUtils;
import unnamed.FactoryProvider;
import unnamed.IntentHandler;
import unnamed.KotlinClassRef;
import unnamed.KotlinReflection;
import unnamed.LayoutConstants;
import unnamed.LoggerWrapper;
import unnamed.MainContent;
import unnamed.ModifierUtils;
import unnamed.PendingRequestStore;
import unnamed.RationalePolicy;
import unnamed.SavedStateFactory;
import unnamed.SavedStateUtils;
import unnamed.SessionHandler;
import unnamed.StoreOwner;
import unnamed.StringUtils;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarScrim;
import unnamed.SystemBarStyle;
import unnamed.TelemetryRecordBuilder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHolder;
import unnamed.ViewModelKey;
import unnamed.ViewModelStore;
import unnamed.ViewModelSupplier;

public final class MainActivity extends ComponentActivity implements ComponentProvider {

    /**
     * Used as the length of the empty Uri array sent when the file chooser is cancelled.
     */
    public static final int ZERO = 0;

    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Set in onPause and cleared at the end of onCreate and onResume. onResume uses it to tell a
     * return from the background from a first start.
     */
    public boolean wasPaused;
    public final Object lock;
    public boolean injected;
    /**
     * Read only through getValue, in onNewIntent and onResume, to obtain the IntentHandler view
     * model.
     */
    public final PendingRequestStore viewModelProvider;

    public MainActivity() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new ComponentHolderLambda(this));

        ViewModelSupplier arg1 = new ViewModelSupplier(this, 0);
        KotlinClassRef owner = KotlinReflection.factory.getKotlinClass(IntentHandler.class);
        ViewModelSupplier arg2 = new ViewModelSupplier(this, 1);
        ViewModelSupplier arg3 = new ViewModelSupplier(this, 2);

        // The store is filled field by field with the IntentHandler class reference and three
        // suppliers built on this activity.
        PendingRequestStore viewModelProvider = new PendingRequestStore();
        viewModelProvider.lock = owner;
        viewModelProvider.key = arg2;
        viewModelProvider.state = arg1;
        viewModelProvider.listeners = arg3;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object getComponent() {
        return getActivityComponentManager().getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The framework factory is wrapped rather than replaced. requireNonNull throws if it is
        // null, so the delegating factory always has a fallback.
        ViewModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();

        ActivityEntryPoint entryPoint = (ActivityEntryPoint) (EntryPoint) CharUtils.getEntryPoint(EntryPoint.class, this);

        SavedStateFactory arg1 = entryPoint.getSavedStateFactory();

        // The extra provider is built from the entry point's application and retained components.
        FactoryProvider arg2 = new FactoryProvider(10, entryPoint.applicationComponent, entryPoint.retainedComponent);
        return new DelegatingFactory(arg1, Objects.requireNonNull(defaultViewModelProviderFactory), arg2);
    }

    /**
     * Double-checked lazy creation under lock, so one manager exists per activity even when first
     * called from several threads.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            Object obj = lock;
            synchronized (obj) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this exactly once in place of its own
     * super call. The view model is fetched from this activity's store under a key made of the
     * ViewModelProvider default prefix and the class's qualified name, e.g.
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.C".
     */
    public final void setupViewModel(Bundle bundle) {
        super.onCreate(bundle);

        ActivityComponentManager activityComponentManager = getActivityComponentManager();

        ComponentInfo componentDelegate = activityComponentManager.delegate;

        ComponentActivity owner = componentDelegate.componentActivity;
        MainActivity activity = componentDelegate.activity;
        StoreOwner storeOwner = new StoreOwner(0, activity);
        ViewModelStore store = owner.getViewModelStore();

        CreationExtras arg1 = ExtrasUtils.getCreationExtras(owner);
        arg1.getClass();
        LoggerWrapper wrapper = new LoggerWrapper(store, storeOwner, arg1);

        KotlinClassRef modelClass = KotlinReflection.factory.getKotlinClass(ViewModelKey.class);
        String canonicalName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they end in illegalArgument
        // instead of a lookup.
        if (canonicalName != null) {
            ViewModelHolder holder = ((ViewModelKey) wrapper.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).holder;
            activityComponentManager.holder = holder;

            // Extras are attached only while the holder has none, and only when the holder extends
            // ComponentActivity; otherwise illegalState is raised. onDestroy resets them to null,
            // so the next creation attaches fresh ones.
            if ((ExtrasHolder) holder.extras == null) {
                ExtrasHolder extras = activityComponentManager.activity.getExtras();
                if (holder.extendsComponentActivity) {
                    holder.extras = extras;
                } else {
                    Assertions.illegalState("setExtras should only be called for an Activity that extends ComponentActivity");
                }
            }
        } else {
            Assertions.illegalArgument("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result of the file chooser opened for the web page
        if (requestCode == 654687) {
            // -1 is Activity.RESULT_OK. parseResult turns the returned intent into the selected
            // Uris.
            if (resultCode == -1) {
                ValueCallback valueCallback = App.fileChooserCallback;
                ValueCallback fileChooserCallback = App.fileChooserCallback;
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                }
                // Cleared so the same request is never answered twice, here or in onResume.
                App.fileChooserCallback = null;
            } else {
                ValueCallback valueCallback = App.fileChooserCallback;
                ValueCallback fileChooserCallback = App.fileChooserCallback;
                if (fileChooserCallback != null) {
                    // A cancelled chooser still answers the page, with an empty array instead of
                    // nothing.
                    fileChooserCallback.onReceiveValue(new Uri[ZERO]);
                }
                App.fileChooserCallback = null;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Both locals read the same constant; the loop below uses maxDots.
        int pathDotLimit = Constants.maxPathDots;
        int maxDots = Constants.maxPathDots;
        String path = getFilesDir().getPath();
        path.getClass();

        // Restart the task when the files directory path looks unexpected
        if (StringUtils.contains(path, "999")) {
            // Execution continues into the normal setup below after this call.
            ActivityUtils.recreateTask(this);
        } else {
            int length = path.length();
            int dots = 0;
            // Counts dots and stops once the count passes the limit. For example, with a limit of
            // 3, a path with five dots stops at the fourth, leaving 4 > 3, and the task is
            // recreated.
            for (int i = 0; i < length && dots <= maxDots; i++) {
                Character c = null;

                if (i >= 0 && i < path.length()) {
                    c = path.charAt(i);
                }

                if (c != null && c.charValue() == '.') {
                    dots++;
                }
            }

            if (dots > maxDots) {
                ActivityUtils.recreateTask(this);
            }
        }

        // The path check above therefore runs before the framework's own creation.
        setupViewModel(savedInstanceState);

        int color = this.getColor(R.color.colorPrimaryVariant);

        SystemBarScrim systemBarScrim = new SystemBarScrim(17);
        // The status bar gets the primary-variant color as both of its first two colors. The
        // navigation bar below uses the shared default scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(color, color, 2, systemBarScrim);

        final int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;

        SystemBarScrim systemBarScrim2 = new SystemBarScrim(18);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, 0, systemBarScrim2);

        View decorView = getWindow().getDecorView();
        decorView.getClass();

        // The implementation is chosen once per process by SDK level and cached in a static field,
        // e.g. API 33 gets EdgeToEdgeApi30 and API 25 gets the base version.
        EdgeToEdgeImpl impl = SystemBarDefaults.impl;
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;

            if (sdkInt >= 35)
                impl = new EdgeToEdgeApi35();
            else if (sdkInt >= 30)
                impl = new EdgeToEdgeApi30();
            else if (sdkInt >= 29)
                impl = new EdgeToEdgeApi29();
            else if (sdkInt >= 28)
                impl = new EdgeToEdgeApi28();
            else if (sdkInt >= 26)
                impl = new EdgeToEdgeApi26();
            else
                impl = new EdgeToEdgeApiBase();

            SystemBarDefaults.impl = impl;
        }

        final EdgeToEdgeSetup edgeToEdgeSetup = new EdgeToEdgeSetup(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;

        // Add the helper view unless a child already carries an edge-to-edge tag
        int childIndex = 0;
        // If no child carries an EdgeToEdgeImpl tag, one hidden helper view tagged with impl is
        // added after the scan. It is set to GONE and does not draw. A later onCreate on the same
        // decor view then finds that tag and adds no second helper.
        while (true) {
            if (childIndex >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();

                EdgeToEdgeView edgeToEdgeView = new EdgeToEdgeView(edgeToEdgeSetup, context);
                edgeToEdgeView.setTag(impl);
                edgeToEdgeView.setVisibility(8);
                edgeToEdgeView.setWillNotDraw(true);
                viewGroup.addView(edgeToEdgeView);
                break;
            }

            View child = viewGroup.getChildAt(childIndex);
            childIndex++;

            if (child == null) {
                // A null child inside the counted range throws instead of being skipped.
                throw new IndexOutOfBoundsException();
            }
            final Object systemBarsTag = child.getTag();

            if (systemBarsTag instanceof EdgeToEdgeImpl) {
                break;
            }
        }

        // The setup runs first, then the chosen implementation is applied to the window.
        edgeToEdgeSetup.run();
        Window window = getWindow();
        window.getClass();
        impl.applyTo(window);
        this.wasPaused = false;

        MainContent mainContent = new MainContent(this, 1);

        ComposableContent composableContent = new ComposableContent(-1310788627, mainContent, true);

        ViewGroup.LayoutParams defaultLayoutParams = LayoutConstants.defaultLayoutParams;

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        ViewGroup contentView = (ViewGroup) rootView;
        // A ComposeView already at index 0 of the content frame is reused with the new content;
        // otherwise a new one is created and set as the content view.
        View existingComposeView = contentView.getChildAt(0);
        ComposeView composeView = null;
        if (existingComposeView instanceof ComposeView) {
            composeView = (ComposeView) existingComposeView;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composableContent);

            View decorView2 = this.getWindow().getDecorView();

            // Each view-tree owner tag is set only when none is present, so owners already on the
            // decor view are kept. They are set before setContentView.
            if (AndroidExtensions.getLifecycleOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (RationalePolicy.getViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (SavedStateUtils.getSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(newComposeView, defaultLayoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        // The holder's extras are cleared so that the null check in setupViewModel attaches new
        // extras on the next creation.
        super.onDestroy();

        ActivityComponentManager manager = getActivityComponentManager();
        ViewModelHolder holder = manager.holder;
        if (holder != null)
            holder.extras = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A null intent fails here with NullPointerException before the super call.
        intent.getClass();

        super.onNewIntent(intent);
        IntentHandler intentHandler = (IntentHandler) viewModelProvider.getValue();

        // The intent is handed to a coroutine on the view model's scope, so handling does not
        // block this callback.
        TelemetryRecordBuilder.launchCoroutine(ModifierUtils.getViewModelScope(intentHandler), null, new ContinuationImpl2(intentHandler, intent, null, 23), 3);
    }

    @Override
    public final void onPause() {
        // Each SDK session is paused only when its flag is set. wasPaused is recorded after
        // super.onPause.
        if (App.config.isYandexActive()) {
            String YandexApiKey = "YOUR_APPMETRICA_API_KEY";
            Context applicationContext = getApplicationContext();
            AppMetrica.getReporter(applicationContext, YandexApiKey).pauseSession();
        }
        if (App.config.isAdtraceActive()) {
            AdTraceBridge.getDefaultInstance().onPause();
            AdTrace.onPause();
        }
        if (App.config.isWebEngageActive()) {
            WebEngage.get().analytics().stop(this);
        }
        super.onPause();
        this.wasPaused = true;
    }

    @Override
    public final void onResume() {
        // Mirrors onPause, resuming each SDK whose flag is set.
        if (App.config.isYandexActive()) {
            String YandexApiKey = "YOUR_APPMETRICA_API_KEY";
            Context applicationContext = getApplicationContext();
            AppMetrica.getReporter(applicationContext, YandexApiKey).resumeSession();
        }

        if (App.config.isAdtraceActive()) {
            AdTraceBridge.getDefaultInstance().onResume();
            AdTrace.onResume();
        }

        if (App.config.isWebEngageActive()) {
            WebEngage.get().analytics().start(this);
        }

        super.onResume();

        // After onCreate the flag is false, so the session handler runs only when resuming from a
        // real pause.
        if (this.wasPaused) {
            IntentHandler intentHandler = (IntentHandler) viewModelProvider.getValue();
            TelemetryRecordBuilder.launchCoroutine(ModifierUtils.getViewModelScope(intentHandler), null, new SessionHandler(intentHandler, null, 1), 3);
        }

        this.wasPaused = false;

        // Android delivers onActivityResult before onResume, so a result already cleared this. A
        // callback still pending here means no result came, and it is answered with null and
        // dropped.
        ValueCallback fileChooserCallback = App.fileChooserCallback;
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            App.fileChooserCallback = null;
        }
    }
}
