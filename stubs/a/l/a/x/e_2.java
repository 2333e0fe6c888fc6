// Stand-in for the obfuscated Glide Request, handing on to com.bumptech.glide.request.Request.
package a.l.a.x;

import com.bumptech.glide.request.Request;

public final class e_2 {
    private final Request request;

    public e_2(Request request) {
        this.request = request;
    }

    public boolean isRunning() {
        return request.isRunning();
    }

    public void clear() {
        request.clear();
    }
}
