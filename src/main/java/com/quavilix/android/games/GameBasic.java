/*
 * Builds the rule list for a basic-pack game, with every quota read from the PackBasic. For each
 * shared type one draw comes from the default pack and one from the chosen pack, and the pack's
 * own special type is drawn from that pack alone. The drawn rules are shuffled, and end rules are
 * then inserted behind their parents. Draws prefer unseen rules and write cycle_state back to the
 * rules table so successive games rotate through the pool. fetchGameInputs must run before
 * generateRules.
 */
package com.quavilix.android.games;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.packs.PackBasic;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameBasic extends Game {

    private PackService _packService;

    private List<RuleBasic> _rules;
    private PackBasic _packBasic;

    public GameBasic(DatabaseHandler databaseHandler,
                     GameInputs gameInputs,
                     PackService packService) {
        super(databaseHandler, gameInputs);
        _packService = packService;
    }

    @Override
    public void fetchGameInputs() {
        super.fetchGameInputs();
        // Assumes the input pack is a PackBasic; any other pack type throws ClassCastException
        // here.
        _packBasic = (PackBasic) _pack;
    }

    public void generateRules() {
        // Nothing is built unless fetchGameInputs has supplied both players and a pack; _rules
        // then keeps its previous value, null on a fresh instance.
        if (_players == null || _pack == null) {
            return;
        }

        _rules = new ArrayList<RuleBasic>();

        SQLiteDatabase database = _db.getWritableDatabaseSecure();

        // get rules cyclically
        generateSubRules(database, _packService.packDefault(), Rule.INSTANT_TYPE, _packBasic.getNbInstantDefaultRules());
        // Default and pack draws alternate per type, but all of them land in one list, and the
        // later shuffle removes that ordering.
        generateSubRules(database, _packBasic, Rule.INSTANT_TYPE, _packBasic.getNbInstantPackRules());
        generateSubRules(database, _packService.packDefault(), Rule.LONG_TYPE, _packBasic.getNbLongDefaultRules());
        generateSubRules(database, _packBasic, Rule.LONG_TYPE, _packBasic.getNbLongPackRules());
        generateSubRules(database, _packService.packDefault(), Rule.CONSTRAINT_TYPE, _packBasic.getNbConstraintDefaultRules());
        generateSubRules(database, _packBasic, Rule.CONSTRAINT_TYPE, _packBasic.getNbConstraintPackRules());
        generateSubRules(database, _packService.packDefault(), Rule.GAME_TYPE, _packBasic.getNbGameDefaultRules());
        generateSubRules(database, _packBasic, Rule.GAME_TYPE, _packBasic.getNbGamePackRules());
        generateSubRules(database, _packService.packDefault(), Rule.GAME_THEME_TYPE, _packBasic.getNbGameThemeDefaultRules());
        generateSubRules(database, _packBasic, Rule.GAME_THEME_TYPE, _packBasic.getNbGameThemePackRules());
        generateSubRules(database, _packService.packDefault(), Rule.WYR_TYPE, _packBasic.getNbWyrDefaultRules());
        generateSubRules(database, _packBasic, Rule.WYR_TYPE, _packBasic.getNbWyrPackRules());
        generateSubRules(database, _packService.packDefault(), Rule.KAMOULOX_TYPE, _packBasic.getNbKamouloxDefault());
        generateSubRules(database, _packBasic, Rule.KAMOULOX_TYPE, _packBasic.getNbKamouloxPack());
        // Both the special type and its count come from the pack, and only that pack is queried
        // for them.
        generateSubRules(database, _packBasic, _packBasic.getSpecialRuleType(), _packBasic.getNbSpecialRules());
        generateSubRules(database, _packService.packDefault(), Rule.BETWEEN_TYPE, _packBasic.getNbBetweenDefault());
        generateSubRules(database, _packBasic, Rule.BETWEEN_TYPE, _packBasic.getNbBetweenPack());
        generateSubRules(database, _packService.packDefault(), Rule.INSTANT_OBVIOUS_TYPE, _packBasic.getNbInstantObviousDefault());
        generateSubRules(database, _packBasic, Rule.INSTANT_OBVIOUS_TYPE, _packBasic.getNbInstantObviousPack());

        //shuffle rules
        Collections.shuffle(_rules);

        //generate end rules
        generateEndRules(database);

    }

    /**
     * Appends up to nbRules rules of one pack and type to _rules, taking unseen rules first and
     * filling any shortfall from seen ones. Example: nbRules 4 with 1 unseen left takes that one
     * plus 3 seen rules, resets that pack, type and player limit to unseen, then marks the drawn
     * rules seen.
     */
    private void generateSubRules(SQLiteDatabase database, PackBasic pack, int ruleType, int nbRules) {
        boolean refill = false;
        int nbReturnedRules = 0;

        Cursor cursor = getSubsetRulesCursor(database, pack, ruleType, _players.size(), Rule.CYCLE_UNSEEN, nbRules);
        nbReturnedRules = cursor.getCount();
        while (cursor.moveToNext()) {
            addRuleFromCursor(cursor);
        }

        if (nbRules > nbReturnedRules) {
            cursor.close();
            // This query may also come back short; the game then just holds fewer rules of this
            // type.
            cursor = getSubsetRulesCursor(database, pack, ruleType, _players.size(), Rule.CYCLE_SEEN, nbRules - nbReturnedRules);
            while (cursor.moveToNext()) {
                addRuleFromCursor(cursor);
            }
            refill = true;
        }
        cursor.close();

        database.beginTransaction();
        try {
            //reset cycle state if the unused rules ran out
            if (refill) {
                ContentValues values = new ContentValues();
                values.put("cycle_state", Rule.CYCLE_UNSEEN);

                // The reset must come before the marking below, or this call's rules would return
                // to unseen and be favoured again next game.
                database.update(
                        "rules",
                        values,
                        "pack_id=? and type=? and nb_players<=?",
                        new String[]{String.valueOf(pack.getId()), String.valueOf(ruleType), String.valueOf(_players.size())});
            }

            //mark used rules
            for (Rule rule : _rules) {
                // Loops over every rule gathered so far, so rules from earlier calls are marked
                // again too.
                ContentValues values = new ContentValues();
                values.put("cycle_state", Rule.CYCLE_SEEN);
                database.update("rules", values,
                        "id=?", new String[]{String.valueOf(rule.getId())});
            }

            database.setTransactionSuccessful();

        } catch (Exception e) {
            // An exception skips setTransactionSuccessful, so endTransaction rolls back all
            // updates, while the rules already in _rules are kept.
            FirebaseCrash.report(e);
        } finally {
            database.endTransaction();
        }

    }

    private void addRuleFromCursor(Cursor cursor) {
        RuleBasic rule = new RuleBasic(cursor);

        // Each rule gets its own shuffled copy of the players, leaving _players in its original
        // order.
        List<Player> shuffledPlayerList = new ArrayList<Player>(_players);
        Collections.shuffle(shuffledPlayerList);

        rule.setPlayers(shuffledPlayerList);
        _rules.add(rule);
    }

    private void generateEndRules(SQLiteDatabase database) {
        String subQWhere = "";
        List<String> parentKeys = new ArrayList<String>();
        for (Rule previousRule : _rules) {
            if (previousRule.getKey() != null) {
                // One ? per keyed rule: three keyed rules give "?,?,?" once the trailing comma is
                // cut, with the keys bound in the same order.
                subQWhere += "?,";
                parentKeys.add(previousRule.getKey());
            }
        }
        if (!subQWhere.isEmpty()) {
            subQWhere = subQWhere.substring(0, subQWhere.length() - 1);
        }

        Cursor cursor = database.rawQuery(
                String.format("select * from rules where parent_key in (%s) order by random()", subQWhere),
                parentKeys.toArray(new String[0]));

        // Rows come in random order and a later put overwrites an earlier one, so one end rule per
        // parent key is kept at random.
        Map<String, RuleBasic> endRuleMap = new HashMap<String, RuleBasic>();
        while (cursor.moveToNext()) {
            RuleBasic endRule = new RuleBasic(cursor);
            endRuleMap.put(endRule.getParentKey(), endRule);
        }

        Random rand = new Random();
        // The loop bound is read again on each pass, so end rules inserted further ahead are also
        // looked up.
        for (int i = 0; i < _rules.size(); i++) {
            RuleBasic previousRule = _rules.get(i);

            RuleBasic endRule = endRuleMap.get(previousRule.getKey());
            if (endRule != null) {
                // A copy of the parent's shuffled players, so the end rule names the same players
                // in the same order.
                endRule.setPlayers(new ArrayList<Player>(previousRule.getPlayers()));

                // A delay of one places the end rule directly after its parent.
                int insertTurnDelay = 1;

                // Instant, long and constraint rules end after a random delay from MIN_TURN_END to
                // MAX_TURN_END inclusive; bounds of 2 and 5 give nextInt(4)+2. Other types end on
                // the next turn.
                if (previousRule.getType() == Rule.INSTANT_TYPE ||
                        previousRule.getType() == Rule.LONG_TYPE ||
                        previousRule.getType() == Rule.CONSTRAINT_TYPE) {

                    insertTurnDelay = rand.nextInt(PackDefault.MAX_TURN_END - PackDefault.MIN_TURN_END + 1) + PackDefault.MIN_TURN_END;
                }

                // When the target index passes the end, the rule is appended: i 6 in 8 rules with
                // delay 4 gives 10, which appends.
                int idx = i + insertTurnDelay;
                if (idx >= _rules.size()) {
                    _rules.add(endRule);
                } else {
                    _rules.add(idx, endRule);
                }
            }
        }
        cursor.close();
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers alter this game's rules.
     */
    public List<RuleBasic> getRules() {
        return _rules;
    }
}
