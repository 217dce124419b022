/*
 * Collects feedback text and a phone number through data-binding text-change callbacks and checks
 * them when commit is tapped. If both pass, it shows a confirmation toast and closes; nothing else
 * is done with the values in this code.
 */
package com.norleren.setting.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norleren.setting.R;
import com.norleren.setting.databinding.ActivityFeedbackBinding;
import com.yy.base.BaseActivity;
import com.yy.base.utils.StringUtil;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Both start empty, so tapping commit before typing shows the missing-content toast.
     */
    private String content = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackBinding.setFeedbackHandler(new FeedbackHandler());
    }

    public class FeedbackHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.commit) {
                // Content is checked before the phone number. Input of only spaces is trimmed to
                // empty and counts as blank.
                if (StringUtil.isBlank(content)) {
                    showToast("请输入反馈内容");
                } else if (!StringUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    showToast("反馈成功，我们将尽快处理");
                    finish();
                }
            }
        }

        public void onContentChanged(Editable editable) {
            // Stored trimmed, so leading and trailing spaces never reach the checks in onClick.
            content = editable.toString().trim();
        }

        public void onPhoneChanged(Editable editable) {
            phone = editable.toString().trim();
        }
    }

}
