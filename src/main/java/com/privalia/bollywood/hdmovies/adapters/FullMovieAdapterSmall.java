/*
 * Passes movie_card_small to the parent's package-private constructor, so binding, holders and the
 * item count all stay the parent's.
 */
package com.privalia.bollywood.hdmovies.adapters;

import android.content.Context;

import com.privalia.bollywood.hdmovies.R;

/**
 * The same cards as FullMoviesAdapterLarge, in the smaller card layout.
 */
public class FullMovieAdapterSmall extends FullMoviesAdapterLarge {

    public FullMovieAdapterSmall(Context context, String category) {
        super(context, category, R.layout.movie_card_small);
    }
}
