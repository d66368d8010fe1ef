/*
 * Shows one image resource at a time, moving to the next every three seconds and wrapping at the
 * end; a tap reports the shown index.
 */
package com.recker.flybanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the FlyBanner widget (not served here): shows the given image resources one page
 * at a time, turning to the next every few seconds; a tap reports the shown page's index.
 */
public class FlyBanner extends ImageView {
    private static final long PAGE_MILLIS = 3000;
    private List<Integer> images;
    private int current;
    private OnItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showPage((current + 1) % images.size());
        }
    };

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(current);
                }
            }
        });
    }

    public void setImages(List<Integer> images) {
        this.images = images;
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        setImageResource(images.get(index));
        removeCallbacks(next);
        postDelayed(next, PAGE_MILLIS);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
