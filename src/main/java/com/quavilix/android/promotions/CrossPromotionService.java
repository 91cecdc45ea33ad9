package com.quavilix.android.promotions;

import android.app.Activity;
import android.content.Context;

import com.quavilix.android.R;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The apps promoted in the stored language, fetched from the promotion server when created and on
 * each language change. Each fetch posts a CrossPromotionUpdateEvent; a failed one leaves the list
 * empty.
 */
public class CrossPromotionService {
    private StorageService _storageService;
    private CrossPromotionPopup _crossPromotionPopup;
    private Bus _bus;
    private CrossPromotionApi _api;

    /** Kept as one list, so that screens holding it see each update. */
    private final List<PromotedApp> _apps = new ArrayList<>();

    public CrossPromotionService(Context context, StorageService storageService, ResourcesService resourcesService, CrossPromotionPopup crossPromotionPopup, Bus bus) {
        _storageService = storageService;
        _crossPromotionPopup = crossPromotionPopup;
        _bus = bus;
        _api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.cross_promotion_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CrossPromotionApi.class);

        reloadPromo(resourcesService.getStoredLocale());
    }

    public List<PromotedApp> getMarmelappAppsList() {
        return _apps;
    }

    public void reloadPromo(String locale) {
        Observable
            .fromCallable(() -> _api.promotedApps(locale).execute().body())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::update, error -> update(null));
    }

    private void update(List<PromotedApp> apps) {
        _apps.clear();
        if (apps != null) _apps.addAll(apps);
        _bus.post(new CrossPromotionUpdateEvent());
    }

    /**
     * Shows the next app in turn that was not clicked yet, if promotions are on.
     */
    public void showIfAvailable(Activity activity) {
        if (!_crossPromotionPopup.isEnabled()) return;
        for (int tries = 0; tries < _apps.size(); tries++) {
            PromotedApp app = _apps.get(_storageService.getCrossPromotionIndex() % _apps.size());
            _storageService.incrementCrossPromotionIndex();
            if (!_storageService.crossPromotionClicked(app.getId())) {
                _crossPromotionPopup.show(activity, app);
                return;
            }
        }
    }
}
