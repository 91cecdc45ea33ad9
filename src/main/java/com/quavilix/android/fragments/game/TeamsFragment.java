/*
 * Shows the two teams of the current war game side by side, with names above player lists, and
 * starts the game on any tap. onCreateView inflates and binds the views, injects GameWar, then
 * reads team1 and team2 from it. If either team is null, the names and lists stay unfilled. A tap
 * on the main layout or on any player row calls the host activity's startGame, so the fragment
 * must be hosted by a GameWarActivity.
 */
package com.quavilix.android.fragments.game;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quavilix.android.QuavilixApplication;
import com.quavilix.android.R;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.adapters.PlayersAdapter;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.models.Team;

import javax.inject.Inject;

public class TeamsFragment extends Fragment {

	@Inject
	GameWar _gameWar;

	@BindView(R.id.team_left_name_textView)
	TextView _teamLeftNameTextView;
	@BindView(R.id.team_right_name_textView)
	TextView _teamRightNameTextView;
	@BindView(R.id.team_left_listView)
	ListView _teamLeftListView;
	@BindView(R.id.team_right_listView)
	ListView _teamRightListView;

	public TeamsFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		/* **********************************************
		 * 						VIEW
		 * ********************************************** */

		View view = inflater.inflate(R.layout.fragment_teams, container, false);
		// Binding runs before injection and before the logic, so the view fields exist when the
		// team data is written into them.
		ButterKnife.bind(this, view);

		/* **********************************************
		 * 						INJECT
		 * ********************************************** */

		((QuavilixApplication) getActivity().getApplication()).getComponent().inject(this);

		/* **********************************************
		 * 						LOGIC
		 * ********************************************** */

		Team team1 = _gameWar.getTeam1();
		Team team2 = _gameWar.getTeam2();

		// If either team is missing, neither side is filled, even when the other team exists. The
		// view is still returned, and taps still start the game.
		if (team1 == null || team2 == null)
			return view;

		_teamLeftNameTextView.setText(team1.getName());
		_teamRightNameTextView.setText(team2.getName());

		// Each list gets its own PlayersAdapter over that team's player list, with the activity as
		// context.
		_teamLeftListView.setAdapter(new PlayersAdapter(getActivity(), team1.getPlayers()));
		_teamRightListView.setAdapter(new PlayersAdapter(getActivity(), team2.getPlayers()));

		return view;
	}

	/**
	 * The cast throws ClassCastException if the host activity is not a GameWarActivity.
	 */
	@OnClick(R.id.main_layout)
	void clickScreen() {
		((GameWarActivity) getActivity()).startGame();
	}

	/**
	 * The row position is ignored, so a tap on any player in either list does the same thing as a
	 * tap on the screen.
	 */
	@OnItemClick({ R.id.team_left_listView, R.id.team_right_listView })
	void clickListView (int position) {
		((GameWarActivity) getActivity()).startGame();
	}
}
