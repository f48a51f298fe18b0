/*
 * Holds a messaging token and an optional auto-init override; while the override is null, the
 * answer comes from a lookup based on the given context.
 */
package ads.analytics;

import android.content.Context;

public final class InstanceIdState {
	public String token;
	public Boolean autoInitEnabled;

	public synchronized String getToken() {
		return token;
	}
	
	public synchronized boolean isAutoInitEnabled(Context context) {
		if (autoInitEnabled != null) {
			return autoInitEnabled.booleanValue();
		} else {
			return com.google.firebase.messaging.j_2.L(context);
		}
	}
}
