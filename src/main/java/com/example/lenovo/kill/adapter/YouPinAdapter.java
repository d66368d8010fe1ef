/*
 * Lists YouPinBean results as list_item rows, one per entry, with no header. Binding fills the
 * picture, title, coupon price, sales count and ￥-prefixed price from the entry at the row's
 * position, and sets a click on the row container. The click forwards the position to linen.
 * AllAdapter, FuYongAdapter and ShangPinLeiBiaoAdapter also use this adapter's MyOnClickLinener
 * interface for their own listeners.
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
import com.example.lenovo.kill.bean.YouPinBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class YouPinAdapter extends RecyclerView.Adapter<YouPinAdapter.ViewHolder> {
    /**
     * The caller's list; getItemCount returns its size.
     */
    private List<YouPinBean.ResultBean> result;
    private Context context;
    /**
     * Set through setOnClickLinener; onClick calls it directly, so it is needed before the first
     * tap.
     */
    public MyOnClickLinener linen;

    public YouPinAdapter(List<YouPinBean.ResultBean> result, Context context) {
        this.result = result;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            Picasso.with(context).load(result.get(position).getPic()).into(holder.tu_iv);
            holder.name_tv.setText(result.get(position).getTitle());//商品名
            holder.quan_tv.setText(result.get(position).getQuan_price());//优惠券
            holder.sp_xiaoliang.setText(result.get(position).getSales_num());//成交量
            // Unlike the title and coupon, the price goes through String.valueOf, so its getter
            // may return a number and still display as text after the ￥ sign.
            holder.nowmoney_tv.setText("￥" + String.valueOf(result.get(position).getPrice()));//卷后价格
            //设置点击事件
            holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position captured in the final parameter.
                linen.setOnClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return result.size();
    }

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
    public void setOnClickLinener(MyOnClickLinener linener){
        this.linen=linener;
    }
    //监听接口
    public interface MyOnClickLinener{
        /**
         * Called with the list index of the tapped row; AllAdapter, FuYongAdapter and
         * ShangPinLeiBiaoAdapter also call listeners of this type.
         */
        void setOnClick(int possition);
    }

}
