// Stand-in for Remote Config's ConfigContainer: the config values as JSON.
package config;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
