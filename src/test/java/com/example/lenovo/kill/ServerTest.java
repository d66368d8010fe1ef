/*
 * Base for Robolectric tests that run MainActivity against one local HTTP server for the whole
 * test class, with the JVM's http proxy pointed at it. Subclasses open a tab with page, wait with
 * loaded until the reply has filled a list, then read it through rows or titles. Every wait goes
 * through waitFor, which idles the main looper between checks so that work posted to it can run.
 */
package com.example.lenovo.kill;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.kill.activity.MainActivity;
import com.example.lenovo.kill.adapter.TabAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in API server (stubs/apiserver).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Shared by every test of a subclass: set in startApi before the first test and stopped in
     * stopApi after the last.
     */
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServer.startAsProxy();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /** Runs the main looper until the network reply has been shown. */
    protected static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Polls every 20 ms against a wall-clock deadline of 10 seconds, so a reply that takes
        // longer fails the test rather than hanging it.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Idling runs whatever is queued on the main looper, such as handlers posted from
            // other threads, before the condition is checked.
            shadowOf(getMainLooper()).idle();
            if (shown.getAsBoolean()) {
                return;
            }
        }
        // Reached only when the deadline passed without the condition ever being true.
        fail("the reply was never shown");
    }

    /** Shows the app's page at index and returns its fragment. */
    protected static Fragment page(MainActivity activity, int index) {
        ViewPager pages = activity.findViewById(R.id.main_vp);
        pages.setCurrentItem(index);
        // Lets the work queued by setCurrentItem run before the fragment is looked up.
        shadowOf(getMainLooper()).idle();
        return ((TabAdapter) pages.getAdapter()).getItem(index);
    }

    /** The list with the id in page, once the reply fills it. */
    protected static RecyclerView loaded(View page, int id) throws InterruptedException {
        final RecyclerView list = page.findViewById(id);
        // A list counts as loaded as soon as it has any adapter, so an adapter set before the
        // reply arrives would end the wait early.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Lays the list out tall enough for every row and returns its rows. */
    protected static List<View> rows(RecyclerView list) {
        // An exact 30000-pixel height lets the RecyclerView bind every row up to that height
        // instead of only a screenful, so getChildCount covers the whole list.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(30000, EXACTLY));
        list.layout(0, 0, 1080, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The goods' titles that a list shows, in order. */
    protected static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            TextView name = row.findViewById(R.id.name_tv);
            // Rows without a name_tv view are skipped, so the result can be shorter than rows.
            if (name != null) {
                titles.add(name.getText().toString());
            }
        }
        return titles;
    }
}
