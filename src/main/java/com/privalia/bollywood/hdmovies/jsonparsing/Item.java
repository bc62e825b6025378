/*
 * Each nested class mirrors one JSON object along the path snippet.thumbnails.high.url. Gson
 * matches by field name, so a renamed field stays null.
 */
package com.privalia.bollywood.hdmovies.jsonparsing;

/**
 * One video of a search reply, in YouTube's shape; only what a movie card shows is read.
 */
public class Item {
    public Snippet snippet;

    public static class Snippet {
        public String title;
        public Thumbnails thumbnails;
    }

    public static class Thumbnails {
        public Thumbnail high;
    }

    public static class Thumbnail {
        public String url;
    }
}
