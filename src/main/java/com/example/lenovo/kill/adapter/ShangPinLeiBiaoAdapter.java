/*
 * Lists the goods of a SouSuoBean result list, one list_item row per entry, with list index equal
 * to adapter position. Each bind loads the thumbnail through Picasso and fills the title, coupon
 * amount, final sales and a ￥-prefixed price. It also sets a row click that passes the position to
 * the listener given to setOnClickLinener.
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
import com.example.lenovo.kill.bean.SouSuoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShangPinLeiBiaoAdapter extends RecyclerView.Adapter<ShangPinLeiBiaoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Search results as handed in by the caller; getItemCount is their size.
     */
    private List<SouSuoBean.ResultBean> date;
    /**
     * Listener for row taps, typed with YouPinAdapter's interface; it must be set before any row
     * is clicked.
     */
    public YouPinAdapter.MyOnClickLinener linen;

    public ShangPinLeiBiaoAdapter(List<SouSuoBean.ResultBean> date, Context mContext) {
        this.date = date;

        this.mContext = mContext;

    }

    @Override
    public ShangPinLeiBiaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ShangPinLeiBiaoAdapter.ViewHolder holder, final int position) {

        Picasso.with(mContext).load("https://" + date.get(position).getThumb()).into(holder.tu_iv);
        holder.name_tv.setText(date.get(position).getTitle());//商品名
        holder.quan_tv.setText(date.get(position).getCoupon_money());//优惠券
        holder.sp_xiaoliang.setText(date.get(position).getFinal_sales());//成交量
        // In this adapter the ￥ sign precedes the plain price, since no separate end price is
        // used.
        holder.nowmoney_tv.setText("￥" + date.get(position).getPrice());//卷后价格

        //设置点击事件
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound with, captured through the final
                // parameter.
                linen.setOnClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return date.size();
    }


    /**
     * Holds the list_item views, looked up once for each created row.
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
    public void setOnClickLinener(YouPinAdapter.MyOnClickLinener linener) {
        this.linen = linener;
    }

    //监听接口
    public interface MyOnClickLinener {
        void setOnClick(int possition);
    }

}
