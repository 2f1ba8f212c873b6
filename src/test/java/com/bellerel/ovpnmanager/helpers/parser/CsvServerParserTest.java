/*
 * Feeds CsvServerParser whole downloads in the API's CSV layout and checks which lines become
 * servers. It also checks which Server fields come from the CSV columns and which come from the
 * decoded profile.
 */
package com.bellerel.ovpnmanager.helpers.parser;

import static com.bellerel.ovpnmanager.AppTestSupport.csvLine;
import static org.junit.Assert.assertEquals;

import com.bellerel.ovpnmanager.model.Server;

import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, where the parser's dependencies on the Android framework are available.
 */
@RunWith(RobolectricTestRunner.class)
public class CsvServerParserTest {

    @Test
    public void skipsTheLeadingAndClosingLinesAndAMalformedLine() {
        // The input uses CRLF line endings. The "*vpn_servers" line, the "#" header and the
        // closing "*" are not data, and the line with a non-numeric score is dropped without
        // stopping the parse.
        List<Server> servers = CsvServerParser.Parse("*vpn_servers\r\n#HostName,IP\r\n"
                + csvLine("a", "127.0.0.1", 300, "Japan", "JP", "tcp", 443) + "\r\n"
                + "b,127.0.0.2,not-a-score\r\n"
                + csvLine("c", "127.0.0.3", 100, "Chile", "CL", "udp", 1194) + "\r\n*\r\n");

        // Only the two well-formed data lines out of three become servers, and they keep their
        // input order.
        assertEquals(2, servers.size());
        Server first = servers.get(0);
        assertEquals("a", first.hostName);
        assertEquals(300, first.score);
        assertEquals("Japan", first.countryLong);
        // tcp and 443 appear only in the encoded profile's proto and remote lines, so these fields
        // are read from the decoded config rather than from a CSV column.
        assertEquals("tcp", first.protocol);
        assertEquals(443, first.port);
        assertEquals("c", servers.get(1).hostName);
    }

    @Test
    public void aConfigWithoutProtoOrRemoteKeepsTheDefaults() {
        // The profile has neither a proto line nor a remote line.
        String config = Base64.getEncoder().encodeToString("client\ndev tun\n".getBytes());
        List<Server> servers = CsvServerParser.Parse("*vpn_servers\n#HostName,IP\n"
                + "a,127.0.0.1,1,2,3,Japan,JP,4,5,6,7,2weeks,op,msg," + config + "\n*\n");

        assertEquals(1, servers.size());
        // Without those lines, the port stays at -1 and the protocol at "unknown".
        assertEquals(-1, servers.get(0).port);
        assertEquals("unknown", servers.get(0).protocol);
        // The decoded profile text is stored as it was encoded.
        assertEquals("client\ndev tun\n", servers.get(0).openvpnConfigData);
    }
}
