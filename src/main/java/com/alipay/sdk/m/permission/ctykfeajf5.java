/*
 * An activity with no UI of its own that opens the system document picker for one or more images.
 * It takes a persistable read grant on each returned URI so the images can still be read later. It
 * then hands the list to ImagePicker and finishes. The picker is launched only on first creation,
 * so a recreated activity waits for the pending result instead of opening a second picker.
 */
package com.alipay.sdk.m.permission;

import app.webview.httpdns.ImagePicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图页：打开系统文档选择器选图片，保留读取权限（小组件之后还要读），把结果交给 ImagePicker
 */
public class ctykfeajf5 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        // A cancel or missing data leaves the list empty, and that empty list is still delivered.
        // Several picks arrive as ClipData, while a single pick may arrive only through getData.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        for (Uri uri : uris) {
            // A URI whose grant cannot be persisted throws SecurityException; the error is skipped
            // and the URI is still delivered.
            try {
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
            }
        }
        ImagePicker.getInstance().deliverResult(uris);
        finish();
    }
}
