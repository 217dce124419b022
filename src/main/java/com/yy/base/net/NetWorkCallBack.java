/*
 * Adapts an rx Subscriber of BaseResult to the two-method BaseCallBack. Transport errors and
 * non-200 codes both reach onFail. Only code 200 reaches onSuccess, and onCompleted does nothing.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import rx.Subscriber;

/**
 * 把接口返回分发为成功或失败
 */
public class NetWorkCallBack {

    private static final int SUCCESS_CODE = 200;
    private static final String NET_ERROR = "网络异常，请稍后重试";

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 每次返回新的Subscriber，一个Subscriber只能订阅一次
     */
    public Subscriber<BaseResult> getNetWorkSubscriber() {
        return new Subscriber<BaseResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped; onFail gets a null result and the fixed network
                // message, so implementations must accept a null BaseResult.
                callBack.onFail(null, NET_ERROR);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                // For example, code 500 goes to onFail with the server's msg, which may itself be
                // null.
                if (baseResult.getCode() == SUCCESS_CODE) {
                    callBack.onSuccess(baseResult);
                } else {
                    callBack.onFail(baseResult, baseResult.getMsg());
                }
            }
        };
    }

    public interface BaseCallBack {
        void onSuccess(BaseResult baseResult);

        void onFail(BaseResult baseResult, String msg);
    }
}
