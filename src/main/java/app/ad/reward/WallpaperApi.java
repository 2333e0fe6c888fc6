/*
 * Declares the HTTP endpoints for wallpaper data: random picks, categories and sub-categories,
 * paged lists by category, sub-category, tag keyword or recommendation range, tag libraries,
 * widgets, details and likes. Every method returns a Call wrapping an ApiResponse, and several of
 * them share the api/Draw/WallpaperList path with different query sets.
 */
package app.ad.reward;

import app.util.codec.StringDecoder;

import androidx.activity.result.WallpaperPage;
import androidx.appcompat.view.menu.WallpaperBean;
import androidx.concurrent.futures.WpCategory;
import androidx.core.graphics.drawable.LikeRequest;
import androidx.core.os.LikeResult;
import androidx.core.os.ApiResponse;
import androidx.loader.content.SameStyleWallpaper;
import androidx.viewpager.widget.WidgetListResponse;

import com.alipay.sdk.m.r.RemoteApi;
import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;

import java.util.List;

import com.alipay.sdk.m.w.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of whatever builds the implementation;
 * the two recommend endpoints put isRecommend=1 in the path and the annotated query values are
 * appended after it.
 */
public interface WallpaperApi extends RemoteApi {

    /**
     * 1. 获取随机壁纸
     */
    @GET("api/Draw/RandomWallpaper")
    Call<ApiResponse<List<SameStyleWallpaper>>> getRandomWallpapers(
            @Query("wId") int wId,
            @Query("count") int count
    );

    /**
     * 2. 获取分类
     */
    @GET("api/Draw/WallpaperCategory")
    Call<ApiResponse<List<WpCategory>>> getWallpaperCategories(@Query("groupId") int groupId);

    /**
     * 3. 根据子分类获取壁纸列表
     */
    @GET("api/Draw/WallpaperList")
    Call<ApiResponse<WallpaperPage>> getWallpapersBySubCategory(
            @Query("type") int type,
            @Query("subCategoryId") int subCategoryId,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 4. 点赞壁纸
     */
    @POST("api/Member/WallpaperLike")
    Call<ApiResponse<LikeResult>> likeWallpaper(
            @Body LikeRequest likeRequest
    );

    // 5. 按标签关键字搜索壁纸的接口
    @GET("api/Draw/WallpaperList")
    Call<ApiResponse<WallpaperPage>> searchWallpapers(
            @Query("type") int type,
            @Query("tagKeyWord") String tagKeyWord,
            @Query("page") int page,
            @Query("size") int size
    );

    // 6. 按范围获取推荐列表的接口
    @GET("api/Draw/WallpaperList?isRecommend=1")
    Call<ApiResponse<WallpaperPage>> getRecommendWallpaperListByRange(
            @Query("type") int type,
            @Query("range") String range,
            @Query("page") int page,
            @Query("size") int size
    );

    // 7. 热门标签库的接口
    @GET("api/Draw/TagLibraries")
    Call<ApiResponse<List<TagLibraryItem>>> getTagLibraries(
            @Query("isHot") int isHot,
            @Query("size") int size
    );

    // 8. 获取子分类列表的接口
    @GET("api/Draw/WallpaperSubCategory")
    Call<ApiResponse<List<WpCategory>>> getSubCategories(
            @Query("type") int type,
            @Query("range") String range
    );

    // 9. 获取小部件列表的接口
    @GET("api/Draw/Widget")
    Call<ApiResponse<WidgetListResponse>> getWidgets();

    // 10. 获取壁纸详情的接口
    @GET("api/Draw/WallpaperDetail")
    Call<ApiResponse<WallpaperBean>> getWallpaperDetail(
            @Query("wid") int wallpaperId
    );

    /**
     * 获取推荐列表（复用 getWallpaperList，通过 isRecommend 参数控制）
     */
    @GET("api/Draw/WallpaperList?isRecommend=1") // Path + Query
    Call<ApiResponse<WallpaperPage>> getRecommendWallpapers(
            @Query("type") int type,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 获取壁纸列表
     */
    @GET("api/Draw/WallpaperList") // Path
    Call<ApiResponse<WallpaperPage>> getWallpaperList(
            @Query("type") int wallpaperType,
            @Query("categoryId") int categoryId,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Interface fields are implicitly public static final; callers still pass size to each paged
     * method themselves, as no method reads this value.
     */
    int DEFAULT_PAGE_SIZE = 3;
    /**
     * Decoded once, when the interface is first initialized, and shared by every user of it.
     */
    String DECODED_TEXT = StringDecoder.decode(new byte[]{-90}, new byte[]{-105, 16});

    /**
     * Static interface methods are called on WallpaperApi itself and are not inherited by
     * implementations; each one below ignores its arguments.
     */
    public static void applySettings(boolean param1, boolean param2, boolean param3) {
    }

    public static long getToken(long param1) {
        return 2411672750648058629L;
    }

    public static boolean isSupported(int param1, String param2, boolean param3) {
        return true;
    }

    public static double getScore(String param1, String param2, String param3) {
        return 0.6555431767851796;
    }

    public static void recordVisit(String param1, String param2, boolean param3) {
    }
}
