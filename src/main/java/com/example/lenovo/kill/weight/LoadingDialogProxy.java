/*
 * Wraps one CustomProgressDialog per load. showProgressDialog creates it and shows the loading
 * text. Later either dismissProgressDialog or loadFailed must close it, and loadFailed also shows
 * a short load_failed toast.
 */
package com.example.lenovo.kill.weight;

import android.content.Context;
import android.widget.Toast;

import com.example.lenovo.kill.R;

/**
 * Shows a page's CustomProgressDialog while it loads and takes it away when the reply is shown,
 * or when the load fails, saying so.
 */
public class LoadingDialogProxy {
    private Context context;
    private CustomProgressDialog progressDialog;

    public LoadingDialogProxy(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        // Each call creates a new dialog and drops the old reference, so call it once per load, or
        // an earlier dialog can no longer be closed.
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Needs showProgressDialog to have run first; until then progressDialog is null.
        progressDialog.dismiss();
    }

    public void loadFailed() {
        progressDialog.dismiss();
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }
}
