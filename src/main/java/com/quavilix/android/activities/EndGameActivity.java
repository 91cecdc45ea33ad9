/*
 * Shows the end-of-game screen and reports RESULT_OK to its caller. It suggests one randomly
 * chosen pack whose isAvailable is false as a white rounded card with the pack's image, continue
 * text and image color, or hides the suggestion section when there is none. Tapping the card logs
 * an analytics event and shows a promotion for that pack, and callbackPurchase then launches it;
 * the share and rate buttons log their events and open the intents from IntentService.
 */
package com.quavilix.android.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavilix.android.R;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsScreenName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.products.Product;
import com.quavilix.android.services.IntentService;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EndGameActivity extends IabActivity {
    public static final int REQUEST_CODE = 1000;

    @Inject
    AnalyticsService _analyticsService;
    @Inject
    PackService _packService;

    @BindView(R.id.packImage)
    ImageView _packImage;
    @BindView(R.id.packImageLayout)
    LinearLayout _packImageLayout;
    @BindView(R.id.continueText)
    TextView _continueText;
    @BindView(R.id.packLayout)
    LinearLayout _packLayout;
    @BindView(R.id.suggestionPackSection)
    LinearLayout _suggestionPackSection;
    /**
     * Stays null when every pack is available, since onCreate then picks no suggestion.
     */
    private Pack _packSuggested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_game);
        // Views are bound and this class's fields injected before the pack lookup below needs
        // _packService and the bound views.
        ButterKnife.bind(this);
        getDependenciesComponent().inject(this);

        // Set before any user action, so the caller gets RESULT_OK however this screen is closed.
        setResult(RESULT_OK);

        // populate suggestions of packs
        List<Pack> packs = new ArrayList<>();
        for (Pack pack : _packService.all())
            if (!pack.isAvailable())
                packs.add(pack);

        if (packs.size() > 0) {
            // Shuffling and taking the first element picks one candidate at random; with three
            // candidates each has a one-in-three chance.
            Collections.shuffle(packs);
            _packSuggested = packs.get(0);

            Picasso.with(this).load(_packSuggested.getImage()).into(_packImage);
            _continueText.setText(_packSuggested.getContinueText());

            GradientDrawable backgroundGradient = new GradientDrawable();
            // The outer card gets opaque white with all four corners rounded by 12 pixels.
            backgroundGradient.setCornerRadius(12f);
            backgroundGradient.setColor(Color.argb(255, 255, 255, 255));
            _packLayout.setBackground(backgroundGradient);

            GradientDrawable imageGradient = new GradientDrawable();
            // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the two left corners are rounded by 12 pixels.
            imageGradient.setCornerRadii(new float[]{12f, 12f, 0f, 0f, 0f, 0f, 12f, 12f});
            imageGradient.setColor(_packSuggested.getImageBackgroundColor());
            _packImageLayout.setBackground(imageGradient);
        }else
            _suggestionPackSection.setVisibility(View.GONE);
    }

    @OnClick(R.id.packLayout)
    void packClicked() {
        // analytics event
        AnalyticsProperty[] properties = {
                new AnalyticsProperty(AnalyticsPropertyName.mode, _packSuggested.getAnalyticsId()),
                new AnalyticsProperty(AnalyticsPropertyName.screen, AnalyticsScreenName.end_game)};
        _analyticsService.logEvent(AnalyticsEvent.game_mode_clicked, properties);

        // show popup promotion
        _packPromotionPopup.show(this, _packSuggested);
    }

    @OnClick(R.id.shareLayout)
    void share() {
        //analytics
        _analyticsService.logEvent(AnalyticsEvent.end_game_share);
        // share the app
        startActivity(IntentService.getShareIntent(getString(R.string.share_text)));
    }

    @OnClick(R.id.rateLayout)
    void rating() {
        //analytics
        _analyticsService.logEvent(AnalyticsEvent.end_game_rate);
        // open the market page for rating
        startActivity(IntentService.getMarketIntent());
    }


    // IabActivity callback

    @Override
    public void callbackPurchase(Product product) {
        // Whatever product was bought, the suggested pack's game starts through
        // BaseActivity.launchGame.
        launchGame(_packSuggested);
    }


    @Override
    public AnalyticsScreenName analyticsScreenName() {
        // The same screen name is attached to the pack-click event in packClicked.
        return AnalyticsScreenName.end_game;
    }
}
