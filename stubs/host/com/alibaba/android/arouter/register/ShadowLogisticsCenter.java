package com.alibaba.android.arouter.register;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the arouter-register Gradle plugin. On a device the plugin fills LogisticsCenter.loadRouterMap()
 * with one register("...ARouter$$Root$$x") call per generated route, provider and interceptor table (which also
 * skips the dex scan that the JVM can't do). This Robolectric shadow of that method finds those tables on the JVM
 * class path and registers each of them the same way.
 */
@Implements(className = "com.alibaba.android.arouter.core.LogisticsCenter", isInAndroidSdk = false)
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : tables()) {
            register.invoke(null, table);
        }
    }

    private static Set<String> tables() throws Exception {
        Set<String> names = new TreeSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] classes = new File(file, ROUTES).list();
                if (classes != null) {
                    for (String name : classes) {
                        add(names, ROUTES + name);
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<?> e = jar.entries(); e.hasMoreElements(); ) {
                        add(names, e.nextElement().toString());
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith(ROUTES) && name.endsWith(".class")
                && (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Providers$$")
                || name.startsWith("ARouter$$Interceptors$$"))) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
