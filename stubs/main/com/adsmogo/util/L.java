// Stand-in for the AdsMogo ad SDK's logger: hands on to android.util.Log.
package com.adsmogo.util;

import android.util.Log;

public class L {
	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}
}
