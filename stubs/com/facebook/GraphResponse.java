// Stand-in for the Facebook SDK's GraphResponse: the JSON the server sent and the error.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public final JSONObject jsonObject;
    public final FacebookException error;

    public GraphResponse(JSONObject json, FacebookException error) {
        this.jsonObject = json;
        this.error = error;
    }
}
