/*
 * Robolectric tests of the start screen and of MyCircleView. The first test builds MainActivity,
 * then checks the application class, the four tab titles in order and the fragment type behind
 * each page. The second builds the view from an XML attribute set with three items and index 1
 * current. It checks the measured size and the exact drawing calls that an overriding Canvas
 * records.
 */
package com.example.lenovo.kill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.example.lenovo.kill.activity.MainActivity;
import com.example.lenovo.kill.adapter.TabAdapter;
import com.example.lenovo.kill.fragment.FenLeiFragment;
import com.example.lenovo.kill.fragment.HomePageFragment;
import com.example.lenovo.kill.fragment.MyFragment;
import com.example.lenovo.kill.fragment.YouPinFragment;
import com.example.lenovo.kill.weight.Application;
import com.example.lenovo.kill.weight.MyCircleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start (also the README's way to run the app) and the page indicator.
 */
public class AppTest extends ServerTest {

    @Test
    public void startShowsTheFourTitledPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checks that the runtime started the app's own Application subclass and not the default
        // one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);

        TabLayout tabs = activity.findViewById(R.id.main_tab);
        List<String> titles = new ArrayList<>();
        // The tab texts come from the adapter's page titles, so this checks the title list and
        // TabAdapter together.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "优品", "分类", "我的"), titles);
        // getItem must give each index the fragment type paired with its title in MainActivity.
        TabAdapter pages = (TabAdapter) ((ViewPager) activity.findViewById(R.id.main_vp)).getAdapter();
        assertTrue(pages.getItem(0) instanceof HomePageFragment);
        assertTrue(pages.getItem(1) instanceof YouPinFragment);
        assertTrue(pages.getItem(2) instanceof FenLeiFragment);
        assertTrue(pages.getItem(3) instanceof MyFragment);
    }

    @Test
    public void circleViewMeasuresAndDrawsFromItsXmlAttributes() {
        MyCircleView view = new MyCircleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.distance, "10")
                .addAttribute(R.attr.strokRadius, "20")
                .addAttribute(R.attr.strokColor, "#ff0000")
                .addAttribute(R.attr.rectColor, "#0000ff")
                .build());
        // Three items with index 1 current, as the drawing checked below shows.
        view.getCount(3);
        view.getCurrentCount(1);
        view.measure(makeMeasureSpec(500, AT_MOST), makeMeasureSpec(0, UNSPECIFIED));
        // Width is three circles of diameter 2×20 plus two gaps of 10: 3×40 + 2×10 = 140, which
        // stays under the AT_MOST limit of 500. Height is one diameter, 40.
        assertEquals(140, view.getMeasuredWidth());
        assertEquals(40, view.getMeasuredHeight());

        final List<String> drawn = new ArrayList<>();
        // The Canvas subclass records each drawCircle and drawRect call instead of drawing, so the
        // test sees coordinates and colours as text.
        view.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.add("circle " + cx + "," + cy + " r" + radius + " #" + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add("rect " + left + "," + top + "-" + right + "," + bottom + " #" + Integer.toHexString(paint.getColor()));
            }
        });
        // Centres start at the radius, 20, and step by 2×20 + 10 = 50. The current index 1 gets a
        // blue rect over its circle's box, 50..90 by 0..40, drawn after all the circles.
        assertEquals(Arrays.asList(
                "circle 20.0,20.0 r20.0 #ffff0000",
                "circle 70.0,20.0 r20.0 #ffff0000",
                "circle 120.0,20.0 r20.0 #ffff0000",
                "rect 50.0,0.0-90.0,40.0 #ff0000ff"), drawn);
    }
}
