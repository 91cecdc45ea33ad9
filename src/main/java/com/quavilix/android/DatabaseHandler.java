/*
 * Keeps a SQLite rules table filled from CSV assets, one file per pack. getWritableDatabaseSecure
 * opens the database and calls reset when the locale saved at the last fill differs from the
 * current one or when the table has no rows. reset drops the table and reruns onCreate, whose
 * fillRulesTable records the current locale and inserts every pack's rows in one transaction.
 * Version upgrades take the same reset path.
 */
package com.quavilix.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import au.com.bytecode.opencsv.CSVReader;

import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.models.Rule;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import java.io.InputStreamReader;

import javax.inject.Inject;

public class DatabaseHandler extends SQLiteOpenHelper {

    // all Static variables
    // Database Version
    private static final int DATABASE_VERSION = 44;

    // Database Name
    private static final String DATABASE_NAME = "quavilix.db";

    private Context _context;
    private StorageService _storageService;
    private PackService _packService;
    private ResourcesService _resourceService;

    // Constructor
    @Inject
    public DatabaseHandler(Context context, PackService packService, StorageService storageService, ResourcesService resourcesService) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        _context = context;
        _packService = packService;
        _storageService = storageService;
        _resourceService = resourcesService;
    }

    public SQLiteDatabase getWritableDatabaseSecure() {
        SQLiteDatabase db = getWritableDatabase();
        // if the loaded db is in another language, reload it
        String dbLocale = _storageService.getDBLocale();
        String dialectLanguage = _resourceService.getStoredLocale();
        // An empty saved locale skips this check; otherwise any difference, such as saved fr
        // against current en, rebuilds the table.
        if (!dbLocale.isEmpty() && !dbLocale.equals(dialectLanguage))
            reset(db);
        // if not rules, reload it
        Cursor cursor = db.rawQuery("select * from rules", null);
        // This also retries a fill that failed earlier, because a failed fill rolls back and
        // leaves zero rows; a persistent failure means every call reruns the whole fill.
        if (cursor.getCount() == 0)
            reset(db);
        cursor.close();

        return db;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns match the keys addRule writes; id is left for SQLite to assign.
        String CREATE_TABLE = "CREATE TABLE rules ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "key TEXT,"
                + "parent_key TEXT,"
                + "text TEXT,"
                + "type INTEGER,"
                + "nb_players INTEGER,"
                + "pack_id INTEGER,"
                + "cycle_state INTEGER" + ")";

        db.execSQL(CREATE_TABLE);
        fillRulesTable(db);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        reset(db);
    }

    private void reset(SQLiteDatabase db) {
        // drop table
        db.execSQL("DROP TABLE IF EXISTS rules");
        // create the table again
        onCreate(db);
    }

    private void fillRulesTable(SQLiteDatabase db){
        String dialectLanguage = _resourceService.getStoredLocale();
        // Saved before the inserts, so the locale is recorded even when the fill later rolls back.
        _storageService.setDBLocale(dialectLanguage);
        db.beginTransaction();
        try {
            for (Pack pack : _packService.all()) {
                // Opencsv reads comma-separated fields with double-quote quoting and skips the
                // first line of each file; try-with-resources closes each reader.
                try (CSVReader reader = new CSVReader(new InputStreamReader(_context.getAssets().open(pack.getCsvName())), ',','"',1)) {
                    String[] nextLine;
                    while ((nextLine = reader.readNext()) != null) {
                        // Empty key and parent key become null; a short line or a non-integer type
                        // or player count throws and aborts the whole fill.
                        Rule rule = new Rule(
                                nextLine[0].isEmpty() ? null : nextLine[0], // key
                                nextLine[1].isEmpty() ? null : nextLine[1], // parent key
                                nextLine[2], // text
                                Integer.parseInt(nextLine[3]), // type
                                Integer.parseInt(nextLine[4]), // number of players
                                pack.getId(), // pack id
                                Rule.CYCLE_UNSEEN // cycle state
                        );
                        addRule(rule, db);
                    }
                }
            }
            // Reached only if every pack loaded, so one bad file leaves no rows from any pack.
            db.setTransactionSuccessful();
        } catch (Exception e){
            // Reported, not rethrown, so onCreate returns normally with an empty table.
            FirebaseCrash.report(e);
        } finally {
            db.endTransaction();
        }
    }

    private void addRule(Rule rule, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("key", rule.getKey());
        values.put("parent_key", rule.getParentKey());
        values.put("text", rule.getText());
        values.put("type", rule.getType());
        values.put("nb_players", rule.getNbPlayers());
        values.put("pack_id", rule.getPackId());
        values.put("cycle_state", rule.getCycleState());

        // Inserting Row
        db.insert("rules", null, values);
    }
}
