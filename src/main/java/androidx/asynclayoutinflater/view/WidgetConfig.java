/*
 * Settings of one widget: type and preset, background colors, image Uri or resource id, text
 * color, function record and photos. type and presetMode change only through initDefaultWithType,
 * and bgResourceId and photoResourceIds have no setter in this class.
 */
package androidx.asynclayoutinflater.view;

import android.net.Uri;

import java.util.List;

public class WidgetConfig {
    private String type;
    private int presetMode;
    private List<String> bgHexColor;
    private Uri bgImgUri;
    private int bgResourceId;
    private String textHexColor;
    private String functionRecord;
    private List<Uri> photos;
    private int[] photoResourceIds;

    public String getType() {
        return type;
    }

    public int getPresetMode() {
        return presetMode;
    }

    public List<String> getBgHexColor() {
        return bgHexColor;
    }

    /**
     * The list is stored as given, not copied; later changes to it show through.
     */
    public void setBgHexColor(List<String> bgHexColor) {
        this.bgHexColor = bgHexColor;
    }

    public Uri getBgImgUri() {
        return bgImgUri;
    }

    public void setBgImgUri(Uri bgImgUri) {
        this.bgImgUri = bgImgUri;
    }

    public int getBgResourceId() {
        return bgResourceId;
    }

    public String getTextHexColor() {
        return textHexColor;
    }

    public void setTextHexColor(String textHexColor) {
        this.textHexColor = textHexColor;
    }

    public String getFunctionRecord() {
        return functionRecord;
    }

    public void setFunctionRecord(String functionRecord) {
        this.functionRecord = functionRecord;
    }

    public List<Uri> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Uri> photos) {
        this.photos = photos;
    }

    public int[] getPhotoResourceIds() {
        return photoResourceIds;
    }

    // A fresh config of the given widget type and preset, nothing chosen by the user yet.
    public void initDefaultWithType(String type, int presetMode) {
        // Only type and presetMode are written; every other field keeps its value, so a reused
        // config still holds earlier choices.
        this.type = type;
        this.presetMode = presetMode;
    }
}
