// Stand-in for OneSignal SubscriptionModel: a map-backed model (enums kept by name).
package subscriptions;

import java.util.HashMap;

public class SubscriptionModel extends HashMap<String, Object> {
    String str(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    public String getId() { return str("id"); }
    public void setId(String v) { put("id", v); }
    public SubscriptionType getType() { return str("type") == null ? null : SubscriptionType.valueOf(str("type")); }
    public void setType(SubscriptionType v) { put("type", v.name()); }
    public String getSdk() { return str("sdk"); }
    public void setSdk(String v) { put("sdk", v); }
    public String getDeviceOS() { return str("deviceOS"); }
    public void setDeviceOS(String v) { put("deviceOS", v); }
    public String getCarrier() { return str("carrier"); }
    public void setCarrier(String v) { put("carrier", v); }
    public String getAppVersion() { return str("appVersion"); }
    public void setAppVersion(String v) { put("appVersion", v); }
    public SubscriptionStatus getStatus() { return str("status") == null ? null : SubscriptionStatus.valueOf(str("status")); }
    public void setStatus(SubscriptionStatus v) { put("status", v.name()); }
}
