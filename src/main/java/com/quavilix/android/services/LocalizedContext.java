package com.quavilix.android.services;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * A context whose resources are in the stored language. Built in attachBaseContext, before the
 * activity is injected, so it reads the preferences itself.
 */
public class LocalizedContext extends ContextWrapper {

    private LocalizedContext(Context base) {
        super(base);
    }

    public static LocalizedContext wrap(Context context) {
        StorageService storageService = new StorageService(PreferenceManager.getDefaultSharedPreferences(context));
        Locale locale = new Locale(new ResourcesService(context, storageService).getStoredLocale());

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LocalizedContext(context.createConfigurationContext(configuration));
    }
}
