/*
 * Checks PingParser against the tail of real ping output. It reads the four rtt figures from the
 * summary line, and it throws ParseException when no summary line is present.
 */
package com.bellerel.ovpnmanager.helpers.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bellerel.ovpnmanager.model.Ping;

import java.text.ParseException;

import org.junit.Test;

/**
 * This test runs on plain JUnit because the parser uses only java.util.regex and the Ping model.
 */
public class PingParserTest {

    @Test
    public void readsTheSummaryLine() throws Exception {
        Ping ping = PingParser.Parse("Japan", "127.0.0.1",
                "5 packets transmitted, 5 received, 0% packet loss, time 4085ms\n"
                        + "rtt min/avg/max/mdev = 0.052/0.201/0.351/0.149 ms\n");
        // A delta of 0 requires each figure to be exactly the double parsed from the summary text.
        assertEquals(0.052, ping.min, 0);
        assertEquals(0.201, ping.avg, 0);
        assertEquals(0.351, ping.max, 0);
        assertEquals(0.149, ping.mdev, 0);
    }

    @Test
    public void outputWithoutSummaryIsAnError() {
        // Output with 100% packet loss has no rtt line, so the pattern finds no match and Parse
        // throws.
        assertThrows(ParseException.class, () -> PingParser.Parse("Japan", "127.0.0.1",
                "5 packets transmitted, 0 received, 100% packet loss, time 4085ms\n"));
    }
}
