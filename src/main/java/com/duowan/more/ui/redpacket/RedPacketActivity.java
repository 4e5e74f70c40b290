/*
 * Hosts the red packet screen, an activity that only inflates its layout when it is created.
 */
package com.duowan.more.ui.redpacket;

import android.os.Bundle;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;

public class RedPacketActivity extends GActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red_packet);
	}
}
