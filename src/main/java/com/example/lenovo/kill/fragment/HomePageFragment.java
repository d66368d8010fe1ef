/*
 * Shows a searchable product list. onCreateView wires the views, starts a background HTTP fetch
 * and shows a loading dialog. The fetched JSON comes back through handler, which parses it with
 * Gson and fills the RecyclerView. The search button opens ShangPinLeiBiaoActivity with the typed
 * text, and pull-to-refresh repeats the same fetch. Tapping a row starts XiangQingActivity and
 * posts that row's fields as a sticky XiangQingBean over EventBus. The fields result and
 * loadingDialogProxy are shared by the fetch callback, the row click listener and the lifecycle
 * method.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.activity.ShangPinLeiBiaoActivity;
import com.example.lenovo.kill.activity.XiangQingActivity;
import com.example.lenovo.kill.adapter.AllAdapter;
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

public class HomePageFragment extends Fragment {

    private RecyclerView recycc;
    private SwipeRefreshLayout gank_swipe_refresh_layout;
    /**
     * Request address for the list; getInfo reads it on every fetch, including each
     * pull-to-refresh.
     */
    private String url="http://v2.api.haodanku.com/itemlist/apikey/YOUR_API_KEY/nav/3/cid/0/back/1000/min_id/1";
    /**
     * Replaced on every successful parse; the row click listener reads it at click time, so a
     * position always indexes the newest list.
     */
    private List<ShangPinLeiBiaoBean.DataBean> result;
    private EditText sousuo_et;
    private TextView sousuo_tv;
    private String shangpin;
    private LoadingDialogProxy loadingDialogProxy;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page,container,false);
        initView(view);
        // The fetch runs on a worker thread and its reply is queued to handler as a later message,
        // which is why loadingDialogProxy can still be created further down this method.
        getInfo();
        sousuo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shangpin=sousuo_et.getText().toString();
                // Only a completely empty string is rejected, with a toast; text of only spaces
                // still opens the list screen, carried as the "name" extra.
                if (!shangpin.isEmpty()){
                    Intent intent=new Intent(getActivity(),ShangPinLeiBiaoActivity.class);
                    intent.putExtra("name",shangpin);
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"搜索内容不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //初始化
        loadingDialogProxy = new LoadingDialogProxy(getActivity());
        //展示
        loadingDialogProxy.showProgressDialog();
        gank_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfo();
                // The spinner is cleared at once rather than when data arrives; the new data
                // replaces the adapter later, in handleMessage.
                gank_swipe_refresh_layout.setRefreshing(false);
            }
        });

        return view;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is null only on the IOException path, where sendEmptyMessage leaves it unset.
            String s=(String) msg.obj;
            if (s == null) {
                loadingDialogProxy.loadFailed();
                return;
            }
            Gson gson=new Gson();
            ShangPinLeiBiaoBean allBean=gson.fromJson(s,ShangPinLeiBiaoBean.class);
            result = allBean.getData();
            // Each successful load builds a new layout manager and adapter, so a refresh discards
            // the old list and its scroll position.
            LinearLayoutManager manager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
            recycc.setLayoutManager(manager);
            AllAdapter allAdapter=new AllAdapter(result,getActivity());
            recycc.setAdapter(allAdapter);
            loadingDialogProxy.dismissProgressDialog();
            // AllAdapter takes the listener interface declared in YouPinAdapter.
            allAdapter.setOnClickLinener(new YouPinAdapter.MyOnClickLinener() {
                @Override
                public void setOnClick(int position) {
                    Intent intent=new Intent(getActivity(),XiangQingActivity.class);
                    startActivity(intent);
                    // Sticky posting keeps the bean so XiangQingActivity's subscriber still gets
                    // it even if it registers after this post. itemendprice is a string parsed to
                    // double, e.g. "19.9" becomes 19.9; a non-numeric value throws
                    // NumberFormatException here on the handler's thread.
                    EventBus.getDefault().postSticky(new XiangQingBean(result.get(position).getItempic(),result.get(position).getItemtitle(),result.get(position).getCouponmoney(),Double.parseDouble(result.get(position).getItemendprice()),result.get(position).getItemsale(),result.get(position).getItemdesc(),result.get(position).getCouponurl(),result.get(position).getItemid()));
                }
            });


        }
    };

    private void initView(View view) {
        recycc = view.findViewById(R.id.recycc);
        gank_swipe_refresh_layout=view.findViewById(R.id.gank_swipe_refresh_layout);
        sousuo_et = view.findViewById(R.id.sousuo_et);
        sousuo_tv = view.findViewById(R.id.sousuo_tv);
    }

    private void getInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient=new OkHttpClient();
                    Request request=new Request.Builder().url(url).build();
                    Response response=okHttpClient.newCall(request).execute();
                    // The whole body is read as one string on this worker thread; only that string
                    // crosses to handler, which touches the views.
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
