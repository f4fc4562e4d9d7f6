/*
 * Reads and writes the movie table through the helper it is given. insert writes a batch in one
 * transaction and stores each generated id back into its entity. Both list queries go through the
 * private query method, which maps every column of each row onto a new MovieEntity in ascending id
 * order.
 */
package com.eltato.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltato.data.entitys.MovieEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie table. Lists come in the order the movies were stored.
 */
public class MovieDao {

    /**
     * AUTOINCREMENT ids only grow and are never reused, so ordering by id follows insert order.
     */
    static final String CREATE_TABLE = "CREATE TABLE movie (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "title TEXT, type TEXT, img TEXT, area TEXT, director TEXT, actor TEXT, score TEXT, "
            + "content TEXT, read TEXT)";

    private final SQLiteOpenHelper helper;

    MovieDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<MovieEntity> queryByType(String type) {
        return query("type = ?", new String[]{type}, null);
    }

    /**
     * The first limit movies.
     */
    public List<MovieEntity> queryLimit(int limit) {
        // The limit reaches SQL's LIMIT as text: 5 returns the five lowest ids, and SQLite treats
        // a negative limit as no limit.
        return query(null, null, String.valueOf(limit));
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "movie");
    }

    public void insert(List<MovieEntity> movies) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // If anything throws before setTransactionSuccessful, endTransaction rolls back every row
        // of this call.
        db.beginTransaction();
        try {
            for (MovieEntity movie : movies) {
                ContentValues values = new ContentValues();
                values.put("title", movie.getTitle());
                values.put("type", movie.getType());
                values.put("img", movie.getImg());
                values.put("area", movie.getArea());
                values.put("director", movie.getDirector());
                values.put("actor", movie.getActor());
                values.put("score", movie.getScore());
                values.put("content", movie.getContent());
                values.put("read", movie.getRead());
                // insert returns the new row id, or -1 when the row could not be written, and that
                // value becomes the entity's id without aborting the batch.
                movie.setId(db.insert("movie", null, values));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private List<MovieEntity> query(String selection, String[] args, String limit) {
        List<MovieEntity> movies = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws. A null column list
        // selects every column, and ordering by "id" keeps storage order.
        try (Cursor cursor = helper.getReadableDatabase().query("movie", null, selection, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                MovieEntity movie = new MovieEntity();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
                // the result set must keep all ten columns.
                movie.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                movie.setImg(cursor.getString(cursor.getColumnIndexOrThrow("img")));
                movie.setArea(cursor.getString(cursor.getColumnIndexOrThrow("area")));
                movie.setDirector(cursor.getString(cursor.getColumnIndexOrThrow("director")));
                movie.setActor(cursor.getString(cursor.getColumnIndexOrThrow("actor")));
                movie.setScore(cursor.getString(cursor.getColumnIndexOrThrow("score")));
                movie.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                movie.setRead(cursor.getString(cursor.getColumnIndexOrThrow("read")));
                movies.add(movie);
            }
        }
        // No rows gives an empty list, never null.
        return movies;
    }
}
