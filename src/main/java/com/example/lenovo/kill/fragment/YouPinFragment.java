/*
 * Shows a recommended-goods list. onCreateView starts a background HTTP fetch, binds the views and
 * shows a loading dialog. The reply reaches handler, which parses it with Gson into YouPinBean and
 * fills the RecyclerView through YouPinAdapter. Pull-to-refresh repeats the same fetch and
 * rebuilds the adapter. Tapping a row opens XiangQingActivity and posts that row's fields as a
 * sticky XiangQingBean over EventBus. result, youPinAdapter and loadingDialogProxy are shared by
 * the fetch callback, the click listener and the lifecycle method.
 */
package com.example.lenovo.kill.fragment;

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
import com.example.lenovo.kill.adapter.YouPinAdapter;
import com.example.lenovo.kill.bean.XiangQingBean;
import com.example.lenovo.kill.bean.YouPinBean;
import com.example.lenovo.kill.weight.LoadingDialogProxy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class YouPinFragment extends Fragment {

    private RecyclerView lv;
    private String murl="http://api.dataoke.com/index.php?r=Port/index&type=paoliang&appkey=YOUR_APP_KEY&v=2";
    /**
     * Replaced on each successful parse; the click listener indexes it at click time, so a
     * position always refers to the latest list.
     */
    private List<YouPinBean.ResultBean> result;
    private SwipeRefreshLayout gank_swipe_refresh_layout;
    private LoadingDialogProxy loadingDialogProxy;
    private YouPinAdapter youPinAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_you_pin,container,false);
        // The fetch starts before initView, but its reply is handled as a later message on
        // handler, after lv and loadingDialogProxy have been assigned in this method.
        getInfo();
        initView(view);
        //初始化
        loadingDialogProxy = new LoadingDialogProxy(getActivity());
        //展示
        loadingDialogProxy.showProgressDialog();
        gank_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfo();
                // Cleared right away, not on completion; the loading dialog is shown only on first
                // creation, so a refresh shows no progress until new rows appear.
                gank_swipe_refresh_layout.setRefreshing(false);
            }
        });

        return view;
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null obj marks the IOException path, where sendEmptyMessage(0) carries no payload.
            String s=(String) msg.obj;
            if (s == null) {
                loadingDialogProxy.loadFailed();
                return;
            }
            Gson gson=new Gson();
            YouPinBean youPinBean=gson.fromJson(s,YouPinBean.class);
            result = youPinBean.getResult();
            LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            lv.setLayoutManager(manager);
            // A fresh adapter per load replaces the previous one, so after a refresh only the
            // newest rows are shown.
            youPinAdapter = new YouPinAdapter(result,getActivity());
            lv.setAdapter(youPinAdapter);
            loadingDialogProxy.dismissProgressDialog();
            youPinAdapter.setOnClickLinener(new YouPinAdapter.MyOnClickLinener() {
                @Override
                public void setOnClick(int position) {
                    Intent intent=new Intent(getActivity(),XiangQingActivity.class);
                    startActivity(intent);
                    // The sticky post lets XiangQingActivity receive the bean even if it registers
                    // after this post, which happens because startActivity is called first. Each
                    // field is read from the same row of result.
                    EventBus.getDefault().postSticky(new XiangQingBean(result.get(position).getPic(),result.get(position).getTitle(),result.get(position).getQuan_price(),result.get(position).getPrice(),result.get(position).getSales_num(),result.get(position).getIntroduce(),result.get(position).getQuan_link(),result.get(position).getGoodsID()));
                }
            });
        }
    };

    private void initView(View view) {
        lv = view.findViewById(R.id.lv);
        gank_swipe_refresh_layout=view.findViewById(R.id.gank_swipe_refresh_layout);
    }

    private void getInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient=new OkHttpClient();
                    Request request=new Request.Builder().url(murl).build();
                    Response response=okHttpClient.newCall(request).execute();
                    // The body is read whole on this worker thread; only the string crosses to
                    // handler, which does all view work.
                    String s=response.body().string();
                    Message message=new Message();
                    message.obj=s;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    // An empty message tells the handler that the load failed.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }
}
