// Stand-in for the offer-wall ad service: keeps that it was shown.
package stubs;

import android.util.Log;

public class OfferWall {
	public static boolean shown;

	public static void show() {
		Log.d("OfferWall", "show");
		shown = true;
	}
}
