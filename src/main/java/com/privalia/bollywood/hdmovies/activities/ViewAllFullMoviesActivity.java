/*
 * Shows the whole reply of one row's YouTube search as a two-column grid. onCreate hands the URL
 * and IDENTIFIER extras to an OnlineVolleyCallRequest, with this activity as its listener. The
 * reply comes back through one of the Load methods. Every one of them goes to showMovies, which
 * refills the AppController list kept under the identifier and only then sets the adapter that
 * reads that list.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.adapters.FullMovieAdapterSmall;
import com.privalia.bollywood.hdmovies.jsonparsing.JsonParser;
import com.privalia.bollywood.hdmovies.jsonparsing.Item;
import com.privalia.bollywood.hdmovies.network.OnlineVolleyCallRequest;
import com.privalia.bollywood.hdmovies.network.YoutubeInterface;

import java.util.List;

/**
 * Lists every video of one row's search, two cards a line. VideoList hands over the row's tag as
 * IDENTIFIER and its search as URL.
 */
public class ViewAllFullMoviesActivity extends Activity implements YoutubeInterface {
    private String identifier;
    private RecyclerView rc_all_movies;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_movies);
        // IDENTIFIER has two uses: it names the AppController list to refill, and the request uses
        // it to choose which Load method receives the reply.
        this.identifier = getIntent().getStringExtra("IDENTIFIER");
        this.rc_all_movies = findViewById(R.id.recycler_view_all_movies);
        this.rc_all_movies.setLayoutManager(new GridLayoutManager(this, 2));
        OnlineVolleyCallRequest onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, getIntent().getStringExtra("URL"), this.identifier);
    }

    /**
     * Whichever Load method the identifier picks, the reply refills that identifier's list.
     */
    private void showMovies(JsonParser jsonParser) {
        List<Item> movies = AppController.getInstance().getMovies(this.identifier);
        // Clearing before adding means a later reply replaces the list's videos instead of being
        // appended to them.
        movies.clear();
        movies.addAll(jsonParser.items);
        // The adapter is set only after the list is filled, because it reads the list as it
        // stands. A new adapter on each reply makes the grid redraw from the refilled list.
        this.rc_all_movies.setAdapter(new FullMovieAdapterSmall(this, this.identifier));
    }

    public void LoadLatestMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadActionMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadHorrorMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadPoliticsMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadComedyMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadDramaMovies(JsonParser jp) {
        showMovies(jp);
    }

    public void LoadSearchMovies(JsonParser jp) {
        showMovies(jp);
    }
}
