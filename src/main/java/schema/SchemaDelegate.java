/*
 * Serves as Room's open-helper delegate for several schemas chosen by kind: createStatements and
 * tables give the kind's SQL and table names, and the create, drop and validate callbacks are
 * built from them. Created, opened and dropped events are forwarded to the SqliteDatabase.
 * Validation derives its expected columns by parsing the same CREATE statements, so a new column
 * only has to be added in one place.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.storage.SqliteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The schema of each of the app's Room databases (Room's RoomOpenHelper.Delegate, what Room's
 * generated code gives RoomOpenHelper): it makes and drops the tables and runs the database's steps
 * when the file is created and opened. Kinds: 0 BiInfoDB (ad revenue waiting for upload),
 * 1 DomainDatabase (site-safety verdicts by host), 2 WebDatabase (tabs, pages of a tab, history,
 * bookmarks, searches), 4 WebStoreDb (the site tiles). Each schema is at version 1.
 */
public class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The schema version given to Room for every kind.
     */
    public static final int VERSION = 1;

    public final SqliteDatabase database;
    /**
     * 0, 1 and 2 pick their own schema; any other value falls through to the web_store schema.
     */
    public final int kind;

    public SchemaDelegate(SqliteDatabase database, int kind) {
        super(VERSION);
        this.database = database;
        this.kind = kind;
    }

    /** The CREATE TABLE statements of the schema of this kind. */
    public String[] createStatements() {
        // The default branch must stay in step with tables(), which maps the same kinds to the
        // same table names.
        switch (kind) {
            case 0:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `bi_info` (`event_data` INTEGER NOT NULL, `currency_code` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"};
            case 1:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `domain` (`host` TEXT NOT NULL, `code` INTEGER NOT NULL, `label` TEXT, PRIMARY KEY(`host`))"};
            case 2:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `tab` (`url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_id` INTEGER NOT NULL, `url` TEXT)",
                        "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `time` INTEGER NOT NULL, `icon_url` TEXT)",
                        "CREATE TABLE IF NOT EXISTS `bookmark` (`url` TEXT NOT NULL, `icon_url` TEXT, `title` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`url`))",
                        "CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`query`))"};
            default:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `web_store` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `last_click_time` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, PRIMARY KEY(`id`))"};
        }
    }

    /** The tables of the schema of this kind. */
    public String[] tables() {
        switch (kind) {
            case 0:
                return new String[]{"bi_info"};
            case 1:
                return new String[]{"domain"};
            case 2:
                return new String[]{"tab", "page", "history", "bookmark", "search_history"};
            default:
                return new String[]{"web_store"};
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Statements run in array order; IF NOT EXISTS lets a repeat call leave existing tables as
        // they are.
        for (String sql : createStatements()) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : tables()) {
            // IF EXISTS makes dropping a table that was never created a no-op.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // The database is told only after all tables are gone.
        database.onSchemaDropped(db);
    }

    /** Valid when every table of the schema is in the file with all its columns. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Captures each backtick-quoted name; the first in a statement is the table, the rest are
        // its columns.
        Pattern name = Pattern.compile("`([^`]+)`");
        for (String sql : createStatements()) {
            Matcher matcher = name.matcher(sql);
            matcher.find();
            String table = matcher.group(1);
            Set<String> expected = new LinkedHashSet<>();
            // Example: the domain statement yields table domain and expected columns host, code,
            // label; the second host, from PRIMARY KEY(`host`), is absorbed by the set.
            while (matcher.find()) {
                expected.add(matcher.group(1));
            }
            TableInfo found = TableInfo.read(db, table);
            // Only a missing expected column fails; extra columns in the file still pass, and
            // types and keys are not compared.
            if (!found.columns.keySet().containsAll(expected)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(" + sql + ").\n Expected columns: "
                        + expected + "\n Found: " + found.columns.keySet());
            }
        }
        // Reached only when every table of the kind has passed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onSchemaCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onSchemaOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's DBUtil helper drops FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
