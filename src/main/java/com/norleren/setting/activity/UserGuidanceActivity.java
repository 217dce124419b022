/*
 * Displays the user guidance layout and closes when its back view is tapped.
 */
package com.norleren.setting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norleren.setting.R;
import com.norleren.setting.databinding.ActivityUserGuidanceBinding;
import com.yy.base.BaseActivity;

public class UserGuidanceActivity extends BaseActivity {

    private ActivityUserGuidanceBinding userGuidanceBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        userGuidanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_guidance);
        // Back is wired here with a plain listener rather than through a binding handler variable,
        // which this layout's binding is not given.
        userGuidanceBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
