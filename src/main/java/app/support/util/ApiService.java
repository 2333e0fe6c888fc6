package app.support.util;

import androidx.core.location.nrc7;
import androidx.core.os.ioed3;

import com.alipay.sdk.m.w.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The app's config request by its full address.
 */
public interface ApiService {
    @GET
    Call<ioed3<nrc7>> request(@Url String url);
}
