/*
 * Robolectric tests of VideoList's view-all links and the screen they open. tap clicks a link and
 * returns the Intent that the click started, or null if it started none. The first test builds
 * ViewAllFullMoviesActivity from that Intent and waits for its grid. The other two check the
 * no-network toast and the ad counter, which is shared across all rows.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.jsonparsing.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import youtube.SearchServer;

import static device.Phone.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewAllFullMoviesActivityTest {
    private VideoList home;

    @Before
    public void setUp() throws Exception {
        SearchServer.start();
        this.home = Robolectric.buildActivity(VideoList.class).setup().get();
    }

    private Intent tap(int link) {
        this.home.findViewById(link).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tappedLinkOpensTheListOfTheRowSearch() throws Exception {
        Intent intent = tap(R.id.text_view_view_all_action_movies);
        assertEquals(ViewAllFullMoviesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("action_movies", intent.getStringExtra("IDENTIFIER"));
        // The URL contains the current year, so the expected value is built from the calendar
        // rather than fixed.
        assertEquals("https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=Bollywood+Movies+Action+Full+Movies+"
                + Calendar.getInstance().get(Calendar.YEAR) + "&type=video&key=YOUR_YOUTUBE_API_KEY", intent.getStringExtra("URL"));

        ViewAllFullMoviesActivity all = Robolectric.buildActivity(ViewAllFullMoviesActivity.class, intent).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view_all_movies);
        assertTrue(idleUntil(() -> list.getChildCount() == 4));
        for (int i = 0; i < 4; i++) {
            // The grid reads AppController's actionMovies list, which showMovies refilled, so card
            // i must show that list's item i.
            Item movie = AppController.getInstance().actionMovies.get(i);
            assertTrue(movie.snippet.title.contains("Action"));
            assertEquals(movie.snippet.title, ((TextView) list.getChildAt(i).findViewById(R.id.text_view_movie_title)).getText().toString());
        }
    }

    @Test
    public void withoutConnectionATapOnlyShowsTheNoNetworkToast() {
        // Setting the active network to null makes NetworkConnection.isConnected return false.
        shadowOf((ConnectivityManager) this.home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertNull(tap(R.id.text_view_view_all_latest_movies));
        assertEquals(this.home.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // adPos staying at 0 shows that a tap made without a network does not count toward the
        // interstitial.
        assertEquals(0, AppController.getInstance().adPos);
    }

    @Test
    public void everySecondTapAcrossRowsShowsTheInterstitial() throws Exception {
        // The home screen's ad must be loaded first; otherwise the show on the second tap would do
        // nothing.
        assertTrue(idleUntil(() -> this.home.interstitialAd.isAdLoaded()));

        tap(R.id.text_view_view_all_latest_movies);
        // adPos counts taps across all rows. The first tap brings it to 1 with no show; the second
        // tap, on another row, brings it back to 0 with one show logged.
        assertEquals(1, AppController.getInstance().adPos);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());

        tap(R.id.text_view_view_all_drama_movies);
        assertEquals(0, AppController.getInstance().adPos);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
