package com.yy.base.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.base.aes.AESStringUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the maker's servers, which can't be had: the hosts of the two address configs and
 * the protocol file (Constant.PROXY_SERVER_*) and the API behind NetWorkApi. An okhttp3
 * MockWebServer on 127.0.0.1 serves the files encrypted with the app's AESStringUtil and answers
 * each endpoint by decrypting req and computing the answer from its parameters and
 * standin-data.json. start() points the settings (System properties read by PropertiesUtil) at it.
 */
public class StandInServer {

    private static final String[] KEYS = {"proxy_server_url1", "proxy_server_url2", "proxy_server_protocol", "api_base_url"};
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static volatile boolean failConfig1, failConfig2, failProtocol, failApi;

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;

    /** A failing address answers HTTP 500 with a body that does not decrypt. */
    public static void failConfig1(boolean fail) { failConfig1 = fail; }
    public static void failConfig2(boolean fail) { failConfig2 = fail; }
    public static void failProtocol(boolean fail) { failProtocol = fail; }
    public static void failApi(boolean fail) { failApi = fail; }

    private StandInServer() throws IOException {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("standin-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request.getRequestUrl());
            }
        });
        QUIET.setLevel(Level.WARNING);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts on 127.0.0.1 and sets the settings' System properties to its addresses. */
    public static StandInServer start() {
        try {
            StandInServer standIn = new StandInServer();
            String base = "http://127.0.0.1:" + standIn.server.getPort();
            System.setProperty(KEYS[0], base + "/icon/config-1.png");
            System.setProperty(KEYS[1], base + "/icon/config-2.png");
            System.setProperty(KEYS[2], base + "/icon/p/protocol.jpg");
            System.setProperty(KEYS[3], base + "/");
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Requests received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** Stops it, clears the System properties and the fail switches. */
    public void shutdown() {
        for (String key : KEYS) System.clearProperty(key);
        failConfig1 = failConfig2 = failProtocol = failApi = false;
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse answer(HttpUrl url) {
        String path = url.encodedPath();
        switch (path) {
            case "/icon/config-1.png": return failConfig1 ? broken() : config("config-1", url.port());
            case "/icon/config-2.png": return failConfig2 ? broken() : config("config-2", url.port());
            case "/icon/p/protocol.jpg": return failProtocol ? broken() : body(200, AESStringUtil.requestString(data.get("protocol").toString()));
            default:
        }
        if (failApi) return broken();
        try {
            JsonObject p = JsonParser.parseString(AESStringUtil.responseString(url.queryParameter("req"))).getAsJsonObject();
            JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(p.get("packName").getAsString());
            boolean known = app != null && app.getAsJsonArray("channels").contains(p.get("appChannel"));
            switch (path) {
                case "/v1/svc/dy/user/check": {
                    JsonObject r = new JsonObject();
                    r.addProperty("pass", known);
                    return result(r);
                }
                case "/v1/svc/v1/loadData": {
                    if (!known) return result(404, "应用不存在", null);
                    JsonObject r = new JsonObject();
                    r.addProperty("download", !app.get("latestVersion").getAsString().equals(p.get("appVersion").getAsString()));
                    r.addProperty("download_url", app.get("downloadUrl").getAsString());
                    r.addProperty("mingcheng", p.get("mingcheng").getAsString());
                    return result(r);
                }
                case "/v1/svc/circle":
                    return result(page(filter("circles", "sex", p, "resourceType"), p, num(p, "size")));
                case "/v1/svc/user":
                    return result(page(filter("users", "sex", p, null), p, num(p, "size")));
                case "/v1/svc/circle/comments":
                    return result(page(filter("comments", "relationId", p, null), p, 10));
                case "/api/v1/svc/pack/protocol/get":
                    return result(200, "成功", known ? data.get("protocol").toString() : null);
                default:
                    return result(404, "接口不存在", null);
            }
        } catch (RuntimeException e) {
            // A missing or non-numeric parameter throws here and becomes code 400, still inside an
            // HTTP 200 reply.
            return result(400, "参数错误", null);
        }
    }

    private MockResponse config(String name, int port) {
        JsonObject c = data.getAsJsonObject("configs").getAsJsonObject(name);
        JsonObject entity = new JsonObject();
        entity.addProperty("pact_url", c.get("pact_url").getAsString());
        entity.addProperty("domain_url", c.get("host").getAsString() + ":" + port + "/");
        return body(200, AESStringUtil.requestString(entity.toString()));
    }

    /** Rows of the list whose key (and key2, when given) equal the request's parameters. */
    private JsonArray filter(String list, String key, JsonObject p, String key2) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get(key).getAsInt() == num(p, key) && (key2 == null || row.get(key2).getAsInt() == num(p, key2))) rows.add(row);
        }
        return rows;
    }

    /** Pages are 1-based. */
    private static JsonObject page(JsonArray rows, JsonObject p, int size) {
        int page = num(p, "page");
        JsonArray list = new JsonArray();
        // For page 2, size 2 and three rows, i runs from 2 to min(3, 4), giving only the third
        // row. Page 0 starts and ends at 0, giving none.
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("page", page);
        r.addProperty("total", rows.size());
        r.add("list", list);
        return r;
    }

    private static int num(JsonObject p, String key) {
        return Integer.parseInt(p.get(key).getAsString());
    }

    private static MockResponse result(JsonObject r) {
        return result(200, "成功", r.toString());
    }

    private static MockResponse result(int code, String msg, String result) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("result", result);
        return body(200, r.toString()).setHeader("Content-Type", "application/json; charset=utf-8");
    }

    private static MockResponse body(int status, String body) {
        return new MockResponse().setResponseCode(status).setBody(body);
    }

    private static MockResponse broken() {
        return body(500, "服务器错误");
    }
}
