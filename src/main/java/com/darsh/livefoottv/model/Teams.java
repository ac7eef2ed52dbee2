/*
 * Wraps the parsed NewsItem list, in feed order, as the object loadNews delivers.
 */
package com.darsh.livefoottv.model;

import java.util.List;

/**
 * The news feed.
 */
public class Teams {
    private final List<NewsItem> news;

    public Teams(List<NewsItem> news) {
        this.news = news;
    }

    public List<NewsItem> getNews() {
        return news;
    }
}
