// Stand-in for the AdsMogo ad SDK: keeps one interstitial per app key, on the init activity.
package com.adsmogo.interstitial;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdsMogoInterstitialManager {
	private static final AdsMogoInterstitialManager instance = new AdsMogoInterstitialManager();
	private static Activity initActivity;
	private final Map<String, AdsMogoInterstitial> interstitials = new LinkedHashMap<>();

	public static void setInitActivity(Activity activity) {
		initActivity = activity;
	}

	public static AdsMogoInterstitialManager shareInstance() {
		return instance;
	}

	public AdsMogoInterstitial adsMogoInterstitialByAppKey(String appKey) {
		return interstitials.computeIfAbsent(appKey, key -> new AdsMogoInterstitial(initActivity));
	}

	public boolean containInterstitiaByAppKey(String appKey) {
		return interstitials.containsKey(appKey);
	}

	public void removeInterstitialInstanceByAppKey(String appKey) {
		AdsMogoInterstitial interstitial = interstitials.remove(appKey);
		if (interstitial != null)
			interstitial.interstitialCancel();
	}

	public AdsMogoInterstitial defaultInterstitial() {
		return interstitials.isEmpty() ? null : interstitials.values().iterator().next();
	}
}
