/*
 * Shows a grid of same-style wallpaper thumbnails. start copies the list into an ArrayList so it
 * can travel as a Serializable extra. onCreate inflates the layout, builds the binding directly on
 * the root, reads the list back and adds one centre-cropped ImageView per item, each loaded by
 * Glide from its middle thumbnail. Tapping the container closes the screen.
 */
package com.alipay.sdk.m.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.content.SameStyleWallpaper;

import com.alipay.sdk.m.binding2.ActivityWpSameStyleBindingImpl;

import com.bumptech.glide.Glide;
import free.wallpaper.more.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同款壁纸：缩略图排成网格，点空白处关闭
 * <p>
 * 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）。
 */
public class SameStyleActivity extends AppCompatActivity {
    private static final String KEY_LIST = "list";

    public static void start(Context context, List<SameStyleWallpaper> list) {
        // A null or empty list opens nothing; the call just returns.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is copied into an ArrayList because putExtra needs a Serializable and ArrayList
        // is one.
        context.startActivity(new Intent(context, SameStyleActivity.class).putExtra(KEY_LIST, new ArrayList<>(list)));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_wp_same_style, null);
        ActivityWpSameStyleBindingImpl binding = new ActivityWpSameStyleBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        setContentView(root);
        binding.container.setOnClickListener(v -> finish());
        Serializable extra = getIntent().getSerializableExtra(KEY_LIST);
        // A missing or non-List extra falls back to an empty list, which leaves the grid empty.
        List<SameStyleWallpaper> list = extra instanceof List ? (List<SameStyleWallpaper>) extra : new ArrayList<>();
        GridLayout grid = binding.gridLayout;
        // The screen width is divided by the column count plus one. For example, a 1080 px screen
        // with 3 columns gives 1080 / 4 = 270 px.
        int size = getResources().getDisplayMetrics().widthPixels / (grid.getColumnCount() + 1);
        for (SameStyleWallpaper item : list) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            // Each cell is 16:9 tall, so 270 px wide gives 270 * 16 / 9 = 480 px high.
            params.height = size * 16 / 9;
            grid.addView(image, params);
            Glide.with(this).load(item.getMiddleThumbnail()).into(image);
        }
    }
}
