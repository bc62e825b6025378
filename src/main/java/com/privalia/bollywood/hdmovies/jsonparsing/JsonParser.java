/*
 * Gson fills items from the reply's items array by name; if the array is absent, items stays null.
 */
package com.privalia.bollywood.hdmovies.jsonparsing;

import java.util.List;

/**
 * A YouTube Data API search reply, as Gson reads it in OnlineVolleyCallRequest. Only the videos
 * are kept.
 */
public class JsonParser {
    public List<Item> items;
}
