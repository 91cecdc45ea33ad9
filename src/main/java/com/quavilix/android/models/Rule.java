/*
 * Models one row of the rules table; column names, type codes and cycle states are shared
 * constants. A rule is built either from explicit values or from the current row of a cursor, and
 * its players are attached afterwards. getGeneratedText builds the display text once through the
 * overridable generateTexts, which does nothing here, and caches it. randomSips draws a sip count
 * from a weighted list, which subclasses use while filling their texts.
 */
package com.quavilix.android.models;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Rule */
public class Rule {
    /** Table */
    public static final String TABLE_NAME = "rules";

    /** Columns */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_PARENT_KEY = "parent_key";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_NB_PLAYERS = "nb_players";
    public static final String COLUMN_PACK_ID = "pack_id";
    public static final String COLUMN_CYCLE_STATE = "cycle_state";

    /** Rules types */
    public static final int INSTANT_TYPE = 1;
    public static final int LONG_TYPE = 2;
    public static final int CONSTRAINT_TYPE = 3;
    public static final int GAME_TYPE = 4;
    public static final int CULSEC_TYPE = 5;
    public static final int OWNED_TYPE = 6;
    public static final int CALIENTE_TYPE = 7;
    public static final int QUESTION_TYPE = 8;
    public static final int VIOLIN_TYPE = 9;
    public static final int ONE_FOR_ALL_TYPE = 10;
    public static final int CHAMPION_TYPE = 11;
    public static final int THEME_TYPE = 12;
    public static final int PUNITION_TYPE = 13;
    public static final int WYR_TYPE = 14;
    public static final int KAMOULOX_TYPE = 15;
    public static final int GAME_RIDDLE_TYPE = 16;
    public static final int PAYMENT_TYPE = 17;
    public static final int CHALLENGE_EXTRA_TYPE = 18;
    public static final int CHALLENGE_INTRA_TYPE = 19;
    public static final int CHALLENGE_CALLED_BY_TYPE = 20;
    public static final int CHALLENGE_BODY_PAINTING_TYPE = 21;
    public static final int PICONARY_TYPE = 22;
    public static final int GAME_THEME_TYPE = 23;
    public static final int BETWEEN_TYPE = 24;
    public static final int INSTANT_OBVIOUS_TYPE = 25;

    /** Cycle states */
    public static final int CYCLE_UNSEEN = 0;
    /**
     * GameWar draws unseen rules first, marks each drawn rule seen, and resets a subset to unseen
     * when it runs short.
     */
    public static final int CYCLE_SEEN = 1;

    /** Gulps */
    public static ArrayList<Integer> SIPS = new ArrayList<Integer>() {
        {
            // Each entry is equally likely, so the repeats set the odds: 2 sips 4 in 10, 3 sips 3
            // in 10, 4 sips 2 in 10, 5 sips 1 in 10.
            add(2);
            add(2);
            add(2);
            add(2);
            add(3);
            add(3);
            add(3);
            add(4);
            add(4);
            add(5);
        }
    };

    /** Gulps symbol */
    public static final String GULP_SYMBOL = "$";

    /** Team symbol */
    public static final String TEAM_SYMBOL = "%t";

    /** Id */
    protected Integer _id;

    /** Key */
    protected String _key;

    /** Parent key */
    protected String _parent_key;

    /** Text */
    protected String _text;

    /** Generated text */
    protected String _generated_text;

    /** Type */
    protected Integer _type;

    /** Nb Players */
    protected Integer _nb_players;

    /** Pack Id */
    protected Integer _pack_id;

    /** Cycle state */
    protected Integer _cycle_state;

    /** Players */
    protected List<Player> _players;

    /** Constructor */
    public Rule(String key, String parentKey, String text, Integer type, Integer nbPlayers, Integer packId, Integer cycleState) {

        // _id stays null on this path; only the cursor constructor sets it.
        _key = key;
        _parent_key = parentKey;
        _text = text;
        _type = type;
        _nb_players = nbPlayers;
        _pack_id = packId;
        _cycle_state = cycleState;
    }

    /** Constructor from DB */
    public Rule(Cursor cursor) {
        // Every column is read as a string and then converted; a null id, type, player count, pack
        // id or cycle state makes the parse throw NumberFormatException.
        _id = Integer.valueOf(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_ID)));
        // String.valueOf turns a null column into the text null, which the checks below turn back
        // into a real null.
        _key = String.valueOf(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_KEY)));
        _parent_key = String.valueOf(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_PARENT_KEY)));
        _text = String.valueOf(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_TEXT)));
        _type = Integer.parseInt(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_TYPE)));
        _nb_players = Integer.parseInt(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_NB_PLAYERS)));
        _pack_id = Integer.parseInt(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_PACK_ID)));
        _cycle_state = Integer.parseInt(cursor.getString(cursor.getColumnIndex(Rule.COLUMN_CYCLE_STATE)));

        /* For null values */
        if (_key != null && (_key.isEmpty() || _key.equals("null"))) {
            _key = null;
        }
        if (_parent_key != null && (_parent_key.isEmpty() || _parent_key.equals("null"))) {
            _parent_key = null;
        }
    }

    /** Generate rule's texts */
    protected void generateTexts() {

    }

    /** Generate a random number of sips */
    public int randomSips() {
        // Picks a uniform index into SIPS, which gives the weighted odds noted above.
        int randIndex = new Random().nextInt(SIPS.size());

        return SIPS.get(randIndex);
    }

    /********************************************************************************************/
    /** GETTERS & SETTERS                                                                       */
    /********************************************************************************************/
    public List<Player> getPlayers() {
        return _players;
    }

    /**
     * Stores the list reference as given; text already generated is not rebuilt if the players
     * change later.
     */
    public void setPlayers(List<Player> _players) {
        this._players = _players;
    }

    public String getGeneratedText() {
        // Generates on the first call only and caches the result; for a plain Rule generateTexts
        // sets nothing, so this returns null.
        if (_generated_text == null) {
            generateTexts();
        }

        return _generated_text;
    }

    public String getKey() {
        return _key;
    }

    public void setKey(String _key) {
        this._key = _key;
    }

    public String getParentKey() {
        return _parent_key;
    }

    public void setParentKey(String _parent_key) {
        this._parent_key = _parent_key;
    }

    public String getText() {
        return _text;
    }

    public void setText(String _text) {
        this._text = _text;
    }

    public Integer getType() {
        return _type;
    }

    public void setType(Integer _type) {
        this._type = _type;
    }

    public Integer getNbPlayers() {
        return _nb_players;
    }

    public void setNbPlayers(Integer _nb_players) {
        this._nb_players = _nb_players;
    }

    public Integer getPackId() {
        return _pack_id;
    }

    public void setPackId(Integer _pack_id) {
        this._pack_id = _pack_id;
    }

    public Integer getCycleState() {
        return _cycle_state;
    }

    public void setCycleState(Integer _cycle_state) {
        this._cycle_state = _cycle_state;
    }

    public Integer getId() {
        return _id;
    }
}
