/*
 * Holds a public list of VipOption read directly; null unless filled.
 */
package androidx.databinding.adapters;

import com.bytedance.ads.convert.hume.readapk.VipOption;

import java.util.List;

/**
 * The server's VIP options.
 */
public class VipOptionsResponse {
    public List<VipOption> options;
}
