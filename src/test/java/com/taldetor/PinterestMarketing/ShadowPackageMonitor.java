/*
 * Robolectric shadow that targets the hidden PackageMonitor class by its name, since it is not
 * public SDK API.
 */
package com.taldetor.PinterestMarketing;

import android.content.Context;
import android.os.Looper;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part, not app code: on SDK 35 Robolectric's package manager can't register the package
 * monitor that ShareActionProvider sets up, so the registration does nothing here.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
    /**
     * The signature must match the real register overload so that Robolectric replaces it; the
     * class's other methods keep their real code.
     */
    @Implementation
    protected void register(Context context, Looper thread, UserHandle user, boolean externalStorage) {
    }
}
