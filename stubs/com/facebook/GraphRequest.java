// Stand-in for Facebook GraphRequest: its parameters and callback; with no Graph server, running it answers an error.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public final AccessToken accessToken;
    public final String graphPath;
    private Bundle parameters;
    private Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
    }

    /** A POST request to graphPath carrying the JSON object. */
    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        Bundle parameters = new Bundle();
        if (graphObject != null) parameters.putString("body", graphObject.toString());
        GraphRequest request = new GraphRequest(accessToken, graphPath, parameters);
        request.setCallback(callback);
        return request;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is sent in this stub, unlike the SDK, which performs the Graph request; here the
     * response always has a null JSON object and an error message.
     */
    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse(this, null, "Graph request " + graphPath + " not sent: no network in this build");
        if (callback != null) callback.onCompleted(response);
        return response;
    }
}
