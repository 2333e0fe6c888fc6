// Stands in for Tencent X5's WebResourceRequest: android.webkit's request under X5's name.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
