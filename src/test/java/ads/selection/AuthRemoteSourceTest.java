/*
 * Runs AdManager's page load against a local HttpServer, whose URL reaches the SDK through the app
 * config. The shared listener records "loaded" or "error" into seen, and ApiServer.await blocks
 * until an entry appears, because the answer arrives off the test thread. One server returns a
 * complete status-1 body over POST that still ends in an error; another cuts off mid-body. A blank
 * key fails through the registry's HTTP client with no server at all, and tearDown stops any
 * server and clears the app config.
 */
package ads.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.fullscreen.AdManager;
import app.ad.jsbridge.PermissionBridge;
import app.ads.AdTestConfig;
import app.ads.ServiceRegistry;
import app.ads.manager.AdSdkManager;
import app.sdk.config.AppConfig;

import androidx.viewpager.widget.MemberInfo;

import com.alipay.sdk.m.w.ApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user-info source: the facade's page load asks the server; a refused or blank request is an error. */
@RunWith(RobolectricTestRunner.class)
public class AuthRemoteSourceTest {
    /**
     * Created per test; it stays null in the blank-key test, hence the check in tearDown.
     */
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    /**
     * Both callbacks only record a tag, so the tests compare the count and kind of outcomes, not
     * their contents.
     */
    private final PermissionBridge.PageListener listener = new PermissionBridge.PageListener() {
        @Override
        public void onPageLoad(MemberInfo userInfo, String json) {
            seen.add("loaded");
        }

        @Override
        public void onPageError(String errMsg) {
            seen.add("error");
        }
    };

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
        AdSdkManager.getInstance().setAppConfig(null);
    }

    @Test
    public void thePageLoadAsksTheServerAndItsRefusalIsAnError() throws Exception {
        List<String> methods = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort() to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records the method of every request, so the assertion can check that exactly
        // one POST was made.
        server.createContext("/", exchange -> {
            methods.add(exchange.getRequestMethod());
            byte[] body = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The sixth AppConfig argument carries the server's base URL, including its trailing
        // slash.
        AdSdkManager.getInstance().setAppConfig(new AppConfig("app", "1.0", "test", "aid", "",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/", false, null));
        AdTestConfig.install();

        AdManager.getInstance().loadPage(listener);
        ApiServer.await(() -> !seen.isEmpty());
        assertEquals(Collections.singletonList("POST"), methods);
        assertEquals(Collections.singletonList("error"), seen);
        // After the error, no user is kept on the manager.
        assertNull(AdManager.getUser());
    }

    @Test
    public void anAnswerCutOffMidBodyIsAnError() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The response promises 100 bytes but sends five and then throws, so the client sees a
            // truncated body.
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("{\"sta".getBytes(StandardCharsets.UTF_8));
            exchange.getResponseBody().flush();
            throw new IOException("cut off");
        });
        server.start();
        AdSdkManager.getInstance().setAppConfig(new AppConfig("app", "1.0", "test", "aid", "",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/", false, null));
        AdTestConfig.install();

        AdManager.getInstance().loadPage(listener);
        ApiServer.await(() -> !seen.isEmpty());
        assertEquals(Collections.singletonList("error"), seen);
    }

    @Test
    public void aBlankKeyIsAnErrorWithoutARequest() {
        // No server is running: the blank key is refused before any request, and the error is
        // recorded synchronously, since no wait comes before the assertion.
        ServiceRegistry.getHttpClient().bindPermission("", listener);
        assertTrue(seen.contains("error"));
    }
}
