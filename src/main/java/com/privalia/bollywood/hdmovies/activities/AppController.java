/*
 * Application object that lives for the whole process and holds the state the screens share: one
 * movie-item list per row plus a search list, two ad counters, the heading typeface, and one
 * Volley request queue with its image loader. onCreate stores the instance and context in static
 * fields and loads the font, so getInstance and mContext are set only once the application has
 * been created. The queue and the image loader are made on first use and then reused.
 * getImageLoader is built on getRequestQueue, so image and data requests share one queue. Screens
 * fill the row lists in place and read them back by row tag through getMovies.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.privalia.bollywood.hdmovies.jsonparsing.Item;
import com.privalia.bollywood.hdmovies.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AppController extends MultiDexApplication {
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static AppController mInstance;
    /**
     * Row lists are public and filled in place by VideoList with clear and addAll; the shown code
     * never swaps in a new list object.
     */
    public List<Item> actionMovies = new ArrayList();
    /**
     * Counts view-all openings in VideoList; it is reset to 0 each time it reaches 2 and the
     * interstitial is shown.
     */
    public int adPos = 0;
    public List<Item> comedyMovies = new ArrayList();
    public List<Item> dramaMovies = new ArrayList();
    /**
     * Loaded once in onCreate; VideoList applies it to its header.
     */
    public Typeface headingFont;
    public List<Item> horrorMovies = new ArrayList();
    public List<Item> latestMovies = new ArrayList();
    private ImageLoader mImageLoader;
    /**
     * Static copy of the application context, set in onCreate alongside mInstance.
     */
    public static Context mContext;
    private RequestQueue mRequestQueue;
    public List<Item> politicsMovies = new ArrayList();
    /**
     * Counts VideoList resumes; it is reset to 0 each time it reaches 2.
     */
    public int resPosad = 0;
    public List<Item> searchMovies = new ArrayList();

    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = this;
        // The font is loaded here, before any activity is created, so screens can read headingFont
        // straight away.
        setTypeFace(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void setTypeFace(Context context) {
        // Reads ARLRDBD.TTF from the assets folder; each call builds a new Typeface, so it is made
        // once and kept in headingFont.
        this.headingFont = Typeface.createFromAsset(context.getAssets(), "ARLRDBD.TTF");
    }

    public RequestQueue getRequestQueue() {
        // Created lazily on first use; later calls return the same queue.
        if (this.mRequestQueue == null) {
            // The application context keeps the long-lived queue from holding on to any one
            // activity.
            this.mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.mRequestQueue;
    }

    /**
     * Loads the cards' thumbnails through the request queue, keeping the last few in memory.
     */
    public ImageLoader getImageLoader() {
        if (this.mImageLoader == null) {
            this.mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so the limit of 20 counts entries, not bytes: at most
                // 20 bitmaps are kept, and the least recently used is dropped first.
                private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

                public Bitmap getBitmap(String url) {
                    return this.cache.get(url);
                }

                public void putBitmap(String url, Bitmap bitmap) {
                    this.cache.put(url, bitmap);
                }
            });
        }
        return this.mImageLoader;
    }

    /**
     * The movie list of a row, named by its Constants tag; any other tag gives searchMovies.
     */
    public List<Item> getMovies(String category) {
        // A switch on a String throws NullPointerException for a null category, so callers must
        // pass a tag.
        switch (category) {
            case Constants.LATEST_MOVIES:
                return this.latestMovies;
            case Constants.ACTION_MOVIES:
                return this.actionMovies;
            case Constants.HORROR_MOVIES:
                return this.horrorMovies;
            case Constants.POLITICS_MOVIES:
                return this.politicsMovies;
            case Constants.COMEDY_MOVIES:
                return this.comedyMovies;
            case Constants.DRAMA_MOVIES:
                return this.dramaMovies;
            default:
                return this.searchMovies;
        }
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, the simple class name, so every queued request
        // carries a tag that RequestQueue.cancelAll can match.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files at the earliest hook, before onCreate runs.
        MultiDex.install(this);
    }
}
