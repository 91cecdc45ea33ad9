package com.quavilix.android.models;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** RuleWar */
public class RuleWar extends Rule {
    /** Team */
    private Team _team;

    /** Constructor */
    public RuleWar(String key, String parentKey, String text, Integer type, Integer nbPlayers, Integer packId, Integer cycleState) {
        super(key, parentKey, text, type, nbPlayers, packId, cycleState);
    }

    /** Constructor from DB */
    public RuleWar(Cursor cursor) {
        super(cursor);
    }

    /** Generate the texts */
    @Override
    protected void generateTexts() {
        // A % in a name is doubled, so the passes below read it as text.
        List<String> names = new ArrayList<>();
        for (Player player : _players) {
            names.add(player.getName().replace("%", "%%"));
        }

        String tmpText = _text;
        // "%t" is a date/time conversion in Formatter, so it is masked as "#t" before the player
        // names are formatted in.
        tmpText = tmpText.replace(TEAM_SYMBOL, "#t");
        tmpText = String.format(tmpText, names.toArray());

        // With no team set, "#t" stays in the text as it is.
        if (_team != null) {
            // Restored as %s and filled with the team name in a second pass. The % signs already
            // in the text are doubled first, so they come through it as text.
            tmpText = tmpText.replace("%", "%%").replace("#t", "%s");
            tmpText = String.format(tmpText, _team.getName().replace("%", "%%"));
        }

        List<Integer> args = new ArrayList<>();
        // One random sip count per "$", filled in order after each "$" becomes %d.
        for (int i = 0; i != -1; ) {
            i = tmpText.indexOf(GULP_SYMBOL, i);

            if (i != -1) {
                args.add(randomSips());

                i += GULP_SYMBOL.length();
            }
        }
        _generated_text = String.format(tmpText.replace(GULP_SYMBOL, "%d"), args.toArray());
    }

    /********************************************************************************************/
    /** GETTERS & SETTERS                                                                       */
    /********************************************************************************************/
    public void setTeam(Team team) {
        _team = team;
    }

    public Team getTeam() {
        return _team;
    }
}
