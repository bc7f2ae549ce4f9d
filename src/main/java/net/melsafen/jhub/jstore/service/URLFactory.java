package net.melsafen.jhub.jstore.service;

public class URLFactory {

    /**
     * Every JHubService call adds its service path to this value, so it must end with a slash.
     */
    public static String baseUrl = "https://mobi.market.example/";

}
