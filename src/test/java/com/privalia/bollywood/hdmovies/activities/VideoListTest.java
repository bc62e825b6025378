/*
 * Robolectric tests of the home screen, VideoList, run against SearchServer's local search. setUp
 * starts the server, at most once per JVM, and then sets up the activity. Each test uses
 * Phone.idleUntil, which runs the main looper, to wait for the screen's asynchronous work. The
 * tests cover the six category rows, the banner's lifetime and the interstitial shown on every
 * second resume.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.AdView;
import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.adapters.FullMovieAdapterSmall;
import com.privalia.bollywood.hdmovies.adapters.FullMoviesAdapterLarge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import youtube.SearchServer;

import static device.Phone.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private ActivityController<VideoList> controller;
    private VideoList home;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so that its https requests already reach the local
        // server.
        SearchServer.start();
        this.controller = Robolectric.buildActivity(VideoList.class).setup();
        this.home = this.controller.get();
    }

    @Test
    public void fillsEachOfTheSixRowsFromItsOwnSearch() throws Exception {
        // The three arrays line up by index: row i's search word, its frame and its RecyclerView.
        String[] rows = {"Latest", "Action", "Horror", "Politics", "Comedy", "Drama"};
        int[] frames = {R.id.layout_latest_movies, R.id.layout_action_movies, R.id.layout_horror_movies,
                R.id.layout_politics_movies, R.id.layout_comedy_movies, R.id.layout_drama_movies};
        int[] lists = {R.id.recycler_view_latest_movies, R.id.recycler_view_action_movies,
                R.id.recycler_view_horror_movies, R.id.recycler_view_politics_movies,
                R.id.recycler_view_comedy_movies, R.id.recycler_view_drama_movies};
        TextView header = this.home.findViewById(R.id.header);
        assertEquals("Bollywood Movies", header.getText().toString());
        assertSame(AppController.getInstance().headingFont, header.getTypeface());
        for (int row = 0; row < rows.length; row++) {
            RecyclerView list = this.home.findViewById(lists[row]);
            // Waits until the row's first card has drawn its thumbnail, which needs both the
            // search reply and the image fetch. The row's name serves as the failure message.
            assertTrue(rows[row], idleUntil(() -> list.getChildCount() > 0
                    && ((NetworkImageView) list.getChildAt(0).findViewById(R.id.image_view_movie)).getDrawable() != null));
            assertEquals(View.VISIBLE, this.home.findViewById(frames[row]).getVisibility());
            assertEquals(View.VISIBLE, list.getVisibility());
            // Even rows (Latest, Horror, Comedy) use the large cards; odd rows use the small ones.
            assertEquals(row % 2 == 0 ? FullMoviesAdapterLarge.class : FullMovieAdapterSmall.class, list.getAdapter().getClass());
            assertEquals(4, list.getAdapter().getItemCount());
            String title = ((TextView) list.getChildAt(0).findViewById(R.id.text_view_movie_title)).getText().toString();
            // The first title of each row contains that row's word, which shows each row was
            // filled from its own search.
            assertTrue(title, title.contains(rows[row]));
        }
    }

    @Test
    public void bannerSitsInItsContainerUntilTheScreenIsDestroyed() {
        AdView banner = (AdView) ((LinearLayout) this.home.findViewById(R.id.banner_container)).getChildAt(0);
        // 50 dp converted to pixels, which is the height AdView gives itself for BANNER_HEIGHT_50.
        assertEquals(Math.round(50 * this.home.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
        assertNotNull(banner.getBackground());

        // AdView's loadAd gives the banner a background and destroy clears it, so a null
        // background shows that destroying the screen destroyed the banner.
        this.controller.pause().stop().destroy();
        assertNull(banner.getBackground());
    }

    @Test
    public void everySecondResumeShowsTheInterstitialThenLoadsTheNext() throws Exception {
        // resPosad is 1 after the resume in setup. The pause and resume below bring it to 0 and
        // show the loaded ad, which InterstitialAd logs once.
        assertEquals(1, AppController.getInstance().resPosad);
        assertTrue(idleUntil(() -> this.home.interstitialAd.isAdLoaded()));

        this.controller.pause().resume();
        assertEquals(0, AppController.getInstance().resPosad);
        // A show uses up the load, so isAdLoaded turning true again means a new ad was loaded
        // after the show.
        assertTrue(idleUntil(() -> this.home.interstitialAd.isAdLoaded()));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
