/*
 * Feeds a RecyclerView whose first row is an image banner and whose other rows are goods from a
 * ShangPinLeiBiaoBean list. getItemViewType marks position 0 as the banner type,
 * onCreateViewHolder inflates hander_item or list_item to match, and onBindViewHolder fills
 * whichever holder it gets. Tapping a banner page opens one of three activities directly. Tapping
 * a goods row instead hands the row's list index to the listener set through setOnClickLinener, so
 * the caller decides what a goods tap does.
 */
package com.example.lenovo.kill.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lenovo.kill.R;
import com.example.lenovo.kill.activity.NewPeopleActivity;
import com.example.lenovo.kill.activity.NineActivity;
import com.example.lenovo.kill.activity.QiangActivity;
import com.example.lenovo.kill.bean.ShangPinLeiBiaoBean;
import com.recker.flybanner.FlyBanner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

//======广告栏用
public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Goods shown below the banner, kept as the caller's list and read on every bind and count, so
     * changes to it show once the RecyclerView is notified.
     */
    private List<ShangPinLeiBiaoBean.DataBean> result;
    private Context context;
    /**
     * View type codes: TYPE_ONE is the banner row and TYPE_TWO is every goods row; getItemViewType
     * returns them and onCreateViewHolder branches on them.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    /**
     * Receives goods taps and is typed with YouPinAdapter's listener interface, so one listener
     * type serves this adapter and YouPinAdapter.
     */
    public YouPinAdapter.MyOnClickLinener linen;
    public AllAdapter(List<ShangPinLeiBiaoBean.DataBean> result, Context context){
        this.result=result;
        this.context=context;
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than TYPE_ONE falls through to the goods layout.
        if (viewType == TYPE_ONE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.hander_item, parent, false);
            viewHolder=new OneViewHolder(inflate);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            viewHolder=new TwoViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OneViewHolder){
            // The banner pictures are fixed drawables rebuilt each time the banner row is bound;
            // their order decides which picture the click switch below sees as page 0, 1 and 2.
            List<Integer> images = new ArrayList<>();
            images.add(R.mipmap.a);
            images.add(R.mipmap.d);
            images.add(R.mipmap.b);

            ((OneViewHolder) holder).banner_l.setImages(images);
            ((OneViewHolder) holder).banner_l.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // This position is the banner page index and shadows the adapter position;
                    // pages 0, 1 and 2 match the three images above, and any other index does
                    // nothing.
                    switch (position) {
                        case 0:
                            Intent intent=new Intent(context, NewPeopleActivity.class);
                            context.startActivity(intent);
                            break;
                        case 1:
                            Intent intent1=new Intent(context,QiangActivity.class);
                            context.startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2=new Intent(context, NineActivity.class);
                            context.startActivity(intent2);
                            break;
                        default:
                            break;
                    }

                }
            });
        }else{
            // Position 0 is always the banner, so the row at position p shows result.get(p - 1).
            final int index = position - 1;
            // Picasso loads the picture in the background and sets it on tu_iv when it arrives.
            Picasso.with(context).load(result.get(index).getItempic()).into(((TwoViewHolder) holder).tu_iv);

            ((TwoViewHolder) holder).name_tv.setText(result.get(index).getItemtitle());//商品名

            ((TwoViewHolder) holder).quan_tv.setText(result.get(index).getCouponmoney());//优惠券

            ((TwoViewHolder) holder).sp_xiaoliang.setText(result.get(index).getItemsale());//成交量

            ((TwoViewHolder) holder).nowmoney_tv.setText("￥"+result.get(index).getItemendprice());//卷后价格
            //设置点击事件
            ((TwoViewHolder) holder).line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the index in result of the good bound to this row. linen is not
                    // null-checked, so setOnClickLinener must be called before any row is clicked.
                    linen.setOnClick(index);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The banner is its own row ahead of the goods: a list of 5 gives the banner plus 5
        // products, and an empty list still shows the banner.
        return result.size() + 1;
    }

    //返回类型，判断是否是条目还是广告栏
    @Override
    public int getItemViewType(int position) {
        // Only the first row is the banner; for example, positions 0, 1 and 2 give TYPE_ONE,
        // TYPE_TWO and TYPE_TWO.
        return position == 0 ? TYPE_ONE : TYPE_TWO;
    }

    /**
     * Holder for the banner row; it keeps the FlyBanner found once at creation, so later binds
     * skip the lookup.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        private final FlyBanner banner_l;
        public OneViewHolder(View itemView) {
            super(itemView);
            banner_l = itemView.findViewById(R.id.banner_1);
        }
    }

    /**
     * Holder for a goods row; it caches the picture, the four text fields and the clickable
     * container line from list_item.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView tu_iv;
        private final TextView name_tv;
        private final TextView quan_tv;
        private final TextView nowmoney_tv;
        private final TextView sp_xiaoliang;
        private final LinearLayout line;

        public TwoViewHolder(View itemView) {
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
        // Replaces any earlier listener; every goods row, whether already bound or not, reads this
        // field when clicked, so one call covers the whole list.
        this.linen=linener;
    }
    //监听接口
    public interface MyOnClickLinener{
        void setOnClick(int possition);
    }

}
