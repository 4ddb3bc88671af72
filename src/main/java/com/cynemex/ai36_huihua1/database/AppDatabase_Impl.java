/*
 * Supplies the concrete Room database: an open helper whose delegate creates or drops the single
 * history table, an invalidation tracker watching that table, and one lazily built DAO.
 * createOpenHelper wraps the delegate in a RoomOpenHelper and hands it to the configured SQLite
 * helper factory; when the database opens, onOpen stores it and starts invalidation tracking.
 * Schema validation always reports success, so the table's shape is never compared with the
 * entity.
 */
package com.cynemex.ai36_huihua1.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao_Impl;


/** What Room's processor would generate for AppDatabase (the processor is not run in this build). */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile TextGenerateDao _textGenerateDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // `index` is an autoincrement key, content and other1 are nullable text, and time
                // must not be null; column names must match those read by TextGenerateDao_Impl.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TextGenerateHistoryBean` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `other1` TEXT, `time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps the schema identity hash in this fixed row; on open, RoomOpenHelper
                // compares the stored value with the hash passed to its constructor below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1e9c0a4d7f2e3c5a6b8d9e0f1a2b3c4')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TextGenerateHistoryBean`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports every schema as valid, so a table that differs from the entity is not
                // caught on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b1e9c0a4d7f2e3c5a6b8d9e0f1a2b3c4", "b1e9c0a4d7f2e3c5a6b8d9e0f1a2b3c4");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only this table is tracked, so only changes to TextGenerateHistoryBean reach observers.
        return new InvalidationTracker(this, "TextGenerateHistoryBean");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table; this runs as a single statement with no explicit
        // transaction.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `TextGenerateHistoryBean`");
    }

    @Override
    public TextGenerateDao textGenerateDao() {
        // Double-checked locking: the volatile field lets other threads see a fully built DAO
        // without taking the lock once one exists.
        if (_textGenerateDao == null) {
            synchronized (this) {
                if (_textGenerateDao == null) {
                    _textGenerateDao = new TextGenerateDao_Impl(this);
                }
            }
        }
        return _textGenerateDao;
    }
}
