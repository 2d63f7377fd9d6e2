/*
 * Shows six service buttons and an ad banner. Tapping a button stores its index in nCallType,
 * shows its help text and highlights it. The call button then dials the number at that index. Each
 * selection first resets all six buttons to orange through setButtonsBackground, so only the
 * latest choice stays dark red.
 */
package com.fenvoro.android.emergencycall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class EmergencyCallActivity extends Activity {
	Button btn110, btn120, btn119, btn122, btn121, btn114;
	Button btnCall;
	TextView tv;

	/**
	 * Index into callNumbers of the selected button, or -1 while nothing is selected; only the six
	 * button handlers change it.
	 */
	int nCallType = -1;

	/**
	 * Each CALLTYPE constant must equal the position of its number in callNumbers, e.g.
	 * CALLTYPE_119 is 2 and callNumbers[2] is "119".
	 */
	final int CALLTYPE_110 = 0;
	final int CALLTYPE_120 = 1;
	final int CALLTYPE_119 = 2;
	final int CALLTYPE_122 = 3;
	final int CALLTYPE_121 = 4;
	final int CALLTYPE_114 = 5;

	final String[] callNumbers = { "110", "120", "119", "122", "12121", "114" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// AdManager.init is called before the AdView is created and added to the adViewLayout
		// container, which gets full width and content height.
		AdManager.init(EmergencyCallActivity.this, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
		LinearLayout ll_layout = findViewById(R.id.adViewLayout);
		LinearLayout.LayoutParams reLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_layout.addView(new AdView(EmergencyCallActivity.this), reLayoutParams);

		btn110 = findViewById(R.id.btn110);
		btn120 = findViewById(R.id.btn120);
		btn119 = findViewById(R.id.btn119);
		btn122 = findViewById(R.id.btn122);
		btn121 = findViewById(R.id.btn121);
		btn114 = findViewById(R.id.btn114);

		btnCall = findViewById(R.id.btnCall);
		tv = findViewById(R.id.tvHelp);

		// Every button starts orange because nothing is selected yet.
		setButtonsBackground();

		btn110.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_110;
				tv.setText(R.string.help_110);

				// Resetting all six buttons before darkening this one leaves only one button
				// highlighted.
				setButtonsBackground();
				btn110.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btn120.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_120;
				tv.setText(R.string.help_120);

				setButtonsBackground();
				btn120.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btn119.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_119;
				tv.setText(R.string.help_119);

				setButtonsBackground();
				btn119.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btn122.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_122;
				tv.setText(R.string.help_122);

				setButtonsBackground();
				btn122.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btn121.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_121;
				tv.setText(R.string.help_121);

				setButtonsBackground();
				btn121.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btn114.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nCallType = CALLTYPE_114;
				tv.setText(R.string.help_114);

				setButtonsBackground();
				btn114.setBackgroundResource(R.drawable.dark_red);
			}
		});

		btnCall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// With no selection, -1 would be out of range for callNumbers, so the tap is
				// ignored.
				if (nCallType == -1)
					return;

				String strNum = callNumbers[nCallType];
				// ACTION_CALL places the call directly, e.g. choosing 120 builds the URI tel:120.
				Intent myIntent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+strNum));
				startActivity(myIntent);
			}
		});

	}

	/**
	 * Sets the orange background on all six buttons, which clears any dark red highlight.
	 */
	private void setButtonsBackground() {
		btn110.setBackgroundResource(R.drawable.orange);
		btn120.setBackgroundResource(R.drawable.orange);
		btn119.setBackgroundResource(R.drawable.orange);
		btn122.setBackgroundResource(R.drawable.orange);
		btn121.setBackgroundResource(R.drawable.orange);
		btn114.setBackgroundResource(R.drawable.orange);
	}

}
