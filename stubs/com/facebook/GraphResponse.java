// Stand-in for the Facebook SDK's GraphResponse: the request, the JSON the server sent (b) and the error (c).
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public final s_2 a;
    public final JSONObject b;
    public final FacebookException c;

    public GraphResponse(s_2 request, JSONObject json, FacebookException error) {
        this.a = request;
        this.b = json;
        this.c = error;
    }
}
