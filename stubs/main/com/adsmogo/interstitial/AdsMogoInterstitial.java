// Stand-in for the AdsMogo ad SDK's interstitial: a solid placeholder dialog on the current
// activity; it fetches no ad.
package com.adsmogo.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdsMogoInterstitial {
	private Activity activity;
	private AdsMogoInterstitialListener listener;
	private Dialog dialog;

	AdsMogoInterstitial(Activity activity) {
		this.activity = activity;
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public void changeCurrentActivity(Activity activity) {
		this.activity = activity;
	}

	public void interstitialShow(boolean isWait) {
		TextView ad = new TextView(activity);
		ad.setText("AD");
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(0xFFFFB300);
		ad.setGravity(Gravity.CENTER);
		dialog = new Dialog(activity) {
			// The back key stands for the SDK's close button.
			@Override
			public void onBackPressed() {
				listener.onInterstitialClickCloseButton();
			}
		};
		dialog.setOwnerActivity(activity);
		dialog.setContentView(ad);
		dialog.show();
		listener.onShowInterstitialScreen("placeholder");
	}

	public void closeAdsMogoInterstitial() {
		close(false);
	}

	public void interstitialCancel() {
		close(true);
	}

	private void close(boolean isAutomaticClosing) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			listener.onInterstitialCloseAd(isAutomaticClosing);
		}
	}
}
