/*
 * Tests OnlineVolleyCallRequest on its own, using a bare Activity and a listener built with a
 * dynamic Proxy. request starts a call and returns the latest dialog, which the call shows while
 * it runs. The proxy records the name of each YoutubeInterface method that is called, together
 * with the first title of its reply. The tests then wait for the dialog to close or for a toast to
 * appear.
 */
package com.privalia.bollywood.hdmovies.network;

import android.app.Activity;
import android.app.Dialog;

import com.privalia.bollywood.hdmovies.jsonparsing.JsonParser;
import com.privalia.bollywood.hdmovies.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import youtube.SearchServer;

import static device.Phone.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineVolleyCallRequestTest {
    /**
     * SearchServer ignores any key, so this URL carries none.
     */
    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=Drama";

    private Activity activity;
    private final List<String> calls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SearchServer.start();
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog request(String url, String identifier) {
        OnlineVolleyCallRequest request = new OnlineVolleyCallRequest();
        // The Proxy implements every YoutubeInterface method at once, so whichever method the call
        // reaches is recorded by name.
        request.setListener((YoutubeInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{YoutubeInterface.class}, (proxy, method, args) -> {
                    this.calls.add(method.getName());
                    this.titles.add(((JsonParser) args[0]).items.get(0).snippet.title);
                    return null;
                }));
        request.makeStringRequest(this.activity, url, identifier);
        // The call is expected to show its progress dialog before returning, so the latest dialog
        // belongs to this call.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachIdentifierReachesItsOwnLoadMethodAndAnUnknownOneNone() throws Exception {
        String[][] cases = {{Constants.LATEST_MOVIES, "[LoadLatestMovies]"},
                {Constants.ACTION_MOVIES, "[LoadActionMovies]"}, {Constants.HORROR_MOVIES, "[LoadHorrorMovies]"},
                {Constants.POLITICS_MOVIES, "[LoadPoliticsMovies]"}, {Constants.COMEDY_MOVIES, "[LoadComedyMovies]"},
                {Constants.DRAMA_MOVIES, "[LoadDramaMovies]"}, {Constants.SEARCH_MOVIES, "[LoadSearchMovies]"},
                {"unknown_movies", "[]"}};
        for (String[] identifierAndCalls : cases) {
            this.calls.clear();
            Dialog dialog = request(SEARCH, identifierAndCalls[0]);
            assertTrue(dialog.isShowing());
            assertTrue(idleUntil(() -> !dialog.isShowing()));
            assertEquals(identifierAndCalls[1], this.calls.toString());
        }
        // Every case uses the same SEARCH URL, so the first title recorded comes from its Drama
        // search.
        assertEquals("Maa Ka Aanchal - Drama", this.titles.get(0));
    }

    @Test
    public void failedRequestOrABodyThatIsNotJsonShowsNoInternetConnection() throws Exception {
        // The first URL matches no context on the server, so it gets an error status; the second
        // returns a PNG, which is not JSON. Both must end in the toast with no Load call.
        for (String url : new String[]{"https://www.googleapis.com/youtube/v3/unknown", "https://i.ytimg.com/vi/x/hqdefault.jpg"}) {
            int toasts = ShadowToast.shownToastCount();
            Dialog dialog = request(url, Constants.DRAMA_MOVIES);

            assertTrue(idleUntil(() -> ShadowToast.shownToastCount() > toasts));
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertTrue(!dialog.isShowing() && this.calls.isEmpty());
        }
    }
}
