// Stand-in for the store's billing service: answers unpaid, unless a test's own call sets paid.
package stubs;

import android.util.Log;

public class Billing {
	private static boolean paid = false;
	public static int index = -1;

	/** Only for tests. */
	public static void setPaid(boolean answer) {
		paid = answer;
	}

	public static boolean buy(int index) {
		Log.d("Billing", "buy index = " + index + ", paid = " + paid);
		Billing.index = index;
		return paid;
	}
}
