/*
 * Builds the category screen. Twelve category names become tab titles over a ViewPager whose pages
 * are FuYongFragment instances with ids "1" to "12", and a more icon opens a popup grid of the
 * same twelve categories with icons. Index p in the title list, the icon and name arrays and the
 * fragment list all refer to the same category, so picking grid cell p moves the pager to page p
 * and the tabs follow. initView must run first, because initAdapter and initMore use the views it
 * looks up.
 */
package com.example.lenovo.kill.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.adapter.GridViewAdapter;
import com.example.lenovo.kill.adapter.TabAdapter;
import com.example.lenovo.kill.weight.LoadingDialogProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenLeiFragment extends Fragment {

    private TabLayout tab;
    private ViewPager viewp;
    private List<Fragment> mList_Fragment;
    private ArrayList<String> list;

    private ImageView gengguo_iv;
    private PopupWindow pop;
    private GridView popup_grid;

    private LinearLayout linear;
    private GridViewAdapter adapter;
    private List<Map<String, Object>> dataList;
    private LoadingDialogProxy dialogProxy;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bao_you, container, false);

        initView(view);
        initAdapter();
        initMore();
        // Icons and names must match the tab titles in initAdapter in both count and order. The
        // loop indexes name by the icon count, so a shorter name array would throw.
        int[] icno = {
                R.mipmap.nvzhuang,
                R.mipmap.nanzhuang,
                R.mipmap.neiyi,
                R.mipmap.meizhuang,
                R.mipmap.peishi,
                R.mipmap.xiepin,
                R.mipmap.xiangbao,
                R.mipmap.ertong,
                R.mipmap.muying,
                R.mipmap.jujia,
                R.mipmap.meishi,
                R.mipmap.shuma};
        String[] name = {
                "女装", "男装", "内衣", "美妆", "配饰", "鞋品","箱包",
                "儿童", "母婴", "居家", "美食", "数码"};
        // This list is built after initMore registers its listener. That works because the
        // listener reads dataList only when the icon is tapped.
        dataList = new ArrayList<Map<String, Object>>();
        //生成动态数组，并且转入数据
        for (int i = 0; i < icno.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", icno[i]);//添加图像资源的ID
            map.put("text", name[i]);//按序号做ItemText
            dataList.add(map);
        }


        return view;
    }

    private void initMore() {

        gengguo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup, its grid and its adapter are rebuilt on every tap, so each tap
                // replaces the pop reference with a new window.
                View popupview = LayoutInflater.from(getActivity())
                        .inflate(R.layout.popup_item, null);
                popup_grid = popupview.findViewById(R.id.popup_grid);
                adapter = new GridViewAdapter(getActivity(), dataList);
                adapter.setSelection(0);
                popup_grid.setAdapter(adapter);
                popup_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Logs the 1-based position, which equals the id given to that page's
                        // FuYongFragment. For example, cell 3 (美妆) logs 4 and moves to the page
                        // created with key "4".
                        Log.e("FenLeiFragment","position:"+(position+1));
                        viewp.setCurrentItem(position);
                        pop.dismiss();
                    }
                });
                pop = new PopupWindow(popupview, LinearLayout.LayoutParams.MATCH_PARENT, 800);
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setFocusable(true);
                // linear supplies only the window token. The popup is placed at the top of the
                // window, 350 pixels down.
                pop.showAtLocation(linear,
                        Gravity.TOP, 0, 350);
            }
        });
    }

    private void initView(View view) {

        tab =  view.findViewById(R.id.tab);
        viewp =  view.findViewById(R.id.viewp);
        gengguo_iv =  view.findViewById(R.id.gengguo_iv);
        linear =  view.findViewById(R.id.linear);
    }

    private void initAdapter() {
        list=new ArrayList<>();
        list.add("女装");
        list.add("男装");
        list.add("内衣");
        list.add("美妆");
        list.add("配饰");
        list.add("鞋品");
        list.add("箱包");
        list.add("儿童");
        list.add("母婴");
        list.add("居家");
        list.add("美食");
        list.add("数码");

        mList_Fragment = new ArrayList<>();
        // Page i-1 gets category id i, so tab 0 (女装) loads cid 1 and tab 11 (数码) loads cid 12.
        for (int i = 1; i <= 12; i++) {
            mList_Fragment.add(FuYongFragment.newInstance(i + ""));
        }

        // The child fragment manager ties the pages' lifecycle to this fragment.
        // setupWithViewPager then creates one tab per adapter page, using the adapter's page
        // titles.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), list, mList_Fragment);
        viewp.setAdapter(adapter);
        tab.setupWithViewPager(viewp);

    }
}
