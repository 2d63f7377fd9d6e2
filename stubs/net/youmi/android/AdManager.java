// Stand-in for the youmi ad SDK: no ad service is reached; the app's one call is accepted and does nothing.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static void init(Context context, String appId, String appSecret, int refreshSeconds, boolean testMode) {
	}
}
