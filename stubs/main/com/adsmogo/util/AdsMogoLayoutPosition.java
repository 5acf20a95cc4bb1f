// Stand-in for the AdsMogo ad SDK: where a banner stands in the window, as a Gravity.
package com.adsmogo.util;

import android.view.Gravity;

public class AdsMogoLayoutPosition {
	public static final int CENTER_BOTTOM = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
}
