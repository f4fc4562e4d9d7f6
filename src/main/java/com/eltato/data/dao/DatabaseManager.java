/*
 * Opens movie.db at schema version 1 and creates the movie table the first time the file is made.
 * getInstance caches one helper for the application context, and its MovieDao shares that helper
 * for all reads and writes.
 */
package com.eltato.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database, one per application.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String NAME = "movie.db";
    private static final int VERSION = 1;

    private static DatabaseManager instance;

    private final Context context;
    private final MovieDao movieDao;

    private DatabaseManager(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
        movieDao = new MovieDao(this);
    }

    /**
     * synchronized, so concurrent first calls build only one helper.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // If a different application context arrives, the old helper is closed before a new one
        // replaces it. Callers still holding the old MovieDao keep the closed helper.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public MovieDao getMovieDao() {
        return movieDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(MovieDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
