package androidx.databinding.adapters;

import com.bytedance.ads.convert.hume.readapk.rnk3;

import java.util.List;

/**
 * The server's VIP options.
 */
public class rbyuoifj3 {
    public List<rnk3> options;
}
