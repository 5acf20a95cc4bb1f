// Stand-in for the AdsMogo ad SDK: what an interstitial tells its listener.
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;

public interface AdsMogoInterstitialListener {
	void onInterstitialClickAd(String adName);

	void onInterstitialRealClickAd(String adName);

	View onInterstitialGetView();

	boolean onInterstitialClickCloseButton();

	void onInterstitialCloseAd(boolean isAutomaticClosing);

	void onInitFinish();

	Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(
			AdsMogoCustomEventPlatformEnum enumIndex);

	void onShowInterstitialScreen(String adName);

	boolean onInterstitialStaleDated(String adName);
}
