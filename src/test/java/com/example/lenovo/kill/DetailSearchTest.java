/*
 * Robolectric tests that follow taps from the home page of MainActivity. They cover a home row
 * leading to the detail page and its coupon button, a search leading to the result list and the
 * detail event, an empty search, and the banner's three pages each loading its own goods. Each
 * started activity is read from the shadow's queue of started intents and then built from that
 * intent, so extras and sticky events pass along as they do in the app.
 */
package com.example.lenovo.kill;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.lenovo.kill.activity.MainActivity;
import com.example.lenovo.kill.activity.NewPeopleActivity;
import com.example.lenovo.kill.activity.NineActivity;
import com.example.lenovo.kill.activity.QiangActivity;
import com.example.lenovo.kill.activity.ShangPinLeiBiaoActivity;
import com.example.lenovo.kill.activity.XiangQingActivity;
import com.example.lenovo.kill.bean.XiangQingBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail page, the search and the three banner pages.
 */
public class DetailSearchTest extends ServerTest {
    private MainActivity activity;
    private View home;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts from the home page, whose view is taken once before each test.
        home = page(activity, 0).getView();
    }

    /**
     * Takes the next started intent and fails unless it targets the expected class, so each tap
     * must start exactly the page the test expects next.
     */
    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String text(AppCompatActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void homeRowOpensTheDetailWhoseButtonOpensTheCoupon() throws InterruptedException {
        // Row 0 is the banner, so index 2 is a good; its detail must show that good's title and
        // price.
        rows(loaded(home, R.id.recycc)).get(2).performClick();
        // The detail is built after the tap, so it picks up the sticky XiangQingBean that the row
        // posted.
        XiangQingActivity detail = Robolectric.buildActivity(XiangQingActivity.class, next(XiangQingActivity.class)).setup().get();
        assertEquals("高腰显瘦牛仔半身裙", text(detail, R.id.xq_title_tv));
        assertEquals("￥59.0", text(detail, R.id.xq_price_tv));

        detail.findViewById(R.id.xq_lingquan_bt).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        // The coupon intent must carry the good's coupon link as its data Uri.
        assertEquals(Uri.parse("https://coupon.example.com/item/2"), coupon.getData());
    }

    @Test
    public void searchListsTheGoodsWhoseTitleHoldsTheWord() throws InterruptedException {
        ((EditText) home.findViewById(R.id.sousuo_et)).setText("纯棉");
        home.findViewById(R.id.sousuo_tv).performClick();
        Intent search = next(ShangPinLeiBiaoActivity.class);
        // The typed word travels unchanged in the "name" extra that the result page encodes into
        // its URL.
        assertEquals("纯棉", search.getStringExtra("name"));

        ShangPinLeiBiaoActivity found = Robolectric.buildActivity(ShangPinLeiBiaoActivity.class, search).setup().get();
        // The result page sets fragment_fu_yong on itself, so its list is found under the
        // activity's content view.
        RecyclerView list = loaded(found.findViewById(android.R.id.content), R.id.lv);
        assertEquals(Arrays.asList("纯棉印花短袖T恤女", "男士纯棉休闲衬衫"), titles(list));
        rows(list).get(1).performClick();
        assertEquals(XiangQingActivity.class.getName(), shadowOf(found).getNextStartedActivity().getComponent().getClassName());
        // A sticky event stays on the bus after delivery, so the test can read exactly what the
        // tap sent.
        XiangQingBean good = EventBus.getDefault().getStickyEvent(XiangQingBean.class);
        assertEquals("男士纯棉休闲衬衫", good.getTitle());
        assertEquals("https://img.example.com/goods/3.jpg", good.getImage());
    }

    @Test
    public void emptySearchShowsTheToastAndOpensNothing() {
        // Nothing was typed, so the empty check must stop the search: a toast, and no started
        // activity.
        home.findViewById(R.id.sousuo_tv).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerPagesOpenTheirListsOfTheirNav() throws InterruptedException {
        View banner = rows(loaded(home, R.id.recycc)).get(0);
        List<Class<? extends AppCompatActivity>> opened = Arrays.asList(NewPeopleActivity.class, QiangActivity.class, NineActivity.class);
        // One list per nav, "1", "5" and "2", in the order of NewPeopleActivity, QiangActivity and
        // NineActivity.
        List<List<String>> goods = Arrays.asList(
                Arrays.asList("高腰显瘦牛仔半身裙", "补水保湿面膜20片", "大容量双肩背包", "不锈钢保温杯500ml"),
                Arrays.asList("透气网面跑步鞋", "无线蓝牙耳机", "20000毫安充电宝"),
                Arrays.asList("哑光丝绒口红", "儿童益智拼图玩具", "宝宝硅胶软勺"));
        for (int page = 0; page < 3; page++) {
            banner.performClick();
            AppCompatActivity list = Robolectric.buildActivity(opened.get(page), next(opened.get(page))).setup().get();
            // The page's only fragment is the list that the activity put over its content view.
            Fragment fragment = list.getSupportFragmentManager().getFragments().get(0);
            assertEquals(goods.get(page), titles(loaded(fragment.getView(), R.id.lv)));
            // Idles the main looper three seconds so the banner moves to its next page before the
            // next click.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }
}
