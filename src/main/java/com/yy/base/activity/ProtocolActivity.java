/*
 * Screen that shows the privacy policy or the user agreement as HTML in a WebView. onCreate binds
 * the views, configures the WebView and lets ARouter inject protocolType. initProtocol then sets
 * the title and renders the cached article text, or hands off to ProtocolPresenter. The presenter
 * answers through the ProtocolView callbacks, where a fetched article is stored and rendered.
 */
package com.yy.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.R;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.WebViewSettingUtil;

@Route(path = Constant.APP_PROTOCOL)
public class ProtocolActivity extends BaseActivity implements ProtocolView {

    /**
     * MIME type passed with the HTML to loadDataWithBaseURL; the encoding goes as its own
     * argument.
     */
    private final String MIME_TYPE = "text/html;charset=utf8";
    private WebView webView;
    private TextView title;
    @Autowired(name = Constant.PROTOCOL_TYPE)
    int protocolType;

    /**
     * Sentinel meaning no usable type; initProtocol closes the screen when protocolType equals it.
     */
    private int NOT_TYPE = -1;
    private final String STR_AGREEMENT="用户协议";
    private final String STR_PRIVACY="隐私政策";

    private ProtocolPresenter protocolPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明状态栏
        setTransparent();
        setContentView(R.layout.activity_protocol);

        findViewById(R.id.protocol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.protocol_title);
        webView = findViewById(R.id.protocol_wv);
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());
        // Injection has to happen before initProtocol, which branches on protocolType.
        ARouter.getInstance().inject(this);
        initProtocol();
    }

    private void initProtocol() {
        if (protocolType == NOT_TYPE) {
            showToast("获取类型失败");
            finish();
            return;
        }

        // Any value other than PRIVACY, for example 0 or 5, gets the agreement title.
        title.setText(protocolType == Constant.PRIVACY?STR_PRIVACY:STR_AGREEMENT);

        // When getArticle returns null, the texts are fetched and the WebView is filled when they
        // arrive.
        ArticleVo article = AppUtil.getArticle();
        if(article != null){
            // With a null base URL the WebView loads the string as an about:blank document.
            webView.loadDataWithBaseURL(null,protocolType == Constant.PRIVACY?article.getSecrecyProtocol():article.getUserProtocol(),MIME_TYPE,"utf-8",null);
        }else {
            protocolPresenter = new ProtocolPresenter(this);
            protocolPresenter.getProtocol();
        }
    }

    @Override
    public void getProtocolSucceed(ArticleVo articleVo) {
        // Stores the whole article as JSON through AppUtil, the same helper initProtocol reads
        // with getArticle.
        AppUtil.saveArticle(GsonUtil.GsonToString(articleVo));
        webView.loadDataWithBaseURL(null,protocolType == Constant.PRIVACY?articleVo.getSecrecyProtocol():articleVo.getUserProtocol(),MIME_TYPE,"utf-8",null);
    }

    @Override
    public void getProtocolFailed(String msg) {
        // Only shows the message; the screen stays open.
        showToast(msg);
    }
}
