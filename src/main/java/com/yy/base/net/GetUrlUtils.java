/*
 * Network helpers outside Retrofit that fetch encrypted config with OkHttp. checkUrl sets the
 * shared static state and starts getUrl, whose failures go to failListener. failListener
 * alternates between the two URLs until its counter gives up. getUrl decrypts and parses the body
 * and passes the joined pact and domain strings on. getProtocol downloads the protocol config in
 * an RxJava chain, caches it via AppUtil and delivers the ArticleVo on the main thread.
 */
package com.yy.base.net;

import com.yy.base.Constant;
import com.yy.base.aes.AESStringUtil;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * These statics hold one check at a time: a second checkUrl call overwrites the URLs, listener
     * and counter of the first.
     */
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static GetUrlListener successListener;
    private static int requestTimes;
    /**
     * requestTimes starts at 1 from checkUrl; each failure adds 1, then even counts retry url2 and
     * odd counts url1. Example: fail gives 2 and url2, next fail gives 3 and url1; at 8 it stops
     * and calls fail(), so at most 7 requests run.
     */
    private static CheckUrlListener failListener = new CheckUrlListener() {

        @Override
        public void fail() {
            requestTimes++;
            if(requestTimes >= 8){
                successListener.fail();
                return;
            }
            if(requestTimes % 2 == 0){
                getUrl(checkUrl2,successListener);
            }else {
                getUrl(checkUrl1,successListener);
            }
        }
    };
    /**
     * Resets the counter to 1 and makes the first try against url1; later tries go through
     * failListener.
     */
    public static void checkUrl(String url1,String url2,GetUrlListener listener){
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;

        getUrl(url1,listener);
    }
    /**
     * Starts a new thread per call; listener.success runs on that background thread, and an
     * exception counts as a failed try.
     */
    public static void getUrl(final String url,GetUrlListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String responseStr = null;
                    // A new client per call, so no connection pool or settings are shared between
                    // tries.
                    OkHttpClient okHttpClient = new OkHttpClient();

                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    // execute() blocks, which is why the request runs on its own thread.
                    Response response = okHttpClient.newCall(request).execute();
                    if (response.body() != null) {
                        responseStr =response.body().string();
                    }else {
                        failListener.fail();
                    }
                    // The body is decrypted with AESStringUtil before Gson maps it to
                    // GetUrlEntity.
                    GetUrlEntity entity = GsonUtil.GsonToBean(AESStringUtil.responseString(responseStr),GetUrlEntity.class);
                    if(entity != null){
                        // The result is the pact part followed by the domain part, with no
                        // separator; for example "a/" and "b" give "a/b".
                        listener.success(entity.getPact_url() + entity.getDomain_url());
                    }else {
                        // A body that decrypts and parses to null counts as one failed try.
                        failListener.fail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network errors, decryption errors and parse exceptions all move the retry
                    // counter on.
                    failListener.fail();
                }


            }
        }).start();
    }

    /**
     * Runs the request on the io scheduler and calls the listener on the main thread; errors reach
     * the listener's fail(), apart from checkUrl's retry counter.
     */
    public static void getProtocol(GetProtocolListener listener) {
        Observable.create(new ObservableOnSubscribe<ArticleVo>() {
            @Override
            public void subscribe(ObservableEmitter<ArticleVo> emitter) throws Exception {
                // Runs on the io scheduler, so the blocking execute() stays off the main thread.
                String responseStr = null;
                OkHttpClient okHttpClient = new OkHttpClient();

                Request request = new Request.Builder()
                        .url(Constant.PROXY_SERVER_PROTOCOL)
                        .get()
                        .build();
                Response response = okHttpClient.newCall(request).execute();
                if (response.body() != null) {
                    responseStr =response.body().string();
                }else {
                    emitter.onError(new Exception("请求失败"));
                }
                // Decrypts and parses the same way as getUrl, but into ArticleVo.
                ArticleVo articleVo = GsonUtil.GsonToBean(AESStringUtil.responseString(responseStr),ArticleVo.class);
                if(articleVo != null){
                    String json = GsonUtil.GsonToString(articleVo);
                    // The cache is written before the article is emitted, so it is stored before
                    // the listener sees it.
                    AppUtil.saveArticle(json);
                    emitter.onNext(articleVo);
                }else {
                    emitter.onError(new Exception("请求失败"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArticleVo articleVo) {
                        listener.success(articleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, including those emitted above for a missing or unparsable
                        // body, arrives here as a single fail() with no detail.
                        listener.fail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Callback for getProtocol, invoked on the main thread.
     */
    public interface GetProtocolListener{
        void success(ArticleVo protocol);
        void fail();
    }

    /**
     * Callback for checkUrl and getUrl; fail() is called only by failListener, once the counter
     * reaches 8.
     */
    public interface GetUrlListener{
        void success(String url);
        void fail();
    }

    /**
     * Internal hook through which getUrl reports a failed try.
     */
    public interface CheckUrlListener{
        void fail();
    }
}
