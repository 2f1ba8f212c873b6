/*
 * Shows the stored details of one server and exports its OpenVPN configuration as a profile file
 * that another app can import. onCreate reads the row id from the ID extra, loads the server from
 * the database and fills a set of text views, with speed and traffic reduced to readable units by
 * repeated division by 1024. The import button writes the config text to <hostName>.ovpn in the
 * app's files directory and sends a view intent with the profile MIME type. If no installed app
 * can handle that intent, a dialog offers to open the store page for an app that can.
 */
package com.bellerel.ovpnmanager.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.dialog.AboutDialog;
import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.model.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ServerDetailsActivity extends BaseActivity {

    private static final String TAG = ServerDetailsActivity.class.getName();
    public static final String ID = "id";
    public static final int OPENVPN_REQUEST_CODE = 10002;
    public static final String OPENVPN_MIME_TYPE = "application/x-openvpn-profile";
    public static final String OPENVPN_PLAY_URI = "http://play.google.com/store/apps/details?id=net.openvpn.openvpn";
    public static final String OVPN_MARKET_URI = "market://details?id=net.openvpn.openvpn";
    private Server mServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_details);

        // -1 is the fallback when the extra is missing; the list screen puts the row's _id under
        // ID.
        long id = getIntent().getLongExtra(ID, -1);
        mServer = SQLiteOvpnDBHelper.Instance(this).getRow(id);
        initializeLayout();

        googleAnalyticsAppView(TAG);
    }

    private void initializeLayout() {
        // Maps each text view id to its display string; HashMap iteration order does not matter
        // because each entry is applied to its own view. Every id must exist in the current
        // layout, or findViewById returns null and setText throws. totalTraffic is stored as a
        // string and must parse as a long, or parseLong throws a NumberFormatException during
        // onCreate.
        Map<Integer, String> textViewsValues = new HashMap<Integer, String>() {
            {
                put(R.id.tvCountry, mServer.countryLong);
                put(R.id.tvHostName, mServer.hostName);
                put(R.id.tvIp, mServer.ip);
                put(R.id.tvPort, String.valueOf(mServer.port));
                put(R.id.tvScore, String.valueOf(mServer.score));
                put(R.id.tvSpeedPing, ConvertSpeed(mServer.speed));
                put(R.id.tvVpnSessions, String.valueOf(mServer.numVPNSessions));
                put(R.id.tvUpTime, String.valueOf(mServer.uptime));
                put(R.id.tvTotalUsers, String.valueOf(mServer.totalUsers));
                put(R.id.tvTotalTraffic, ConvertTraffic(Long.parseLong(mServer.totalTraffic)));
                put(R.id.tvLogType, mServer.logType);
                put(R.id.tvOperator, mServer.operator);
            }
        };

        for (Map.Entry<Integer, String> entry : textViewsValues.entrySet()) {
            TextView temp = (TextView) findViewById(entry.getKey());
            temp.setText(entry.getValue());
        }
    }

    /**
     * Divides by 1024 while the quotient is strictly above 1 and a larger unit remains, truncating
     * to a whole number at each step. For example, 5,000,000 becomes 4882 and then 4, giving "4
     * Mb". Exactly 1024 stays "1024 b" because 1024/1024 is not above 1. Values past the last unit
     * keep growing: 3,000,000,000,000 gives "2793 Gb".
     */
    private String ConvertWithUnits(long value, String[] units) {
        int unitIndex = 0;
        final double number = 1024d;

        while (value / number > 1 && unitIndex < units.length - 1) {
            value = (long) (value / number);
            ++unitIndex;
        }

        return String.format("%d %s", value, units[unitIndex]);
    }

    private String ConvertSpeed(long speed) {
        return ConvertWithUnits(speed, new String[]{"bps", "Kbps", "Mbps", "Gbps"});
    }

    private String ConvertTraffic(long traffic) {
        return ConvertWithUnits(traffic, new String[]{"b", "Kb", "Mb", "Gb"});
    }

    public void onClick_ImportToOpenVPNConnect(View v) {
        if (mServer != null) {
            googleAnalyticsEvent("Import to OpenVPN Connect", "onClick", null);
            try {
                Logcat.i(TAG, "HostName: " + mServer.hostName);
                // createNewFile returns false instead of failing when the file already exists; the
                // FileOutputStream then truncates it, so a repeat import overwrites the earlier
                // profile.
                File file = getServerStorageDir(mServer.hostName);
                file.createNewFile();
                // The inner catch covers write errors and anything thrown while starting the
                // viewer; only an IOException from createNewFile reaches the outer catch.
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(mServer.openvpnConfigData.getBytes("UTF-8"));
                    outputStream.close();
                    startOvpnActivity(file.getPath());
                } catch (Exception e) {
                    Logcat.e(TAG, "Output stream exception", e.fillInStackTrace());
                }
            } catch (IOException e) {
                Logcat.e(TAG, "Create file exception", e.fillInStackTrace());
            }
        }
    }

    private void startOvpnActivity(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), OPENVPN_MIME_TYPE);

        // resolveActivity returns null when no installed activity accepts a view intent for this
        // MIME type, which is the cue to offer an installation instead.
        ComponentName cn = intent.resolveActivity(getPackageManager());

        if (cn == null) {
            showAlertDialogInstallOpenVPN();
        } else {
            try {
                // OPENVPN_REQUEST_CODE identifies this request in any result returned to the
                // activity.
                startActivityForResult(intent, OPENVPN_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Logcat.e(TAG, "Unable to start Activity", e.fillInStackTrace());
            }
        }
    }

    private void showAlertDialogInstallOpenVPN() {
        googleAnalyticsEvent("Alert dialog install OpenVPN Connect", "Message", null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(R.string.install_openvpn_msg)
                .setTitle(R.string.install_openvpn);

        builder.setIcon(R.drawable.ic_google_play);

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                googleAnalyticsEvent("Alert dialog install OpenVPN Connect", "OnClick", "Yes");
                installOVPN();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //Close alert dialog
                googleAnalyticsEvent("Alert dialog install OpenVPN Connect", "OnClick", "No");
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void installOVPN() {
        Logcat.i(TAG, "Install OVPN app");
        // Tries the market: scheme first; if no app handles it, falls back to the same listing
        // over http, which a browser can open.
        Uri uri = Uri.parse(OVPN_MARKET_URI);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Market (or browser) not installed ?
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OPENVPN_PLAY_URI)));
        }
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted read-write,
     * and internal app storage otherwise. Logs and returns null when the chosen directory is
     * unavailable.
     */
    private File getServerStorageDir(String fileName) {
        String filename = fileName + ".ovpn";
        File file = null;
        File path;
        if (isExternalStorageWritable()) {
            path = getExternalFilesDir(null);
        } else {
            path = getFilesDir();
        }
        // Make sure the path is not null.
        if (path == null) {
            Log.e("Storage", "Cannot write file to storage.");
        } else {
            file = new File(path, filename);
        }
        return file;
    }

    public boolean isExternalStorageWritable() {
        // MEDIA_MOUNTED means mounted with read and write access; read-only media reports a
        // different state.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.server_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuAbout:
                googleAnalyticsEvent("Menu show about dialog", "onClick", null);
                showAboutDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAboutDialog() {
        new AboutDialog(this).show();
    }

}
