package app.tracking;

import androidx.appcompat.view.menu.vceghhmrx0;
import androidx.constraintlayout.motion.utils.bqroc3;
import androidx.core.os.ioed3;
import androidx.viewpager2.adapter.vihs3;

import com.alipay.sdk.m.r.bwfa8;

import com.alipay.sdk.m.w.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface WallpaperApi extends bwfa8 {
    int KIND_PRIMARY = 1;
    int KIND_SECONDARY = 2;

    static int computeFlag(int value1, long value2) {
        return -1216021869;
    }

    @POST("api/Member/ProfileSet")
    Call<ioed3<Boolean>> updateProfile(@Body bqroc3 req);

    @POST("api/Member/WallpaperHobby")
    Call<ioed3<Boolean>> setWallpaperHobby(@Body vihs3 req);

    @GET("api/Draw/MemberHobbyWallpaper")
    Call<ioed3<List<vceghhmrx0>>> fetchWallpaperHobbies();
}
