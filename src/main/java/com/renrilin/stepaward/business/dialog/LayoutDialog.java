/*
 * A dialog whose content view is inflated from a layout resource once, in the constructor, and
 * attached in onCreate. Subclasses can therefore reach views through contentView before the dialog
 * is first shown. show and dismiss swallow any exception thrown by the base Dialog.
 */
package com.renrilin.stepaward.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renrilin.stepaward.business.R;

public class LayoutDialog extends Dialog {
    private int layoutId;
    protected View contentView;
    private boolean stopped;

    public LayoutDialog(Activity context, int layoutResId) {
        this(context, R.style.customDialog, layoutResId);
    }

    public LayoutDialog(Activity context, int themeResId, int layoutResId) {
        super(context, themeResId);
        layoutId = layoutResId;
        // Inflated with a null parent, so the root element's layout_ attributes are not applied.
        // The same view object is reused each time onCreate runs.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

}
