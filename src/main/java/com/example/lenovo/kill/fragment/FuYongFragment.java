/*
 * Shows one category's product list. The arguments carry a category id and a nav value, initinfo
 * downloads the item list on a background thread with OkHttp, and the main-thread handler parses
 * it with Gson into a RecyclerView. Tapping a row posts that row's details as a sticky
 * XiangQingBean and opens XiangQingActivity, while pull-to-refresh repeats the download and
 * rebuilds the adapter. The handler replaces the data field on each load, and the click listener
 * reads it at tap time.
 */
package com.example.lenovo.kill.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.activity.XiangQingActivity;
import com.example.lenovo.kill.adapter.FuYongAdapter;
import com.example.lenovo.kill.adapter.YouPinAdapter;
import com.example.lenovo.kill.bean.ShangPinLeiBiaoBean;
import com.example.lenovo.kill.bean.XiangQingBean;
import com.example.lenovo.kill.weight.LoadingDialogProxy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 各个分类共用的fragment
 */
public class FuYongFragment extends Fragment {

    private String mUrl;
    private List<ShangPinLeiBiaoBean.DataBean> data;
    private RecyclerView lv;
    private LoadingDialogProxy loadingDialogProxy;
    private SwipeRefreshLayout gank_swipe_refresh_layout;

    /**
     * Stores the category id under "key" and the itemlist nav under "nav". initinfo reads them
     * back from the arguments, which survive fragment recreation. The category tabs use nav 3.
     */
    public static FuYongFragment newInstance(String slug) {
        return newInstance(slug, "3");
    }

    /**
     * Called directly when a caller needs a nav value other than the default.
     */
    public static FuYongFragment newInstance(String slug, String nav) {
        Bundle args = new Bundle();
        args.putString("key", slug);
        args.putString("nav", nav);
        FuYongFragment fragment = new FuYongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fu_yong, container, false);
        initView(inflate);
        initinfo();
        // The proxy is created after initinfo starts the request, yet it still exists before any
        // use. The handler runs on the main thread and cannot process the reply until onCreateView
        // returns.
        loadingDialogProxy = new LoadingDialogProxy(getActivity());
        loadingDialogProxy.showProgressDialog();

        gank_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initinfo();
                // Clears the spinner as soon as the new request starts, not when its reply
                // arrives.
                gank_swipe_refresh_layout.setRefreshing(false);
            }
        });
        return inflate;
    }

    private void initinfo() {
        String key1 = this.getArguments().getString("key");
        // The nav and cid segments are taken from the arguments. For example, key "3" requests cid
        // 3.
        mUrl = "http://v2.api.haodanku.com/itemlist/apikey/YOUR_API_KEY/nav/" + getArguments().getString("nav") + "/cid/" + key1 + "/back/1000/min_id/1";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(mUrl).build();
                    Response response = okHttpClient.newCall(request).execute();
                    // The whole body is read into a String on this worker thread; views are
                    // touched only in the handler.
                    String s = response.body().string();
                    Message message = new Message();
                    message.obj = s;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    // An empty message tells the handler that the load failed.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            if (s == null) {
                loadingDialogProxy.loadFailed();
                return;
            }
            Gson gson = new Gson();
            ShangPinLeiBiaoBean fuyongBean = gson.fromJson(s, ShangPinLeiBiaoBean.class);
            data = fuyongBean.getData();
            // Each load builds a new layout manager and adapter to replace the previous ones, so a
            // refresh shows only the latest list.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            lv.setLayoutManager(manager);
            final FuYongAdapter fuyongAdapter = new FuYongAdapter(data, getActivity());
            lv.setAdapter(fuyongAdapter);

            //关闭等待框
            loadingDialogProxy.dismissProgressDialog();
            // 点击每个的方法
            fuyongAdapter.setOnClickLinener(new YouPinAdapter.MyOnClickLinener() {
                @Override
                public void setOnClick(int position) {
                    // The activity is started before the post. Sticky delivery keeps the event
                    // available for a subscriber that registers afterwards.
                    Intent intent = new Intent(getActivity(), XiangQingActivity.class);
                    //保存每一个商家的点击信息
                    startActivity(intent);
                    // For example, a row whose itemendprice is "19.9" produces a price of 19.9.
                    // The other seven values are copied as text, in constructor order.
                    EventBus.getDefault().postSticky(new XiangQingBean(
                            data.get(position).getItempic(),
                            data.get(position).getItemtitle(),
                            data.get(position).getCouponmoney(),
                            Double.parseDouble(data.get(position).getItemendprice()),
                            data.get(position).getItemsale(),
                            data.get(position).getItemdesc(),
                            data.get(position).getCouponurl(),
                            data.get(position).getItemid()));
                }
            });
        }
    };

    private void initView(View inflate) {

        lv = inflate.findViewById(R.id.lv);
        gank_swipe_refresh_layout = inflate.findViewById(R.id.gank_swipe_refresh_layout);
    }
}
