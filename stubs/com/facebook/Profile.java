// Stand-in for the Facebook SDK's Profile: the user's profile as the graph's JSON (id, name, first_name, ...).
package com.facebook;

import org.json.JSONObject;

public final class Profile {
    public final JSONObject json;

    public Profile(JSONObject json) {
        this.json = json;
    }
}
