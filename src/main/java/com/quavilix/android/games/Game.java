/*
 * Base for game types that build a sequence of rules from the database for a set of players and a
 * pack. Callers run fetchGameInputs to copy players and pack from GameInputs, then generateRules.
 * Subclasses implement generateRules using getSubsetRulesCursor to draw random rules.
 */
package com.quavilix.android.games;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.models.Player;
import com.quavilix.android.packs.Pack;

import java.util.List;

public abstract class Game {
    protected DatabaseHandler _db;
    protected GameInputs _gameInputs;

    protected List<Player> _players;
    protected Pack _pack;

    public Game(DatabaseHandler databaseHandler,
                GameInputs gameInputs) {
        _db = databaseHandler;
        _gameInputs = gameInputs;
    }

    public void fetchGameInputs() {
        _players = _gameInputs.getPlayers();
        _pack = _gameInputs.getPack();
    }

    public abstract void generateRules();

    /**
     * Returns up to limit random rules of one pack, type and cycle state whose nb_players does not
     * exceed nbPlayers. Rows with a parent_key are excluded, so only top-level rules come back.
     * Every value is bound as a string argument, and the caller must close the cursor.
     */
    public Cursor getSubsetRulesCursor(SQLiteDatabase database,
                                       Pack pack,
                                       int ruleType,
                                       int nbPlayers,
                                       int cycleState,
                                       int limit) {

        String sql = "select * from rules where " +
                "pack_id=? " +
                "and type=? " +
                "and nb_players" +
                "<=? and cycle_state" +
                "=? and parent_key is null" +
                " order by random() limit ?";

        return database.rawQuery(
                sql,
                new String[]{String.valueOf(pack.getId()), String.valueOf(ruleType), String.valueOf(nbPlayers),
                        String.valueOf(cycleState), String.valueOf(limit)});
    }
}
