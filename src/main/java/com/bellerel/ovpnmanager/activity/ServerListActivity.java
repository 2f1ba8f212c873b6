/*
 * Lists the stored VPN servers from the database and lets the user sort, search, refresh, ping or
 * open a server. The list is a ServerCursorAdapter whose cursor is replaced whenever the sort
 * column, sort direction or search text changes. Those three fields hold the current query, so
 * each change keeps the other two. Refresh starts VPNServersDownloadService, and its broadcast
 * results, received only between onStart and onStop, rebuild the list or show an error. A tap
 * opens ServerDetailsActivity for the row's id and then shows an interstitial ad if one has
 * loaded. The context menu runs an asynchronous ping whose outcome is shown as a toast.
 */
package com.bellerel.ovpnmanager.activity;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.adapter.ServerCursorAdapter;
import com.bellerel.ovpnmanager.config.Preferences;
import com.bellerel.ovpnmanager.dialog.AboutDialog;
import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.helpers.rate.RateAppHelper;
import com.bellerel.ovpnmanager.model.Ping;
import com.bellerel.ovpnmanager.model.PingParams;
import com.bellerel.ovpnmanager.ping.IPingResponseHandler;
import com.bellerel.ovpnmanager.ping.PingRequestTask;
import com.bellerel.ovpnmanager.service.CommandType;
import com.bellerel.ovpnmanager.service.VPNServersDownloadService;

public class ServerListActivity extends BaseActivity
        implements SearchView.OnQueryTextListener, IPingResponseHandler, AdapterView.OnItemClickListener {

    private static final String TAG = ServerListActivity.class.getName();
    private ListView mServersListView;
    private TextView mLastUpdateTV;

    // Interstitial Ad
    private InterstitialAd interstitial;

    // OrderBy settings
    private String mOrderByColumn = "score";
    /**
     * Together with mOrderByColumn and mLikeQuery, this holds the query currently shown; the
     * starting values match the query onCreate builds, which is score descending with no search
     * text.
     */
    private SQLiteOvpnDBHelper.EOrder mAscDesc = SQLiteOvpnDBHelper.EOrder.DESC;

    private String mLikeQuery = "";

    // Context menu
    private final static int MENU_CONTEXT_PING_ID = 1234321;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_list);

        initilaizeLayout();

        // Create the interstitial.
        initializeAD();

        // Rows come back score descending with an empty search string, matching the starting
        // values of the query fields.
        Cursor cursor = SQLiteOvpnDBHelper.Instance(this)
                .getAllRows("score", SQLiteOvpnDBHelper.EOrder.DESC, "");
        ServerCursorAdapter adapter = new ServerCursorAdapter(this, cursor, -1);
        mServersListView.setAdapter(adapter);
        // Needed so a long press on a row opens the ping menu built in onCreateContextMenu.
        registerForContextMenu(mServersListView);

        RateAppHelper.onCreate(this);
        RateAppHelper.showRateDialogIfNeeded(this);
    }

    private void initilaizeLayout() {
        mServersListView = (ListView) findViewById(R.id.serversLV);
        mServersListView.setOnItemClickListener(this);
        mLastUpdateTV = (TextView) findViewById(R.id.lastUpdateTV);
        // Filled once here and again after each successful download in handleMessage.
        mLastUpdateTV.setText(
                getString(R.string.lastUpdateColon) + " " + Preferences.getLastServerUpdateFormated(this));
    }

    /**
     * Requests one interstitial ad up front; displayAD shows it only once it has loaded, and
     * nothing here requests a replacement after it is shown.
     */
    protected void initializeAD() {
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        //Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);
    }

    public void displayAD() {
        // isLoaded stays false until the request made in initializeAD completes, so an early tap
        // shows no ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with the action VPNServersDownloadService.INTENT_FILTER is broadcasted.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logcat.d(TAG, "Got message");
            handleMessage(intent);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so download results that arrive while the
        // list is hidden are not applied to it.
        LocalBroadcastManager.getInstance(this).registerReceiver((mMessageReceiver),
                new IntentFilter(VPNServersDownloadService.INTENT_FILTER));
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.server_list, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.menuSearch).getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Every keystroke reaches onQueryTextChange, which queries again using the text as a
        // filter.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuAbout:
                googleAnalyticsEvent("Menu show about dialog", "onClick", null);
                showAboutDialog();
                break;
            // Country sorts A to Z and score sorts high to low; either choice keeps the current
            // search text.
            case R.id.menuSortByCountry:
                changeAdapterCursor("country_long", SQLiteOvpnDBHelper.EOrder.ASC);
                googleAnalyticsEvent("Menu sort by country", "onClick", null);
                Logcat.i(TAG, "onMenuItemSelected: menuSortByCountry");
                break;
            case R.id.menuSortByScore:
                changeAdapterCursor("score", SQLiteOvpnDBHelper.EOrder.DESC);
                googleAnalyticsEvent("Menu sort by quality", "onClick", null);
                Logcat.i(TAG, "onMenuItemSelected: menuSortByScore");
                break;
            case R.id.menuRefreshServers:
                Logcat.i(TAG, "onMenuItemSelected: menuRefreshServers");
                googleAnalyticsEvent("Menu refresh servers", "onClick", null);
                // This is the same request the download screen sends; the service's finished or
                // error broadcast comes back to handleMessage while this screen is started.
                Intent intent = new Intent(this, VPNServersDownloadService.class);
                intent.putExtra(VPNServersDownloadService.GET_SERVERS, true);
                startService(intent);
                break;
        }
        // Returned for handled items too, so the result depends on the superclass and not on
        // whether a case matched.
        return super.onMenuItemSelected(featureId, item);
    }

    private void showAboutDialog() {
        new AboutDialog(this).show();
    }

    private void startServerDetailsActivity(long id) {
        Intent i = new Intent(this, ServerDetailsActivity.class);
        i.putExtra(ServerDetailsActivity.ID, id);
        startActivity(i);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Logcat.i(TAG, "Search onQueryTextSubmit: " + query);
        // Returning false leaves the SearchView's default submit handling in place; filtering has
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        Logcat.i(TAG, "Search onQueryTextChange: " + query);
        changeAdapterCursor(query);
        return false;
    }

    /**
     * changeCursor closes the previous cursor, so nothing else may still hold it. The null check
     * matters only before onCreate sets the adapter.
     */
    private void changeAdapterCursor(String orderByColumn, SQLiteOvpnDBHelper.EOrder ascDesc) {
        mOrderByColumn = orderByColumn;
        mAscDesc = ascDesc;
        ListAdapter listAdapter = mServersListView.getAdapter();
        if (listAdapter != null) {
            ((ServerCursorAdapter) mServersListView.getAdapter()).changeCursor(
                    SQLiteOvpnDBHelper.Instance(this).getAllRows(orderByColumn, ascDesc, mLikeQuery));
        }
    }

    /**
     * Keeps the current sort and replaces only the search text, which the database helper receives
     * as its filter.
     */
    private void changeAdapterCursor(String likeQuery) {
        mLikeQuery = likeQuery;
        ListAdapter listAdapter = mServersListView.getAdapter();
        if (listAdapter != null) {
            ((ServerCursorAdapter) mServersListView.getAdapter()).changeCursor(
                    SQLiteOvpnDBHelper.Instance(this).getAllRows(mOrderByColumn, mAscDesc, likeQuery));
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.setHeaderTitle(R.string.options);
        menu.setHeaderIcon(R.drawable.ic_options);

        // The single item uses MENU_CONTEXT_PING_ID so that onContextItemSelected can tell it
        // apart from inherited items.
        menu.add(0, MENU_CONTEXT_PING_ID, 0, R.string.ping);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case MENU_CONTEXT_PING_ID:
                // info.position is the long-pressed row's position in the list; it is used to move
                // the adapter's cursor to that row before the ip and country_long columns are
                // read.
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
                Cursor cursor = ((ServerCursorAdapter) mServersListView.getAdapter()).getCursor();
                cursor.moveToPosition(info.position);
                String ipAddress = cursor.getString(cursor.getColumnIndex("ip"));
                String country = cursor.getString(cursor.getColumnIndex("country_long"));
                Logcat.i(TAG, "IP Address: " + ipAddress);
                Logcat.i(TAG, "Country: " + country);
                pingAsync(country, ipAddress);
                handled = true;
                break;
            default:
                handled = super.onContextItemSelected(item);
                break;
        }
        return handled;
    }

    public void pingAsync(String country, String ipAddress) {
        googleAnalyticsEvent("Context menu Ping", "onClick", country + ", " + ipAddress);
        // The task receives this activity, which implements IPingResponseHandler, so the result
        // can come back to pingResponse or pingResponseException.
        new PingRequestTask(this).execute(country, ipAddress);
    }

    @Override
    public void pingResponse(Ping ping) {
        Logcat.i(TAG, "pingResponse: " + ping.toString());
        Toast.makeText(this, ping.responseMsg(this), Toast.LENGTH_LONG).show();
    }

    @Override
    public void pingResponseException(PingParams params, Exception ex) {
        Logcat.e(TAG, "pingResponseException", ex.fillInStackTrace());
        // The toast text comes from the parameters of the failed request, through exceptionMsg.
        Toast.makeText(this, params.exceptionMsg(this), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // For a cursor adapter, id is the row's _id, which ServerDetailsActivity reads back with
        // getRow.
        Logcat.i(TAG, "Clicked list item _id: " + id);

        // The cursor is read only to label the analytics event with the row's country and address.
        Cursor cursor = ((ServerCursorAdapter) mServersListView.getAdapter()).getCursor();
        cursor.moveToPosition(position);
        String ipAddress = cursor.getString(cursor.getColumnIndex("ip"));
        String country = cursor.getString(cursor.getColumnIndex("country_long"));

        googleAnalyticsEvent("List server item", "onClick", country + ", " + ipAddress);
        startServerDetailsActivity(id);


        //Display Interstitial Ads
        displayAD();
    }

    private void handleMessage(Intent msg) {
        // Only finished and error are handled here. Progress messages and a missing command
        // type (read as 0) are ignored.
        Bundle resultData = msg.getExtras();
        switch (resultData.getInt(VPNServersDownloadService.COMMAND_TYPE, 0)) {
            // Rebuilds the adapter with score descending and an empty search text, whatever the
            // current sort or search, then refreshes the last-update label. The old adapter's
            // cursor is closed first.
            case CommandType.DOWNLOADED: {
                // when downloaded reload list with data
                Logcat.i(TAG, "Reload list after download");
                Cursor cursor = SQLiteOvpnDBHelper.Instance(this)
                        .getAllRows("score", SQLiteOvpnDBHelper.EOrder.DESC, "");
                ((ServerCursorAdapter) mServersListView.getAdapter()).changeCursor(null);
                ServerCursorAdapter adapter = new ServerCursorAdapter(ServerListActivity.this, cursor, -1);
                // The query fields are not reset here, so the next sort or search change queries
                // again with the old search text or sort.
                mServersListView.setAdapter(adapter);
                Toast.makeText(ServerListActivity.this, R.string.downloaded_successfully, Toast.LENGTH_LONG).show();
                if (mLastUpdateTV != null) {
                    mLastUpdateTV.setText(getString(R.string.lastUpdateColon) + " "
                            + Preferences.getLastServerUpdateFormated(ServerListActivity.this));
                }
                break;
            }
            // On error the list and the last-update label stay unchanged; only a toast is shown.
            case CommandType.ERROR:
                if (ServerListActivity.this != null) {
                    Toast.makeText(ServerListActivity.this, R.string.download_error, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
