/*
 * Runs DnsInterceptingWebClient against a local HTTP server. The connection it opens must point at
 * the resolved IP in place of the host name and keep the port. A host that cannot resolve gives
 * null instead of a connection.
 */
package app.webview.httpdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ad.reward.LocalizedStrings;
import app.ads.manager.AdSdkManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DnsInterceptingWebClientTest {

    @Test
    public void connectsToTheAddressTheResolverAnswers() throws Exception {
        // Gives AdSdkManager's application field the Robolectric application by reflection before
        // the client is built.
        ReflectionHelpers.setField(AdSdkManager.getInstance(), "application", RuntimeEnvironment.getApplication());
        // an HTTPDNS account, and a device the lookup is meant for (both hidden strings read "")
        ReflectionHelpers.setStaticField(LocalizedStrings.class, "stringMap", Collections.singletonMap("", "account"));
        ShadowBuild.setBrand("");
        // Port 0 lets the system pick a free loopback port, which is read back through getAddress.
        // The handler answers every path with 204 and no body, because the length is -1.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            DnsInterceptingWebClient client = new DnsInterceptingWebClient();
            URLConnection connection = client.openConnectionWithResolvedIp(
                    "http://localhost:" + server.getAddress().getPort() + "/page", Collections.emptyMap());
            assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), connection.getURL().getHost());
            assertEquals(server.getAddress().getPort(), connection.getURL().getPort());

            // The reserved .invalid top-level domain never resolves, so the lookup fails and the
            // method returns null.
            assertNull(client.openConnectionWithResolvedIp("http://no-such-host.invalid/page", Collections.emptyMap()));
        } finally {
            server.stop(0);
            // Clearing stringMap in finally keeps the injected account out of later tests in the
            // same JVM, even when an assertion fails.
            ReflectionHelpers.setStaticField(LocalizedStrings.class, "stringMap", null);
        }
    }
}
