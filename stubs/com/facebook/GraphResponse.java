// Stand-in for Facebook GraphResponse: the JSON reply or the error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final GraphRequest request;
    private final JSONObject jsonObject;
    private final String error;

    public GraphResponse(GraphRequest request, JSONObject jsonObject, String error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /**
     * The error is a plain message string in this stub, unlike the SDK, which returns a
     * FacebookRequestError.
     */
    public String getError() {
        return error;
    }
}
