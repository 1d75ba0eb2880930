// Stand-in for the mediation SDK's HTTP service: a request, built field by field with its Builder.
package adsdk.network;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest {
    public final String url;
    public final String method;
    public final List<Pair<String, String>> headers;
    public final String body;
    public final String encoding;
    public final int connectTimeout;
    public final int readTimeout;

    public HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers;
        body = builder.body;
        encoding = builder.encoding;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public List<Pair<String, String>> headers = new ArrayList<>();
        public String body;
        public String encoding = "UTF-8";
        public int connectTimeout = 15000;
        public int readTimeout = 15000;
    }
}
