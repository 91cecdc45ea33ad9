/*
 * A named team holding a player list. The list is stored by reference, so shuffling what
 * getPlayers returns, as GameWar does, reorders the team itself.
 */
package com.quavilix.android.models;

import java.util.List;

/** Team */
public class Team {
    /** Players */
    private List<Player> _players;

    /** Name */
    private String _name;

    /********************************************************************************************/
    /** GETTERS & SETTERS                                                                       */
    /********************************************************************************************/
    public List<Player> getPlayers() {
        return _players;
    }

    public void setPlayers(List<Player> players) {
        // No copy is made here; GameWar passes a fresh list to each team.
        _players = players;
    }

    public String getName() {
        return _name;
    }

    public void setName(String _name) {
        this._name = _name;
    }
}
