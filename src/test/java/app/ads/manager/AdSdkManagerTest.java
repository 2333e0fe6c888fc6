/*
 * Starts AdSdkManager against a local HttpServer that returns a chosen config response, then
 * checks the InitListener outcome and the ft and aft ad switches. serve() replaces any running
 * server and records each non-HEAD request body. startWithServer points a new AppConfig at that
 * server's port, calls init and waits until a result is recorded. config() builds the response
 * JSON, and sign() signs the same fields so that a matching ftSign can be produced. Because the
 * manager is a singleton, startApp clears its static instance and reruns the application's
 * onCreate; tests that start twice call startApp again in between.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sdk.config.AppConfig;
import app.sdk.device.SignUtils;
import app.sdk.listener.InitListener;
import app.webview.httpdns.XorStringDecoder;

import com.alipay.sdk.m.r.suce9;
import com.alipay.sdk.m.w.ApiServer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {
    /**
     * Used both in the string sign() signs and as the app name in AppConfig, so a valid signature
     * depends on the two agreeing.
     */
    private static final String APP_NAME = "Wallpaper";

    private suce9 app;
    private HttpServer server;
    /**
     * Bodies of config requests, added on the server's thread; HEAD requests are not recorded.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * One entry per listener callback; startWithServer waits for this list to become non-empty.
     */
    private final List<String> results = new ArrayList<>();
    private final InitListener listener = new InitListener() {
        @Override
        public void onInitSuccess() {
            results.add("success");
        }

        @Override
        public void onInitFailed(int code, String msg) {
            results.add("failed " + code);
        }
    };

    // The manager is a process-wide singleton: each test starts the app anew, as a new process would.
    @Before
    public void startApp() throws Exception {
        // Clears the singleton by reflection before onCreate, so the application builds a fresh
        // manager.
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        app = (suce9) RuntimeEnvironment.getApplication();
        app.onCreate();
    }

    @After
    public void stopServer() {
        // stop(0) shuts the server down without a grace period for open exchanges.
        if (server != null) server.stop(0);
    }

    @Test
    public void theStartThroughTheApplicationAnswersTheListenerWithTheConfigRequestsFailure() {
        // The Application's settings hide the server's address, so the config request fails at once.
        AdSdkManager.getInstance().init(app, AdSdkManager.getInstance().appConfig, listener);
        // Runs the work posted to the main looper so the failure reaches the listener before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The failure is reported with code -1, and the aft switch stays off.
        assertEquals(List.of("failed -1"), results);
        assertFalse(AdSdkManager.getInstance().isAftEnabled());
    }

    @Test
    public void aSignedConfigTurnsTheAdSwitchesOn() throws Exception {
        serve(200, config(0, "01", "01", sign("01", "01")));
        startWithServer();

        assertEquals(List.of("success"), results);
        assertTrue(AdSdkManager.getInstance().isFtEnabled());
        assertTrue(AdSdkManager.getInstance().isAftEnabled());
    }

    @Test
    public void aConfigWithAWrongSignatureOrSwitchValueKeepsTheAdsOffYetTheStartSucceeds() throws Exception {
        // A signature that does not match keeps both switches off, yet init still reports success.
        serve(200, config(0, "01", "01", "forged"));
        startWithServer();
        assertEquals(List.of("success"), results);
        assertFalse(AdSdkManager.getInstance().isFtEnabled());
        assertFalse(AdSdkManager.getInstance().isAftEnabled());

        results.clear();
        startApp();
        // This config is correctly signed but has ft "10" and aft "1", and both switches stay off,
        // while "01" and "01" turn them on in the test above.
        serve(200, config(0, "10", "1", sign("10", "1")));
        startWithServer();
        assertEquals(List.of("success"), results);
        assertFalse(AdSdkManager.getInstance().isFtEnabled());
        assertFalse(AdSdkManager.getInstance().isAftEnabled());
    }

    @Test
    public void aRefusedOrBrokenConfigFailsTheStart() throws Exception {
        // Status 1 fails with -1 even with a valid signature, and so does an HTTP 500 with an
        // empty body below.
        serve(200, config(1, "01", "01", sign("01", "01")));
        startWithServer();
        assertEquals(List.of("failed -1"), results);
        assertFalse(AdSdkManager.getInstance().isAftEnabled());

        results.clear();
        startApp();
        serve(500, "");
        startWithServer();
        assertEquals(List.of("failed -1"), results);
    }

    @Test
    public void theConfigRequestCarriesTheOaidReadBeforeIt() throws Exception {
        // Stores an OAID under the key the manager reads before it builds the request; the request
        // body must then carry it as a JSON field.
        MMKV.defaultMMKV().putString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}), "oaid-1");
        serve(200, config(0, "01", "01", sign("01", "01")));
        startWithServer();

        // The body doubles as the assertion message, so a failure shows what was sent.
        assertTrue(requests.get(0), requests.get(0).contains("\"oaid\":\"oaid-1\""));
    }

    private void startWithServer() throws InterruptedException {
        // The base URL is the loopback server on its ephemeral port; the other fields are left
        // empty, false or null.
        AppConfig config = new AppConfig(APP_NAME, "1.0", "", "", "", "http://127.0.0.1:" + server.getAddress().getPort() + "/",
                false, null);
        AdSdkManager.getInstance().setAppConfig(config);
        AdSdkManager.getInstance().init(app, config, listener);
        // ApiServer.await waits until results has an entry, so the asserts after startWithServer
        // see the outcome.
        ApiServer.await(() -> !results.isEmpty());
    }

    private void serve(int code, String answer) throws Exception {
        if (server != null) server.stop(0);
        // Port 0 picks a free ephemeral port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestMethod().equals("HEAD")) { // the server time sync
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body, which the empty 500 answer needs; otherwise the exact
            // byte count is declared.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String config(int status, String ft, String aft, String ftSign) {
        // For example, config(0, "01", "01", "s") gives
        // {"status":0,"model":{"appId":7,"channel":"store","ft":"01","aft":"01","ftSign":"s"}}.
        return "{\"status\":" + status + ",\"model\":{\"appId\":7,\"channel\":\"store\",\"ft\":\"" + ft
                + "\",\"aft\":\"" + aft + "\",\"ftSign\":\"" + ftSign + "\"}}";
    }

    private static String sign(String ft, String aft) {
        // Joins app name, appId 7, channel and both switches, e.g. Wallpaper7store0101, matching
        // the fields config() writes.
        return SignUtils.sign(APP_NAME + 7 + "store" + ft + aft);
    }
}
