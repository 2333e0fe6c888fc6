/*
 * Parcelable pair of the pgCallback string and an int progress.
 */
package com.bytedance.ads.convert.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class WebProgressInfo implements Parcelable {
    public static final Creator<WebProgressInfo> CREATOR = new Creator<WebProgressInfo>() {
        @Override
        public WebProgressInfo createFromParcel(Parcel in) {
            // The string is read first and the int second, the same order writeToParcel writes
            // them. Changing one order without the other mixes up the values.
            return new WebProgressInfo(in.readString(), in.readInt());
        }

        @Override
        public WebProgressInfo[] newArray(int size) {
            return new WebProgressInfo[size];
        }
    };

    public String pgCallback;
    public int progress;

    public WebProgressInfo(String pgCallback, int progress) {
        this.pgCallback = pgCallback;
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }
}
