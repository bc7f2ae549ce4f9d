package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A quality a video is offered in; its id matches FilesBean.Quality and its text labels the quality menu.
 */
@JsonObject
public class AttachmentQuality {
    /**
     * Gson accepts "Id" or "ID", but LoganSquare reads only "Id".
     */
    @JsonField(name = "Id")
    @SerializedName(value = "Id", alternate = "ID")
    public int id;
    /**
     * Null when the server sends no Text or a JSON null.
     */
    @JsonField(name = "Text")
    @SerializedName("Text")
    public String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
