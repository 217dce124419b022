/*
 * Fetches the protocol texts through NetWorkRequest.getProtocol and reports to the ProtocolView. A
 * null result or a network failure becomes getProtocolFailed; otherwise Gson parses the result
 * into an ArticleVo, which goes to getProtocolSucceed.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class ProtocolPresenter implements BasePresenter {

    private ProtocolView protocolView;
    public ProtocolPresenter(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    public void getProtocol(){
        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // A response with no result payload is reported as a failure with a fixed message
                // instead of being parsed.
                if (baseResult.getResult() == null) {
                    protocolView.getProtocolFailed("获取失败");
                    return;
                }
                ArticleVo articleVo = GsonUtil.GsonToBean(baseResult.getResult(), ArticleVo.class);
                protocolView.getProtocolSucceed(articleVo);
            }

            @Override
            public void onFail(BaseResult baseResult, String msg) {
                protocolView.getProtocolFailed(msg);
            }
        }));

    }
}
