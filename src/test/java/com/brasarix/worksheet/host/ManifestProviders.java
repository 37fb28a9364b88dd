package com.brasarix.worksheet.host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Host part: Robolectric 4.18 doesn't start the content providers of the manifest, through which
 * Android starts WorkManager (androidx.startup) and ProcessLifecycleOwner for the app. This starts
 * them once the app is up, as the system would have.
 */
public class ManifestProviders {

    public static void start(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            Class<? extends ContentProvider> type = Class.forName(provider.name).asSubclass(ContentProvider.class);
            Robolectric.buildContentProvider(type).create(provider);
        }
    }
}
