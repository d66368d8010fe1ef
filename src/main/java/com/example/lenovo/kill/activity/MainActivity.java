/*
 * Builds the main screen of four pages. The tab titles and the fragments go into two parallel
 * lists, which a TabAdapter on the ViewPager serves. The TabLayout then takes its tabs from that
 * pager.
 */
package com.example.lenovo.kill.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.adapter.TabAdapter;
import com.example.lenovo.kill.fragment.FenLeiFragment;
import com.example.lenovo.kill.fragment.HomePageFragment;
import com.example.lenovo.kill.fragment.MyFragment;
import com.example.lenovo.kill.fragment.YouPinFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private TabLayout main_tab;
    private ViewPager main_vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        main_tab = findViewById(R.id.main_tab);
        main_vp = findViewById(R.id.main_vp);

        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order; changing one without the other puts a wrong title over a page.
        ArrayList<String> list = new ArrayList<>();
        list.add("首页");
        list.add("优品");
        list.add("分类");
        list.add("我的");
        List<Fragment> mList_Fragment = new ArrayList<>();
        mList_Fragment.add(new HomePageFragment());
        mList_Fragment.add(new YouPinFragment());
        mList_Fragment.add(new FenLeiFragment());
        mList_Fragment.add(new MyFragment());

        main_vp.setAdapter(new TabAdapter(getSupportFragmentManager(), list, mList_Fragment));
        // Runs after setAdapter, so the tabs are created at once from the adapter's titles.
        main_tab.setupWithViewPager(main_vp);
    }
}
