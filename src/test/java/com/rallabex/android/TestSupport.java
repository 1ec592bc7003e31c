/*
 * Shared helpers for the Robolectric tests. They start one stub server per JVM and publish its
 * address through system properties, and they give a polling wait that drives the main looper.
 * They also provide a recording proxy that stands in for a presenter's view, and a sign-in that
 * registers a fresh account.
 */
package com.rallabex.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.data.network.model.CommonResponse;
import com.rallabex.android.stubserver.StubServer;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

public class TestSupport {

    private static int count;

    public static void startServer() {
        // Locking the system properties makes check-and-start atomic, so callers in one JVM start
        // only one server. Port 0 lets the server take any free port.
        synchronized (System.getProperties()) {
            if (System.getProperty("stub.server.port") == null) {
                System.setProperty("stub.server.port", String.valueOf(StubServer.start(0).port()));
            }
        }
        String base = "http://localhost:" + System.getProperty("stub.server.port") + "/";
        System.setProperty("api.base.url", base);
        System.setProperty("roast.url", base + "roast");
    }

    public static void waitFor(BooleanSupplier cond) {
        // Polls every 10 ms for up to 5 s and idles the main looper each round, so work posted to
        // the main thread can run.
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met in 5 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A view that keeps the arguments of each call by method name and reports {@code online} as its network state. */
    public static <V> V view(Class<V> type, Map<String, Object[]> calls, AtomicBoolean online) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            // Methods returning boolean report the online flag, and every other call answers null.
            // A later call of the same name replaces the stored arguments.
            return method.getReturnType() == boolean.class ? online.get() : null;
        }));
    }

    public static String signIn(App app) {
        // nanoTime plus a counter keeps names unique, even for two calls in the same nanosecond.
        String name = "user" + System.nanoTime() + "_" + (++count);
        DataManager dataManager = app.getComponent().getDataManager();
        CommonResponse<AccountData> response = dataManager.register(name, "secret", "secret").blockingFirst();
        if (response.getErrorCode() != 0) {
            throw new AssertionError(response.getErrorMsg());
        }
        dataManager.setUserName(name);
        dataManager.setLoggedIn(true);
        return name;
    }
}
