// Stand-in for the AdsMogo ad SDK: the custom ad platforms; the stand-in serves none.
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
