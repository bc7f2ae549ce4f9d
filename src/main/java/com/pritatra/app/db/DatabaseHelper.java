/*
 * Creates the app's SQLite tables through OrmLite, one per entity class: User, FilesBean,
 * Attachment, SerializedRequest, Content and CacheChunk. On a version change only the User table
 * is dropped and rebuilt. The other tables and their rows stay as they were.
 */
package com.pritatra.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.melnonex.exoplayerhelper.player.model.CacheChunk;
import com.pritatra.app.model.Attachment;
import com.pritatra.app.model.Content;
import com.pritatra.app.model.FilesBean;
import com.pritatra.app.model.SerializedRequest;
import com.pritatra.app.model.User;

import java.sql.SQLException;

/**
 * OrmLite open helper owning the tables of the app's entities.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = ".db";
    private static final int DATABASE_VERSION = 2;

    public DatabaseHelper(@NonNull Context context) {
        // The null cursor factory leaves SQLite its default. Raising DATABASE_VERSION above 2 is
        // what makes existing installs run onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, User.class);
            TableUtils.createTableIfNotExists(connectionSource, FilesBean.class);
            TableUtils.createTableIfNotExists(connectionSource, Attachment.class);
            TableUtils.createTableIfNotExists(connectionSource, SerializedRequest.class);
            TableUtils.createTableIfNotExists(connectionSource, Content.class);
            TableUtils.createTableIfNotExists(connectionSource, CacheChunk.class);
        } catch (SQLException e) {
            // A failure is only printed. Because one try covers all six calls, the tables after
            // the failing one are then not created.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors such as a missing table, so the recreate below still
            // runs. Every row in the User table is lost.
            TableUtils.dropTable(connectionSource, User.class, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        try {
            TableUtils.createTableIfNotExists(connectionSource, User.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
