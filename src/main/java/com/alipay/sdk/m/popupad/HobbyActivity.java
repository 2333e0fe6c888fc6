package com.alipay.sdk.m.popupad;

import app.ui.page.binding.ClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.net.ProfileTag;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.m.binding.PersonalTagAdapter;
import com.alipay.sdk.ui2.HobbyViewModel;

import free.wallpaper.more.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸爱好选择：静态与动态分类作为爱好，选满 3 个后提交，或跳过
 * <p>
 * 绑定类从根视图的 layout/..._0 标签取根，直接创建，不经过映射器（映射器比对的标签已隐去）。
 */
public class HobbyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared with the adapter through picked, so the rows it redraws show exactly what toggle has
     * changed here.
     */
    private final List<ProfileTag> selected = new ArrayList<>();
    private HobbyViewModel viewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HobbyActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HobbyViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_hobby_dialog, null);
        // The binding is made on the inflated root before that root becomes the content view.
        // setLifecycleOwner below is what lets the LiveData fields update the views.
        ActivityHobbyDialogBindingImpl binding = new ActivityHobbyDialogBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        setContentView(root);
        PersonalTagAdapter adapter = new PersonalTagAdapter(this, 14, 32);
        adapter.picked = selected;
        adapter.setOnItemClickListener((view, item, position) -> toggle(adapter, item, position));
        binding.setLifecycleOwner(this);
        binding.P(viewModel);
        binding.s(adapter);
        binding.q(new ClickListener(this));
        viewModel.e.observe(this, list -> {
            if (list != null) {
                viewModel.I(list, true);
            }
        });
        viewModel.f.observe(this, list -> {
            if (list != null) {
                viewModel.I(list, false);
            }
        });
        // Any value on d, even null, finishes the activity.
        viewModel.d.observe(this, done -> finish());
        viewModel.D();
    }

    private void toggle(PersonalTagAdapter adapter, ProfileTag item, int position) {
        // remove returns false when the tag was not picked, so it is added; a second tap unpicks
        // it. J gets a copy, so later toggles do not change the list it received.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        adapter.notifyItemChanged(position);
        viewModel.J(new ArrayList<>(selected));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_jump) {
            viewModel.G(true);
        } else if (view.getId() == R.id.tv_next_step) {
            viewModel.G(false);
        }
    }
}
