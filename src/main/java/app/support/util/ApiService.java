package app.support.util;

import androidx.core.location.AppConfigResponse;
import androidx.core.os.ApiResponse;

import com.alipay.sdk.m.w.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The app's config request by its full address.
 */
public interface ApiService {
    @GET
    Call<ApiResponse<AppConfigResponse>> request(@Url String url);
}
