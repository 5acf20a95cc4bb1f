// Stand-in for the AdsMogo ad SDK: what a banner tells its listener.
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {
	void onClickAd(String adName);

	boolean onCloseAd();

	void onCloseMogoDialog();

	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum enumIndex);

	void onFailedReceiveAd();

	void onInitFinish();

	void onRealClickAd();

	void onReceiveAd(ViewGroup adView, String adName);

	void onRequestAd(String adName);
}
