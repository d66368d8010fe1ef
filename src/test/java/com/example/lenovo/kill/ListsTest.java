/*
 * Robolectric tests of the goods lists. They cover the home list with its banner row, the 优品 list
 * sorted by sales, a 分类 category page and its detail event, and the category popup grid. They also
 * cover the loading dialog after a reply and after a failed load. Each test starts a fresh
 * MainActivity and reaches pages through inherited helpers.
 */
package com.example.lenovo.kill;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lenovo.kill.activity.MainActivity;
import com.example.lenovo.kill.activity.XiangQingActivity;
import com.example.lenovo.kill.bean.XiangQingBean;
import com.example.lenovo.kill.weight.CustomProgressDialog;
import com.recker.flybanner.FlyBanner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lists that load goods: home, 优品, 分类 and its category pages, and the loading dialog.
 */
public class ListsTest extends ServerTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsTheBannerRowThenEveryGood() throws InterruptedException {
        RecyclerView home = loaded(page(activity, 0).getView(), R.id.recycc);
        // Row 0 must be the FlyBanner itself, not a good.
        assertTrue(rows(home).get(0) instanceof FlyBanner);
        List<String> titles = titles(home);
        assertEquals(24, titles.size());
        // The first and last titles pin the order in which the home list shows its goods.
        assertEquals("纯棉印花短袖T恤女", titles.get(0));
        assertEquals("20000毫安充电宝", titles.get(23));
    }

    @Test
    public void youPinShowsTheGoodsMostSalesFirst() throws InterruptedException {
        RecyclerView youPin = loaded(page(activity, 1).getView(), R.id.lv);
        List<Integer> sales = new ArrayList<>();
        for (View row : rows(youPin)) {
            // Sales are read from each row's text, so every row must show a whole number there.
            sales.add(Integer.parseInt(((TextView) row.findViewById(R.id.sp_xiaoliang)).getText().toString()));
        }
        assertEquals(24, sales.size());
        List<Integer> sorted = new ArrayList<>(sales);
        // b - a sorts from most to fewest; the lists are equal only if the rows already show sales
        // in that order.
        sorted.sort((a, b) -> b - a);
        assertEquals(sorted, sales);
        assertEquals("哑光丝绒口红", titles(youPin).get(0));
    }

    @Test
    public void categoryPageShowsOnlyItsGoodsAndOpensTheDetail() throws InterruptedException {
        Fragment fenLei = page(activity, 2);
        // Child fragment 0 is the first category page inside 分类; its list must hold only that
        // category's two goods.
        Fragment women = fenLei.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = loaded(women.getView(), R.id.lv);
        assertEquals(Arrays.asList("纯棉印花短袖T恤女", "高腰显瘦牛仔半身裙"), titles(list));

        rows(list).get(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiangQingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("高腰显瘦牛仔半身裙", EventBus.getDefault().getStickyEvent(XiangQingBean.class).getTitle());
    }

    @Test
    public void pickingAPopupCellShowsThatTab() {
        View fenLei = page(activity, 2).getView();
        // Twelve category tabs, and the popup grid below must offer one cell for each.
        assertEquals(12, ((TabLayout) fenLei.findViewById(R.id.tab)).getTabCount());
        fenLei.findViewById(R.id.gengguo_iv).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        GridView grid = popup.getContentView().findViewById(R.id.popup_grid);
        assertEquals(12, grid.getAdapter().getCount());
        // Picking the last cell, position 11, must move the pager to page 11 and close the popup.
        grid.performItemClick(grid.getAdapter().getView(11, null, grid), 11, 11);
        assertEquals(11, ((ViewPager) fenLei.findViewById(R.id.viewp)).getCurrentItem());
        assertFalse(popup.isShowing());
    }

    @Test
    public void loadingDialogShowsWhileLoadingAndGoesAfterTheReply() throws InterruptedException {
        // Once the home list has loaded, the reply has been handled, so the dialog must already be
        // gone.
        loaded(page(activity, 0).getView(), R.id.recycc);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shown.get(0) instanceof CustomProgressDialog);
        Dialog loading = shown.get(0);
        // The loading text comes from R.string.loading, which LoadingDialogProxy sets; the image
        // holds a frame animation.
        assertEquals("正在加载中…", ((TextView) loading.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        assertTrue(((ImageView) loading.findViewById(R.id.loadingImageView)).getDrawable() instanceof AnimationDrawable);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aFailedLoadTakesEveryLoadingDialogAwayAndSaysSo() throws IOException, InterruptedException {
        // Saved so that it can be restored in finally; system properties are shared by the whole
        // JVM.
        String apiPort = System.getProperty("http.proxyPort");
        // The socket opens a free port and closes it at once, so using that port as the HTTP proxy
        // gets every request refused and each page takes its failure path.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            page(activity, 2);
            // Waits until no shown dialog is still showing, so every page that started a load must
            // have closed its dialog through loadFailed.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            // The failure toast text comes from R.string.load_failed.
            assertEquals("加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            // Put back even when an assertion fails, so later tests reach the server again.
            System.setProperty("http.proxyPort", apiPort);
        }
    }
}
