/*
 * Robolectric tests of the network layer against one StandInServer shared by the class. They cover
 * GetUrlUtils' address lookup and protocol fetch, each NetWorkRequest endpoint through
 * NetWorkCallBack, and ProtocolPresenter. Every call is asynchronous, so await pumps the main
 * looper while polling listener fields. Those fields are volatile because a callback may write
 * them from another thread. Fail switches set by a test are turned off again in heal().
 */
package com.yy.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.base.activity.ProtocolActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.server.StandInServer;
import com.yy.base.utils.AppUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.HttpUrl;

public class ServerLayerTest extends AppTestCase {

    /**
     * Started once per class, so every test sees the same port in the System properties that
     * start() sets.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /**
     * The fail switches are static in StandInServer, so a switch one test turns on would otherwise
     * stay on for the next.
     */
    @After
    public void heal() {
        StandInServer.failConfig1(false);
        StandInServer.failConfig2(false);
        StandInServer.failApi(false);
        StandInServer.failProtocol(false);
    }

    /**
     * Up to 1000 rounds, each running pending main-looper work and sleeping 10 ms, about ten
     * seconds before failing with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Holds either the URL or the failure; checkUrl() waits until one of them is set.
     */
    static class Urls implements GetUrlUtils.GetUrlListener {
        volatile String url;
        volatile boolean failed;
        public void success(String url) { this.url = url; }
        public void fail() { failed = true; }
    }

    private static Urls checkUrl() throws InterruptedException {
        Urls urls = new Urls();
        GetUrlUtils.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urls);
        await(() -> urls.url != null || urls.failed);
        return urls;
    }

    private static String api(String host) {
        return "http://" + host + ":" + HttpUrl.get(Constant.PROXY_SERVER_URL1).port() + "/";
    }

    @Test
    public void checkUrlAnswersFromFirstConfig() throws Exception {
        assertEquals(api("127.0.0.1"), checkUrl().url);
    }

    @Test
    public void checkUrlTriesSecondConfigThenFailsAfterSevenTries() throws Exception {
        // With config-1 failing, the answer comes from config-2, whose host is localhost.
        StandInServer.failConfig1(true);
        assertEquals(api("localhost"), checkUrl().url);

        // With both configs failing, the listener's fail() runs and the server sees exactly 7
        // requests counted from before.
        StandInServer.failConfig2(true);
        int before = server.requestCount();
        Urls urls = checkUrl();
        assertTrue(urls.failed);
        assertNull(urls.url);
        assertEquals(7, server.requestCount() - before);
    }

    static class Protocol implements GetUrlUtils.GetProtocolListener {
        volatile ArticleVo article;
        volatile boolean onMain, failed;
        /**
         * The thread check is recorded before the article is set, so once await sees the article,
         * onMain already holds its value.
         */
        public void success(ArticleVo a) { onMain = Looper.myLooper() == Looper.getMainLooper(); article = a; }
        public void fail() { failed = true; }
    }

    private static Protocol protocol() throws InterruptedException {
        Protocol p = new Protocol();
        GetUrlUtils.getProtocol(p);
        await(() -> p.article != null || p.failed);
        return p;
    }

    @Test
    public void getProtocolFailureReachesItsListenerAndStartsNoUrlRetries() throws Exception {
        // A failing protocol file reaches fail() after a single request, with no further address
        // lookups.
        StandInServer.failProtocol(true);
        int before = server.requestCount();
        assertTrue(protocol().failed);
        assertEquals(1, server.requestCount() - before);
    }

    @Test
    public void getProtocolDeliversOnMainThreadAndCachesForProtocolActivity() throws Exception {
        Protocol got = protocol();
        assertTrue(got.onMain);
        assertTrue(got.article.getSecrecyProtocol().contains("隐私政策"));

        // The activity is built from an explicit Intent rather than through ARouter. Its WebView
        // must show the secrecy text that getProtocol left in AppUtil's cache.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra(Constant.PROTOCOL_TYPE, Constant.PRIVACY);
        ProtocolActivity a = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals(got.article.getSecrecyProtocol(), AppUtil.getArticle().getSecrecyProtocol());
        assertEquals(got.article.getSecrecyProtocol(), shadowOf((WebView) a.findViewById(R.id.protocol_wv)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * One recorder serves as both NetWorkCallBack.BaseCallBack and ProtocolView; end() records the
     * thread and then sets done, which await polls.
     */
    static class Reply implements NetWorkCallBack.BaseCallBack, ProtocolView {
        volatile boolean done, onMain;
        volatile BaseResult result;
        volatile ArticleVo article;
        volatile String msg;
        void end() { onMain = Looper.myLooper() == Looper.getMainLooper(); done = true; }
        public void onSuccess(BaseResult r) { result = r; end(); }
        public void onFail(BaseResult r, String m) { msg = m; end(); }
        public void getProtocolSucceed(ArticleVo a) { article = a; end(); }
        public void getProtocolFailed(String m) { msg = m; end(); }
    }

    /**
     * Wraps the Reply in a NetWorkCallBack, runs the request, waits for either outcome, and
     * asserts it arrived on the main thread.
     */
    private static Reply call(Consumer<NetWorkCallBack> request) throws InterruptedException {
        Reply reply = new Reply();
        request.accept(new NetWorkCallBack(reply));
        await(() -> reply.done);
        assertTrue(reply.onMain);
        return reply;
    }

    /**
     * The envelope's result is itself a JSON string, so it is parsed a second time.
     */
    private static JsonObject json(Reply reply) {
        return JsonParser.parseString(reply.result.getResult()).getAsJsonObject();
    }

    @Test
    public void everyRequestReachesItsEndpointWithItsParameters() throws Exception {
        assertTrue(json(call(NetWorkRequest::check)).get("pass").getAsBoolean());
        JsonObject load = json(call(cb -> NetWorkRequest.getLoadData("com.norleren.memo", "1.0.0", "huawei", "备忘录", "", cb)));
        assertTrue(load.get("download").getAsBoolean());
        assertEquals("备忘录", load.get("mingcheng").getAsString());
        // sex 1 and type 1 are ids 1, 4, 6: the second page of two holds 6
        JsonObject circles = json(call(cb -> NetWorkRequest.getCircle(1, 2, 1, 2, cb)));
        assertEquals(3, circles.get("total").getAsInt());
        assertEquals(6, circles.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(3, json(call(cb -> NetWorkRequest.getUser(3, 2, cb))).get("total").getAsInt());
        assertEquals(2, json(call(cb -> NetWorkRequest.getComment(1, 1L, cb))).get("total").getAsInt());
    }

    @Test
    public void serverFailuresReachOnFail() throws Exception {
        // An unknown package gives "应用不存在", and a null comment id gives "参数错误". With the API
        // failing, the HTTP 500 arrives in onFail as the network-error text.
        assertEquals("应用不存在", call(cb -> NetWorkRequest.getLoadData("com.other.app", "1.0.0", "official", "x", "", cb)).msg);
        assertEquals("参数错误", call(cb -> NetWorkRequest.getComment(1, null, cb)).msg);
        StandInServer.failApi(true);
        assertEquals("网络异常，请稍后重试", call(NetWorkRequest::check).msg);
    }

    @Test
    public void protocolPresenterReportsTextsOrFailure() throws Exception {
        Reply reply = new Reply();
        new ProtocolPresenter(reply).getProtocol();
        await(() -> reply.done);
        assertTrue(reply.article.getUserProtocol().contains("用户协议"));

        // With the API failing, the presenter reports through getProtocolFailed, so article stays
        // null and msg holds the network-error text.
        StandInServer.failApi(true);
        Reply failed = new Reply();
        new ProtocolPresenter(failed).getProtocol();
        await(() -> failed.done);
        assertNull(failed.article);
        assertEquals("网络异常，请稍后重试", failed.msg);
    }
}
