/*
 * Shows the rules of the injected bar game one at a time on a full-screen card and tracks how far
 * the player has got. _idRule is the index of the next rule. displayRule shows rules.get(_idRule),
 * recolours the screen and type label by rule type, then advances the index, so after a successful
 * call it sits one past the rule on screen. Each tap on the card calls displayRule again; once no
 * rule is left, a finish event with the percentage reached is logged and the end-game screen
 * replaces this one. The index survives recreation through the saved-state bundle, and the plus
 * button opens the add-rule popup at the current position.
 */
package com.quavilix.android.activities.game;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quavilix.android.R;
import com.quavilix.android.activities.BaseActivity;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.AddRulePopup;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.services.ActivitiesService;

import java.util.List;

import javax.inject.Inject;

public class GameBarActivity extends BaseActivity {
    public static final String STATE_ID_RULE = "id_rule";
    /**
     * Starts at 0 so the first displayRule shows the first rule; it also equals the number of
     * rules shown so far, which finishGameEvent uses as progress.
     */
    private int _idRule = 0;

    @Inject AddRulePopup _addRulePopup;
    @Inject AnalyticsService _analyticsService;

    @BindView(R.id.ruleLayout) FrameLayout _ruleLayout;
    @BindView(R.id.rule_textView) TextView _ruleTextView;
    @BindView(R.id.rule_type_textView) TextView _ruleTypeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks the bound views up in it and
        // throws if a required one is missing.
        setContentView(R.layout.partial_rule);
        ButterKnife.bind(this);
        // Injection must finish before displayRule below, which reads _gameBar and
        // _resourceService set by the injector.
        getDependenciesComponent().inject(this);

        if(savedInstanceState!=null){
            // The bundle holds the index of the rule that was on screen, so the displayRule call
            // below shows that same rule again and moves the index back to one past it.
            _idRule = savedInstanceState.getInt(STATE_ID_RULE);
        }

        displayRule();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // _idRule already points past the rule on screen, so store the displayed one
        int idRule = _idRule-1;
        // Clamped so nothing negative is stored: with _idRule 0 (nothing shown yet) the value -1
        // becomes 0, and with _idRule 3 the value 2 is saved and rule 2 is shown again after
        // restore.
        savedInstanceState.putInt(STATE_ID_RULE, (idRule>=0? idRule : 0));
        super.onSaveInstanceState(savedInstanceState);
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.ruleLayout)
    void clickScreen(){
        // False means the list is null or every rule has been shown, which ends the game.
        if(!displayRule()){
            finishGameEvent();
            ActivitiesService.startActivityAndFinish(this, EndGameActivity.class);
        }
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.addRuleLayout)
    void clickPlus(){
        _analyticsService.logEvent(AnalyticsEvent.add_rule);
        // Passes the rule list and _idRule, which at this point is the index just after the rule
        // on screen.
        _addRulePopup.show(this, _gameBar.getRules(), _idRule);
    }

    // Shows the next rule, styled by its type; returns false when no rule is left
    private boolean displayRule() {
        List<RuleBasic> rules = _gameBar.getRules();
        // A null list is treated like an exhausted one: nothing on screen changes and false is
        // returned.
        if (rules!=null && _idRule < rules.size()) {
            Rule rule = rules.get(_idRule);
            _ruleTextView.setText(rule.getGeneratedText());
            if(rule.getType()==Rule.LONG_TYPE){
                _resourceService.setActionBarColor(this, R.color.virus_header);
                setBackgroundColor(R.color.virus_background);
                // The type label is shown, with a pulse, only for a rule without a parent key; a
                // rule that has one hides the label.
                if(rule.getParentKey()==null){
                    _ruleTypeTextView.setVisibility(View.VISIBLE);
                    _ruleTypeTextView.setText(R.string.rule_type_title_virus);
                    YoYo.with(Techniques.Pulse).delay(300L).duration(1000L).playOn(_ruleTypeTextView);
                }else{
                    _ruleTypeTextView.setVisibility(View.GONE);
                }
            }else if(rule.getType()==Rule.GAME_TYPE || rule.getType()==Rule.WYR_TYPE || rule.getType()==Rule.GAME_RIDDLE_TYPE || rule.getType()==Rule.GAME_THEME_TYPE) {
                _resourceService.setActionBarColor(this, R.color.green_header);
                setBackgroundColor(R.color.green_background);
                if(rule.getParentKey()==null){
                    _ruleTypeTextView.setVisibility(View.VISIBLE);
                    _ruleTypeTextView.setText(R.string.rule_type_title_game);
                    YoYo.with(Techniques.Pulse).delay(300L).duration(1000L).playOn(_ruleTypeTextView);
                }else{
                    _ruleTypeTextView.setVisibility(View.GONE);
                }
            }else if(rule.getType()==Rule.PICONARY_TYPE){
                _resourceService.setActionBarColor(this, R.color.piconary_header);
                setBackgroundColor(R.color.piconary_background);
                _ruleTypeTextView.setText(R.string.rule_type_title_piconary);
                _ruleTypeTextView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Wobble).delay(300L).duration(500L).playOn(_ruleTypeTextView);
            }else if(rule.getType()==Rule.CHALLENGE_CALLED_BY_TYPE || rule.getType()==Rule.CHALLENGE_EXTRA_TYPE || rule.getType()==Rule.CHALLENGE_INTRA_TYPE || rule.getType()==Rule.CHALLENGE_BODY_PAINTING_TYPE) {
                _resourceService.setActionBarColor(this, R.color.challenge_header);
                setBackgroundColor(R.color.challenge_background);
                _ruleTypeTextView.setText(R.string.rule_type_title_challenge);
                _ruleTypeTextView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Wobble).delay(300L).duration(500L).playOn(_ruleTypeTextView);
            }else{
                _resourceService.setActionBarColor(this, R.color.blue_header);
                setBackgroundColor(R.color.blue_background);
                _ruleTypeTextView.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeInLeft).duration(100L).playOn(_ruleTextView);
            }
            // Advanced only when a rule was actually displayed, so after a successful call _idRule
            // is at most rules.size().
            _idRule++;
            return true;
        }
        return false;
    }

    private void setBackgroundColor(int color){
        _ruleLayout.setBackgroundColor(_resourceService.getColor(color));
    }

    @Override public void onBackPressed() {
        // Logs progress before the default back handling leaves the screen.
        finishGameEvent();
        super.onBackPressed();
    }

    private void finishGameEvent(){
        if(_gameBar!=null && _gameBar.getRules()!=null) {
            // Integer division with _idRule as the count of rules shown: 3 of 12 rules gives 300 /
            // 12 = 25, and reaching the end gives 100.
            Integer percent = _idRule * 100 / _gameBar.getRules().size();
            AnalyticsProperty progress = new AnalyticsProperty(AnalyticsPropertyName.progress, percent);
            _analyticsService.logEvent(AnalyticsEvent.finish_game, progress);
        }
    }
}
