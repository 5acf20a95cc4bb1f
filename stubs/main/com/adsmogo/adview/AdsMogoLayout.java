// Stand-in for the AdsMogo ad SDK's banner: a solid placeholder strip put into the activity's
// window; it fetches no ad.
package com.adsmogo.adview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends TextView {
	private boolean stopped = false;

	public AdsMogoLayout(Activity activity, String appId, int position, int type, boolean option) {
		super(activity);
		setBackgroundColor(0xFF1565C0);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, position));
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		listener.onInitFinish();
	}

	public void refreshAd() {
		if (!stopped)
			setText("AD");
	}

	public void clearThread() {
		stopped = true;
		setText("");
	}
}
