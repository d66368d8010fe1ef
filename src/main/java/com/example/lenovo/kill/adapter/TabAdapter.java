/*
 * Serves a fixed list of fragments as ViewPager pages, with page titles from a matching list of
 * strings. The page count is the size of the fragment list, so the title list needs an entry at
 * every fragment index.
 */
package com.example.lenovo.kill.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private ArrayList<String> list;
    private List<Fragment> mList_Fragment;
    public TabAdapter(FragmentManager fm, ArrayList<String> list, List<Fragment> mList_Fragment) {
        super(fm);
        this.list=list;
        this.mList_Fragment=mList_Fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mList_Fragment.get(position);
    }

    @Override
    public int getCount() {
        return mList_Fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
