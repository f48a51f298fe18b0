// Stand-in for AppLovinSdkConfiguration: handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
