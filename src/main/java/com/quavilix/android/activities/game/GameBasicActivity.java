/*
 * Plays the basic game's rules one at a time, with the same index, save/restore and end-of-game
 * flow as GameBarActivity, but reads the injected _gameBasic. The type-to-theme mapping differs:
 * more rule types fall into the virus theme, and three further types get their own colours and
 * wobbling labels. The finish event is logged inside a try block, so a failure while computing
 * progress does not stop the navigation that follows it.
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

public class GameBasicActivity extends BaseActivity {
    public static final String STATE_ID_RULE = "id_rule";
    /**
     * Index of the next rule to show, equal to the number shown so far; after any successful
     * displayRule it lies between 1 and the list size.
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

        // The layout must be set before ButterKnife.bind can find the required views in it.
        setContentView(R.layout.partial_rule);
        ButterKnife.bind(this);
        // Must run before displayRule below, which reads _gameBasic and _resourceService from the
        // injector.
        getDependenciesComponent().inject(this);

        if(savedInstanceState!=null){
            // The saved value is the index of the rule that was on screen, so the displayRule call
            // below shows it again.
            _idRule = savedInstanceState.getInt(STATE_ID_RULE);
        }

        displayRule();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // _idRule already points past the rule on screen, so store the displayed one
        int idRule = _idRule-1;
        // With _idRule 0 the value -1 is clamped to 0; with _idRule 5 the value 4 is stored.
        savedInstanceState.putInt(STATE_ID_RULE, (idRule>=0? idRule : 0));
        super.onSaveInstanceState(savedInstanceState);
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.ruleLayout)
    void clickScreen(){
        // False means no rule is left or the list is null, so the game ends here.
        if(!displayRule()){
            finishGameEvent();
            ActivitiesService.startActivityAndFinish(this, EndGameActivity.class);
        }
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.addRuleLayout)
    void clickPlus(){
        _analyticsService.logEvent(AnalyticsEvent.add_rule);
        // _idRule here is the index just after the rule on screen.
        _addRulePopup.show(this, _gameBasic.getRules(), _idRule);
    }

    // Shows the next rule, styled by its type; returns false when no rule is left
    private boolean displayRule() {
        List<RuleBasic> rules = _gameBasic.getRules();
        // A null list is handled like an exhausted one and returns false without changing the
        // screen.
        if (rules!=null && _idRule < rules.size()) {
            Rule rule = rules.get(_idRule);
            _ruleTextView.setText(rule.getGeneratedText());
            // Virus theme covers long and constraint rules, plus instant rules that carry a parent
            // key or a key of their own; an instant rule with neither is styled by the later
            // branches.
            if(rule.getType()==Rule.LONG_TYPE || rule.getType()==Rule.CONSTRAINT_TYPE ||
                    (rule.getType()==Rule.INSTANT_TYPE && (rule.getParentKey()!=null || rule.getKey()!=null))){
                _resourceService.setActionBarColor(this, R.color.virus_header);
                setBackgroundColor(R.color.virus_background);
                // Label shown, with a pulse, only when the rule has no parent key.
                if(rule.getParentKey()==null){
                    _ruleTypeTextView.setVisibility(View.VISIBLE);
                    _ruleTypeTextView.setText(R.string.rule_type_title_virus);
                    YoYo.with(Techniques.Pulse).delay(300L).duration(1000L).playOn(_ruleTypeTextView);
                }else{
                    _ruleTypeTextView.setVisibility(View.GONE);
                }
            }else if(rule.getType()==Rule.GAME_TYPE || rule.getType()==Rule.WYR_TYPE || rule.getType()==Rule.GAME_THEME_TYPE){
                _resourceService.setActionBarColor(this, R.color.green_header);
                setBackgroundColor(R.color.green_background);
                if(rule.getParentKey()==null){
                    _ruleTypeTextView.setVisibility(View.VISIBLE);
                    _ruleTypeTextView.setText(R.string.rule_type_title_game);
                    YoYo.with(Techniques.Pulse).delay(300L).duration(1000L).playOn(_ruleTypeTextView);
                }else{
                    _ruleTypeTextView.setVisibility(View.GONE);
                }
            }else if(rule.getType()==Rule.CULSEC_TYPE){
                _resourceService.setActionBarColor(this, R.color.red_header);
                setBackgroundColor(R.color.red_background);
                _ruleTypeTextView.setText(R.string.rule_type_title_culsec);
                _ruleTypeTextView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Wobble).delay(300L).duration(500L).playOn(_ruleTypeTextView);
            }else if(rule.getType()==Rule.OWNED_TYPE){
                _resourceService.setActionBarColor(this, R.color.black_header);
                setBackgroundColor(R.color.black_background);
                _ruleTypeTextView.setText(R.string.rule_type_title_owned);
                _ruleTypeTextView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Wobble).delay(300L).duration(500L).playOn(_ruleTypeTextView);
            }else if(rule.getType()==Rule.CALIENTE_TYPE){
                _resourceService.setActionBarColor(this, R.color.pink_header);
                setBackgroundColor(R.color.pink_background);
                _ruleTypeTextView.setText(R.string.rule_type_title_caliente);
                _ruleTypeTextView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Wobble).delay(300L).duration(500L).playOn(_ruleTypeTextView);
            }else{
                _resourceService.setActionBarColor(this, R.color.blue_header);
                setBackgroundColor(R.color.blue_background);
                _ruleTypeTextView.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeInLeft).duration(100L).playOn(_ruleTextView);
            }
            // Only advanced after a rule is shown, so a failed call leaves the index unchanged.
            _idRule++;
            return true;
        }
        return false;
    }

    private void setBackgroundColor(int color){
        _ruleLayout.setBackgroundColor(_resourceService.getColor(color));
    }

    @Override public void onBackPressed() {
        finishGameEvent();
        super.onBackPressed();
    }

    private void finishGameEvent(){
        // Any exception, for example from a null _gameBasic, a null rule list, or an empty list
        // dividing by zero, is caught and the event is not logged, so clickScreen and
        // onBackPressed still go on to leave the screen.
        try {
            // Integer division: 4 rules shown out of 10 gives 400 / 10 = 40 percent.
            Integer percent = _idRule * 100 / _gameBasic.getRules().size();
            AnalyticsProperty progress = new AnalyticsProperty(AnalyticsPropertyName.progress, percent);
            _analyticsService.logEvent(AnalyticsEvent.finish_game, progress);
        }catch (Exception e){

        }
    }
}
