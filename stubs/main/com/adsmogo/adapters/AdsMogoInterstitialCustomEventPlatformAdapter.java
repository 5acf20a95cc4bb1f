// Stand-in for the AdsMogo ad SDK: the base of a custom interstitial platform; the stand-in has none.
package com.adsmogo.adapters;

public abstract class AdsMogoInterstitialCustomEventPlatformAdapter {
}
