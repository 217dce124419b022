/*
 * Checks stored consent first. Without it, asks GetUrlUtils for a server address from two
 * candidates, loads the protocol texts through ProtocolPresenter and shows a non-cancelable
 * consent dialog built from them, with string resources for any missing text. Agreeing stores
 * consent and opens the guide; refusing finishes with nothing stored, so the next start asks
 * again. Network callbacks reach the UI thread through a main-looper Handler and are dropped once
 * the activity is finishing.
 */
package com.norleren.memo.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.memo.R;
import com.norleren.memo.dialog.PPDialog;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

/**
 * Launcher: goes straight to the main screen once the user has agreed; on the first start resolves
 * the server address, fetches the protocol texts and asks for consent.
 */
@Route(path = Constant.APP_JOIN_ACTIVITY)
public class JoinActivity extends BaseActivity implements ProtocolView {

    /**
     * Non-null once the dialog was built, which keeps a second success or failure callback from
     * showing another one.
     */
    private Dialog consentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_join);
        if (AppUtil.isAgree()) {
            ARouter.getInstance().build(Constant.APP_MAIN_ACTIVITY).navigation(this);
            finish();
            // Returning stops the server check from starting for a user who already agreed.
            return;
        }
        // The listener is called on a background thread.
        final Handler main = new Handler(Looper.getMainLooper());
        GetUrlUtils.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(final String url) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have finished while the check ran; skipping then avoids
                        // a network call and a dialog on a finished window.
                        if (isFinishing()) return;
                        BaseRetrofit.getInstance().setBaseUrl(url);
                        new ProtocolPresenter(JoinActivity.this).getProtocol();
                    }
                });
            }

            @Override
            public void fail() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) getProtocolFailed(getString(R.string.app_net_fail));
                    }
                });
            }
        });
    }

    @Override
    public void getProtocolSucceed(ArticleVo articleVo) {
        // The protocol texts are saved as JSON before the dialog is shown, whatever the user then
        // chooses.
        AppUtil.saveArticle(GsonUtil.GsonToString(articleVo));
        showConsent(articleVo);
    }

    @Override
    public void getProtocolFailed(String msg) {
        showToast(msg);
        // Consent is still asked on failure, from a fresh ArticleVo, so the texts come from
        // resources wherever its fields are empty.
        showConsent(new ArticleVo());
    }

    private void showConsent(ArticleVo vo) {
        if (isFinishing() || consentDialog != null) return;
        PPDialog pp = new PPDialog(this);
        pp.titleTv.setText(text(vo.getPactTipTitle(), R.string.app_consent_title));
        String content = text(vo.getUserAuthTip(), R.string.app_consent_content);
        // The check runs on the final text, so a default resource that already names both words
        // gets nothing appended.
        if (!content.contains(getString(R.string.app_agreement)) || !content.contains(getString(R.string.app_privacy))) {
            content += "\n" + getString(R.string.app_consent_links);
        }
        SpannableString span = new SpannableString(content);
        link(span, getString(R.string.app_agreement), Constant.AGREEMENT);
        link(span, getString(R.string.app_privacy), Constant.PRIVACY);
        pp.contentTv.setText(span);
        pp.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        pp.confirmTv.setText(text(vo.getAgreeButtonTitle(), R.string.app_agree));
        pp.dismissTv.setText(text(vo.getRefuseButtonTitle(), R.string.app_refuse));

        consentDialog = new Dialog(this);
        consentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        consentDialog.setContentView(pp);
        // Back and outside taps cannot close it, so the user must pick one of the two buttons.
        consentDialog.setCancelable(false);
        pp.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before navigating, so the next launch takes the direct path in onCreate.
                AppUtil.setAgree(true);
                consentDialog.dismiss();
                ARouter.getInstance().build(Constant.APP_GUIDE_ACTIVITY).navigation(JoinActivity.this);
                finish();
            }
        });
        pp.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consentDialog.dismiss();
                finish();
            }
        });
        consentDialog.show();
    }

    private String text(String value, int defaultRes) {
        // Both null and an empty string count as missing.
        return TextUtils.isEmpty(value) ? getString(defaultRes) : value;
    }

    private void link(SpannableString span, String word, final int type) {
        // Only the first occurrence of the word becomes a link; the span runs from that index for
        // the word's length.
        int start = span.toString().indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span passes its own protocol type, so one protocol screen serves both
                // documents.
                ARouter.getInstance().build(Constant.APP_PROTOCOL).withInt(Constant.PROTOCOL_TYPE, type).navigation(JoinActivity.this);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
