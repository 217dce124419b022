/*
 * Static request builders for NetWorkApi. Each one fills a parameter map, usually starting from
 * CommonParams, turns it into JSON with Gson, encrypts it with AESStringUtil and passes the
 * resulting Observable to addObservable. That helper runs the call on the io scheduler, delivers
 * results on the main thread to the NetWorkCallBack's subscriber, and registers the subscription
 * with RxUtils.
 */
package com.yy.base.net;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Each Subscription goes to the RxUtils singleton instead of being discarded.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public static void check(NetWorkCallBack callBack){
        String json= GsonUtil.GsonToString(CommonParams.commonParams());
        String str = AESStringUtil.requestString(json);
        addObservable(BaseRetrofit.getInstance().getRetrofit().check(str),callBack.getNetWorkSubscriber());
    }

    /**
     * Builds its own map without CommonParams; os is always sent as "1", and uniqueId is added
     * only when um is non-empty.
     */
    public static void getLoadData(String packName, String appVersion, String appChannel, String mingcheng, String um, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("packName",packName);
        params.put("appVersion",appVersion);
        params.put("appChannel",appChannel);
        params.put("mingcheng",mingcheng);
        params.put("os","1");
        // um must not be null, because equals is called on it directly.
        if(!um.equals("")){
            params.put("uniqueId",um);
        }
        String json= GsonUtil.GsonToString(params);
        String str = AESStringUtil.requestString(json);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(str),callBack.getNetWorkSubscriber());
    }


    public static void getCircle(int sex,int limit,int type,int page,NetWorkCallBack callBack){
        Map<String,String> params= CommonParams.commonParams();
        // Numbers are sent as decimal strings; limit travels under the key size.
        params.put("sex",""+sex);
        params.put("size",""+limit);
        params.put("page",""+page);
        params.put("resourceType",type+"");
        String json= GsonUtil.GsonToString(params);
        String str = AESStringUtil.requestString(json);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getCircle(str),callBack.getNetWorkSubscriber());
    }

    public static void getUser(int limit,int sex,NetWorkCallBack callBack){
        Map<String,String> params= CommonParams.commonParams();
        params.put("size",""+limit);
        params.put("sex",""+sex);
        // The page is random from 1 to 20: nextInt(20) gives 0 to 19, plus one.
        params.put("page", String.valueOf(new Random().nextInt(20) + 1));
        String json= GsonUtil.GsonToString(params);
        String str = AESStringUtil.requestString(json);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(str),callBack.getNetWorkSubscriber());
    }

    public static void getComment(int limit,Long type,NetWorkCallBack callBack){
        Map<String,String> params= CommonParams.commonParams();
        // Here limit is sent as page and type as relationId; a null Long becomes the text "null".
        params.put("page",""+limit);
        params.put("relationId",""+type);
        String json= GsonUtil.GsonToString(params);
        String str = AESStringUtil.requestString(json);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getComment(str),callBack.getNetWorkSubscriber());
    }

    public static void getProtocol(NetWorkCallBack callBack){
        String json= GsonUtil.GsonToString(CommonParams.commonParams());
        String str = AESStringUtil.requestString(json);
        // Unlike the other calls, the encrypted string goes into a map sent via @QueryMap under
        // req.
        Map<String, String> params = new HashMap<>();
        params.put("req",str);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getProtocol(params),callBack.getNetWorkSubscriber());
    }


}
