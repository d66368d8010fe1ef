/*
 * Shows each entry of a ShangPinLeiBiaoBean data list as one list_item row with no header, so
 * adapter position and list index are the same. onBindViewHolder loads the picture with Picasso
 * and fills the title, coupon, sales and a ￥-prefixed end price. It also sets a click on the row
 * container that reports the position to the listener stored by setOnClickLinener.
 */
package com.example.lenovo.kill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.bean.ShangPinLeiBiaoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FuYongAdapter extends RecyclerView.Adapter<FuYongAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, read on each bind and count; getItemCount follows its size, so an empty
     * list gives no rows.
     */
    private List<ShangPinLeiBiaoBean.DataBean> data;
    /**
     * Typed with YouPinAdapter's listener interface; it must be set through setOnClickLinener
     * before any row is clicked, because onClick calls it directly.
     */
    public YouPinAdapter.MyOnClickLinener linen;

    public FuYongAdapter(List<ShangPinLeiBiaoBean.DataBean> data, Context mContext) {

        this.data = data;
        this.mContext = mContext;

    }

    @Override
    public FuYongAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        FuYongAdapter.ViewHolder viewHolder = new FuYongAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FuYongAdapter.ViewHolder holder, final int position) {

        // Picasso fetches the image in the background and puts it into tu_iv when done.
        Picasso.with(mContext).load(data.get(position).getItempic()).into(holder.tu_iv);

        holder.name_tv.setText(data.get(position).getItemtitle());//商品名
        holder.quan_tv.setText(data.get(position).getCouponmoney());//优惠券
        holder.sp_xiaoliang.setText(data.get(position).getItemsale());//成交量
        // String concatenation joins the end price to the ￥ sign, so whatever the getter returns
        // is shown as text after it.
        holder.nowmoney_tv.setText("￥"+data.get(position).getItemendprice());//卷后价格

//设置点击事件
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final bind-time position, so each row reports the
                // index it was last bound with.
                linen.setOnClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Caches the six views of list_item, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView tu_iv;
        private final TextView name_tv;
        private final TextView quan_tv;
        private final TextView nowmoney_tv;
        private final TextView sp_xiaoliang;
        private final LinearLayout line;

        public ViewHolder(View itemView) {
            super(itemView);
            tu_iv = itemView.findViewById(R.id.tu_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            quan_tv = itemView.findViewById(R.id.quan_tv);
            nowmoney_tv = itemView.findViewById(R.id.nowmoney_tv);
            sp_xiaoliang = itemView.findViewById(R.id.sp_xiaoliang);
            line = itemView.findViewById(R.id.line);
        }
    }

    //****设置监听
    public void setOnClickLinener(YouPinAdapter.MyOnClickLinener linener){
        this.linen=linener;
    }
    //监听接口
    public interface MyOnClickLinener{
        void setOnClick(int possition);
    }

}
