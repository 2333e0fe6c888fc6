/*
 * Declares Retrofit-annotated endpoints for saving a member's profile and wallpaper hobby, and for
 * fetching wallpapers that match that hobby. Each endpoint returns a Call wrapping an ApiResponse.
 */
package app.tracking;

import androidx.appcompat.view.menu.WallpaperBean;
import androidx.constraintlayout.motion.utils.ProfileUpdateRequest;
import androidx.core.os.ApiResponse;
import androidx.viewpager2.adapter.HobbyRequest;

import com.alipay.sdk.m.r.RemoteApi;

import com.alipay.sdk.m.w.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface WallpaperApi extends RemoteApi {
    int KIND_PRIMARY = 1;
    int KIND_SECONDARY = 2;

    static int computeFlag(int value1, long value2) {
        return -1216021869;
    }

    /**
     * Request objects go into the POST body through the configured converter, and paths are
     * resolved against the base URL.
     */
    @POST("api/Member/ProfileSet")
    Call<ApiResponse<Boolean>> updateProfile(@Body ProfileUpdateRequest req);

    @POST("api/Member/WallpaperHobby")
    Call<ApiResponse<Boolean>> setWallpaperHobby(@Body HobbyRequest req);

    /**
     * A GET with no parameters, whose wallpaper list comes back inside the ApiResponse.
     */
    @GET("api/Draw/MemberHobbyWallpaper")
    Call<ApiResponse<List<WallpaperBean>>> fetchWallpaperHobbies();
}
