/*
 * Runs the download service against a local HTTP server that serves a file the test writes. It
 * covers a first download from the start screen, two kinds of failure, and a refresh from the
 * list. The system property is pointed at the local server before each test and cleared
 * afterwards. Because Robolectric only records a started service, run() builds the service and
 * delivers the recorded intent itself. waitFor then idles the main looper until the service's work
 * on another thread has reached the UI.
 */
package com.bellerel.ovpnmanager.service;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.database.Cursor;
import android.widget.ListView;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.activity.ServerListActivity;
import com.bellerel.ovpnmanager.config.Preferences;
import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.progress.ProgressWheel;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import serverlist.ServerListApi;

/** Download and refresh the list from the stand-in of the server-list API. */
@RunWith(RobolectricTestRunner.class)
public class VPNServersDownloadServiceTest {

    /**
     * The failure test changes this property between two addresses and gets a different error for
     * each, so the download takes its address from it.
     */
    private static final String SETTING = "ovpn.servers.api";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path file;
    private HttpServer api;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        // The local server serves this file, and port 0 lets the system choose a free port.
        file = folder.newFile().toPath();
        api = ServerListApi.start(file, 0);
        System.setProperty(SETTING, ServerListApi.address(api));
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without a grace period, and clearing the property keeps
        // later tests from using this address.
        api.stop(0);
        System.clearProperty(SETTING);
    }

    private void serve(String... servers) throws Exception {
        // Overwrites the served file, so each call replaces the whole server list.
        Files.write(file, String.join("", servers).getBytes("UTF-8"));
    }

    /** A server of the stand-in's file; padding makes its profile about a kilobyte long. */
    private static String server(String host, String ip, String countryLong, String countryShort, int padding) {
        // Each entry is a "== " line of comma-separated fields followed by the profile lines. The
        // padding in the comment line enlarges the response, so 80 entries give about 80 KB.
        return "== " + host + "," + ip + ",1000,10,2000000," + countryLong + "," + countryShort
                + ",3,60000,9,4096,2weeks,op,msg\nclient\nproto udp\nremote " + ip + " 1194\n# "
                + "x".repeat(padding) + "\n";
    }

    /** Runs the service on the intent that the app started, as Android does. */
    private static void run(Intent started) {
        assertEquals(VPNServersDownloadService.class.getName(), started.getComponent().getClassName());
        // create() and then startCommand(0, 1) deliver the intent to onStartCommand with no flags
        // and start id 1, as the system would.
        Robolectric.buildService(VPNServersDownloadService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void downloadFromTheStartScreenStoresTheServersAndOpensTheList() throws Exception {
        List<String> servers = new ArrayList<>();
        // A download this large crosses several progress steps before it finishes, which the
        // assertion that the progress is above 5% relies on.
        for (int i = 0; i < 80; i++) {
            servers.add(server("host" + i, "127.0.1." + i, "Japan", "JP", 1000));
        }
        serve(servers.toArray(new String[0]));
        Activity start = launch();

        first(start.findViewById(android.R.id.content), Button.class).performClick();
        run(shadowOf(start).getNextStartedService());
        // peek does not consume the intent, so the assertion below can still read the list intent
        // with getNext.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null, 20000);

        ProgressWheel wheel = start.findViewById(R.id.pw_spinner);
        int percent = Integer.parseInt(wheel.getProgressText().replace("%", ""));
        assertTrue(percent > 5);
        // The wheel's degrees follow the text's percent by integer arithmetic. For example, 33%
        // gives 33 * 360 / 100 = 118.
        assertEquals(percent * 360 / 100, wheel.getProgress());
        assertEquals("Downloading...", wheel.getDescriptionText());
        assertEquals(ServerListActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // An empty filter returns every stored row, so all 80 served entries are stored.
        assertEquals(80, SQLiteOvpnDBHelper.Instance(app())
                .getAllRows("score", SQLiteOvpnDBHelper.EOrder.DESC, "").getCount());
        assertTrue(app().getSharedPreferences(Preferences.PREFS_NAME, 0).contains("LastServerListUpdate"));
    }

    @Test
    public void aFailedDownloadShowsTheErrorAndTheStartScreenStays() throws Exception {
        serve(server("host", "127.0.0.1", "Japan", "JP", 0));
        int closedPort;
        // Closing the socket at once frees its port, so connecting to that port fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Activity start = launch();
        ProgressWheel wheel = start.findViewById(R.id.pw_spinner);

        // The first address reaches the live server at an unknown path, and the second reaches no
        // server at all. Both must end in the same error state.
        for (String address : new String[]{ServerListApi.address(api) + "missing",
                "http://127.0.0.1:" + closedPort + ServerListApi.PATH}) {
            System.setProperty(SETTING, address);
            ShadowToast.reset();
            // The description and the toast are cleared each round, so the wait below cannot be
            // satisfied by the previous round's "Error".
            wheel.setDescriptionText("");
            first(start.findViewById(android.R.id.content), Button.class).performClick();
            run(shadowOf(start).getNextStartedService());
            waitFor(() -> "Error".equals(wheel.getDescriptionText()), 20000);

            assertEquals(address, "Error", wheel.getDescriptionText());
            assertEquals("Servers download error", ShadowToast.getTextOfLatestToast());
        }
        // A failed download opens no list and stores no rows.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(SQLiteOvpnDBHelper.Instance(app()).anyRowExists());
    }

    @Test
    public void refreshFromTheListReloadsItWithTheChangedServers() throws Exception {
        // a and b are stored with their old addresses before the refresh.
        storeServers(csvLine("a", "127.0.0.1", 300, "Japan", "JP", "udp", 1194),
                csvLine("b", "127.0.0.2", 200, "Korea", "KR", "udp", 1194));
        // The list is opened directly, not through the launch, because only the refresh from its
        // menu is under test.
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        // In the served list a gets a new address, b is unchanged and c is new.
        serve(server("a", "127.0.0.3", "Japan", "JP", 0), server("b", "127.0.0.2", "Korea", "KR", 0),
                server("c", "127.0.0.4", "Chile", "CL", 0));

        shadowOf(list).clickMenuItem(R.id.menuRefreshServers);
        run(shadowOf(list).getNextStartedService());
        // The refresh ends with this toast, which is reached only after work on another thread, so
        // the test waits for it.
        waitFor(() -> "Servers downloaded successfully".equals(ShadowToast.getTextOfLatestToast()), 20000);

        assertEquals("Servers downloaded successfully", ShadowToast.getTextOfLatestToast());
        ListView rows = list.findViewById(R.id.serversLV);
        // Builds a map from host name to IP from the rows the list now shows.
        Map<String, String> ipByHost = new HashMap<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Cursor row = (Cursor) rows.getAdapter().getItem(i);
            ipByHost.put(row.getString(row.getColumnIndex("host_name")), row.getString(row.getColumnIndex("ip")));
        }
        // Three rows rather than four, together with a's new address below, show that the old row
        // for a does not remain beside the new one.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("127.0.0.3", ipByHost.get("a"));
        assertEquals("127.0.0.2", ipByHost.get("b"));
        assertEquals("127.0.0.4", ipByHost.get("c"));
    }
}
