/*
 * Downloads a CSV list of VPN servers over HTTP on the IntentService worker thread, parses it and
 * stores the servers in the local SQLite database. getServersList drives the flow: it reads the
 * body into memory, reports progress through one notification and a local broadcast, then parses
 * and saves. Every outcome ends in exactly one of downloadEnd or downloadException; both clear
 * mDownloading, finalise the notification and broadcast a CommandType result to listeners
 * registered for INTENT_FILTER.
 */
package com.bellerel.ovpnmanager.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.config.Preferences;
import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.helpers.parser.CsvServerParser;
import com.bellerel.ovpnmanager.model.Server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VPNServersDownloadService extends IntentService {

    /**
     * Extra keys and broadcast action shared with receivers; GET_SERVERS is the boolean extra a
     * caller sets to request a download.
     */
    public static final String COMMAND_TYPE = "command_type";
    public static final String PROGRESS = "progress";
    public static final String INTENT_FILTER = "trololololo";
    public static final String GET_SERVERS = "getServersList";
    private static final String TAG = VPNServersDownloadService.class.getName();
    public static final String VPN_SERVERS_DATA_API = "https://www.vpngate.net/api/iphone/";
    /**
     * Every notify call uses this same ID, so progress, completion and error all replace one
     * notification.
     */
    private static final int ID = 123456;
    private static final int PERCENT_OFFSET = 5;
    /**
     * Fixed divisor for percent: the response size is not read, so progress is measured against
     * one mebibyte.
     */
    private static final double ContentLength = 1024 * 1024;

    /**
     * Set when a download begins and cleared by downloadEnd or downloadException.
     */
    private boolean mDownloading = false;


    public VPNServersDownloadService() {
        super("VPNServersDownloadService");
    }

    /**
     * Handle start download intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without GET_SERVERS set to true are ignored.
        if (intent.getBooleanExtra(GET_SERVERS, false)) {
            if (!mDownloading) getServersList();
        }
    }


    /**
     * Executes http request and starts downloading hosts list
     */
    public void getServersList() {

        Logcat.i(TAG, "getServersList");

        mDownloading = true;
        DefaultHttpClient http = new DefaultHttpClient();
        InputStream is;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        //init notification manager
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(getString(R.string.ovpn_servers_list))
                .setContentText(getString(R.string.download_in_progress))
                .setSmallIcon(R.drawable.ic_action_download);

        Toast.makeText(this, R.string.downloading_servers_started, Toast.LENGTH_LONG).show();

        try {

            //Execute request
            HttpGet httpMethod = new HttpGet();
            // The system property ovpn.servers.api points the download at another server.
            httpMethod.setURI(new URI(System.getProperty("ovpn.servers.api", VPN_SERVERS_DATA_API)));
            HttpResponse response = http.execute(httpMethod);
            // Any status other than 200 goes to the else branch and ends the attempt with an
            // error; nothing is retried.
            int responseCode = response.getStatusLine().getStatusCode();

            if (responseCode == HttpStatus.SC_OK) {

                //Get response body
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    is = entity.getContent();

                    int tempPercent = 0, size = 0, nRead, percent;
                    byte[] data = new byte[16384];

                    while ((nRead = is.read(data, 0, data.length)) != -1) {
                        buffer.write(data, 0, nRead);


                        size = buffer.size();
                        // Example: after 600000 bytes, 600000 / 1048576 * 100 = 57.2, cast to 57.
                        percent = (int) ((size / ContentLength) * 100);

                        // Bodies larger than one mebibyte stay at 100, so every further chunk also
                        // reports 100.
                        if (percent > 100) percent = 100;

                        // Report progress only in steps larger than PERCENT_OFFSET, and always at 100%
                        if (tempPercent + PERCENT_OFFSET < percent || percent == 100) {
                            // Example with PERCENT_OFFSET 5: from tempPercent 0, a percent of 5 is
                            // not reported (5 < 5 is false), 6 is, and the next report then needs
                            // more than 11.
                            tempPercent = percent;
                            progressUpdate(mNotifyManager, mBuilder, ID, percent);
                        }
                    }

                    buffer.flush();

                }
                // Covers both a null entity and a body with zero bytes; the exception is caught
                // below and reported as "Error".
                if (buffer.size() == 0) throw new HttpException("Empty response body");
            } else {
                String message = "Http response error: " + responseCode;
                Exception e = new HttpException(message);
                downloadException(message, e, mNotifyManager, mBuilder);
                return;
            }

        } catch (Exception e) {
            // URI, I/O and empty-body failures land here; returning skips parsing and saving.
            downloadException("Error", e, mNotifyManager, mBuilder);
            return;
        } finally {
            // Closes the response stream and the connection.
            http.getConnectionManager().shutdown();
        }

        // The whole body is already held in buffer, so parsing after the connection is shut down
        // still works.
        List<Server> servers = new ArrayList<>();

        try {
            // Only an encoding failure is handled here; it is reported as a parse error.
            servers = CsvServerParser.Parse(buffer.toString("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            downloadException("Parse exception", e, mNotifyManager, mBuilder);
            return;
        }
        // Servers are saved before downloadEnd, so listeners receive DOWNLOADED only after the
        // database write.
        SQLiteOvpnDBHelper.Instance(this).insertOrUpdate(servers);
        downloadEnd(mNotifyManager, mBuilder);
    }

    /**
     * Mark download as complete in notification and store update time
     */
    private void downloadEnd(NotificationManager notifyManager, NotificationCompat.Builder builder) {
        mDownloading = false;
        // setProgress(0, 0, false) removes the progress bar and leaves the completion text.
        builder.setContentText(getString(R.string.download_complete)).setProgress(0, 0, false);
        notifyManager.notify(ID, builder.build());
        // Stores the completion time in epoch milliseconds.
        Preferences.setLastServerUpdate(this, new Date().getTime());
        sendResultMessage(CommandType.DOWNLOADED); //inform listeners about success.
    }

    /**
     * Handle data download exception
     */
    private void downloadException(String message, Exception e, NotificationManager notifyManager, NotificationCompat.Builder builder) {
        mDownloading = false;
        Logcat.e(TAG, message, e.fillInStackTrace());
        // Removes the progress bar so the notification shows only the error text.
        builder.setContentText(getString(R.string.download_error)).setProgress(0, 0, false);
        notifyManager.notify(ID, builder.build());
        sendResultMessage(CommandType.ERROR); // Inform listeners about error.
    }

    /**
     * Update progress bar in notification
     */
    private void progressUpdate(NotificationManager mNotifyManager, NotificationCompat.Builder mBuilder, int id, int percent) {
        Logcat.i(TAG, "Update percent: " + percent + "%");
        // Determinate bar with a maximum of 100, matching the clamped percent.
        mBuilder.setProgress(100, percent, false);
        mNotifyManager.notify(id, mBuilder.build());
        sendUpdateMessage(percent);
    }

    /**
     * Broadcast download progress update.
     */
    private void sendUpdateMessage(int progress) {
        // Receivers separate this UPDATE_PROGRESS message from result messages by its COMMAND_TYPE
        // extra and read the value from PROGRESS.
        Logcat.d(TAG, "Broadcasting update message: " + progress);
        // Create intent with update action
        Intent intent = new Intent(INTENT_FILTER);
        // Put - UpdateType
        intent.putExtra(COMMAND_TYPE, CommandType.UPDATE_PROGRESS);
        // Put progress value
        intent.putExtra(PROGRESS, progress);
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Broadcast result message about error or success
     *
     * @param type CommandType.ERROR or CommandType.DOWNLOADED
     */
    private void sendResultMessage(int type) {
        // Result messages carry no PROGRESS extra, only the command type.
        Log.d(TAG, "Broadcasting result message: " + type);
        // Create intent with result action
        Intent intent = new Intent(INTENT_FILTER);
        // Put resultType
        intent.putExtra(COMMAND_TYPE, type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
