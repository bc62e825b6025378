/*
 * Fetches a URL with a Volley GET request, parses the body with Gson into a JsonParser, and passes
 * it to one method of the registered YoutubeInterface, chosen by the identifier given with the
 * request. makeStringRequest shows a progress dialog, adds the request to the AppController queue,
 * and returns at once; the response or error handler runs later and dismisses the dialog. The
 * identifier and jp fields are shared between the call and those later handlers. setListener must
 * be called before a response arrives.
 */
package com.privalia.bollywood.hdmovies.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.privalia.bollywood.hdmovies.R;
import com.privalia.bollywood.hdmovies.activities.AppController;
import com.privalia.bollywood.hdmovies.jsonparsing.JsonParser;
import com.privalia.bollywood.hdmovies.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class OnlineVolleyCallRequest {


    /**
     * Each makeStringRequest call overwrites this, and it is read only when a response arrives. If
     * two requests on one instance are in flight, both responses are dispatched by the later
     * call's identifier.
     */
    String identifier;
    /**
     * Holds the latest parse result. It is reset to null before each parse, so a failed parse is
     * not mistaken for an earlier response.
     */
    JsonParser jp;

    protected static final String TAG = null;


    YoutubeInterface listener;
    YoutubeInterface listener1;


    public void setListener(YoutubeInterface listener) {
        this.listener = listener;
    }



    public void makeStringRequest(final Context ctx, String url_address, String identifier) {

        this.identifier = identifier;

        // The dialog is not tied to the request. Both handlers dismiss it on every normal exit,
        // and because it is cancelable the user can close it sooner without stopping the request.
        final ProgressDialog pDialog = ProgressDialog.show(ctx, "Loading", "Please wait", true);
        pDialog.setCancelable(true);
        pDialog.setContentView(R.layout.progress_dialog);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url_address, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);

                jp = null;

                // Must run before the dispatch below, which passes the listener the jp field this
                // sets. A body that is empty or not JSON leaves jp null and counts as a failed
                // request.
                try {
                    parseData(response);
                } catch (JsonSyntaxException e) {
                    // jp stays null
                }
                if (jp == null) {
                    pDialog.dismiss();
                    Toast.makeText(ctx,"No Internet Connection",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener is used without a null check. An identifier that matches none of
                // these constants calls no listener method, but the dialog is still dismissed
                // below.
                if(OnlineVolleyCallRequest.this.identifier.equals(Constants.LATEST_MOVIES)){
                    listener.LoadLatestMovies(jp);
                }
                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.ACTION_MOVIES)){
                    listener.LoadActionMovies(jp);
                }
                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.HORROR_MOVIES)){
                    listener.LoadHorrorMovies(jp);
                }

                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.POLITICS_MOVIES)){
                    listener.LoadPoliticsMovies(jp);
                }

                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.COMEDY_MOVIES)){
                    listener.LoadComedyMovies(jp);
                }

                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.DRAMA_MOVIES)){
                    listener.LoadDramaMovies(jp);
                }

                else if(OnlineVolleyCallRequest.this.identifier.equals(Constants.SEARCH_MOVIES)){
                    listener.LoadSearchMovies(jp);
                }

                // close the progress dialog
                pDialog.dismiss();


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // hide the progress dialog
                pDialog.hide();
                pDialog.dismiss();

                Toast.makeText(ctx,"No Internet Connection",Toast.LENGTH_SHORT).show();

            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }



    /**
     * Gson fills a new JsonParser from the JSON fields. A malformed body throws
     * JsonSyntaxException back to onResponse, which catches it.
     */
    protected void parseData(String response) {

        Gson gson = new Gson();


        this.jp = gson.fromJson(response, JsonParser.class);


    }
}
