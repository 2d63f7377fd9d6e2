// Stand-in for the youmi ad SDK: an empty ad view that shows no ad and takes only the room its content needs.
package net.youmi.android;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
	public AdView(Context context) {
		super(context);
	}
}
