/*
 * Holds the base addresses and the API key as static finals, read from system properties once when
 * the class initializes. A property must therefore be set before Constants is first used.
 */
package com.gartanix.freeyoutube.util;

/**
 * Addresses of the outside services. Each comes from a Java system property, so a run can point the
 * app at another server; the defaults are the real addresses.
 */
public class Constants {
    public static final String API_BASE_URL = System.getProperty("api.base.url", "https://www.googleapis.com/youtube/v3/");
    public static final String SEARCH_SUGGEST = System.getProperty("suggest.base.url", "https://suggestqueries.google.com/complete/search?client=youtube&ds=yt&q=");
    public static final String PLAYER_BASE_URL = System.getProperty("player.base.url", "https://www.youtube.com/embed/");
    public static final String API_KEY = System.getProperty("api.key", "");
}
