/*
 * Shows a banner ad built on the AdsMogo layout. sdkInit creates the banner hidden at the bottom
 * centre and registers this object as its listener. ShowAD and CloseAD only toggle its visibility,
 * and the banner requests an ad once the SDK reports that initialisation has finished. Init must
 * run before ShowAD or CloseAD, which use the view without a null check.
 */
package com.norrera.jni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.adsmogo.util.AdsMogoLayoutPosition;

public class MogoBanner extends MogoBase implements AdsMogoListener  {

	private AdsMogoLayout adsMogoView = null;
	@Override
	public void sdkInit(Bundle savedInstanceState) {
		// The ID comes from the shared MangoConfig instance, so the banner and the interstitial
		// use the same app key.
		adsMogoView  = new AdsMogoLayout(mainActivity, MangoConfig.getInstance().mogoID(), AdsMogoLayoutPosition.CENTER_BOTTOM, 0, true);
		adsMogoView.setVisibility(View.GONE);
		adsMogoView.setAdsMogoListener(this);    

	}

	@Override
	public boolean ShowAD() {
		adsMogoView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public void CloseAD() {
		adsMogoView.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		if (adsMogoView != null)
			adsMogoView.clearThread();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {		
	}

	@Override
	public void onClickAd(String adName) {	
	}

	@Override
	public boolean onCloseAd() {
		return false;
	}

	@Override
	public void onCloseMogoDialog() {
	}

	@Override
	public Class getCustomEvemtPlatformAdapterClass(
			AdsMogoCustomEventPlatformEnum enumIndex) {
		return null;
	}

	@Override
	public void onFailedReceiveAd() {		
	}

	@Override
	public void onInitFinish() {
		// Requests the first ad only after the SDK finishes initialising.
		if (adsMogoView != null)
			adsMogoView.refreshAd();
	}

	@Override
	public void onRealClickAd() {		
	}

	@Override
	public void onReceiveAd(ViewGroup adView, String adName) {
		
	}

	@Override
	public void onRequestAd(String adName) {
		
	}

}
