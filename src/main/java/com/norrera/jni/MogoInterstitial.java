/*
 * Shows a full-screen ad through the AdsMogo interstitial manager, looking it up each time by the
 * app key from MangoConfig. sdkInit registers the activity and the listener. ShowAD and CloseAD
 * act only when the manager holds an instance for that key. onActivityResult rebinds the activity
 * and the listener, and onDestroy removes the instance. The listener only logs events, except that
 * it closes the default interstitial when its close button is pressed.
 */
package com.norrera.jni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.adsmogo.util.L;

public class MogoInterstitial extends MogoBase {
	
	@Override
	public void sdkInit(Bundle savedInstanceState) {
		  AdsMogoInterstitialManager.setInitActivity(mainActivity);
		  AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).setAdsMogoInterstitialListener(adsmogoFullListener);		

	}  

	/**
	 * Returns false without showing anything when no interstitial exists for the key, so callers
	 * can tell whether an ad was shown.
	 */
	@Override
	public boolean ShowAD() {
    	//调用展示接口
    	if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.getInstance().mogoID())){
    		AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).interstitialShow(true);    		
    		return true;
    	}
		return false;
	}

	/**
	 * Does nothing when no instance exists for the key.
	 */
	@Override
	public void CloseAD() {
		//调用关闭接口
    	if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.getInstance().mogoID())){
    		AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).interstitialCancel();	
    	}
	}

	@Override
	public void onDestroy() {
		// Uses the same key as sdkInit, so it removes the instance created there.
		AdsMogoInterstitialManager.shareInstance().removeInterstitialInstanceByAppKey(MangoConfig.getInstance().mogoID());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Points the existing instance at mainActivity again and re-registers the listener. This
		// is skipped when no instance exists for the key.
		if(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.getInstance().mogoID())){
			AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).changeCurrentActivity(mainActivity);
			AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).setAdsMogoInterstitialListener(adsmogoFullListener);
		}		
	}
	
    /**
     * Created along with the object, before Init can call sdkInit, so it is never null when it is
     * registered.
     */
    AdsMogoInterstitialListener adsmogoFullListener = new AdsMogoInterstitialListener() {

		@Override
		public void onInterstitialClickAd(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialClickAd=====:" + adName);
		}

		@Override
		public void onInterstitialRealClickAd(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialRealClickAd=====:" + adName);			
		}

		@Override
		public View onInterstitialGetView() {
			L.v("AdsMOGO SDK", "=====onInterstitialGetView=====");
			return null;
		}

		@Override
		public boolean onInterstitialClickCloseButton() {
			L.v("AdsMOGO SDK", "=====关闭按钮回调=====  ");
			if(AdsMogoInterstitialManager.shareInstance().defaultInterstitial() != null){
				AdsMogoInterstitialManager.shareInstance().defaultInterstitial().closeAdsMogoInterstitial();
			}
			return true;
		}

		@Override
		public void onInterstitialCloseAd(boolean isAutomaticClosing) {
			if(isAutomaticClosing){
				L.v("AdsMOGO SDK", "=====自动关闭=====  ");
			}
			else{
				L.v("AdsMOGO SDK", "=====手动关闭=====  ");
			}
		}

		@Override
		public void onInitFinish() {		
		}

		@Override
		public Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(
				AdsMogoCustomEventPlatformEnum enumIndex) {
			return null;
		}

		@Override
		public void onShowInterstitialScreen(String adName) {
			L.v("AdsMOGO SDK", "======onShowInterstitialScreen=====");			
		}

		@Override
		public boolean onInterstitialStaleDated(String adName) {
			L.v("AdsMOGO SDK", "=====onInterstitialStaleDated=====");
			return false;
		}
    };

}
