/*
 * Lists every pack from PackService in a vertical RecyclerView with dividers and starts a game
 * when a pack is tapped. The game starts either at once or after a purchase made through the
 * promotion popup. onPackClicked remembers the tapped pack so that callbackPurchase can launch it
 * once a premium product is bought.
 */
package com.quavilix.android.activities;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavilix.android.R;
import com.quavilix.android.adapters.PacksAdapter;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsScreenName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.products.Premium;
import com.quavilix.android.products.PremiumSubscriptionTier4Monthly;
import com.quavilix.android.products.Product;

import java.util.List;

import javax.inject.Inject;

public class PacksActivity extends IabActivity {
    @Inject PackService _packService;
    @Inject AnalyticsService _analyticsService;
    @BindView(R.id.recyclerView) RecyclerView _recyclerView;

    private List<Pack> _packs;
    private Pack _packClicked;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set and bound before injection, and _packService and _remoteConfigService
        // are read only after the inject call.
        setContentView(R.layout.activity_packs);
        ButterKnife.bind(this);
        getDependenciesComponent().inject(this);

        _packs = _packService.all();

        _recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        _recyclerView.setAdapter(new PacksAdapter(
            this,
            _remoteConfigService,
            _packs,
            (view, position) -> onPackClicked(_packs.get(position))
        ));
    }

    @Override public void callbackPurchase (Product product) {
        // A bought pack launches itself, while a premium purchase launches the pack saved in
        // _packClicked, which relies on onPackClicked having run first. Any other product type
        // does nothing.
        if (product instanceof Pack) {
            launchGame((Pack)product);
        } else if (product instanceof Premium || product instanceof PremiumSubscriptionTier4Monthly) {
            launchGame(_packClicked);
        }
    }

    public void onPackClicked(Pack pack) {
        // Saved before anything else so that a later callbackPurchase knows which pack the
        // purchase was for.
        _packClicked = pack;

        AnalyticsProperty[] analyticsProperties = new AnalyticsProperty[] {
                new AnalyticsProperty(AnalyticsPropertyName.mode, pack.getAnalyticsId()),
                new AnalyticsProperty(AnalyticsPropertyName.screen, AnalyticsScreenName.pack_list)
        };
        _analyticsService.logEvent(AnalyticsEvent.game_mode_clicked, analyticsProperties);

        // An unavailable pack opens the promotion popup instead of the game.
        if (pack.isAvailable()) launchGame(pack);
        else _packPromotionPopup.show(this, pack);
    }

    @Override
    public AnalyticsScreenName analyticsScreenName() {
        return AnalyticsScreenName.pack_list;
    }
}
