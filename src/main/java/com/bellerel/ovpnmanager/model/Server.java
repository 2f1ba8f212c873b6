/*
 * A VPN server record mapped to and from database rows; fromCursor and toContentValues use the
 * same column names, so a row written by one can be read back by the other. Fields are public and
 * filled directly, with no checks.
 */
package com.bellerel.ovpnmanager.model;

import android.content.ContentValues;
import android.database.Cursor;

public class Server {

    public int score;
    public String countryLong;
    public String countryShort;
    public String ip;
    public String openvpnConfigData;
    public String message;
    public String operator;
    public String logType;
    public String totalTraffic;
    public long totalUsers;
    public int uptime;
    public String hostName;
    public int ping;
    public long speed;
    public long numVPNSessions;
    public int port;
    public String protocol;

    public Server() {
    }

    public static Server fromCursor(Cursor cursor) {

        Server v = new Server();
        v.hostName = cursor.getString(cursor.getColumnIndex("host_name"));
        v.ip = cursor.getString(cursor.getColumnIndex("ip"));
        // Numeric columns are read as strings and parsed, so a null or non-numeric value throws
        // NumberFormatException; score, ping, uptime and port must fit in an int, speed,
        // num_vpn_sessions and total_users in a long.
        v.score = Integer.parseInt(cursor.getString(cursor.getColumnIndex("score")));
        v.ping = Integer.parseInt(cursor.getString(cursor.getColumnIndex("ping")));
        v.speed = Long.parseLong(cursor.getString(cursor.getColumnIndex("speed")));
        v.countryLong = cursor.getString(cursor.getColumnIndex("country_long"));
        v.countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
        v.numVPNSessions = Long.parseLong(cursor.getString(cursor.getColumnIndex("num_vpn_sessions")));
        v.uptime = Integer.parseInt(cursor.getString(cursor.getColumnIndex("uptime")));
        v.totalUsers = Long.parseLong(cursor.getString(cursor.getColumnIndex("total_users")));
        // totalTraffic stays text in both directions, unlike the other counters.
        v.totalTraffic = cursor.getString(cursor.getColumnIndex("total_traffic"));
        v.logType = cursor.getString(cursor.getColumnIndex("log_type"));
        v.operator = cursor.getString(cursor.getColumnIndex("operator"));
        v.message = cursor.getString(cursor.getColumnIndex("message"));
        v.openvpnConfigData = cursor.getString(cursor.getColumnIndex("openvpn_config_data"));
        v.port = Integer.parseInt(cursor.getString(cursor.getColumnIndex("port")));
        v.protocol = cursor.getString(cursor.getColumnIndex("protocol"));

        return v;
    }

    /**
     * Numbers are stored as Integer or Long values, which fromCursor later reads back as strings
     * and parses.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("host_name", hostName);
        values.put("ip", ip);
        values.put("score", score);
        values.put("ping", ping);
        values.put("speed", speed);
        values.put("country_long", countryLong);
        values.put("country_short", countryShort);
        values.put("num_vpn_sessions", numVPNSessions);
        values.put("uptime", uptime);
        values.put("total_users", totalUsers);
        values.put("total_traffic", totalTraffic);
        values.put("log_type", logType);
        values.put("operator", operator);
        values.put("message", message);
        values.put("openvpn_config_data", openvpnConfigData);
        values.put("port", port);
        values.put("protocol", protocol);

        return values;
    }

    @Override
    public String toString() {
        // Includes the full OpenVPN configuration text, so the result can be long.
        return "Server{" +
                "score=" + score +
                ", countryLong='" + countryLong + '\'' +
                ", countryShort='" + countryShort + '\'' +
                ", ip='" + ip + '\'' +
                ", openvpnConfigData='" + openvpnConfigData + '\'' +
                ", message='" + message + '\'' +
                ", operator='" + operator + '\'' +
                ", logType='" + logType + '\'' +
                ", totalTraffic='" + totalTraffic + '\'' +
                ", totalUsers=" + totalUsers +
                ", uptime=" + uptime +
                ", hostName='" + hostName + '\'' +
                ", ping=" + ping +
                ", speed=" + speed +
                ", numVPNSessions=" + numVPNSessions +
                ", port=" + port +
                ", protocol='" + protocol + '\'' +
                '}';
    }
}
