/*
 * Holds one movie for the lists and banners: the picture Glide loads, the title, the category type
 * shown on the grid banner, the score and content text of the vertical list, and the read count
 * used by the hot list. Being Serializable lets an instance travel in an Intent extra or a Bundle.
 */
package com.eltato.data.entitys;

import java.io.Serializable;

/**
 * A movie of the bundled list: its picture, title, category type, fields, score and content, and
 * the read count given when it is stored.
 */
public class MovieEntity implements Serializable {

    /**
     * The only field that is not text; none of the shown adapters read it.
     */
    private long id;
    private String title;
    private String type;
    private String img;
    private String area;
    private String director;
    private String actor;
    /**
     * Kept as text, so MovieAdapter01 shows it exactly as stored, with no number formatting.
     */
    private String score;
    private String content;
    /**
     * Text that MovieAdapter02 passes as the format argument of R.string.movie_read.
     */
    private String read;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
