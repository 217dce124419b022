/*
 * Loads key-value configuration at startup and pushes it into shared state. init reads the assets
 * file, overwrites three proxy fields in Constant and rebuilds the BaseRetrofit API; getAppChannel
 * reads on demand later. Every lookup goes through get, which checks a System property first, then
 * the file, then the default.
 */
package com.yy.base.utils;

import android.content.Context;

import com.yy.base.Constant;
import com.yy.base.net.BaseRetrofit;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取assets/config.properties配置；同名的System属性优先（运行和测试时指向本机）
 */
public class PropertiesUtil {

    private static final PropertiesUtil INSTANCE = new PropertiesUtil();
    private static final String CONFIG_FILE = "config.properties";

    private Properties properties = new Properties();

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // A new Properties each time, so a repeated init drops keys loaded earlier.
        properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable file leaves properties empty, so lookups fall back to System
            // properties and defaults.
            e.printStackTrace();
        }
        // Each Constant field serves as its own default, so a key absent from both sources keeps
        // the current value.
        Constant.PROXY_SERVER_URL1 = get("proxy_server_url1", Constant.PROXY_SERVER_URL1);
        Constant.PROXY_SERVER_URL2 = get("proxy_server_url2", Constant.PROXY_SERVER_URL2);
        Constant.PROXY_SERVER_PROTOCOL = get("proxy_server_protocol", Constant.PROXY_SERVER_PROTOCOL);
        // No default is given, so api_base_url must come from a System property or the file;
        // otherwise Retrofit rejects the null URL and init throws.
        BaseRetrofit.getInstance().setBaseUrl(get("api_base_url", null));
    }

    public String getAppChannel() {
        return get("app_channel", "");
    }

    private String get(String key, String def) {
        // Precedence example: if the file sets app_channel to a and a System property sets it to
        // b, the result is b; with neither set, it is def.
        return System.getProperty(key, properties.getProperty(key, def));
    }
}
