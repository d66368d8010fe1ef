/*
 * Builds the profile tab: a three-row menu whose rows share an app link, open a customer-service
 * screen and open an about screen. onCreateView also asks for runtime permissions and turns on
 * Umeng logging. Row labels and icons sit in two parallel lists handed to MyListAdapter, and the
 * click handler picks an action by row index, so the lists and the switch cases must stay in the
 * same order. Share outcomes come back through shareListener, which only shows toasts.
 */
package com.example.lenovo.kill.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.activity.AboutMeActivity;
import com.example.lenovo.kill.activity.KeFuActivity;
import com.example.lenovo.kill.adapter.MyListAdapter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends Fragment {

    private ListView list_lv;
    private List<String> lists1;
    private List<Integer> image1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my,container,false);
        initView(view);

        //权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            // The request is raised for the host activity with code 123; the view is returned
            // without waiting for the answer.
            ActivityCompat.requestPermissions(getActivity(), mPermissionList, 123);
        }
        //配置log输出，用于调试
        UMConfigure.setLogEnabled(true);
        return view;

    }

    private void initView(View view) {
        list_lv = view.findViewById(R.id.list_lv);
        // Index i of lists1 pairs with index i of image1: 0 share, 1 customer service, 2 about.
        lists1 = new ArrayList<>();
        lists1.add("分享APP");
        lists1.add("联系客服");
        lists1.add("关于我们");
        image1 = new ArrayList<>();
        image1.add(R.mipmap.share);
        image1.add(R.mipmap.kefu);
        image1.add(R.mipmap.aboutus);
        MyListAdapter adapter1 = new MyListAdapter(lists1, image1, getActivity());
        list_lv.setAdapter(adapter1);
        list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row position, matching the order of lists1; any position outside
                // 0 to 2 does nothing.
                switch (i){
                    case 0:
                        // Builds a web-link share with a fixed title and description; open() shows
                        // the platform picker and reports the outcome to shareListener.
                        UMWeb web = new UMWeb("http://shouji.baidu.com/software/24194538.html");
                        web.setTitle("秒杀乐园");//标题
                        web.setDescription("在淘宝寻找好看又便宜商品太心累？来秒杀乐园看精选淘宝好货。更有大额淘宝内部优惠券等你领取，帮你省钱！");//描述
                        new ShareAction(getActivity()).withMedia(web)
                                .setCallback(shareListener).open();
                        break;
                    case 1:
                        Intent intent2=new Intent(getActivity(), KeFuActivity.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3=new Intent(getContext(), AboutMeActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    //友盟分享的监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the Throwable's message to the fixed text.
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
