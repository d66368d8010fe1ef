/*
 * Shows one good's details. onCreate finds the views and then registers on the default EventBus.
 * Because the subscriber is sticky, the XiangQingBean a list page posted last is delivered
 * straight away on the main thread. That fills the image, title, coupon, price, sales and
 * description, and sets the button to open the good's coupon link with ACTION_VIEW. onDestroy
 * undoes the registration.
 */
package com.example.lenovo.kill.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.bean.XiangQingBean;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情: shows the sticky XiangQingBean that the list posted; the button opens its coupon.
 */
public class XiangQingActivity extends AppCompatActivity {

    private ImageView xq_image_iv;
    private TextView xq_title_tv;
    private TextView xq_quan_tv;
    private TextView xq_price_tv;
    private TextView xq_xiaoliang_tv;
    private TextView xq_produce_tv;
    private Button xq_lingquan_bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiang_qing);
        xq_image_iv = findViewById(R.id.xq_image_iv);
        xq_title_tv = findViewById(R.id.xq_title_tv);
        xq_quan_tv = findViewById(R.id.xq_quan_tv);
        xq_price_tv = findViewById(R.id.xq_price_tv);
        xq_xiaoliang_tv = findViewById(R.id.xq_xiaoliang_tv);
        xq_produce_tv = findViewById(R.id.xq_produce_tv);
        xq_lingquan_bt = findViewById(R.id.xq_lingquan_bt);
        // Registration comes after the findViewById calls, because a waiting sticky event is
        // delivered during register and onXiangQing writes to these views.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onXiangQing(final XiangQingBean bean) {
        Picasso.with(this).load(bean.getImage()).into(xq_image_iv);
        xq_title_tv.setText(bean.getTitle());//商品名
        xq_quan_tv.setText("优惠券 ￥" + bean.getQuanprice());//优惠券
        xq_price_tv.setText("￥" + bean.getPrice());//卷后价格
        xq_xiaoliang_tv.setText("销量 " + bean.getXiaoliang());//成交量
        xq_produce_tv.setText(bean.getProduce());//描述
        // Each delivery sets a new listener, so the button always opens the coupon of the bean
        // shown last.
        xq_lingquan_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep a reference to the finished activity and still deliver
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
