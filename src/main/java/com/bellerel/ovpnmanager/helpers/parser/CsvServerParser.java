/*
 * Turns a downloaded CSV text into Server objects. The text is split into lines; the first two
 * lines and the last line are skipped, and each remaining line is split on commas into
 * fixed-position fields. The Base64 config field is decoded, and its proto and remote lines supply
 * the protocol and port. A line that fails to parse is logged and dropped, so the result holds
 * only the lines that parsed.
 */
package com.bellerel.ovpnmanager.helpers.parser;

import android.util.Base64;
import android.util.Log;

import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.model.Server;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CsvServerParser {

    private static final String TAG = CsvServerParser.class.getName();
    private static final String DEFAULT_SEPARATOR = ",";
    private static final int DEFAULT_SKIP_LINES = 2;

    public static List<Server> Parse(String response) {

        List<Server> serverList = new ArrayList<Server>();

        // The pattern takes runs of CR and LF as one break, so blank lines do not become entries.
        String[] lines = response.split("[\\r\\n]+");
        // With 5 lines, only indexes 2 and 3 are parsed: 0 and 1 are skipped, and the loop stops
        // before the last line.
        if(lines.length > DEFAULT_SKIP_LINES) {
            for (int i = DEFAULT_SKIP_LINES; i < lines.length - 1; i++) {
                // A plain split ignores quoting, so a comma inside a field shifts the later
                // fields. Trailing empty fields are also dropped, so a short line raises an index
                // exception, which the catch below logs.
                String[] singleLineServer = lines[i].split(DEFAULT_SEPARATOR);
                try {
                    serverList.add(ParseLine(singleLineServer));
                } catch (Exception ex) {
                    Logcat.e(TAG, "Server config line parse exception: " + lines[i], ex.fillInStackTrace());
                }
            }
        }else {
            Log.e(TAG, "To few lines of text downloaded from server");
        }

        return serverList;

    }

    /**
     * Reads fields 0 to 14 by position; a non-numeric value in a number field throws
     * NumberFormatException to the caller.
     */
    private static Server ParseLine(String[] csvLines) throws ParseException, NumberFormatException {

        Server server = new Server();

        server.hostName = csvLines[0];
        server.ip = csvLines[1];
        server.score = Integer.parseInt(csvLines[2]);
        server.ping = Integer.parseInt(csvLines[3]);
        server.speed = Long.parseLong(csvLines[4]);
        server.countryLong = csvLines[5];
        server.countryShort  = csvLines[6];
        server.numVPNSessions = Long.parseLong(csvLines[7]);
        server.uptime = Integer.parseInt(csvLines[8]);
        server.totalUsers = Long.parseLong(csvLines[9]);
        server.totalTraffic = csvLines[10];
        server.logType = csvLines[11];
        server.operator = csvLines[12];
        server.message = csvLines[13];

        String openvpnConfigData = csvLines[14];
        // The bytes are turned into text with the platform default charset.
        server.openvpnConfigData = new String ( Base64.decode(openvpnConfigData, Base64.DEFAULT));

        // These defaults stay when the config has no proto or remote line, or when its parsing
        // fails.
        server.port = -1;
        server.protocol = "unknown";
        try {
            String[] ovpnLines = server.openvpnConfigData.split("[\\r\\n]+");

            for(int o = 0; o < ovpnLines.length; o++)
            {
                String ovpnLine = ovpnLines[o];
                if(!ovpnLine.startsWith("#"))
                {
                    if(ovpnLine.startsWith("proto"))
                    {
                        server.protocol = ovpnLine.split(" ")[1];
                    }
                    else if(ovpnLine.startsWith("remote")) {
                        server.port = Integer.parseInt(ovpnLine.split(" ")[2]);
                    }
                }
            }
        }
        catch(Exception exc) {

            // The error is only logged, and the server is still returned with the values set so
            // far.
            Logcat.e(TAG, "Parse Error",exc.fillInStackTrace());
        }

        return server;
    }

}
