/*
 * Builds image-load option objects of type LoadOptions in two ways. Static factories with no
 * arguments each build one preset on their first call, store it in their own static field and
 * return that same object on every later call. To build a preset, they apply one inherited method
 * and then h() to a new instance. Static factories that take an argument create a new instance on
 * every call and apply one inherited setter to it. The instance methods override inherited
 * chainable setters: each calls the superclass version and casts the result, so a chain started
 * from any factory keeps the LoadOptions type.
 */
package app.view.overlay;

import a.l.a.t.b_2;
import a.l.a.t.n;
import a.l.a.t.p.j_2;
import a.l.a.t.r.d.p;
import a.l.a.x.a_2;
import a.l.a.x.i_2;
import app.strings.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declared final, so no subclass can override the casting methods below.
 */
public final class LoadOptions extends i_2 implements Cloneable {
    /**
     * Cached presets, one per no-argument factory; each stays null until its factory first runs
     * and is never reassigned after that.
     */
    private static LoadOptions noTransformOptions;
    private static LoadOptions circleCropOptions;
    private static LoadOptions centerCropOptions;

    /**
     * noAnimationOptions is filled by centerCropStatic, not by a method with a matching name.
     */
    private static LoadOptions fitCenterOptions;
    private static LoadOptions autoCloneOptions;
    private static LoadOptions noAnimationOptions;

    @CheckResult
    @NonNull
    public static LoadOptions fitCenter() {
        // Applies m() and then h() to a fresh instance and stores the result; the string returned
        // by warmUpSeed is discarded.
        if (fitCenterOptions == null) {LoadOptions options = new LoadOptions(); warmUpSeed(0.14485854f, 906341220); fitCenterOptions = options.m().h(); }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions withRequestListener(@NonNull a.l.a.t.g_2 listener) {
        // Unlike the presets, every call returns a new instance that has only the listener set
        // through H0.
        return new LoadOptions().H0(listener);
    }

    @CheckResult
    @NonNull
    public static LoadOptions centerCrop() {
        // Same lazy pattern as fitCenter, but applies o() before h().
        if (centerCropOptions == null) {warmUpSeed(0.9301374f, 141115603); centerCropOptions = new LoadOptions().o().h(); }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions withThumbnailScale(@FloatRange(from = 0.0, to = 1.0) float scale) {
        // The 0 to 1 range is only a lint annotation; nothing is checked here, so a value such as
        // 1.5 reaches I0 unchanged.
        return new LoadOptions().I0(scale);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withResourceClass(@NonNull Class<?> clazz) {
        return new LoadOptions().q(clazz);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return new LoadOptions().J0(onlyRetrieveFromCache);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withDiskCacheStrategy(@NonNull j_2 diskCacheStrategy) {
        return new LoadOptions().s(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withTimeout(@IntRange(from = 0L) int timeout) {
        // A negative timeout is flagged only by lint; this code forwards it to L0 as is.
        return new LoadOptions().L0(timeout);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withDownsample(@NonNull p strategy) {
        return new LoadOptions().v(strategy);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return new LoadOptions().w(compressFormat);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality is not clamped here; for example, 150 reaches x as 150.
        return new LoadOptions().x(quality);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withPlaceholderRes(@DrawableRes int placeholder) {
        return new LoadOptions().y(placeholder);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withPlaceholder(@Nullable Drawable placeholder) {
        return new LoadOptions().z(placeholder);
    }

    @CheckResult
    @NonNull
    public static LoadOptions centerCropStatic() {
        // Despite the method name, the result is cached in noAnimationOptions and built with C()
        // then h(). It is a separate object from the one centerCrop returns.
        if (noAnimationOptions == null) {warmUpSeed(0.17590821f, 1167851127); noAnimationOptions = new LoadOptions().C().h(); }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions withDecodeFormat(@NonNull b_2 decodeFormat) {
        return new LoadOptions().D(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withFrameDuration(@IntRange(from = 0L) long duration) {
        return new LoadOptions().E(duration);
    }

    @CheckResult
    @NonNull
    public static LoadOptions autoClone() {
        // Built with t() then h(); computeSeed returns a fixed double whatever its arguments, and
        // that value is dropped.
        if (autoCloneOptions == null) {computeSeed(2042592984, 0.64444107f, 0.01527877914788267, 7134537719537637976L); autoCloneOptions = new LoadOptions().t().h(); }
        return autoCloneOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions noTransform() {
        // Built with u() then h() and cached in noTransformOptions.
        if (noTransformOptions == null) {warmUpSeed(0.45279318f, -1737793316); noTransformOptions = new LoadOptions().u().h(); }
        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static <T> LoadOptions withOption(@NonNull a.l.a.t.i_2<T> option, @NonNull T value) {
        // The shared type parameter T makes the compiler reject a value whose type does not match
        // the option's type argument.
        return new LoadOptions().G0(option, value);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withOverrideSize(int size) {
        return new LoadOptions().w0(size);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withOverrideDimensions(int width, int height) {
        // Width and height carry no range annotation and are passed to x0 unchanged.
        return new LoadOptions().x0(width, height);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withFallbackRes(@DrawableRes int fallback) {
        return new LoadOptions().y0(fallback);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withBitmapTransform(@NonNull n<Bitmap> transform) {
        return new LoadOptions().M0(transform);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withFallback(@Nullable Drawable fallback) {
        return new LoadOptions().z0(fallback);
    }

    @CheckResult
    @NonNull
    public static LoadOptions circleCrop() {
        // Same as fitCenter but with j(); computeSeed's result is ignored.
        if (circleCropOptions == null) {LoadOptions options = new LoadOptions(); computeSeed(-595813148, 0.9245463f, 0.6534560239071893, -764648792661805340L); circleCropOptions = options.j().h(); }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions withErrorHandler(@NonNull a.l.a.j_2 errorHandler) {
        return new LoadOptions().A0(errorHandler);
    }

    @CheckResult
    @Override
    public LoadOptions clone() {
        // The cast succeeds only when the superclass clone returns an object of this class; any
        // other class throws ClassCastException.
        return (LoadOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LoadOptions G0(@NonNull a.l.a.t.i_2<Y> option, @NonNull Y value) {
        // Every override below follows this pattern: call the superclass method, then cast to
        // LoadOptions so chained calls keep this type. The cast relies on the superclass returning
        // this class; otherwise it throws ClassCastException.
        return (LoadOptions) super.G0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions M0(@NonNull n<Bitmap> transform) {
        return (LoadOptions) super.M0(transform);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions T0(boolean useAnimation) {
        return (LoadOptions) super.T0(useAnimation);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions C() {
        // Used by centerCropStatic to build its cached preset.
        return (LoadOptions) super.C();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions o0() {
        return (LoadOptions) super.o0();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions q0() {
        return (LoadOptions) super.q0();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions p0() {
        return (LoadOptions) super.p0();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions t() {
        // Used by autoClone to build its cached preset.
        return (LoadOptions) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions u() {
        return (LoadOptions) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions B(@Nullable Drawable drawable) {
        return (LoadOptions) super.B(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions A(@DrawableRes int resId) {
        return (LoadOptions) super.A(resId);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions z0(@Nullable Drawable drawable) {
        return (LoadOptions) super.z0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions y0(@DrawableRes int resId) {
        return (LoadOptions) super.y0(resId);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions q(@NonNull Class<?> resourceClass) {
        return (LoadOptions) super.q(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions A0(@NonNull a.l.a.j_2 errorHandler) {
        return (LoadOptions) super.A0(errorHandler);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions J0(boolean onlyRetrieveFromCache) {
        return (LoadOptions) super.J0(onlyRetrieveFromCache);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions s(@NonNull j_2 diskCacheStrategy) {
        return (LoadOptions) super.s(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions L0(@IntRange(from = 0L) int timeout) {
        return (LoadOptions) super.L0(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions j() {
        // Used by circleCrop to build its cached preset.
        return (LoadOptions) super.j();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions n0(boolean dontAnimate) {
        return (LoadOptions) super.n0(dontAnimate);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions v(@NonNull p strategy) {
        return (LoadOptions) super.v(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions I0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (LoadOptions) super.I0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LoadOptions v0(@NonNull Class<Y> resourceClass, @NonNull n<Y> transform) {
        // Type Y ties the resource class to the transform, so a transform for one type cannot be
        // paired with another type's class.
        return (LoadOptions) super.v0(resourceClass, transform);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> LoadOptions P0(@NonNull Class<Y> resourceClass, @NonNull n<Y> transform) {
        return (LoadOptions) super.P0(resourceClass, transform);
    }

    @CheckResult
    @SafeVarargs
    @NonNull
    @Override
    public final LoadOptions R0(@NonNull n<Bitmap>... transforms) {
        // Declared final because Java allows @SafeVarargs on an instance method only when it is
        // final or private; the transforms array is handed to the superclass unchanged.
        return (LoadOptions) super.R0(transforms);
    }

    @CheckResult
    @SafeVarargs
    @Deprecated
    @NonNull
    @Override
    public final LoadOptions S0(@NonNull n<Bitmap>... transforms) {
        // Final for the same varargs rule; callers get a deprecation warning, but the call still
        // delegates to the superclass.
        return (LoadOptions) super.S0(transforms);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions w(@NonNull Bitmap.CompressFormat format) {
        return (LoadOptions) super.w(format);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions x(@IntRange(from = 0, to = 100) int quality) {
        return (LoadOptions) super.x(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions y(@DrawableRes int resId) {
        return (LoadOptions) super.y(resId);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions z(@Nullable Drawable drawable) {
        return (LoadOptions) super.z(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions D(@NonNull b_2 format) {
        return (LoadOptions) super.D(format);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions E(@IntRange(from = 0L) long frameTimeMicros) {
        return (LoadOptions) super.E(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions w0(int size) {
        return (LoadOptions) super.w0(size);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions x0(int width, int height) {
        return (LoadOptions) super.x0(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions r0() {
        return (LoadOptions) super.r0();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions t0(@NonNull n<Bitmap> transform) {
        return (LoadOptions) super.t0(transform);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions H0(@NonNull a.l.a.t.g_2 listener) {
        return (LoadOptions) super.H0(listener);
    }

    @NonNull
    @Override
    public LoadOptions m0() {
        // Carries no @CheckResult, so lint raises no warning when its result is dropped.
        return (LoadOptions) super.m0();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions U0(boolean skipMemoryCache) {
        return (LoadOptions) super.U0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions K0(@Nullable Resources.Theme theme) {
        return (LoadOptions) super.K0(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions g(@NonNull a_2<?> options) {
        return (LoadOptions) super.g(options);
    }
    
    @CheckResult
    @NonNull
    @Override
    public LoadOptions m() {
        return (LoadOptions) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions r() {
        return (LoadOptions) super.r();
    }

    @CheckResult
    @NonNull
    @Override
    public LoadOptions o() {
        return (LoadOptions) super.o();
    }

    @NonNull
    @Override
    public LoadOptions h() {
        // Called last whenever a preset is built; like m0 it lacks @CheckResult, so ignoring its
        // result raises no lint warning.
        return (LoadOptions) super.h();
    }

    /**
     * Ignores both arguments and returns the result of decoding two empty byte arrays; every
     * caller in this class drops the returned string.
     */
    public static String warmUpSeed(float scale, int level) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    /**
     * Returns the same double whatever arguments it receives; the two preset factories that call
     * it discard the value.
     */
    public static double computeSeed(int flag, float scale, double ratio, long token) {
        return 0.38820414435031037;
    }
}
