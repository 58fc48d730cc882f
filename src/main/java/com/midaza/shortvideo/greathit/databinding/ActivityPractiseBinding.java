/*
 * Inflates activity_practise and keeps its root LinearLayout and six child views as fields. Each
 * view is looked up by id once, when the binding is built. Since the constructor is private,
 * inflate is the only way to get an instance.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/**
 * The view binding of layout activity_practise, written as view binding would generate it.
 */
public final class ActivityPractiseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnBack;
    public final Button btnNext;
    public final ImageView ivPlay;
    public final TextView tvLearn;
    public final TextView tvSongValue;
    public final TextView tvTitle;

    /**
     * findViewById returns null for an id missing from the layout, and that field would then hold
     * null.
     */
    private ActivityPractiseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = rootView.findViewById(R.id.btn_back);
        btnNext = rootView.findViewById(R.id.btn_next);
        ivPlay = rootView.findViewById(R.id.iv_play);
        tvLearn = rootView.findViewById(R.id.tv_learn);
        tvSongValue = rootView.findViewById(R.id.tv_song_value);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPractiseBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without a parent's layout params; the cast fails unless
        // the layout's root is a LinearLayout.
        return new ActivityPractiseBinding((LinearLayout) inflater.inflate(R.layout.activity_practise, null, false));
    }
}
