/*
 * Builds a URL-encoded form from params, POSTs it with 15 s timeouts and any extra headers, and
 * returns the body only for HTTP 200; every path disconnects.
 */
package net.http;

import com.meizu.open.pay.hybrid.method.model.HttpParam;

import app.device.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** A form POST; execute() returns the answer's body, or null when the request fails. */
public class HttpRequest {
    public final String url;
    public Map<String, String> headers;
    /**
     * Sent in array order; a null value is sent as empty.
     */
    public HttpParam[] params;

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest withHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpRequest withParams(HttpParam[] params) {
        this.params = params;
        return this;
    }

    public String execute() {
        HttpURLConnection connection = null;
        try {
            // Pairs join with &, and both sides are UTF-8 encoded: name a b with a null value
            // gives a+b=, and x=1 then y=2 gives x=1&y=2.
            StringBuilder form = new StringBuilder();
            // Null params send an empty body, as an empty array does.
            if (params != null) {
                for (HttpParam param : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.value == null ? "" : param.value, "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            // Applied after Content-Type, so a caller header with that name replaces it.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Any other status, 201 or 204 included, gives null just as a network failure does, so
            // null alone can't tell the two apart.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return StreamUtils.readString(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
