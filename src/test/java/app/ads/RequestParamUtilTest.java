/*
 * Checks RequestParamUtil's JSON helpers, each called with a null first argument. Building params
 * yields a single map entry holding a JSON object. Parsing reads the payload string into an
 * object, or gives null when the payload is malformed or the answer is null. Merging puts the
 * extra object under extraKey.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParamUtilTest {

    @Test
    public void buildsTheRequestFieldsAsOneJsonParameter() throws Exception {
        HashMap<String, String> params = RequestParamUtil.buildRequestParams(null);

        // The whole request goes in as one JSON string under cacheKey, so the map has exactly one
        // entry.
        assertEquals(1, params.size());
        assertNotNull(new JSONObject(params.get(RequestParamUtil.cacheKey)));
    }

    @Test
    public void parsesThePayloadOfAnAnswer() throws Exception {
        JSONObject answer = new JSONObject().put(RequestParamUtil.payloadKey, "{\"score\":7}");
        // The payload is a JSON string nested inside the answer, and it is parsed into its own
        // object.
        assertEquals(7, RequestParamUtil.parsePayload(null, answer).getInt("score"));

        // A payload that is not valid JSON gives null rather than throwing.
        assertNull(RequestParamUtil.parsePayload(null, new JSONObject().put(RequestParamUtil.payloadKey, "{broken")));
        assertNull(RequestParamUtil.parsePayload(null, null));
    }

    @Test
    public void mergesTheExtraObjectIntoTheMainOne() throws Exception {
        JSONObject main = new JSONObject();
        JSONObject extra = new JSONObject().put("a", 1);

        RequestParamUtil.mergeExtra(null, main, extra);

        // The extra object is nested under extraKey, not copied key by key into main.
        assertEquals(1, main.getJSONObject(RequestParamUtil.extraKey).getInt("a"));
    }
}
