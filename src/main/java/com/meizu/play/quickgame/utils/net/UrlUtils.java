package com.meizu.play.quickgame.utils.net;

public class UrlUtils {

    /**
     * The scheme and host part, ending with '/': "http://h:8080/a/b.zip" gives "http://h:8080/".
     */
    public static String cutUrlToGetBaseUrl(String url) {
        int end = pathStart(url);
        return end < url.length() ? url.substring(0, end + 1) : url + "/";
    }

    /**
     * The rest after the base URL: "http://h:8080/a/b.zip?v=1" gives "a/b.zip?v=1".
     */
    public static String cutUrlToGetApiUrl(String url) {
        return url.substring(Math.min(pathStart(url) + 1, url.length()));
    }

    private static int pathStart(String url) {
        int host = url.indexOf("://");
        int slash = url.indexOf('/', host < 0 ? 0 : host + 3);
        if (slash < 0) {
            return url.length();
        }
        return slash;
    }
}
