// Stand-in for the obfuscated Glide RequestBuilder, handing on to com.bumptech.glide.RequestBuilder.
package a.l.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import a.l.a.x.e_2;

public final class m<T> {
    private final RequestBuilder<T> builder;

    m(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load */
    public m<T> n(String url) {
        return new m<>(builder.load(url));
    }

    /** useUnlimitedSourceGeneratorsPool (the first commit's options name onlyRetrieveFromCache J0) */
    public m<T> n0(boolean flag) {
        return new m<>(builder.useUnlimitedSourceGeneratorsPool(flag));
    }

    /** override */
    public m<T> x0(int width, int height) {
        return new m<>(builder.override(width, height));
    }

    /** into */
    public ViewTarget<ImageView, T> q1(ImageView view) {
        return builder.into(view);
    }

    /** submit */
    public FutureTarget<T> H1() {
        return builder.submit();
    }

    /** preload */
    public Preload F1() {
        return new Preload(builder.preload());
    }

    /** The target a preload loads into. */
    public static final class Preload {
        private final Target<?> target;

        Preload(Target<?> target) {
            this.target = target;
        }

        /** getRequest */
        public e_2 g() {
            return new e_2(target.getRequest());
        }
    }
}
