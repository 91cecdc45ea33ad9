/*
 * Shows a dialog for one promoted app and records analytics for it. show inflates the popup
 * layout, colours it and fills it from the PromotedApp, then logs the shown event. A tap on the
 * button stores the app as clicked, logs the click, dismisses the dialog and opens the app or its
 * market page. Each event goes both to AnalyticsService, with the app id as a property, and to
 * Firebase, as a prefix joined to the id. isEnabled reads a remote config flag for callers to
 * check; show itself never consults it.
 */
package com.quavilix.android.promotions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavilix.android.R;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.IntentService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.squareup.picasso.Picasso;

/**
 * A dialog promoting one app: its image, name and description, and a button that opens the app,
 * or its market page when it is not installed.
 */
public class CrossPromotionPopup {
    /**
     * Remote config key whose boolean isEnabled returns. CrossPromotionService shows nothing while
     * it is false.
     */
    public static final String ENABLED_KEY = "cross_promotion_enabled";

    private RemoteConfigService _remoteConfigService;
    private StorageService _storageService;
    private FirebaseAnalyticsService _firebaseAnalyticsService;
    private ResourcesService _resourcesService;
    private AnalyticsService _analyticsService;

    public CrossPromotionPopup(RemoteConfigService remoteConfigService, StorageService storageService, FirebaseAnalyticsService firebaseAnalyticsService, ResourcesService resourcesService, AnalyticsService analyticsService) {
        _remoteConfigService = remoteConfigService;
        _storageService = storageService;
        _firebaseAnalyticsService = firebaseAnalyticsService;
        _resourcesService = resourcesService;
        _analyticsService = analyticsService;
    }

    public boolean isEnabled() {
        return _remoteConfigService.getBoolean(ENABLED_KEY);
    }

    public void show(Activity activity, PromotedApp app) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_cross_promotion, null);
        // The second argument false keeps the custom view out of a scroll wrapper, so the layout
        // sizes itself.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity).customView(view, false).build();

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed colour in the app data stops show before the dialog appears.
        view.setBackgroundColor(Color.parseColor(app.getBackgroundColor()));
        // Picasso loads asynchronously, so the dialog can appear with the image view still empty
        // until the picture arrives.
        Picasso.with(activity).load(app.getImagePopup()).into((ImageView) view.findViewById(R.id.cross_promotion_image));
        ((TextView) view.findViewById(R.id.cross_promotion_title)).setText(app.getName());
        ((TextView) view.findViewById(R.id.cross_promotion_text)).setText(app.getDescription());

        Button button = (Button) view.findViewById(R.id.cross_promotion_button);
        button.setText(app.getDownload());
        // A left-to-right gradient from the app's start colour to its end colour. Both strings
        // follow the same parseColor rule as the background.
        button.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(app.getStartColor()), Color.parseColor(app.getEndColor())}));
        button.setOnClickListener(v -> {
            // Stored first, so the app counts as clicked even if starting the intent below throws.
            // showIfAvailable then passes over it on later turns.
            _storageService.setCrossPromotionClicked(app.getId());
            log(AnalyticsEvent.cross_promotion_clicked, FirebaseAnalyticsService.CROSS_PROMOTION_CLICKED_PREFIX, app);
            dialog.dismiss();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. The market page for the same bundle is then started instead.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(app.getBundle());
            activity.startActivity(intent != null ? intent : IntentService.getMarketIntent(app.getBundle()));
        });

        dialog.show();
        // Logged only after dialog.show(), so a failure while building the view records no shown
        // event.
        log(AnalyticsEvent.cross_promotion_shown, FirebaseAnalyticsService.CROSS_PROMOTION_SHOWN_PREFIX, app);
    }

    /**
     * Both loggers receive the same app id. Firebase gets it appended to the prefix, which gives
     * every promoted app its own Firebase event name.
     */
    private void log(AnalyticsEvent event, String firebasePrefix, PromotedApp app) {
        _analyticsService.logEvent(event, new AnalyticsProperty(AnalyticsPropertyName.app, app.getId()));
        _firebaseAnalyticsService.logEvent(firebasePrefix + app.getId());
    }
}
