package com.bytedance.ads.convert.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class luyfagxl5 implements Parcelable {
    public static final Creator<luyfagxl5> CREATOR = new Creator<luyfagxl5>() {
        @Override
        public luyfagxl5 createFromParcel(Parcel in) {
            return new luyfagxl5(in.readString(), in.readInt());
        }

        @Override
        public luyfagxl5[] newArray(int size) {
            return new luyfagxl5[size];
        }
    };

    public String pgCallback;
    public int progress;

    public luyfagxl5(String pgCallback, int progress) {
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
