/*
 * Backs a grid of category cells, each showing an image and text taken from one map in listItem
 * under the keys img and text. One cell can be marked through setSelection. getView then
 * overwrites that cell with the icon and name at the same index in the built-in icno and name
 * arrays.
 */
package com.example.lenovo.kill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.kill.R;

import java.util.List;
import java.util.Map;

public class GridViewAdapter extends BaseAdapter {
    private List<Map<String, Object>> listItem;
    /**
     * Position of the marked cell; -1 matches no position, so nothing is marked until setSelection
     * is called.
     */
    private int clickItem = -1;
private Context context;
    public GridViewAdapter(Context context,List<Map<String,Object>> listItem){
        this.context=context;
        this.listItem=listItem;
    }

    /**
     * Only stores the position; the cell changes only when the grid asks for its view again.
     */
    public void setSelection(int position) { clickItem = position;
    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public Object getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * icno and name are parallel arrays of twelve: entry i of each is the icon and label for the
     * marked cell at grid position i.
     */
    int[] icno = {R.mipmap.nvzhuang,R.mipmap.nanzhuang,R.mipmap.neiyi,R.mipmap.meizhuang,R.mipmap.peishi,
            R.mipmap.xiepin,R.mipmap.xiangbao,R.mipmap.ertong,R.mipmap.muying,R.mipmap.jujia,
            R.mipmap.meishi,R.mipmap.shuma};
    String[] name=new String[]{"女装", "男装","内衣",
            "美妆", "配饰", "鞋品",
            "箱包", "儿童", "母婴",
            "居家",  "美食","数码"};
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and the image and text are set again on every call,
        // so a reused cell never keeps an older cell's content.
        if (convertView == null) //拷贝一份布局
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item,null);
        ImageView imageView = convertView.findViewById(R.id.grid_item_iv);
        TextView textView = convertView.findViewById(R.id.grid_item_tv);
        Map<String,Object> map = listItem.get(position);
        // The img value must be an Integer resource id, or the cast fails.
        imageView.setImageResource((Integer) map.get("img"));
        // Concatenating with an empty string turns any text value into a string, with null shown
        // as "null".
        textView.setText(""+map.get("text"));
        if(clickItem==position){
            imageView.setImageResource(icno[position]);
            textView.setText(name[position]);
        }
        return convertView;
    }
}
