/*
 * Splash screen that waits for two things before moving to the player settings screen: the
 * database opening on a background thread and the user accepting a warning dialog. Each one sets
 * its own flag and calls goToPlayersSettings, which moves on only once both flags are set, so
 * whichever finishes second triggers the move. Declining the warning closes the activity. Both
 * steps start in onStart, and onStop dismisses the dialog.
 */
package com.quavilix.android.activities;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.R;
import com.quavilix.android.analytics.AnalyticsScreenName;
import com.quavilix.android.products.Product;
import com.quavilix.android.services.ActivitiesService;
import com.quavilix.android.services.StorageService;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashScreenActivity extends IabActivity {

    /**
     * Services
     */
    @Inject
    StorageService _storageService;
    @Inject
    DatabaseHandler _db;

    /**
     * Set when the warning's positive button is pressed.
     */
    private boolean _lawAccept = false;
    /**
     * Set when opening the database succeeds or fails.
     */
    private boolean _dbLoaded = false;

    private MaterialDialog _warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        this.getDependenciesComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // init database
        Observable
            .<Void>defer(() -> {
                _db.getWritableDatabaseSecure();
                return Observable.just(null);
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Reported, and the splash goes on: each game opens the database again, which
                    // retries it.
                    FirebaseCrash.report(e);
                    _dbLoaded = true;
                    goToPlayersSettings();
                }

                @Override
                public void onNext(Void aVoid) {
                    _dbLoaded = true;
                    goToPlayersSettings();
                }
            });

        // cancelable(false) means back or an outside tap can't close it; only the two buttons can.
        _warningDialog = new MaterialDialog.Builder(this)
            .title(R.string.warning_title)
            .content(R.string.warning_message)
            .positiveText(R.string.ok)
            .negativeText(R.string.close)
            .onPositive((dialog, which) -> {
                _lawAccept = true;
                goToPlayersSettings();
            })
            .onNegative((dialog, which) -> {
                finish();
            })
            .positiveColor(getResources().getColor(R.color.blue_light_background))
            .negativeColor(getResources().getColor(R.color.black))
            .cancelable(false)
            .show();
    }

    @Override
    public void onStop() {
        // onStart shows the warning again, so a return to the app shows it once.
        _warningDialog.dismiss();
        super.onStop();
    }

    public void goToPlayersSettings() {
        // For example, if the user accepts first, _dbLoaded is still false and this returns; when
        // the database then loads, onNext calls this again and the activity moves on.
        if (!this._lawAccept || !this._dbLoaded) {
            return;
        }

        ActivitiesService.startActivityAndFinish(this, PlayersSettingsActivity.class);
    }

    @Override
    public AnalyticsScreenName analyticsScreenName() {
        return AnalyticsScreenName.splashscreen;
    }

    /**
     * Required by IabActivity; the splash screen has no purchases to handle.
     */
    @Override
    public void callbackPurchase(Product p) {
        // no need...
    }

}
