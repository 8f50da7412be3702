/*
 * Firebase messaging service that turns incoming messages into local notifications and reacts to
 * token refreshes. onCreate fills notificationHelper and tokenManager from a lazily built service
 * component, so it must run before onMessageReceived. Otherwise that method throws through
 * throwUninitialized. Messages whose data has source set to webengage go only to that SDK. Any
 * other message can reach the helper twice: once from its data map and once from its notification
 * payload.
 */
package com.zalvitro.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;

import unnamed.ComponentProvider;
import unnamed.ContinuationImpl2;
import unnamed.CoroutineDispatchers;
import unnamed.DefaultDispatcher;
import unnamed.DispatchersHolder;
import unnamed.FocusNodes;
import unnamed.GeneratedComponent;
import unnamed.KotlinUtils;
import unnamed.MessageBundle;
import unnamed.NotificationPayload;
import unnamed.NotificationSender;
import unnamed.RemoteMessage;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentImpl;
import unnamed.ServiceComponentManager;
import unnamed.StringUtils;
import unnamed.TelemetryRecordBuilder;
import unnamed.TokenManager;
import unnamed.TokenProvider;

public final class FCMService extends FirebaseMessagingService implements ComponentProvider {
    /**
     * volatile lets a thread that skips the lock in getComponent see a fully built manager.
     */
    public volatile ServiceComponentManager componentHolder;
    public NotificationSender notificationHelper;
    public TokenManager tokenManager;
    public final Object lock;
    public boolean injected;

    public FCMService() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the holder exists, and
        // the second test inside the lock stops two threads from each creating one.
        if (componentHolder == null) {
            Object obj = lock;
            synchronized (obj) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return componentHolder.get();
    }

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        // The early return means neither notification path runs for these messages.
        if (remoteMessage.getData().containsKey("source") && "webengage".equals(remoteMessage.getData().get("source"))) {
            WebEngage.get().receive(remoteMessage.getData());
            return;
        }
        // Missing link or image keys give null Uris. Sound is on only for a present, non-blank
        // value, e.g. "default" gives true and " " gives false.
        if (!remoteMessage.getData().isEmpty()) {
            NotificationSender notificationHelper = this.notificationHelper;
            if (notificationHelper == null) {
                TelemetryRecordBuilder.throwUninitialized("notificationHelper");
                throw null;
            }
            HashMap<String, String> data = remoteMessage.getData();
            String str = data.get("body");
            String str2 = data.get("link");
            String str3 = data.get("title");
            String str4 = data.get("image");
            String str5 = data.get("sound");

            notificationHelper.sendNotification(str,
                    str2 != null ? Uri.parse(str2) : null,
                    str4 != null ? Uri.parse(str4) : null,
                    !(str5 == null || StringUtils.isBlank(str5)),
                    str3);
        }
        // Build the notification part of the message from its bundle when it is not set yet
        Bundle bundle = remoteMessage.bundle;
        if (remoteMessage.notification == null && MessageBundle.isFcmPayload(bundle)) {
            remoteMessage.notification = new NotificationPayload(new MessageBundle(bundle));
        }
        // This runs even when the data branch above has already sent a notification, so a message
        // with both a data map and a notification payload is handed to the helper twice.
        NotificationPayload payload = remoteMessage.notification;
        if (payload != null) {
            NotificationSender notificationHelper = this.notificationHelper;
            if (notificationHelper == null) {
                TelemetryRecordBuilder.throwUninitialized("notificationHelper");
                throw null;
            }
            Uri image = (Uri) payload.image;
            String title = (String) payload.title;
            String body = (String) payload.body;
            String link = (String) payload.link;
            // The image already arrives as a Uri, while the link is parsed only when present.
            NotificationSender.showNotification(notificationHelper, title, image, link != null ? Uri.parse(link) : null, body, 8);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Fails with NullPointerException on a null token before anything is reported.
        token.getClass();
        FocusNodes.reportEvent("New FCM Token", "User received new fcm token");
        DefaultDispatcher dispatcher = DispatchersHolder.defaultDispatcher;
        // The token and this service are passed to a coroutine on a scope built from the io
        // dispatcher, so the callback does not wait for that work.
        TelemetryRecordBuilder.launchCoroutine(KotlinUtils.coroutineScope(CoroutineDispatchers.io), null, new ContinuationImpl2(this, token, null, 14), 3);
    }

    @Override
    public final void onCreate() {
        // Runs only once per instance. Both helpers are built from the singleton component before
        // super.onCreate.
        if (!injected) {
            injected = true;
            ServiceComponent component = (ServiceComponent) (GeneratedComponent) getComponent();

            ServiceComponentImpl serviceComponent = component.singletonComponent;
            Context context = (Context) serviceComponent.contextModule.context;
            notificationHelper = new NotificationSender(context);
            // The token provider is fetched once here and kept by the token manager.
            tokenManager = new TokenManager((TokenProvider) serviceComponent.tokenProvider.get());
        }
        super.onCreate();
    }
}
