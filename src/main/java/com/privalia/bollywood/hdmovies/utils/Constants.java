/*
 * Holds the string keys that OnlineVolleyCallRequest compares with equals to pick which
 * YoutubeInterface callback gets a response, plus two other string values. The keys must stay
 * distinct, or the earlier branch in that comparison chain wins.
 */
package com.privalia.bollywood.hdmovies.utils;

public class Constants {

    public static final String LATEST_MOVIES = "latest_movies";

    public static final String ACTION_MOVIES = "action_movies";

    public static final String DRAMA_MOVIES = "drama_movies";

    public static final String HORROR_MOVIES = "horror_movies";

    public static final String POLITICS_MOVIES = "politics_movies";

    public static final String SEARCH_MOVIES = "search_movies";

    public static final String COMEDY_MOVIES = "comedy_movies";

    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    public static final String BOLLYWOOD = "Bollywood Movies";
}
