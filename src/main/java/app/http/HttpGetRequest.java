/*
 * Performs one HTTPS GET request. execute first calls RequestGuard.check, then encodes the stored
 * parameters into a query string and appends it to the base URL. It opens an HttpsURLConnection
 * carrying the headers gathered through addHeader, and wraps the status code and body in an
 * HttpResponse. The params map is kept by reference and read only when execute runs, so addHeader
 * calls must come before execute to take effect. A non-https URL makes the HttpsURLConnection cast
 * throw ClassCastException.
 */
package app.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.logging.Logger;

import app.guard.RequestGuard;

public class HttpGetRequest {
    private final String baseUrl;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        baseUrl = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Only values are URL-encoded, as UTF-8; keys are appended as given. A null value yields
     * "key=", and pairs follow the map's iteration order. For example, {a: "x y"} gives "a=x+y",
     * and an empty map gives "".
     */
    private String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        // Append the first parameter
        Map.Entry<String, String> first = iterator.next();
        query.append(first.getKey()).append("=").append(
            first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");

        // Append remaining parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            query.append("&")
                .append(param.getKey())
                .append("=")
                .append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }

        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQueryString(params);
        // With nothing to add, the URL is returned unchanged, so no lone "?" is appended.
        if (queryString.isEmpty()) return url;

        StringBuilder finalUrl = new StringBuilder(url);
        if (finalUrl.indexOf("?") >= 0) {
            if (!url.endsWith("&")) {
                finalUrl.append("&");
                finalUrl.append(queryString);
            } else {
                finalUrl.append(queryString);
            }
        } else {
            finalUrl.append("?").append(queryString);
        }

        return finalUrl.toString();
    }

    /**
     * Decodes the stream as UTF-8 and reads it in chunks of up to 8192 characters until read
     * returns -1, keeping only the count actually read each time.
     */
    private String readStream(InputStream is) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] rawBuffer = new char[8192];
        StringBuilder buffer = new StringBuilder();

        int reading;
        while ((reading = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, reading);
        }

        return buffer.toString();
    }

    public HttpResponse execute() throws IOException {
        RequestGuard.check();
        InputStream is = null;
        HttpsURLConnection conn = null;
        String body = null;
        int rc = 0;
        try {
            String finalUrl = appendQuery(baseUrl, params);
            Logger.getLogger().log("GET Request URL: " + finalUrl);

            URL url = new URL(finalUrl);
            conn = (HttpsURLConnection) url.openConnection();
            // Both timeouts are 10 seconds; exceeding either one throws SocketTimeoutException out
            // of execute.
            conn.setReadTimeout(10000); // milliseconds
            conn.setConnectTimeout(10000); // milliseconds
            conn.setRequestMethod("GET");

            // Add headers to the request
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }

            // After connecting, statuses of 400 and above are read from the error stream and all
            // others from the input stream.
            conn.connect();

            // Get the response
            rc = conn.getResponseCode();
            is = rc >= 400 ? conn.getErrorStream() : conn.getInputStream(); // input stream is the response data

            // Read the response body into a String.
            if (is != null) {
                // The error stream can be null when the server sent no body, in which case body
                // stays null in the returned HttpResponse.
                body = readStream(is);
            }
        } finally {
            // The finally block closes the stream and disconnects even when reading throws; the
            // exception still reaches the caller.
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return new HttpResponse(rc, body);
    }

    /**
     * A repeated key replaces the earlier value. Returning this allows chaining before execute.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
