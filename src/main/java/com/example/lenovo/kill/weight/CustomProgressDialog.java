package com.example.lenovo.kill.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.kill.R;

public class CustomProgressDialog extends Dialog {
    private static CustomProgressDialog customProgressDialog = null;
    private static Context mContext;
    private TextView tvMsg=null;
    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call replaces the shared static instance and context that the other methods read.
     */
    public static CustomProgressDialog createDialog(Context context) {
        mContext=context;
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.custom_loading_dialog);

        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Does nothing until createDialog has run. The view is looked up on this dialog.
        if (customProgressDialog == null) {
            return;
        }

        ImageView loadingImageView = findViewById(R.id.loadingImageView);
        // 通过ImageView对象拿到显示的AnimationDrawable
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getDrawable();
        // 显示的时候调用start方法
        animationDrawable.start();
    }

    /**
     * 设置提示消息
     */
    public void setMessage(String strMessage) {
        // The message view is looked up once on this dialog and cached. Its content view must be
        // set first, as createDialog does.
        if (tvMsg==null){
            tvMsg=findViewById(R.id.id_tv_loadingmsg);
        }

        tvMsg.setText(strMessage);
    }
}
