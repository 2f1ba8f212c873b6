package com.bellerel.ovpnmanager.helpers.parser;

import com.bellerel.ovpnmanager.model.Ping;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the summary line of ping's output, e.g. "rtt min/avg/max/mdev = 0.052/0.201/0.351/0.149 ms".
 */
public class PingParser {

    private static final Pattern SUMMARY = Pattern.compile(
            "min/avg/max/mdev = ([\\d.]+)/([\\d.]+)/([\\d.]+)/([\\d.]+)");

    /**
     * Throws ParseException when the output has no summary line, e.g. when no reply came back.
     */
    public static Ping Parse(String country, String ip, String output) throws ParseException {
        Matcher matcher = SUMMARY.matcher(output);
        if (!matcher.find()) {
            throw new ParseException("No ping summary in: " + output, 0);
        }
        Ping ping = new Ping(country, ip);
        ping.min = Double.parseDouble(matcher.group(1));
        ping.avg = Double.parseDouble(matcher.group(2));
        ping.max = Double.parseDouble(matcher.group(3));
        ping.mdev = Double.parseDouble(matcher.group(4));
        return ping;
    }
}
