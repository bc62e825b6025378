/*
 * Binds one category's videos, held in an AppController list, to RecyclerView cards. The
 * constructor looks the list up once. onCreateViewHolder inflates the chosen card layout, and
 * MovieHolder finds that layout's title and image views a single time. onBindViewHolder then fills
 * those views from the video at the bound position.
 */
package com.privalia.bollywood.hdmovies.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.activities.AppController;
import com.privalia.bollywood.hdmovies.jsonparsing.Item;

import java.util.List;

/**
 * Cards over the AppController list of one category, each with the video's thumbnail and title.
 * The list is read as it stands, so it must be filled before the adapter is set.
 */
public class FullMoviesAdapterLarge extends RecyclerView.Adapter<FullMoviesAdapterLarge.MovieHolder> {
    private final Context context;
    private final int cardLayout;
    private final List<Item> movies;

    public FullMoviesAdapterLarge(Context context, String category) {
        this(context, category, R.layout.movie_card_large);
    }

    /**
     * This constructor is package-private, so only adapters in this package can choose another
     * card layout. Any such layout must contain text_view_movie_title and image_view_movie,
     * because MovieHolder looks both up.
     */
    FullMoviesAdapterLarge(Context context, String category, int cardLayout) {
        this.context = context;
        this.cardLayout = cardLayout;
        // The list reference is kept, so the count and the rows follow whatever the list holds
        // when RecyclerView asks. An empty list gives no cards.
        this.movies = AppController.getInstance().getMovies(category);
    }

    public MovieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieHolder(LayoutInflater.from(this.context).inflate(this.cardLayout, parent, false));
    }

    public void onBindViewHolder(MovieHolder holder, int position) {
        Item.Snippet snippet = this.movies.get(position).snippet;
        holder.title.setText(snippet.title);
        // Only the high thumbnail is shown, and NetworkImageView fetches it through
        // AppController's shared image loader.
        holder.thumbnail.setImageUrl(snippet.thumbnails.high.url, AppController.getInstance().getImageLoader());
    }

    public int getItemCount() {
        return this.movies.size();
    }

    static class MovieHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final NetworkImageView thumbnail;

        MovieHolder(View card) {
            super(card);
            this.title = card.findViewById(R.id.text_view_movie_title);
            this.thumbnail = card.findViewById(R.id.image_view_movie);
        }
    }
}
