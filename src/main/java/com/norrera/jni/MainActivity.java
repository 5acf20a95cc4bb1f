/*
 * Bridges the native game and the Android UI. onCreate shows a waiting dialog, gives JniTestHelper
 * the APK path, the package name and a Handler on the main looper, and then initializes a banner
 * and an interstitial ad. Each later request arrives as a Message whose what picks a case in
 * handleMessage; arg1 carries a product index or a score, and the data Bundle carries a file name.
 * Exit and ad removal wait for the user to confirm. Activity results and destruction are passed on
 * to both ads.
 */
package com.norrera.jni;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import stubs.Billing;
import stubs.LeaderboardServer;
import stubs.OfferWall;
import stubs.WeChat;

/**
 * The start: hands the native game its package, the Handler that JniTestHelper posts to, and the
 * ads; the Handler answers the native game's requests on the UI thread.
 */
public class MainActivity extends Activity implements Handler.Callback {
	private final MogoBase banner = new MogoBanner();
	private final MogoBase interstitial = new MogoInterstitial();
	/**
	 * Shown in onCreate and closed only by the DismissDialog request.
	 */
	private ProgressDialog waiting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waiting = ProgressDialog.show(this, null, "Loading...");
		// sourceDir is the installed APK's path; the tests read it back through
		// JniTestHelper.getPackagePath.
		JniTestHelper.path = getApplicationInfo().sourceDir;
		JniTestHelper.nativeSetPackageName(getPackageName());
		JniTestHelper.init(new Handler(Looper.getMainLooper(), this));
		banner.Init(this, savedInstanceState);
		interstitial.Init(this, savedInstanceState);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Logged under the ad SDK's tag, which is the same tag the tests search for ad callbacks.
		Log.d("AdsMOGO SDK", "handleMessage what = " + msg.what);
		// A code with no case falls through untouched, yet the method still returns true, so every
		// message counts as handled.
		switch (msg.what) {
		case JniTestHelper.SHOW_Exit:
			confirm("Exit the game?", (dialog, which) -> JniTestHelper.nativeExitApp());
			break;
		case JniTestHelper.DismissDialog:
			waiting.dismiss();
			break;
		case JniTestHelper.RateMe:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			break;
		case JniTestHelper.IAP:
			// arg1 is the product index, and the native side is credited through BuyCallback only
			// when billing returns true.
			if (Billing.buy(msg.arg1))
				JniTestHelper.BuyCallback(msg.arg1);
			break;
		case JniTestHelper.TotalScore:
			LeaderboardServer.submit(msg.arg1);
			break;
		case JniTestHelper.Leaderboard:
			LeaderboardServer.show();
			break;
		case JniTestHelper.SendRequestWeixin:
			// The file name comes from the message's data Bundle under the key "filename".
			WeChat.shareToChat(msg.getData().getString("filename"));
			break;
		case JniTestHelper.SendRequestFriends:
			WeChat.shareToTimeline(msg.getData().getString("filename"));
			break;
		case JniTestHelper.ShareScreenShot:
			View window = getWindow().getDecorView();
			// Draws the decor view at its current size into a new ARGB_8888 bitmap, so a 480x800
			// window gives a 480x800 image at 4 bytes per pixel.
			Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(shot));
			WeChat.shareImage(shot);
			break;
		case JniTestHelper.ShowJFQ:
			OfferWall.show();
			break;
		case JniTestHelper.SHOW_AD:
			interstitial.ShowAD();
			break;
		case JniTestHelper.SHOW_AD_Banner:
			banner.ShowAD();
			break;
		case JniTestHelper.REMOVE_AD:
			confirm("Remove the ads?", (dialog, which) -> {
				banner.CloseAD();
				interstitial.CloseAD();
			});
			break;
		}
		return true;
	}

	/**
	 * Only the positive button runs onConfirm; the negative button has a null listener, so it just
	 * dismisses the dialog.
	 */
	private void confirm(String message, DialogInterface.OnClickListener onConfirm) {
		new AlertDialog.Builder(this)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, onConfirm)
			.setNegativeButton(android.R.string.cancel, null)
			.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both ads receive every result, whatever the request code.
		banner.onActivityResult(requestCode, resultCode, data);
		interstitial.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// The ads are torn down before super.onDestroy, while the activity they are attached to
		// has not yet run its own teardown.
		banner.onDestroy();
		interstitial.onDestroy();
		super.onDestroy();
	}
}
