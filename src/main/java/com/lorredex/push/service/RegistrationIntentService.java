/*
 * Obtains or deletes the GCM registration token for the sender id held by AdpPushClient, running
 * on the IntentService worker thread, and reports results through EventBus PushEvent posts. A
 * missing sender id stops the work before InstanceID is used. A successful fetch posts the token
 * and then starts one subscribe task for each subscription that does not start with "private/". An
 * IOException is posted with its message and code 201 when GCM is supported, or as an unsupported
 * event otherwise.
 */
package com.lorredex.push.service;

import eventbus.EventBus;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.PushEvent;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null sender id and an empty one are treated the same, so the token calls below only
        // run with a non-empty sender.
        if (AdpPushClient.get().getSenderId() == null || AdpPushClient.get().getSenderId().isEmpty()) {
            EventBus.getDefault().post(new PushEvent("---", "SENDER_ID_NOT_EXIST"));
            return;
        }

        InstanceID instanceID = InstanceID.getInstance(this);
        try {
            // An "unregister" extra set to true only deletes the token, then returns without
            // posting any event or touching topics.
            if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("unregister")) {
                instanceID.deleteToken(AdpPushClient.get().getSenderId(), "GCM");
                return;
            }

            String token = instanceID.getToken(AdpPushClient.get().getSenderId(), "GCM");

            // The token is posted before the topic loop starts, so listeners receive it even if a
            // subscription started afterwards fails.
            EventBus.getDefault().post(new PushEvent(token));

            // Private topics are not subscribed here
            for (String topic : AdpPushClient.get().getSubscriptions()) {
                if (!topic.startsWith("private/")) {
                    subscribe(topic, this);
                }
            }
        } catch (IOException e) {
            if (AdpPushClient.get().isGCMSupported()) {
                EventBus.getDefault().post(new PushEvent("---", e.getMessage(), 201));
            } else {
                EventBus.getDefault().post(new PushEvent("---", "NOT_SUPPORTED:GCM"));
            }
        }
    }

    public static void subscribe(final String topic, final Context context) {
        // The shared thread pool executor lets the tasks started by the topic loop run in parallel
        // instead of queueing on AsyncTask's serial default executor.
        new SubscribeTask(context, topic).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
    }

    public static void unsubscribe(final String topic, final Context context) {
        new UnsubscribeTask(context, topic).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
    }

}
