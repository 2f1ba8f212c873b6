/*
 * Shows the first screen, where the user starts a download of VPN server data and watches its
 * progress. A tap on the download button starts VPNServersDownloadService, which reports back
 * through local broadcasts; the receiver turns these into progress-wheel updates, an error toast,
 * or a move to ServerListActivity. The activity hands off to the list once the database holds any
 * server row, both on each resume and when a finished-download message arrives, so this screen
 * stays only while the database is empty.
 */
package com.bellerel.ovpnmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.bellerel.ovpnmanager.activity.BaseActivity;
import com.bellerel.ovpnmanager.activity.ServerListActivity;
import com.bellerel.ovpnmanager.dialog.AboutDialog;
import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.progress.ProgressWheel;
import com.bellerel.ovpnmanager.service.CommandType;
import com.bellerel.ovpnmanager.service.VPNServersDownloadService;

public class MainDownloadActivity extends BaseActivity {

    private static String TAG = MainDownloadActivity.class.getName();
    private ProgressWheel mProgressWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_activity);
        mProgressWheel = (ProgressWheel) findViewById(R.id.pw_spinner);

        googleAnalyticsAppView(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only in onCreate, so coming back here after data already
        // exists (for example a download that finished while the receiver was unregistered) moves
        // straight on to the list.
        if (SQLiteOvpnDBHelper.Instance(this).anyRowExists()) {
            startServerListActivity();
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
        // Registered in onStart and removed in onStop, so messages are handled only while the
        // screen is visible; a broadcast sent while stopped is lost, and the row check in onResume
        // covers that case.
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
        getMenuInflater().inflate(R.menu.download, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuAbout:
                googleAnalyticsEvent("Menu show about dialog", "onClick", null);
                showAboutDialog();
                break;
        }
        return super.onMenuItemSelected(featureId, item);
    }

    private void showAboutDialog() {
        new AboutDialog(this).show();
    }

    /**
     * Public with a single View parameter, the form Android requires for a handler named in a
     * layout's onClick attribute. The service is started with the GET_SERVERS extra set to true,
     * and its replies arrive at handleMessage through the receiver.
     */
    public void onClick_DownloadServersData(View v) {
        Logcat.i(TAG, "onClick_DownloadServersData");
        googleAnalyticsEvent("Download servers data", "onClick", null);

        Intent intent = new Intent(this, VPNServersDownloadService.class);
        intent.putExtra(VPNServersDownloadService.GET_SERVERS, true);
        startService(intent);
    }

    private void startServerListActivity() {
        Intent i = new Intent(this, ServerListActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task before the list starts, so
        // Back from the list does not return to this download screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    private void handleMessage(Intent msg) {
        Bundle resultData = msg.getExtras();
        switch (resultData.getInt(VPNServersDownloadService.COMMAND_TYPE, 0)) {
            case CommandType.UPDATE_PROGRESS:
                int progress = resultData.getInt(VPNServersDownloadService.PROGRESS);
                if (mProgressWheel != null) {
                    // The percentage is scaled to the 0 to 360 range with integer division: 50
                    // gives 180, and 33 gives 11880 / 100 = 118.
                    mProgressWheel.setProgress(progress * 360 / 100);
                    mProgressWheel.setProgressText(progress + "%");
                    mProgressWheel.setDescriptionText(getText(R.string.downloading_dot).toString());
                }
                break;

            case CommandType.DOWNLOADED:
                // A finished download moves on only if at least one row was stored; otherwise the
                // screen stays as it is.
                if (SQLiteOvpnDBHelper.Instance(MainDownloadActivity.this).anyRowExists()) {
                    startServerListActivity();
                }
                break;

            case CommandType.ERROR:
                if (MainDownloadActivity.this != null) {
                    Toast.makeText(MainDownloadActivity.this, R.string.download_error, Toast.LENGTH_LONG).show();
                }
                if (mProgressWheel != null) {
                    // The wheel keeps its last progress value; only its description text changes
                    // to the error string.
                    mProgressWheel.setDescriptionText(getText(R.string.error).toString());
                }
                break;
        }
    }

}
