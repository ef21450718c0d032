// Stand-in for the Facebook SDK's GraphResponse: the JSON the server sent (b) and the error (c).
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public final JSONObject b;
    public final FacebookException c;

    public GraphResponse(JSONObject json, FacebookException error) {
        this.b = json;
        this.c = error;
    }
}
