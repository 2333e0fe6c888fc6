/*
 * Local HTTP server for tests, built on com.sun.net.httpserver. The constructor starts it on a
 * free localhost port and writes an ApiServiceCreator pointing at it into ApiClientProvider's
 * static instance field. Each request records its path and gets the current body and status. await
 * pumps the main looper while answers arrive from another thread, and close stops the server and
 * clears the field.
 */
package com.alipay.sdk.m.w;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.web.ApiClientProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import org.robolectric.util.ReflectionHelpers;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Test server on localhost answering every request with the body set last; installed as the app's API address.
 */
public class ApiServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * These are volatile because tests write them on the test thread while the handler reads them
     * on the server's thread; the default answer is an empty JSON object with status 200.
     */
    public volatile String body = "{}";
    public volatile int status = 200;
    /**
     * Holds the path plus query string of the latest request, written by the handler thread.
     */
    public volatile String lastPath;

    public ApiServer() throws IOException {
        // Port 0 asks the system for a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().toString();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent before the body is written, and close ends the
            // exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        install(new ApiServiceCreator("http://localhost:" + server.getAddress().getPort() + "/"));
    }

    public static void install(ApiServiceCreator api) {
        // Replaces the static field by reflection, so later ApiClientProvider.getInstance() calls
        // in the tests reach this server; close writes null back.
        ReflectionHelpers.setStaticField(ApiClientProvider.class, "instance", api);
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 250 rounds of 20 ms, about 5 seconds in total. Each round sleeps so the
        // network thread can answer, then runs whatever that thread posted to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a condition met on the last idle still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("no answer");
        }
    }

    @Override
    public void close() {
        server.stop(0);
        // Clearing the field keeps the next test from reaching a stopped server.
        install(null);
    }
}
