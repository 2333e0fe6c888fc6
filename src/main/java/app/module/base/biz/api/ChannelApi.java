package app.module.base.biz.api;

import androidx.core.os.ApiResponse;
import androidx.databinding.adapters.VipOptionsResponse;

import com.alipay.sdk.m.w.Call;

import retrofit2.http.GET;

/**
 * The VIP options and their pay channels.
 */
public interface ChannelApi {
    @GET("api/Member/VipChannels")
    Call<ApiResponse<VipOptionsResponse>> channels();
}
