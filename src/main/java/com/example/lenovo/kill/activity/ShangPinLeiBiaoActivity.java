/*
 * Lists the goods that a search for the "name" extra returns. onCreate builds the request URL
 * once, starts getInfo() and shows the loading dialog. getInfo fetches that URL on a worker thread
 * and passes the body to the main-thread handler, or an empty message if the call fails. The
 * handler parses the body with Gson into SouSuoBean, fills the RecyclerView and closes the dialog.
 * The parsed list stays in the result field, so a row tap can look its good up by position and
 * post it as a sticky XiangQingBean before XiangQingActivity reads it.
 */
package com.example.lenovo.kill.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.adapter.ShangPinLeiBiaoAdapter;
import com.example.lenovo.kill.adapter.YouPinAdapter;
import com.example.lenovo.kill.bean.SouSuoBean;
import com.example.lenovo.kill.bean.XiangQingBean;
import com.example.lenovo.kill.weight.LoadingDialogProxy;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果: lists the goods found for the keyword in the extra "name".
 */
public class ShangPinLeiBiaoActivity extends AppCompatActivity {

    private String mUrl;
    /**
     * Replaced on every reply; row taps index into whichever list the current adapter was built
     * from.
     */
    private List<SouSuoBean.ResultBean> result;
    private RecyclerView lv;
    private SwipeRefreshLayout gank_swipe_refresh_layout;
    private LoadingDialogProxy loadingDialogProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fu_yong);
        lv = findViewById(R.id.lv);
        gank_swipe_refresh_layout = findViewById(R.id.gank_swipe_refresh_layout);
        try {
            // The keyword is URL-encoded as UTF-8 so that spaces and Chinese characters survive in
            // the query string. URLEncoder signals an unknown charset with an IOException
            // subclass, which cannot happen for UTF-8, so it is rethrown unchecked.
            mUrl = "http://api.dataoke.com/index.php?r=Port/index&type=search&appkey=YOUR_APP_KEY&v=2&keyword="
                    + URLEncoder.encode(getIntent().getStringExtra("name"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The reply reaches the handler through the main thread's queue, so it is handled only
        // after onCreate has returned and the proxy created below exists.
        getInfo();
        loadingDialogProxy = new LoadingDialogProxy(this);
        loadingDialogProxy.showProgressDialog();
        gank_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfo();
                // The spinner is cleared at once, not when the reply comes; the handler rebuilds
                // the list when the new body arrives.
                gank_swipe_refresh_layout.setRefreshing(false);
            }
        });
    }

    /**
     * The Handler is created as a field on the main thread, so it is bound to the main looper and
     * handleMessage may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            // A null obj comes only from the empty message that getInfo sends on an IOException.
            if (s == null) {
                loadingDialogProxy.loadFailed();
                return;
            }
            Gson gson = new Gson();
            SouSuoBean souSuoBean = gson.fromJson(s, SouSuoBean.class);
            result = souSuoBean.getResult();
            // Every reply sets a new layout manager and adapter, so a pull-to-refresh rebuilds the
            // whole list rather than updating rows.
            LinearLayoutManager manager = new LinearLayoutManager(ShangPinLeiBiaoActivity.this, LinearLayoutManager.VERTICAL, false);
            lv.setLayoutManager(manager);
            ShangPinLeiBiaoAdapter adapter = new ShangPinLeiBiaoAdapter(result, ShangPinLeiBiaoActivity.this);
            lv.setAdapter(adapter);
            loadingDialogProxy.dismissProgressDialog();
            adapter.setOnClickLinener(new YouPinAdapter.MyOnClickLinener() {
                @Override
                public void setOnClick(int position) {
                    Intent intent = new Intent(ShangPinLeiBiaoActivity.this, XiangQingActivity.class);
                    startActivity(intent);
                    // position indexes the same result list the adapter shows, so the tapped row
                    // and the good stay aligned.
                    SouSuoBean.ResultBean good = result.get(position);
                    EventBus.getDefault().postSticky(new XiangQingBean("https://" + good.getThumb(), good.getTitle(),
                            good.getCoupon_money(), good.getPrice(), good.getFinal_sales(), good.getDesc(),
                            good.getCoupon_url(), good.getGoods_id()));
                }
            });
        }
    };

    private void getInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute() blocks until the reply comes, which is why the whole call runs on
                    // its own thread and not the main one.
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(mUrl).build();
                    Response response = okHttpClient.newCall(request).execute();
                    // string() reads the whole body into memory and closes the response.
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
}
