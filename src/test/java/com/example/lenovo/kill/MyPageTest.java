/*
 * Robolectric tests of the 我的 page: its three rows and the permissions it asks for, the share
 * row's chooser and toast, the rows that open the contact and about pages, and the WeChat callback
 * activity.
 */
package com.example.lenovo.kill;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lenovo.kill.activity.AboutMeActivity;
import com.example.lenovo.kill.activity.KeFuActivity;
import com.example.lenovo.kill.activity.MainActivity;
import com.example.lenovo.kill.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的: its rows, share, contact and about pages, and the WeChat callback.
 */
public class MyPageTest extends ServerTest {
    private MainActivity activity;
    private ListView rows;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 is 我的; its ListView is taken once before each test and used by tap().
        rows = page(activity, 3).getView().findViewById(R.id.list_lv);
    }

    /**
     * Clicks a row through the adapter's own view for it, runs pending main-thread work, and
     * returns the next started intent, or null if none.
     */
    private Intent tap(int row) {
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        // Idling runs whatever the click posted to the main looper before the started intents are
        // read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheThreeRowsAndAsksForTheDeclaredPermissions() throws Exception {
        assertEquals(3, rows.getAdapter().getCount());
        TextView second = rows.getAdapter().getView(1, null, rows).findViewById(R.id.my_item_tv);
        assertEquals("联系客服", second.getText().toString());

        // Every permission asked for at runtime must also be in the package's declared list, which
        // the system takes from the manifest; otherwise the request could never be granted.
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String asked : shadowOf(activity).getLastRequestedPermission().requestedPermissions) {
            assertTrue(asked, declared.contains(asked));
        }
    }

    @Test
    public void shareOpensTheChooserWithTheAppPageAndReports() {
        Intent chooser = tap(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the share text is checked, and it must be the app page link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://shouji.baidu.com/software/24194538.html"));
        // After the chooser is started the page reports with this toast.
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactAndAboutRowsOpenTheirPages() {
        Intent kefu = tap(1);
        assertEquals(KeFuActivity.class.getName(), kefu.getComponent().getClassName());
        // A non-null window shows that the contact page was built without error.
        assertNotNull(Robolectric.buildActivity(KeFuActivity.class, kefu).setup().get().getWindow());

        Intent about = tap(2);
        assertEquals(AboutMeActivity.class.getName(), about.getComponent().getClassName());
        AboutMeActivity aboutMe = Robolectric.buildActivity(AboutMeActivity.class, about).setup().get();
        // The about page opened from row 2 must show the app name in about_name_tv.
        assertEquals("秒杀乐园", ((TextView) aboutMe.findViewById(R.id.about_name_tv)).getText().toString());
    }

    @Test
    public void weChatCallbackOpensShowingTheAboutLayout() {
        // Built with no intent; it only has to inflate a layout that contains about_name_tv.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertNotNull(entry.findViewById(R.id.about_name_tv));
    }
}
