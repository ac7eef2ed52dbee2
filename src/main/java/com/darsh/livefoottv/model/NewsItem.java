/*
 * Immutable holder built by DataLoader.parseNews; image and url have already passed through
 * resolve, so each is either the feed's absolute link or the base URL followed by the relative
 * one.
 */
package com.darsh.livefoottv.model;

/**
 * One news article: its image URL, title, date and the URL of the full article.
 */
public class NewsItem {
    private final String title;
    private final String date;
    private final String image;
    private final String url;

    public NewsItem(String title, String date, String image, String url) {
        this.title = title;
        this.date = date;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
