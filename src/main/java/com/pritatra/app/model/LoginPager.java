/*
 * Pairs an int image value with a text string, set once by the constructor.
 */
package com.pritatra.app.model;

public class LoginPager {


    public int image;

    public String text;


    public LoginPager(int image, String text) {
        this.image = image;
        this.text = text;
    }
}
