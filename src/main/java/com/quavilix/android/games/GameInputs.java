/*
 * Holds the players and pack chosen for a game, which Game.fetchGameInputs reads. Players start as
 * an empty list, but setPlayers may replace it with any list, including null. The pack stays null
 * until setPack is called.
 */
package com.quavilix.android.games;

import com.quavilix.android.models.Player;
import com.quavilix.android.packs.Pack;

import java.util.ArrayList;
import java.util.List;

public class GameInputs {

    //region Attributes

    private List<Player> _players;
    private Pack _pack;

    //endregion

    public GameInputs(){
        _players = new ArrayList<Player>();
    }

    public void setPack(Pack pack) {
        _pack = pack;
    }

    public Pack getPack() {
        return _pack;
    }

    public void setPlayers(List<Player> players) {
        _players = players;
    }

    public List<Player> getPlayers() {
        return _players;
    }

}
