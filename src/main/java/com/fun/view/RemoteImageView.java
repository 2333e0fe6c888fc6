/*
 * Image view whose setRemoteUrl loads a URL through Glide into itself; Glide ties the request to
 * the host's lifecycle, and a newer load into the same view replaces the older one.
 */
package com.fun.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 按网络地址加载图片的 ImageView
 */
public class RemoteImageView extends AppCompatImageView {

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemoteUrl(String url) {
        Glide.with(this).load(url).into(this);
    }
}
