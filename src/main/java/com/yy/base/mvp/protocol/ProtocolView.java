/*
 * Callback contract that ProtocolPresenter reports to: one method receives the parsed article, the
 * other a failure message.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.mvp.BaseView;

public interface ProtocolView extends BaseView{

    /**
     * 获取协议成功
     * @param articleVo
     */
    void getProtocolSucceed(ArticleVo articleVo);

    /**
     * 获取协议失败
     * @param msg
     */
    void getProtocolFailed(String msg);

}
