package com.example.lenovo.kill.weight;

import android.content.Context;

import com.example.lenovo.kill.R;

/**
 * Shows a page's CustomProgressDialog while it loads and takes it away when the reply is shown.
 */
public class LoadingDialogProxy {
    private Context context;
    private CustomProgressDialog progressDialog;

    public LoadingDialogProxy(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }
}
