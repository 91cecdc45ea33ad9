/*
 * Home screen where player names are typed into a growing list of text fields, with links for
 * language, mail, rating, sharing, the social page and cross-promotion. The names live in the
 * shared GameInputs object. onStart rebuilds the fields from it, with three blank fields when it
 * holds none, and both onPause and play write back the trimmed non-blank names read from the
 * fields. The bus registration lasts from onResume to onPause, so promotion updates refresh the
 * tab only while the screen is in front. Choosing a language stores it, reloads promotions and
 * moves to the splash screen; play opens the packs screen for a result.
 */
package com.quavilix.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.MarmelappTabView;
import com.quavilix.android.R;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.models.Player;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.promotions.CrossPromotionUpdateEvent;
import com.quavilix.android.services.ActivitiesService;
import com.quavilix.android.services.IntentService;
import com.quavilix.android.services.StorageService;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayersSettingsActivity extends BaseActivity {

    /**
     * Services
     */
    @Inject
    StorageService _storageService;
    @Inject
    CrossPromotionService _crossPromotionService;
    @Inject
    AnalyticsService _analyticsService;
    /**
     * Registered in onResume and unregistered in onPause; onPromotionUpdateEvent receives events
     * only in that window.
     */
    @Inject
    Bus _bus;

    @BindView(R.id.flag)
    ImageView _flagImageView;

    @BindView(R.id.marmelapp)
    MarmelappTabView _marmelappTabView;

    @BindView(R.id.players_names_layout)
    LinearLayout _playersNamesLayout;

    @BindView(R.id.players_scrollView)
    ScrollView _playersScrollView;

    /**
     * This field hides a same-named field in BaseActivity; the injector fills both from the same
     * provider, and this class reads only this one.
     */
    @Inject
    GameInputs _gameInputs;

    /**
     * Number of fields added since the last reset, used to number each new field's hint; for
     * example, after the three default fields, addPlayer gives the fourth field the number 4.
     */
    private int _nbFieldsPlayers = 0;

    /**
     * Null until the flag is first tapped; it keeps the last dialog built so that onPause can
     * dismiss it.
     */
    MaterialDialog languageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_players_settings);

        ButterKnife.bind(this);
        // Injection runs in onCreate, so the injected services are ready before onStart reads
        // _gameInputs.
        getDependenciesComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the fields on every start, so names saved by play() or onPause come back when
        // returning to this screen.
        this.initPlayersFields();
        this.initFlag();
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Registered before the tab check, so an update event arriving from here on also reaches
        // onPromotionUpdateEvent.
        this._bus.register(this);

        // INVISIBLE hides the tab but keeps its space in the layout; the animation starts only
        // when there is something to show.
        if (this._crossPromotionService.getMarmelappAppsList().isEmpty()) {
            this._marmelappTabView.setVisibility(View.INVISIBLE);
        } else {
            this._marmelappTabView.setVisibility(View.VISIBLE);
            this._marmelappTabView.startAnimation();
        }
    }


    @Override
    protected void onPause() {
        this._bus.unregister(this);
        // Saving here keeps names that were typed but not played, so the rebuild in the next
        // onStart shows them; if every field is blank, an empty list is stored and three blank
        // fields come back.
        this._gameInputs.setPlayers(this.getPlayers());

        // The dialog is dismissed on pause so it doesn't outlive the screen after a language
        // switch or a move to another app.
        if (languageDialog != null) {
            this.languageDialog.dismiss();
        }

        super.onPause();
    }

    /**
     * Only RESULT_OK from that request shows a promotion; a cancel or any other code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request play() makes to start PacksActivity; the end screen answers it.
        if (requestCode == EndGameActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // test for cross promo
            this._crossPromotionService.showIfAvailable(this);
        }
    }

    /**
     * Add a player field
     */
    private void addPlayerField(String playerName) {
        // The counter is raised before the hint is built, so the first field is numbered 1, not 0.
        this._nbFieldsPlayers++;

        // add the player field to layout
        MaterialEditText newField = (MaterialEditText) this.getLayoutInflater().inflate(R.layout.partial_player_field, this._playersNamesLayout, false);
        newField.setHint(this.getString(R.string.player_field_placeholder, this._nbFieldsPlayers));

        // playerName must not be null; an empty name leaves the field empty so that its numbered
        // hint shows.
        if (!playerName.isEmpty()) {
            newField.setText(playerName);
        }

        // The field is inflated with the parent but not attached, which gives it the parent's
        // layout params; it is added here, at the end of the list.
        this._playersNamesLayout.addView(newField);
    }

    /**
     * Init players texts fields
     */
    private void initPlayersFields() {
        // Both resets are needed because onStart runs again on every return; without them the
        // fields would pile up and the numbering would continue from the old count.
        this._nbFieldsPlayers = 0;
        this._playersNamesLayout.removeAllViewsInLayout();

        List<Player> players = this._gameInputs.getPlayers();
        // Stored names come back in list order; null or an empty list gives three blank fields.
        if (players != null && !players.isEmpty()) {
            for (Player player : players) {
                this.addPlayerField(player.getName());
            }
        } else {
            this.addPlayerField("");
            this.addPlayerField("");
            this.addPlayerField("");
        }
    }

    /**
     * Init current flag
     */
    private void initFlag() {
        try {
            // The drawable name is "flag_" plus the locale string, for example "flag_en" for "en";
            // any exception on the way hides the flag and is reported instead of stopping the
            // screen.
            int idResIdentifier = this.getResources().getIdentifier("flag_" + this.getString(R.string.locale), "drawable", this.getApplicationContext().getPackageName());
            this._flagImageView.setImageResource(idResIdentifier);
        } catch (Exception ex) {
            this._flagImageView.setVisibility(View.GONE);
            FirebaseCrash.report(ex);
        }
    }

    /**
     * Get players
     *
     * @return players list of players
     */
    private List<Player> getPlayers() {
        // Builds a new list on each call from the EditText children only, trimmed, in screen
        // order, with blank ones skipped; for example "  Ann ", "" and "Bob" give Ann and Bob.
        List<Player> list = new ArrayList<>();

        // fetch edit texts
        for (int i = 0; i < this._playersNamesLayout.getChildCount(); i++) {
            View view = this._playersNamesLayout.getChildAt(i);
            if(view instanceof EditText) {
                String name = ((EditText) view).getText().toString().trim();
                if (!name.isEmpty()) {
                    Player player = new Player();
                    player.setName(name);
                    list.add(player);
                }
            }
        }

        return list;
    }

    @OnClick(R.id.flag)
    void changeLang() {
        // The popup view is inflated without a parent, since the dialog becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_languages, null);

        this.languageDialog = new MaterialDialog.Builder(this).customView(view, false).build();
        this.languageDialog.show();
    }

    /**
     * Change language
     */
    public void changeLanguage(View view) {
        // The clicked view's tag holds the language code, so the tag must be set or toString
        // throws.
        String language = view.getTag().toString();

        AnalyticsProperty[] analyticsProperties = {
            new AnalyticsProperty(AnalyticsPropertyName.lang, language)
        };
        this._analyticsService.logEvent(AnalyticsEvent.language_changed, analyticsProperties);

        // The locale is stored and the promotions reloaded before the switch to the splash screen.
        this._storageService.setLocale(language);

        this._crossPromotionService.reloadPromo(language);

        ActivitiesService.startActivityAndFinish(this, SplashScreenActivity.class);
    }

    /**
     * Add a player button
     *
     */
    @OnClick(R.id.add_player_button)
    void addPlayer() {
        this.addPlayerField("");
        // The scroll is posted so that it runs after the new field has been laid out; run at once,
        // it would stop short of the field just added.
        this._playersScrollView.post(() -> _playersScrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    /**
     * Play
     */
    @OnClick(R.id.play)
    void play() {
        // getPlayers is called again for the count, and since the fields don't change between the
        // two calls, the logged count matches the stored list.
        this._gameInputs.setPlayers(this.getPlayers());

        AnalyticsProperty[] analyticsProperties = {
            new AnalyticsProperty(AnalyticsPropertyName.nb_players, this.getPlayers().size())
        };
        this._analyticsService.logEvent(AnalyticsEvent.start_game, analyticsProperties);
        Intent intent = new Intent(PlayersSettingsActivity.this, PacksActivity.class);
        // Uses EndGameActivity.REQUEST_CODE so that onActivityResult can pick out the answer to
        // this request.
        startActivityForResult(intent, EndGameActivity.REQUEST_CODE);
    }

    /**
     * Mailto
     */
    @OnClick(R.id.icon_mailto)
    void mailer() {
        this._analyticsService.logEvent(AnalyticsEvent.home_mail);
        PlayersSettingsActivity.this.startActivity(IntentService.getSendEmailIntent(this.getString(R.string.contact_email), this.getString(R.string.mail_subject)));
    }

    /**
     * Rating
     */
    @OnClick(R.id.icon_rating)
    void rating() {
        this._analyticsService.logEvent(AnalyticsEvent.home_rate);
        PlayersSettingsActivity.this.startActivity(IntentService.getMarketIntent());
    }

    /**
     * Share social network
     */
    @OnClick(R.id.icon_share)
    void share() {
        this._analyticsService.logEvent(AnalyticsEvent.home_share);
        PlayersSettingsActivity.this.startActivity(IntentService.getShareIntent(this.getString(R.string.share_text)));
    }

    /**
     * Like Facebook page
     */
    @OnClick(R.id.icon_like)
    void like() {
        this._analyticsService.logEvent(AnalyticsEvent.home_like);
        // An exception here, such as no app being able to open the page, is swallowed, so the tap
        // just does nothing after the event has been logged.
        try {
            PlayersSettingsActivity.this.startActivity(IntentService.getFacebookPage());
        } catch (Exception exception) {
            // ignored
        }
    }

    @OnClick(R.id.marmelapp)
    void marmelappClicked() {
        this._analyticsService.logEvent(AnalyticsEvent.marmelapp_tab_clicked);
        this.startActivity(new Intent(this, MarmelappActivity.class));
    }

    @Subscribe
    public void onPromotionUpdateEvent(CrossPromotionUpdateEvent event) {
        // Same visibility rule as in onResume, but the animation is started even when the tab is
        // hidden.
        this._marmelappTabView.setVisibility(this._crossPromotionService.getMarmelappAppsList().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        this._marmelappTabView.startAnimation();
    }

}
