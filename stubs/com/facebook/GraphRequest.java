// Stand-in for the Facebook SDK's GraphRequest: graph.facebook.com can't be reached from here, so every request completes as against an unreachable server (no JSON, a connection error), is logged and handed to its callback.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public final String graphPath;
    public Bundle parameters;
    // Set by a caller that sends the request without the client token; nothing here reads it.
    public boolean skipClientToken;
    public JSONObject graphObject;
    public final HttpMethod method;
    public Callback callback;

    public GraphRequest(Object accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.method = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        GraphRequest request = new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
        request.graphObject = graphObject;
        return request;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Runs the request and waits for its response.
    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse(null, new FacebookException("Could not connect to graph.facebook.com"));
        Log.w("GraphRequest", method + " " + graphPath + " " + (graphObject != null ? graphObject : parameters) + ": " + response.error.getMessage());
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    // Runs the request later on the main thread, where its callback is called.
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::executeAndWait);
    }

    public static List<GraphResponse> executeBatchAndWait(GraphRequestBatch batch) {
        List<GraphResponse> responses = new ArrayList<>();
        for (GraphRequest request : batch) {
            responses.add(request.executeAndWait());
        }
        return responses;
    }
}
