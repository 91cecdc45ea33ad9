package com.quavilix.android.services;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The app's language and colours.
 */
public class ResourcesService {
    /**
     * The languages that the app has strings and rules for; the first is the fallback.
     */
    private static final List<String> LOCALES = Arrays.asList("en", "fr");

    private Context _context;
    private StorageService _storageService;

    @Inject
    public ResourcesService(Context context, StorageService storageService) {
        _context = context;
        _storageService = storageService;
    }

    /**
     * The language chosen on the players screen; with none stored, the device's language when the
     * app has it, else the first of LOCALES.
     */
    public String getStoredLocale() {
        String locale = _storageService.getLocale();
        if (locale.isEmpty()) {
            locale = _context.getResources().getConfiguration().locale.getLanguage();
        }
        return LOCALES.contains(locale) ? locale : LOCALES.get(0);
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(_context, colorRes);
    }

    public void setActionBarColor(Activity activity, int colorRes) {
        activity.getActionBar().setBackgroundDrawable(new ColorDrawable(getColor(colorRes)));
    }
}
