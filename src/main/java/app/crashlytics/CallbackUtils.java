/*
 * Static helpers for two Android calls: reading the client callback Messenger from an Intent
 * extra, and registering a back-navigation callback.
 */
package app.crashlytics;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

public abstract class CallbackUtils {
    /**
     * The typed getParcelableExtra overload exists only from API 33; it yields null when the extra
     * is absent.
     */
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY runs ahead of default-priority callbacks. This API also requires API 33.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
