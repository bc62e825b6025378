/*
 * Main screen with six horizontal movie rows (latest, action, horror, politics, comedy, drama), a
 * banner ad and an interstitial. onCreate binds the views, sets up both ads and fires one YouTube
 * search per row. It then wires a view-all link per row that opens ViewAllFullMoviesActivity with
 * the same search. Each Load method takes a parsed response, refills that row's shared list on
 * AppController, shows the row and binds a new adapter tagged with the row's name. Latest, horror
 * and comedy use large cards; action, politics and drama use small ones. Two counters kept on
 * AppController, adPos for view-all clicks and resPosad for resumes, decide when the interstitial
 * is shown.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.adapters.FullMovieAdapterSmall;
import com.privalia.bollywood.hdmovies.adapters.FullMoviesAdapterLarge;
import com.privalia.bollywood.hdmovies.jsonparsing.JsonParser;
import com.privalia.bollywood.hdmovies.network.OnlineVolleyCallRequest;
import com.privalia.bollywood.hdmovies.network.YoutubeInterface;
import com.privalia.bollywood.hdmovies.utils.NetworkConnection;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Calendar;

public class VideoList extends Activity implements YoutubeInterface {
    /**
     * Row adapters are rebuilt each time their Load method runs, so these fields always hold the
     * latest binding.
     */
    public FullMovieAdapterSmall actionAdapter;
    /**
     * Row containers; each Load method makes its own visible when that row's data is handled.
     */
    private FrameLayout actionMoviesLayout;
    AdView adView;
    public FullMoviesAdapterLarge comedyAdapter;
    private FrameLayout comedyMoviesLayout;
    public FullMovieAdapterSmall dramaAdapter;
    private FrameLayout dramaMoviesLayout;
    public FullMoviesAdapterLarge horrorAdapter;
    private FrameLayout horrorMoviesLayout;
    public FullMoviesAdapterLarge latestAdapter;
    private FrameLayout latestMoviesLayout;
    /**
     * The application object holding the shared row lists and ad counters; set in init and used by
     * every handler.
     */
    private AppController mController;
    public FullMovieAdapterSmall politicsAdapter;
    private FrameLayout politicsMoviesLayout;
    private RecyclerView rc_action_movies;
    private RecyclerView rc_comedy_movies;
    private RecyclerView rc_drama_movies;
    private RecyclerView rc_horror_movies;
    private RecyclerView rc_latest_movies;
    private RecyclerView rc_politics_movies;
    /**
     * The year, used as the last search term in every row query; set in onCreate before any query
     * is built.
     */
    String Year = "";
    private TextView header;
    /**
     * Search prefix and header text, set in init; every query URL calls replace on it, so init
     * must run before CallMovies or any click.
     */
    private String identifier;
    /**
     * One interstitial per activity, reloaded after each dismissal and shown by the view-all
     * clicks and by onResume.
     */
    InterstitialAd interstitialAd;

    // Reloads the interstitial once it has been dismissed
    class ReloadAdListener implements InterstitialAdListener {
        public void onLoggingImpression(Ad ad) {
        }

        public void onAdLoaded(Ad ad) {
        }

        public void onAdClicked(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        public void onInterstitialDisplayed(Ad ad) {
        }

        ReloadAdListener() {
        }

        /**
         * Loading again right after dismissal gives the next counter hit an ad to show.
         */
        public void onInterstitialDismissed(Ad ad) {
            VideoList.this.interstitialAd.loadAd();
        }
    }

    /**
     * The order matters: setContentView must come first so findViewById works; init sets
     * mController and identifier; initializeAds needs banner_container; myAdLoad creates the
     * interstitial that the clicks and onResume use; and CallMovies needs identifier and Year.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movies_list);
        // The current year is appended to every search query.
        this.Year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        init();
        initializeAds();
        myAdLoad();
        CallMovies();
        TextView viewAllLatest = findViewById(R.id.text_view_view_all_latest_movies);
        TextView viewAllAction = findViewById(R.id.text_view_view_all_action_movies);
        TextView viewAllHorror = findViewById(R.id.text_view_view_all_horror_movies);
        TextView viewAllPolitics = findViewById(R.id.text_view_view_all_politics_movies);
        TextView viewAllComedy = findViewById(R.id.text_view_view_all_comedy_movies);
        TextView viewAllDrama = findViewById(R.id.text_view_view_all_drama_movies);
        // Every view-all link follows this pattern. When online, it opens
        // ViewAllFullMoviesActivity with the row tag as IDENTIFIER and the row's search URL as
        // URL, then steps the shared adPos counter.
        viewAllLatest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "latest_movies");
                    // With identifier "Bollywood Movies", the query becomes
                    // q=Bollywood+Movies+Latest+Full+Movies+ followed by the year; maxResults=50
                    // asks for up to 50 hits, and type=video keeps only videos.
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+Latest+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    // adPos lives on AppController, so it carries across screens. From 0, the
                    // first click makes it 1 and shows nothing; the second makes it 2, resets it
                    // to 0 and shows the interstitial. So every second view-all opening shows an
                    // ad.
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                // When offline, nothing opens and adPos is left unchanged.
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow as the latest link, with the action_movies tag and the Action search term.
        viewAllAction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "action_movies");
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+Action+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow, with the horror_movies tag and the Horror search term.
        viewAllHorror.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "horror_movies");
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+Horror+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow, with the politics_movies tag and the lowercase politics search term.
        viewAllPolitics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "politics_movies");
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+politics+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow, with the comedy_movies tag and the comedy search term.
        viewAllComedy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "comedy_movies");
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+comedy+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow, with the drama_movies tag and the drama search term.
        viewAllDrama.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NetworkConnection.isConnected(VideoList.this)) {
                    Intent viewAllIntent = new Intent(VideoList.this, ViewAllFullMoviesActivity.class);
                    viewAllIntent.putExtra("IDENTIFIER", "drama_movies");
                    viewAllIntent.putExtra("URL", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + VideoList.this.identifier.replace(" ", "+") + "+drama+Full+Movies+" + VideoList.this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY");
                    VideoList.this.startActivity(viewAllIntent);
                    VideoList.this.mController.adPos = VideoList.this.mController.adPos + 1;
                    if (VideoList.this.mController.adPos >= 2) {
                        VideoList.this.mController.adPos = 0;
                        VideoList.this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(VideoList.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fires six separate searches, one per row, each with this activity as listener. The last
     * argument is the row tag, the same string the view-all links pass as IDENTIFIER. Each URL
     * matches its row's view-all URL, so the row and its full list run the same search.
     */
    public void CallMovies() {
        // Each row gets a fresh request object rather than reusing one.
        OnlineVolleyCallRequest onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+Latest+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "latest_movies");
        onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+Action+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "action_movies");
        onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+Horror+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "horror_movies");
        onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+politics+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "politics_movies");
        onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+comedy+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "comedy_movies");
        onlineVolleyCallRequest = new OnlineVolleyCallRequest();
        onlineVolleyCallRequest.setListener(this);
        onlineVolleyCallRequest.makeStringRequest(this, "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=50&q=" + this.identifier.replace(" ", "+") + "+drama+Full+Movies+" + this.Year + "&type=video&key=YOUR_YOUTUBE_API_KEY", "drama_movies");
    }

    private void initializeAds() {
        // A banner 50 high, built from the fb_banner placement.
        this.adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        // The banner is added to the layout first and then starts loading.
        this.adView.loadAd();
    }

    public void myAdLoad() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // Same setup as on the splash screen, but with a listener that reloads after each
        // dismissal.
        this.interstitialAd.setAdListener(new ReloadAdListener());
        this.interstitialAd.loadAd();
    }

    public void onResume() {
        super.onResume();
        // onResume also runs on first start, making resPosad 1. The next resume, such as a return
        // from a view-all screen, makes it 2, resets it to 0 and shows the interstitial if one is
        // loaded. If none is loaded, the counter is still reset, so that turn passes without an
        // ad.
        this.mController.resPosad++;
        if (this.mController.resPosad >= 2) {
            this.mController.resPosad = 0;
            if (this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
            }
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // Releases the banner and the interstitial when the activity goes away.
        this.adView.destroy();
        this.interstitialAd.destroy();
    }

    public void init() {
        // Gets the shared AppController that holds the row lists, the counters and the heading
        // font.
        this.mController = (AppController) getApplicationContext();
        this.rc_latest_movies = findViewById(R.id.recycler_view_latest_movies);
        // LinearSnapHelper makes each fling settle with the nearest card snapped to the centre of
        // the row.
        new LinearSnapHelper().attachToRecyclerView(this.rc_latest_movies);
        this.rc_action_movies = findViewById(R.id.recycler_view_action_movies);
        new LinearSnapHelper().attachToRecyclerView(this.rc_action_movies);
        this.rc_horror_movies = findViewById(R.id.recycler_view_horror_movies);
        new LinearSnapHelper().attachToRecyclerView(this.rc_horror_movies);
        this.rc_politics_movies = findViewById(R.id.recycler_view_politics_movies);
        new LinearSnapHelper().attachToRecyclerView(this.rc_politics_movies);
        this.rc_comedy_movies = findViewById(R.id.recycler_view_comedy_movies);
        new LinearSnapHelper().attachToRecyclerView(this.rc_comedy_movies);
        this.rc_drama_movies = findViewById(R.id.recycler_view_drama_movies);
        new LinearSnapHelper().attachToRecyclerView(this.rc_drama_movies);
        this.latestMoviesLayout = findViewById(R.id.layout_latest_movies);
        this.actionMoviesLayout = findViewById(R.id.layout_action_movies);
        this.horrorMoviesLayout = findViewById(R.id.layout_horror_movies);
        this.politicsMoviesLayout = findViewById(R.id.layout_politics_movies);
        this.comedyMoviesLayout = findViewById(R.id.layout_comedy_movies);
        this.dramaMoviesLayout = findViewById(R.id.layout_drama_movies);
        this.header = findViewById(R.id.header);
        // headingFont is already set, because the application's onCreate runs before any activity
        // is created.
        this.header.setTypeface(this.mController.headingFont);
        // This string is both the header text and the first words of every search query.
        this.identifier = "Bollywood Movies";
        this.header.setText(this.identifier);
    }

    /**
     * Handles a parsed response for the latest row: it shows the row, replaces the shared list's
     * contents, then binds a new large-card adapter tagged latest_movies.
     */
    public void LoadLatestMovies(JsonParser jsonParser) {
        this.latestMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_latest_movies.setVisibility(View.VISIBLE);
        // Clearing before addAll makes a repeat response replace the row instead of adding to it;
        // an empty items list leaves the row visible but empty.
        this.mController.latestMovies.clear();
        this.mController.latestMovies.addAll(jsonParser.items);
        // The adapter is created after the shared list is filled and is given the same tag the
        // request used.
        this.latestAdapter = new FullMoviesAdapterLarge(this, "latest_movies");
        this.rc_latest_movies.setAdapter(this.latestAdapter);
        // false keeps items in list order from the start edge.
        this.rc_latest_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same steps as LoadLatestMovies for the action row, with a small-card adapter.
     */
    public void LoadActionMovies(JsonParser jsonParser) {
        this.actionMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_action_movies.setVisibility(View.VISIBLE);
        this.mController.actionMovies.clear();
        this.mController.actionMovies.addAll(jsonParser.items);
        this.actionAdapter = new FullMovieAdapterSmall(this, "action_movies");
        this.rc_action_movies.setAdapter(this.actionAdapter);
        this.rc_action_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same steps for the horror row, with a large-card adapter.
     */
    public void LoadHorrorMovies(JsonParser jsonParser) {
        this.horrorMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_horror_movies.setVisibility(View.VISIBLE);
        this.mController.horrorMovies.clear();
        this.mController.horrorMovies.addAll(jsonParser.items);
        this.horrorAdapter = new FullMoviesAdapterLarge(this, "horror_movies");
        this.rc_horror_movies.setAdapter(this.horrorAdapter);
        this.rc_horror_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same steps for the politics row, with a small-card adapter.
     */
    public void LoadPoliticsMovies(JsonParser jsonParser) {
        this.politicsMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_politics_movies.setVisibility(View.VISIBLE);
        this.mController.politicsMovies.clear();
        this.mController.politicsMovies.addAll(jsonParser.items);
        this.politicsAdapter = new FullMovieAdapterSmall(this, "politics_movies");
        this.rc_politics_movies.setAdapter(this.politicsAdapter);
        this.rc_politics_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same steps for the comedy row, with a large-card adapter.
     */
    public void LoadComedyMovies(JsonParser jsonParser) {
        this.comedyMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_comedy_movies.setVisibility(View.VISIBLE);
        this.mController.comedyMovies.clear();
        this.mController.comedyMovies.addAll(jsonParser.items);
        this.comedyAdapter = new FullMoviesAdapterLarge(this, "comedy_movies");
        this.rc_comedy_movies.setAdapter(this.comedyAdapter);
        this.rc_comedy_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same steps for the drama row, with a small-card adapter.
     */
    public void LoadDramaMovies(JsonParser jsonParser) {
        this.dramaMoviesLayout.setVisibility(View.VISIBLE);
        this.rc_drama_movies.setVisibility(View.VISIBLE);
        this.mController.dramaMovies.clear();
        this.mController.dramaMovies.addAll(jsonParser.items);
        this.dramaAdapter = new FullMovieAdapterSmall(this, "drama_movies");
        this.rc_drama_movies.setAdapter(this.dramaAdapter);
        this.rc_drama_movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    public void LoadSearchMovies(JsonParser jsonParser) {
    }
}
