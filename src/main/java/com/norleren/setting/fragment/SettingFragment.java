/*
 * Shows the settings list and routes each item's click. onCreateView inflates fragment_setting
 * through data binding and sets one SettingHandler. Its onClick picks the target from the clicked
 * view's id. Three items open their activity routes, the agreement and privacy items open one
 * protocol route with different PROTOCOL_TYPE values, and the contact item shows CallUsDialog.
 */
package com.norleren.setting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.setting.R;
import com.norleren.setting.databinding.FragmentSettingBinding;
import com.norleren.setting.dialog.CallUsDialog;
import com.yy.base.Constant;

/**
 * The main screen's settings tab.
 */
public class SettingFragment extends Fragment {

    private FragmentSettingBinding settingBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        settingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // Setting the handler is what installs the click listeners; without this call every item's
        // listener stays null.
        settingBinding.setSettingHandler(new SettingHandler());
        return settingBinding.getRoot();
    }

    /**
     * Bound as settingHandler; tells the items apart by id.
     */
    public class SettingHandler {

        public void onClick(View view) {
            // An id that matches no branch is ignored.
            int id = view.getId();
            if (id == R.id.changed_skin) {
                ARouter.getInstance().build(Constant.SETTING_CHANGED_SKIN_ACTIVITY).navigation();
            } else if (id == R.id.user_guidance) {
                ARouter.getInstance().build(Constant.SETTING_USER_GUIDANCE_ACTIVITY).navigation();
            } else if (id == R.id.feedback) {
                ARouter.getInstance().build(Constant.SETTING_FEEDBACK_ACTIVITY).navigation();
            } else if (id == R.id.user_agreement) {
                // Agreement and privacy share one route and differ only in the int extra under
                // PROTOCOL_TYPE.
                ARouter.getInstance().build(Constant.APP_PROTOCOL).withInt(Constant.PROTOCOL_TYPE, Constant.AGREEMENT).navigation();
            } else if (id == R.id.privacy_policy) {
                ARouter.getInstance().build(Constant.APP_PROTOCOL).withInt(Constant.PROTOCOL_TYPE, Constant.PRIVACY).navigation();
            } else if (id == R.id.call_us) {
                // As an inner class, the handler reaches the fragment's getActivity, which is null
                // when the fragment is not attached.
                new CallUsDialog(getActivity()).show();
            }
        }
    }
}
