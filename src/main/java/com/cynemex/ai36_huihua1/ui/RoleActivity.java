/*
 * Shows a fixed set of painter roles, and tapping one builds a ModelInfo for that painter and
 * opens ChatAiActivity with it. The six listeners differ only in the display name, a key made of
 * the prefix "commonChat2" plus that name, and two string resources named for that painter. The
 * other four constructor arguments are the same constants in every case. The ad slot is filled
 * when init runs, before the listeners are attached.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.databinding.ActivityRoleBinding;
import com.cynemex.ai36_huihua1.entity.ModelInfo;

public class RoleActivity extends BaseActivity<ActivityRoleBinding> {

    /**
     * Static launcher that puts no extras on the Intent; each role's data is built later, when a
     * row is tapped.
     */
    public static void startIntent(Context from) {
        Intent intent = new Intent(from, RoleActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }

    @Override
    public void init() {
        setCustomTitle("角色对话");
        // Placing the ad first does not affect the listeners, which only read viewBinding rows.
        adControl.showAd(viewBinding.flAd, this);

        viewBinding.llLunbolang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the name prefixed with "commonChat2", e.g. "commonChat2伦勃朗". The
                // trailing 1, "dh", 0 and "" are repeated unchanged for every role below, so a
                // change here must be made in all six.
                ModelInfo modelInfo = new ModelInfo(
                        "伦勃朗",
                        "commonChat2伦勃朗",
                        getString(R.string.lunbolang_kaichangbai),
                        getString(R.string.lunbolang_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });

        // Same construction as above, with this painter's name, key and string resources.
        viewBinding.llQibaishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelInfo modelInfo = new ModelInfo(
                        "齐白石",
                        "commonChat2齐白石",
                        getString(R.string.qibaishi_kaichangbai),
                        getString(R.string.qibaishi_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });

        // Same pattern again; only the name, key and the two resources differ.
        viewBinding.llFangao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelInfo modelInfo = new ModelInfo(
                        "梵高",
                        "commonChat2梵高",
                        getString(R.string.fangao_kaichangbai),
                        getString(R.string.fangao_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });

        // Same pattern; ChatAiActivity receives a fresh ModelInfo on each tap.
        viewBinding.llMonai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelInfo modelInfo = new ModelInfo(
                        "莫奈",
                        "commonChat2莫奈",
                        getString(R.string.monai_kaichangbai),
                        getString(R.string.monai_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });

        // Same pattern as the other roles.
        viewBinding.llWudaozi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelInfo modelInfo = new ModelInfo(
                        "吴道子",
                        "commonChat2吴道子",
                        getString(R.string.wudaozi_kaichangbai),
                        getString(R.string.wudaozi_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });

        // Same pattern; the resource names are used as they stand in R.string.
        viewBinding.llTangyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelInfo modelInfo = new ModelInfo(
                        "唐寅",
                        "commonChat2唐寅",
                        getString(R.string.tangyan_kaichangbai),
                        getString(R.string.tanyan_system),
                        1,
                        "dh",
                        0,
                        ""
                );
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });
    }

    @Override
    public boolean useAdControl() {
        return true;
    }
}
