/*
 * Runs the system ping binary on a background thread, parses its output into a Ping, and passes
 * either that or the caught exception to an IPingResponseHandler on the UI thread.
 */
package com.bellerel.ovpnmanager.ping;

import android.os.AsyncTask;

import com.bellerel.ovpnmanager.helpers.parser.PingParser;
import com.bellerel.ovpnmanager.model.Ping;
import com.bellerel.ovpnmanager.model.PingParams;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingRequestTask extends AsyncTask<String, Void, Object> {

    private String mCountry;
    private String mIpAdress;

    private final IPingResponseHandler handler;

    public PingRequestTask(IPingResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(String... params) {

        // params[0] is the country and params[1] the address; these are read before the try, so a
        // missing argument is not returned as a result.
        mCountry = params[0];
        mIpAdress = params[1];

        Process p = null;
        try {
            // "-c 5" sends five echo requests, so the command exits on its own and the read loop
            // reaches end of stream.
            p = Runtime.getRuntime().exec(new String[]{"/system/bin/ping", "-c", "5", mIpAdress});
            BufferedReader stdInput = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            int read;
            while ((read = stdInput.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            stdInput.close();
            return PingParser.Parse(mCountry, mIpAdress, output.toString());
        } catch (Exception e) {
            // Returning the exception instead of throwing lets onPostExecute report it through the
            // handler.
            return e;
        } finally {
            // Ends the process and closes its streams, also when reading or parsing threw.
            if (p != null) p.destroy();
        }
    }

    @Override
    protected void onPostExecute(Object pingResponse) {
        // Anything not a Ping is cast to Exception, and the target is rebuilt from the fields set
        // in doInBackground.
        if (pingResponse instanceof Ping) {
            handler.pingResponse((Ping) pingResponse);
        } else {
            handler.pingResponseException(new PingParams(mCountry, mIpAdress), (Exception) pingResponse);
        }
    }
}
