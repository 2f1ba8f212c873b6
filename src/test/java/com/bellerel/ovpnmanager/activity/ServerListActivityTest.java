/*
 * Drives the list screen as a user does, starting from a launch with three stored servers. The
 * tests cover row contents and the last-update label, sorting by country and by score, search
 * filtering that a later sort keeps, ping from a row's context menu, and tapping a row to open its
 * details. countries() reads the adapter's cursor rows, so it reflects both the current filter and
 * the current sort order.
 */
package com.bellerel.ovpnmanager.activity;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.config.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The server list, its sort, search and ping, and the way into the details, as a user drives them from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {

    /**
     * A fixed time in milliseconds. The expected label formats it with the same pattern in the
     * default time zone, so the test does not depend on where it runs.
     */
    private static final long UPDATED = 1767323040000L;
    private ServerListActivity list;
    private ListView rows;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        // The scores 300, 250 and 200 put the servers in a different order from their country
        // names, so the two sorts can be told apart.
        storeServers(csvLine("a", "127.0.0.1", 300, "Japan", "JP", "udp", 1194),
                csvLine("b", "127.0.0.2", 250, "Korea Republic of", "KR", "tcp", 443),
                csvLine("c", "127.0.0.3", 200, "Chile", "CL", "udp", 1195));
        // Set before the list opens, because the screen reads it when it builds the label.
        Preferences.setLastServerUpdate(app(), UPDATED);
        list = open(shadowOf(launch()).getNextStartedActivity());
        rows = list.findViewById(R.id.serversLV);
    }

    /**
     * Returns country_long for each adapter row in display order.
     */
    private List<String> countries() {
        List<String> countries = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Cursor row = (Cursor) rows.getAdapter().getItem(i);
            countries.add(row.getString(row.getColumnIndex("country_long")));
        }
        return countries;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowShowsItsServerAndTheLabelTheLastUpdate() {
        // Row 1 is the second server in the default order, Korea with score 250.
        View row = rows.getAdapter().getView(1, null, rows);

        // The protocol is shown in upper case, followed by the IP and port in parentheses.
        assertEquals("TCP (127.0.0.2 : 443)", text(row, R.id.tvProtocolIpPort));
        assertEquals("Korea Republic of", text(row, R.id.tvCountry));
        assertEquals("Quality: 250", text(row, R.id.tvScore));
        ImageView flag = row.findViewById(R.id.ivFlag);
        // The flag is the drawable named after the lower-cased country short code, here "kr".
        assertEquals(list.getResources().getIdentifier("kr", "drawable", list.getPackageName()),
                shadowOf(flag.getDrawable()).getCreatedFromResId());
        assertEquals("Last update: " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(UPDATED)),
                text(list.findViewById(android.R.id.content), R.id.lastUpdateTV));
    }

    @Test
    public void sortsByCountryAndByQuality() {
        shadowOf(list).clickMenuItem(R.id.menuSortByCountry);
        assertEquals(Arrays.asList("Chile", "Japan", "Korea Republic of"), countries());

        shadowOf(list).clickMenuItem(R.id.menuSortByScore);
        assertEquals(Arrays.asList("Japan", "Korea Republic of", "Chile"), countries());
    }

    @Test
    public void searchFiltersByCountryNamesAndASortKeepsTheFilter() {
        // Clicking the search item expands the SearchView. The view is found from the decor view
        // because the action bar is not under the content view.
        list.findViewById(R.id.menuSearch).performClick();
        SearchView search = first(list.getWindow().getDecorView(), SearchView.class);

        // No long name contains "cl" in either case, so Chile must match through its country_short
        // column.
        search.setQuery("CL", false);
        assertEquals(Arrays.asList("Chile"), countries());

        search.setQuery("e", false);
        // "e" matches the long names of Korea and Chile but not Japan. The matches keep the score
        // order, Korea then Chile.
        assertEquals(Arrays.asList("Korea Republic of", "Chile"), countries());

        shadowOf(list).clickMenuItem(R.id.menuSortByCountry);
        // Sorting by country reorders the two filtered rows and does not bring Japan back.
        assertEquals(Arrays.asList("Chile", "Korea Republic of"), countries());
    }

    @Test
    public void pingFromARowsContextMenuToastsTheAverage() throws Exception {
        // A long click on the first visible row opens its context menu, which Robolectric shows as
        // an alert dialog with a list.
        rows.getChildAt(0).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ping", menu.getListView().getAdapter().getItem(0).toString());

        shadowOf(menu).clickOnItem(0);
        // The ping finishes on another thread, so the main looper is idled until its toast is
        // posted, for up to 20 seconds.
        waitFor(() -> ShadowToast.getLatestToast() != null, 20000);

        // The expected text requires the loopback average to appear as whole milliseconds, 0 ms.
        assertEquals("Japan (127.0.0.1): 0 ms", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensItsDetails() {
        shadowOf(rows).performItemClick(2);

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ServerDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The ID extra carries the adapter's item id for the tapped row.
        assertEquals(rows.getAdapter().getItemId(2), started.getLongExtra(ServerDetailsActivity.ID, -1));
    }
}
