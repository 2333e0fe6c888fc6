/*
 * Tests the API path from WallpaperApi through ApiClientProvider. With no server installed, a call
 * reports an error through the callback. Against ApiServer, a success envelope is unpacked into a
 * WallpaperBean, a nonzero code with msg goes to onError, and an HTTP 500 is reported with that
 * status. Three different call names on the returned object all deliver into the same kind of
 * Answer callback.
 */
package com.alipay.sdk.m.w;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.WallpaperBean;

import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.reward.WallpaperApi;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceCreatorTest {

    /**
     * Captures whichever callback fires; code starts at Integer.MIN_VALUE so an unset code cannot
     * be mistaken for 0 or -1.
     */
    private static class Answer extends ApiCallback<WallpaperBean> {
        WallpaperBean data;
        int code = Integer.MIN_VALUE;
        String message;
        /**
         * Set by either callback and polled by ApiServer.await.
         */
        boolean done;

        @Override
        public void onSuccess(@Nullable WallpaperBean data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }
    }

    @Test
    public void withTheHiddenServerAddressACallAnswersOnError() {
        Answer answer = new Answer();
        // No ApiServer is installed here; the assertions show the callback has already run with
        // code -1 by the time the call returns.
        ApiClientProvider.getInstance().getApi(WallpaperApi.class).getWallpaperDetail(1).a(answer);
        assertTrue(answer.done);
        assertEquals(-1, answer.code);
    }

    @Test
    public void requestsAreSignedAndTheEnvelopeIsOpenedAndItsErrorCodesReachOnError() throws Exception {
        try (ApiServer server = new ApiServer()) {
            WallpaperApi api = ApiClientProvider.getInstance().getApi(WallpaperApi.class);

            // A code of 0 with a data object is the success envelope, and the data fields land in
            // the bean.
            server.body = "{\"code\":0,\"data\":{\"id\":7,\"likedCount\":3}}";
            Answer ok = new Answer();
            api.getWallpaperDetail(7).a(ok);
            ApiServer.await(() -> ok.done);
            assertEquals(7, ok.data.getId());
            assertEquals(3, ok.data.getLikedCount());
            // The path shows the id sent as wid, followed by timestamp and sign query parameters.
            assertTrue(server.lastPath.startsWith("/api/Draw/WallpaperDetail?wid=7&timestamp="));
            assertTrue(server.lastPath.contains("&sign="));

            // A nonzero code sends both the code and the msg text to onError.
            server.body = "{\"code\":12,\"msg\":\"busy\"}";
            Answer refused = new Answer();
            api.getWallpaperDetail(7).subscribe(refused);
            ApiServer.await(() -> refused.done);
            assertEquals(12, refused.code);
            assertEquals("busy", refused.message);

            // The body still carries code 12, but the reported code is the HTTP status 500.
            server.status = 500;
            Answer failed = new Answer();
            api.getWallpaperDetail(7).request(failed);
            ApiServer.await(() -> failed.done);
            assertEquals(500, failed.code);
        }
    }
}
