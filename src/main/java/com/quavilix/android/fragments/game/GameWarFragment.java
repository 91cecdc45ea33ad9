package com.quavilix.android.fragments.game;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quavilix.android.QuavilixApplication;
import com.quavilix.android.R;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleWar;
import com.quavilix.android.services.ResourcesService;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the current GameWar's rules one at a time. Each tap on the rule layout advances to the
 * next rule, and when none are left the end game is reached.
 */
public class GameWarFragment extends Fragment {

	// This ID is used to restore the actual Rule when the screen rotate
	public final static String STATE_ID_RULE = "id_rule";

	/**
	 * Index of the next rule to display, not of the one on screen. Starts at 0, and only a
	 * successful displayRule increments it.
	 */
	private int _idRule = 0;

	/* **********************************************
	 * 						INJECT
	 * ********************************************** */

	@Inject
	ResourcesService _resourceService;
	@Inject
	GameWar _gameWar;

	/* **********************************************
	 * 						VIEWS
	 * ********************************************** */

	@BindView(R.id.ruleLayout)
	FrameLayout _ruleLayout;
	@BindView(R.id.rule_textView)
	TextView _ruleTextView;
	@BindView(R.id.rule_type_textView)
	TextView _ruleTypeTextView;
	@BindView(R.id.addRuleLayout)
	LinearLayout _addRuleLayout;

	// Empty constructor is needed by the framework to re-create the fragment
	public GameWarFragment() {}

	/**
	 * Binding and injection must both run before displayRule, which reads the bound views and
	 * _gameWar. On restore, the saved index makes displayRule show the same rule again.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		/* **********************************************
		 * 						VIEW
		 * ********************************************** */

		View view = inflater.inflate(R.layout.partial_rule, container, false);
		ButterKnife.bind(this, view);

		/* **********************************************
		 * 						INJECT
		 * ********************************************** */

		((QuavilixApplication) getActivity().getApplication()).getComponent().inject(this);

		/* **********************************************
		 * 						LOGIC
		 * ********************************************** */

		// Hide button to add a rule
		_addRuleLayout.setVisibility(View.GONE);

		// Restore actual rule position
		if(savedInstanceState != null)
			_idRule = savedInstanceState.getInt(STATE_ID_RULE);

		// Display current rule
		displayRule();

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Save actual rule position
		// _idRule always points to the rule after the displayed one
		int idRuleTemp = _idRule - 1;
		// Before any rule was shown _idRule is 0, and a saved -1 would make rules.get throw after
		// restore. Example: rule 4 on screen, _idRule 5, 4 saved, restored fragment shows rule 4
		// again.
		if(idRuleTemp < 0) idRuleTemp = 0;
		outState.putInt(STATE_ID_RULE, idRuleTemp);

		super.onSaveInstanceState(outState);
	}

	/**
	 * The host activity must be a GameWarActivity or the cast throws. Once the rules run out
	 * _idRule stops growing, so every further tap calls goToEndGame again.
	 */
	@OnClick(R.id.ruleLayout)
	void clickScreen() {

		// Display next rule. If no rule left -> go to End Game
		if (!displayRule())
			((GameWarActivity) getActivity()).goToEndGame();
	}


	/* **********************************************
	 * 						LOGIC
	 * ********************************************** */

	/**
	 * Display next rule
	 * @return There is another rule to display
	 */
	private boolean displayRule() {

		List<RuleWar> rules = _gameWar.getRules();

		// A null list and an exhausted list are treated alike, and neither the views nor the index
		// are touched.
		if (rules == null || _idRule >= rules.size())
			return false;

		// The element is a RuleWar but only Rule methods are used here.
		Rule rule = rules.get(_idRule);

		// Display rule content
		_ruleTextView.setText(rule.getGeneratedText());

		// Display title rule
		if (rule.getType() == Rule.VIOLIN_TYPE) {
			// Grant (new) violins
			_resourceService.setActionBarColor(getActivity(), R.color.violin_header);
			setBackgroundColor(R.color.violin_background);
			_ruleTypeTextView.setText(R.string.rule_type_title_grant_violins);
			_ruleTypeTextView.setVisibility(View.VISIBLE);
			YoYo.with(Techniques.Pulse)
					.delay(300)
					.duration(1000)
					.playOn(_ruleTypeTextView);
		} else if (rule.getType() == Rule.ONE_FOR_ALL_TYPE || rule.getType() == Rule.CHAMPION_TYPE) {

			// One for all / Champions
			_resourceService.setActionBarColor(getActivity(), R.color.blue_light_header);
			setBackgroundColor(R.color.blue_light_background);

			// Only display the title if it's the first rule of this new group
			if (rule.getParentKey() == null) {

				if (rule.getType() == Rule.ONE_FOR_ALL_TYPE) {
					_ruleTypeTextView.setText(R.string.rule_type_title_one_for_all);
				} else {
					_ruleTypeTextView.setText(R.string.rule_type_title_champions);
				}

				_ruleTypeTextView.setVisibility(View.VISIBLE);
				YoYo.with(Techniques.Wobble)
						.delay(300)
						.duration(500)
						.playOn(_ruleTypeTextView);
			} else {
				_ruleTypeTextView.setVisibility(View.GONE);
			}
		} else {
			// Default rule
			_resourceService.setActionBarColor(getActivity(), R.color.blue_header);
			setBackgroundColor(R.color.blue_background);
			// Every branch sets the title visibility, so a title from the previous rule never
			// stays on screen.
			_ruleTypeTextView.setVisibility(View.GONE);

			// Play animation on default rule....
			YoYo	.with(Techniques.FadeInLeft)
					.duration(100)
					.playOn(_ruleTextView);
		}

		// Next rule
		_idRule++;

		return true;
	}

	/**
	 * Takes a color resource id. The service resolves it to a color value, which is what
	 * setBackgroundColor expects.
	 */
	private void setBackgroundColor(int rsrcColor) {
		_ruleLayout.setBackgroundColor(_resourceService.getColor(rsrcColor));
	}

	/* **********************************************
	 * 				GETTERS AND SETTERS
	 * ********************************************** */

	public int getIdRule() {
		// One past the displayed rule, matching _idRule itself.
		return _idRule;
	}

	public GameWar getGameWar() {
		return _gameWar;
	}

}
