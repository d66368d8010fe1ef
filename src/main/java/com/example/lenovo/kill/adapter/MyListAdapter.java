/*
 * Serves two parallel lists to a ListView: texts and drawable resource IDs. getCount follows the
 * text list. getView inflates my_list_item only when no recycled row is passed in, then sets the
 * icon and text for that position.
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

/**
 * 我的页面的列表: each row shows the icon and the text at its position.
 */
public class MyListAdapter extends BaseAdapter {
    private List<String> lists;
    /**
     * Read by the same index as lists, so it needs at least as many entries or getView throws
     * IndexOutOfBoundsException.
     */
    private List<Integer> images;
    private Context context;

    public MyListAdapter(List<String> lists, List<Integer> images, Context context) {
        this.lists = lists;
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row ID, so IDs follow positions, not items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the item layout and only needs new content; inflating with
        // attachToRoot false lets the ListView attach it.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.my_list_item, parent, false);
        ImageView imageView = convertView.findViewById(R.id.my_item_iv);
        TextView textView = convertView.findViewById(R.id.my_item_tv);
        imageView.setImageResource(images.get(position));
        textView.setText(lists.get(position));
        return convertView;
    }
}
