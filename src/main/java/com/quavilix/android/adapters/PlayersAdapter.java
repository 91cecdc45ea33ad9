/*
 * Gives an AdapterView a list of players, one partial_player row per player showing the name. Only
 * the count and the row views come from the list; getItem returns null and every id is 0.
 */
package com.quavilix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavilix.android.R;
import com.quavilix.android.models.Player;

import java.util.List;

public class PlayersAdapter extends BaseAdapter {

    private List<Player> _players;
    private LayoutInflater _inflater;

    public PlayersAdapter(Context context, List<Player> players) {
        this._players = players;
        this._inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return _players.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The position indexes the list directly, so it must be below getCount().
        Player player = _players.get(position);

        // Each call inflates a new row with no parent, and convertView is not reused.
        View row = _inflater.inflate(R.layout.partial_player, null);
        TextView playerName = (TextView)row.findViewById(R.id.player_name_textView);

        playerName.setText(player.getName());

        return row;
    }
}
