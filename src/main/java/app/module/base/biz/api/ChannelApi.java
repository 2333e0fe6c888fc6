package app.module.base.biz.api;

import androidx.core.os.ioed3;
import androidx.databinding.adapters.rbyuoifj3;

import com.alipay.sdk.m.w.Call;

import retrofit2.http.GET;

/**
 * The VIP options and their pay channels.
 */
public interface ChannelApi {
    @GET("api/Member/VipChannels")
    Call<ioed3<rbyuoifj3>> channels();
}
