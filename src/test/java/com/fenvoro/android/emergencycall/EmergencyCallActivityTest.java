/*
 * Drives the emergency-number screen through Robolectric and checks what a user sees and what gets
 * started. Each test clicks views on a set-up activity and reads back button labels, backgrounds,
 * help text and started intents. BUTTONS and HELP are indexed together, so position i names one
 * number's button and its help string, and each test loops over all six positions.
 */
package com.fenvoro.android.emergencycall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmergencyCallActivityTest {
	/**
	 * Index i here must match index i in HELP and in the label and number arrays inside the tests.
	 */
	static final int[] BUTTONS = { R.id.btn110, R.id.btn120, R.id.btn119, R.id.btn122, R.id.btn121, R.id.btn114 };
	static final int[] HELP = { R.string.help_110, R.string.help_120, R.string.help_119, R.string.help_122,
			R.string.help_121, R.string.help_114 };

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own activity,
	 * already run through setup.
	 */
	EmergencyCallActivity activity = Robolectric.buildActivity(EmergencyCallActivity.class).setup().get();

	int background(int id) {
		// Reads the resource id Robolectric recorded when the background drawable was created, so
		// backgrounds compare as plain ints.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launchShowsSixOrangeNumbersCallHelpAndAd() {
		String[] labels = { "110", "120", "119", "122", "121", "114" };
		for (int i = 0; i < 6; i++) {
			assertTrue(text(BUTTONS[i]).startsWith(labels[i]));
			assertEquals(R.drawable.orange, background(BUTTONS[i]));
		}
		assertEquals(activity.getString(R.string.call), text(R.id.btnCall));
		assertEquals(activity.getString(R.string.no_help), text(R.id.tvHelp));
		LinearLayout ads = activity.findViewById(R.id.adViewLayout);
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	@Test
	public void choosingANumberShowsItsHelpAndMarksOnlyIt() {
		for (int i = 0; i < 6; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			assertEquals(activity.getString(HELP[i]), text(R.id.tvHelp));
			// After clicking button i, only button i is expected dark red and every other orange;
			// for example, clicking 119 leaves 110 and 120 orange.
			for (int j = 0; j < 6; j++)
				assertEquals(i == j ? R.drawable.dark_red : R.drawable.orange, background(BUTTONS[j]));
		}
	}

	@Test
	public void callDialsTheChosenNumberAndNothingBeforeAChoice() {
		Button call = (Button) activity.findViewById(R.id.btnCall);
		call.performClick();
		// Clicking call before any number is chosen must start no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The fifth entry is the tel: number expected for the 121 button, which differs from its
		// label.
		String[] numbers = { "110", "120", "119", "122", "12121", "114" };
		for (int i = 0; i < 6; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			call.performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, intent.getAction());
			assertEquals("tel:" + numbers[i], intent.getDataString());
		}
	}
}
