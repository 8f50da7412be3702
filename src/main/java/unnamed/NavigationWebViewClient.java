/*
 * Drives an Android WebView. It mirrors page progress, title, icon, errors and back/forward
 * availability into BrowserPageState and BrowserNavigator, and publishes visited URLs to the
 * NotificationHost. Visited URLs also drive session sync: SessionSyncTask is launched when a user
 * with a token appears after an auth page, or when a pending sign-out sees no token.
 * shouldOverrideUrlLoading returns true on every path and handles links itself, sending configured
 * out-of-app, tel: and geo: links to intents and loading other URLs into the same WebView. state
 * and navigator must be assigned before the page callbacks fire, or those callbacks end in
 * throwUninitialized.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvitro.app.App;
import com.zalvitro.data.model.User;
import com.zalvitro.data.model.UserKt;
import com.zalvitro.data.model.update.LinkToOpenOutOfApp;

import java.util.ArrayList;
import java.util.List;

public final class NavigationWebViewClient extends WebViewClient {
    public static final int DEFAULT_MODE = 0;
    public final NotificationHost viewModel;
    /**
     * getState and the page callbacks go through throwUninitialized while this is null.
     */
    public BrowserPageState state;
    /**
     * Receives canGoBack and canGoForward after each history update, so it must be set before the
     * first one.
     */
    public BrowserNavigator navigator;
    /**
     * Passed unchanged to every SessionSyncTask launched from history updates.
     */
    public final boolean retainHistory;

    public NavigationWebViewClient(NotificationHost viewModel, boolean retainHistory) {
        this.viewModel = viewModel;
        this.retainHistory = retainHistory;
    }

    /**
     * The base doUpdateVisitedHistory is called here; the override reaches it only through this
     * method.
     */
    public final void updateNavigationButtons(WebView webView, String url, boolean isReload) {
        webView.getClass();
        super.doUpdateVisitedHistory(webView, url, isReload);
        BrowserNavigator currentNavigator = this.navigator;
        if (currentNavigator != null) {
            // Reads the WebView's current history so the back and forward controls match it after
            // each navigation.
            currentNavigator.canGoBack.setValue(Boolean.valueOf(webView.canGoBack()));
            BrowserNavigator latestNavigator = this.navigator;
            if (latestNavigator != null) {
                latestNavigator.canGoForward.setValue(Boolean.valueOf(webView.canGoForward()));
            } else {
                TelemetryRecordBuilder.throwUninitialized("navigator");
                throw null;
            }
            return;
        }
        TelemetryRecordBuilder.throwUninitialized("navigator");
        throw null;
    }

    public final BrowserPageState getState() {
        BrowserPageState currentState = this.state;
        if (currentState != null) {
            return currentState;
        }
        TelemetryRecordBuilder.throwUninitialized("state");
        throw null;
    }

    /**
     * Resets per-page state: progress to 0, errors cleared, title and icon set to null, and the
     * new URL recorded. This keeps the previous page's values from lingering.
     */
    public final void beginPageLoad(WebView webView, String url, Bitmap bitmap) {
        webView.getClass();
        super.onPageStarted(webView, url, bitmap);
        BrowserPageState currentState = this.state;
        if (currentState == null) {
            TelemetryRecordBuilder.throwUninitialized("state");
            throw null;
        }
        LoadingProgress loading = new LoadingProgress(0.0f);
        currentState.loadingState.setValue(loading);
        getState().errors.clear();
        getState().pageTitle.setValue(null);
        getState().pageIcon.setValue(null);
        getState().lastUrl.setValue(url);
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        webView.getClass();
        updateNavigationButtons(webView, url, isReload);
        NotificationHost viewModel = this.viewModel;
        if (url != null && !StringUtils.isBlankText(url)) {
            // An auth page was visited; the session is synced once a user with a token shows up.
            if (StringUtils.containsText(url, "/auth")) {
                viewModel.authFlowStarted = true;
            }
            // The user parsed from the URL may be null. The sign-in sync needs a user with a token
            // and an earlier auth visit, and it clears the auth flag so it runs once per auth
            // flow.
            User user = NotificationHost.parseUser(url);
            if (user != null && UserKt.hasToken(user) && viewModel.authFlowStarted) {
                viewModel.authFlowStarted = false;
                TelemetryRecordBuilder.launchCoroutine(ModifierUtils.scopeOf(viewModel), null, new SessionSyncTask(viewModel, user, this.retainHistory, null), 3);
            }
            // A pending sign-out completes once a URL yields no user with a token, and the sync is
            // then launched with a null user.
            if (viewModel.signOutPending && !UserKt.hasToken(user)) {
                viewModel.signOutPending = false;
                TelemetryRecordBuilder.launchCoroutine(ModifierUtils.scopeOf(viewModel), null, new SessionSyncTask(viewModel, null, this.retainHistory, null), 3);
            }
            // Whenever the URL yields a user with a token, the cookie string "otp=" is written for
            // the site URL.
            if (UserKt.hasToken(user)) {
                CookieManager.getInstance().setCookie(viewModel.siteUrl, "otp=");
            }
        }
        // Null or blank URLs are never published to currentUrl.
        if (url != null && !StringUtils.isBlankText(url)) {
            viewModel.currentUrl.setValue(url);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        webView.getClass();
        super.onPageFinished(webView, url);
        BrowserPageState currentState = this.state;
        if (currentState != null) {
            // Finishing a page replaces the progress set in beginPageLoad with LoadingComplete.
            currentState.loadingState.setValue(LoadingComplete.INSTANCE);
        } else {
            TelemetryRecordBuilder.throwUninitialized("state");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        webView.getClass();
        beginPageLoad(webView, url, bitmap);
        NotificationHost notificationHost = this.viewModel;
        // loadingReported makes the loading event fire only on the first page start seen by this
        // host, not on every navigation.
        if (!notificationHost.loadingReported) {
            notificationHost.logEvent("webview_loading_started");
            notificationHost.loadingReported = true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors accumulate until the next page start clears them; a null error is not recorded.
        if (webResourceError != null) {
            getState().errors.add(new PageLoadError(webResourceRequest, webResourceError));
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String url = uri != null ? uri.toString() : null;
        if (url != null) {
            // Links configured to open outside the app are handed to the system as intents.
            List<LinkToOpenOutOfApp> linksToOpenOutOfApp = App.config.getLinksToOpenOutOfApp();
            ArrayList matchingLinks;
            // Each configured link is tested as a prefix of the URL; with no configured list,
            // nothing matches.
            if (linksToOpenOutOfApp != null) {
                matchingLinks = new ArrayList<>();
                for (LinkToOpenOutOfApp link : linksToOpenOutOfApp) {
                    if (TextMatching.startsWithText(url, link.getLink(), false)) {
                        matchingLinks.add(link);
                    }
                }
            } else {
                matchingLinks = null;
            }
            // The link to use comes from a20.x0 over the matches. Handling it needs both a link
            // and a WebView with a context.
            LinkToOpenOutOfApp linkToOpenOutOfApp = matchingLinks != null ? (LinkToOpenOutOfApp) a20.x0(matchingLinks) : null;
            if (linkToOpenOutOfApp != null && webView != null) {
                Context context = webView.getContext();
                if (context != null) {
                    // A failed intent is only logged; the URL still counts as handled, so the
                    // WebView does not load it.
                    try {
                        context.startActivity(IntentUtils.parseIntent(linkToOpenOutOfApp.getIntent()));
                        Log.d("IntentHandler", "Intent executed successfully: " + linkToOpenOutOfApp.getTitle());
                    } catch (Exception e) {
                        Log.e("IntentHandler", "Error executing intent: " + linkToOpenOutOfApp.getTitle(), e);
                    }
                    return true;
                }
            }
        }
        Uri requestUri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String requestUrl = requestUri != null ? requestUri.toString() : null;
        // A URL containing tel: anywhere opens the dialer, while geo: has to be a prefix.
        if (requestUrl != null && StringUtils.containsText(requestUrl, "tel:")) {
            if (webView != null) {
                Context context = webView.getContext();
                if (context != null) {
                    ActivityUtils.openDialer(context, requestUrl);
                    return true;
                }
            }
        } else if (requestUrl != null && TextMatching.startsWithText(requestUrl, "geo:", false)) {
            if (webView != null) {
                Context context = webView.getContext();
                if (context != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(requestUrl));
                    // When no activity can show the location, the error is logged and the URL is
                    // still treated as handled.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("IntentHandler", "No activity to open location: " + requestUrl, e);
                    }
                    return true;
                }
            }
        } else if (webView != null) {
            // Reached by every other URL, including a matched out-of-app link whose WebView had no
            // context. The URL passes through IntentUtils.prepareUrl and is loaded here.
            webView.loadUrl(IntentUtils.prepareUrl(requestUrl));
        }
        // Returning true keeps the WebView from loading the request on its own.
        return true;
    }
}
