/*
 * Robolectric tests that drive MainActivity as the native game would. Each test calls a
 * JniTestHelper entry point, runs the main looper until idle so the posted Message reaches
 * handleMessage, and then checks the stubs' static fields, the window's dialogs and views, or the
 * log. NativeEngine records what the native methods receive, so golds, the exit flag and the
 * package name can be read back. Ads are checked through the placeholder banner view and the
 * placeholder interstitial dialog.
 */
package com.norrera.jni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import stubs.Billing;
import stubs.LeaderboardServer;
import stubs.NativeEngine;
import stubs.OfferWall;
import stubs.WeChat;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// These fields are static and outlive a test, so they are cleared before the activity is
		// built; LeaderboardServer and OfferWall are reset inside their own tests instead.
		NativeEngine.golds = 0;
		NativeEngine.exited = false;
		NativeEngine.packageName = null;
		Billing.setPaid(false);
		// setup() takes the activity through create, start, resume and visible, so the waiting
		// dialog and both ads exist before any test body runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// Some tests destroy the activity themselves, and this check keeps it from being destroyed
		// twice.
		if (!activity.isDestroyed())
			controller.destroy();
	}

	/**
	 * Runs every message queued on the main looper, so handleMessage has acted before anything is
	 * asserted.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AdsMogoLayout banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last child of the content frame; a view added after it
		// would break this lookup.
		return (AdsMogoLayout) content.getChildAt(content.getChildCount() - 1);
	}

	/**
	 * Returns the latest dialog, which is an older one when the type opens nothing.
	 */
	private Dialog ask(int type) {
		JniTestHelper.showDialog(type);
		idle();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Assumes the type opens an AlertDialog, clicks the given button, then idles so the click's
	 * effect has run.
	 */
	private void answer(int type, int button) {
		((AlertDialog) ask(type)).getButton(button).performClick();
		idle();
	}

	private boolean logged(String msg) {
		// Compares whole messages exactly, trailing spaces included.
		return ShadowLog.getLogsForTag("AdsMOGO SDK").stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void start() {
		assertEquals("com.norrera.jni", NativeEngine.packageName);
		assertEquals(activity.getApplicationInfo().sourceDir, JniTestHelper.getPackagePath());
		assertNotNull(JniTestHelper.getPackagePath());
		// The banner starts hidden, although its text already shows the placeholder.
		assertEquals(View.GONE, banner().getVisibility());
		assertEquals("AD", banner().getText().toString());
	}

	@Test
	public void interstitialShowsAndBackKeyClosesIt() {
		// Type 1 opens the interstitial; the back key stands for its close button, and the close
		// path must write both log lines.
		Dialog ad = ask(1);
		assertTrue(ad.isShowing());
		assertSame(activity, ad.getOwnerActivity());
		ad.onBackPressed();
		idle();
		assertFalse(ad.isShowing());
		assertTrue(logged("=====关闭按钮回调=====  "));
		assertTrue(logged("=====手动关闭=====  "));
	}

	@Test
	public void bannerShows() {
		ask(3);
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void removeAdsHidesBothOnlyWhenConfirmed() {
		// Types 1 and 3 put up both ads first. Cancel on type 2 must leave both in place, while OK
		// must close the interstitial, hide the banner and write the log line.
		Dialog ad = ask(1);
		ask(3);
		answer(2, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(ad.isShowing());
		assertEquals(View.VISIBLE, banner().getVisibility());
		answer(2, DialogInterface.BUTTON_POSITIVE);
		assertFalse(ad.isShowing());
		assertEquals(View.GONE, banner().getVisibility());
		assertTrue(logged("=====自动关闭=====  "));
	}

	@Test
	public void typeOutsideRangeShowsNothing() {
		// Type 4 opens nothing, so the latest dialog must still be the one that existed before the
		// call.
		Dialog before = ShadowDialog.getLatestDialog();
		assertSame(before, ask(4));
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void activityResultMovesInterstitialToActivity() {
		// Moves the shared interstitial to another activity; onActivityResult is expected to bring
		// it back, so the next interstitial is owned by MainActivity.
		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		AdsMogoInterstitialManager.shareInstance().adsMogoInterstitialByAppKey(MangoConfig.getInstance().mogoID()).changeCurrentActivity(other);
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertSame(activity, ask(1).getOwnerActivity());
	}

	@Test
	public void destroyStopsBannerAndRemovesInterstitial() {
		AdsMogoLayout banner = banner();
		controller.destroy();
		// clearThread empties the placeholder text, so empty text shows the banner was stopped.
		assertEquals("", banner.getText().toString());
		assertFalse(AdsMogoInterstitialManager.shareInstance().containInterstitiaByAppKey(MangoConfig.getInstance().mogoID()));
	}

	@Test
	public void exitEndsGameOnlyWhenConfirmed() {
		// Type 0 is the exit question: Cancel must not reach nativeExitApp, and OK must reach it.
		answer(0, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(NativeEngine.exited);
		answer(0, DialogInterface.BUTTON_POSITIVE);
		assertTrue(NativeEngine.exited);
	}

	@Test
	public void dismissClosesWaitingDialog() {
		// Right after setup, the latest dialog is the waiting dialog from onCreate.
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting.isShowing());
		JniTestHelper.dismissProgressDialog();
		idle();
		assertFalse(waiting.isShowing());
	}

	@Test
	public void rateMeOpensStorePage() {
		JniTestHelper.rateMe();
		idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.norrera.jni", store.getDataString());
	}

	@Test
	public void purchaseCreditsGoldsOnlyWhenPaid() {
		// While billing is unpaid, the purchase adds nothing. Once paid, product 1 adds 3300
		// golds. A callback with index 4 throws ArrayIndexOutOfBoundsException and leaves the
		// total at 3300.
		JniTestHelper.iapBuy(1);
		idle();
		assertEquals(0, NativeEngine.golds);
		Billing.setPaid(true);
		JniTestHelper.iapBuy(1);
		idle();
		assertEquals(3300, NativeEngine.golds);
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> JniTestHelper.BuyCallback(4));
		assertEquals(3300, NativeEngine.golds);
	}

	@Test
	public void scoreAndBoardReachLeaderboard() {
		// shown is static and may still be true from an earlier test, so it is cleared first.
		LeaderboardServer.shown = false;
		JniTestHelper.submitScore(4321);
		JniTestHelper.showLeaderBoard();
		idle();
		assertEquals(4321, LeaderboardServer.score);
		assertTrue(LeaderboardServer.shown);
	}

	@Test
	public void sharesReachWeChat() {
		// Numbers become zero-padded file names: 7 gives a007.mp3 and 12 gives a012.mp3.
		JniTestHelper.ShareAppWeixin(7);
		JniTestHelper.ShareAppFriends(12);
		JniTestHelper.shareScreenShot();
		idle();
		assertEquals("a007.mp3", WeChat.chat);
		assertEquals("a012.mp3", WeChat.timeline);
		View window = activity.getWindow().getDecorView();
		// A width above zero shows the window was laid out, which makes the size comparison below
		// meaningful.
		assertTrue(window.getWidth() > 0);
		assertEquals(window.getWidth(), WeChat.image.getWidth());
		assertEquals(window.getHeight(), WeChat.image.getHeight());
	}

	@Test
	public void offerWallShows() {
		OfferWall.shown = false;
		JniTestHelper.showJFQ();
		idle();
		assertTrue(OfferWall.shown);
	}

	@Test
	public void simpleChineseOnlyForChina() {
		// The default locale is global, so it is restored in finally even when an assertion fails.
		Locale locale = Locale.getDefault();
		try {
			Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
			assertTrue(JniTestHelper.isSimpleChinese());
			Locale.setDefault(Locale.TRADITIONAL_CHINESE);
			assertFalse(JniTestHelper.isSimpleChinese());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
