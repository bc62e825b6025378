/*
 * Callback contract for OnlineVolleyCallRequest: for each category identifier in Constants, one
 * method receives the parsed response.
 */
package com.privalia.bollywood.hdmovies.network;

import com.privalia.bollywood.hdmovies.jsonparsing.JsonParser;

public interface YoutubeInterface{


    public void LoadLatestMovies(JsonParser jp);

    public void LoadActionMovies(JsonParser jp);

    public void LoadHorrorMovies(JsonParser jp);

    public void LoadPoliticsMovies(JsonParser jp);

    public void LoadComedyMovies(JsonParser jp);

    public void LoadDramaMovies(JsonParser jp);

    public void LoadSearchMovies(JsonParser jp);

}
