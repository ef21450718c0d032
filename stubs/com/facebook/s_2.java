// Stand-in for the Facebook SDK's GraphRequest: graph.facebook.com can't be reached from here, so every request completes as against an unreachable server (no JSON, a connection error), is logged and handed to its callback.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class s_2 {

    public interface Callback {
        void a(GraphResponse response);
    }

    public final String a;
    public Bundle e;
    public boolean i;
    public JSONObject f;
    public final HttpMethod method;
    public Callback callback;

    public s_2(Object accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.a = graphPath;
        this.e = parameters != null ? parameters : new Bundle();
        this.method = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static s_2 l(Object accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        s_2 request = new s_2(accessToken, graphPath, null, HttpMethod.POST, callback);
        request.f = graphObject;
        return request;
    }

    public void s(Callback callback) {
        this.callback = callback;
    }

    // Runs the request and waits for its response.
    public GraphResponse d() {
        GraphResponse response = new GraphResponse(null, new FacebookException("Could not connect to graph.facebook.com"));
        Log.w("GraphRequest", method + " " + a + " " + (f != null ? f : e) + ": " + response.c.getMessage());
        if (callback != null) {
            callback.a(response);
        }
        return response;
    }

    // Runs the request later on the main thread, where its callback is called.
    public void e() {
        new Handler(Looper.getMainLooper()).post(this::d);
    }

    public static List<GraphResponse> g(GraphRequestBatch batch) {
        List<GraphResponse> responses = new ArrayList<>();
        for (s_2 request : batch) {
            responses.add(request.d());
        }
        return responses;
    }
}
