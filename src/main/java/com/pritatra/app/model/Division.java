/*
 * Holds an entry with an int Id, a title and an image string, mapped to the JSON keys Id, Title
 * and Image by LoganSquare.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Division {

    /**
     * Id is primitive, so a missing Id key leaves it at 0.
     */
    @JsonField(name = "Id")
    public int Id;

    @JsonField(name = "Title")
    public String Title;

    @JsonField(name = "Image")
    public String image;

    public int getId() {
        return Id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
