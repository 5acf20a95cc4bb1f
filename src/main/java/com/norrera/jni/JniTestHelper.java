/*
 * Forwards requests to the Android side by wrapping each one as a Message with one of the codes
 * below, plus any payload in arg1 or a Bundle. It posts that message to the Handler given to init,
 * and the handler processes it on its own thread. init must run first, because each forwarding
 * method dereferences the shared handler. BuyCallback goes the other way and reports a purchase to
 * native code as gold.
 */
package com.norrera.jni;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Locale;

public class JniTestHelper {
	/**
	 * Null until init runs.
	 */
	private static Handler mHandler = null;
	// 标记从255后偏移
	public static final int BaseTag = 0xff;
	// 显示退出对话
	public static final int SHOW_Exit = 0x100;
	// 显示广告
	public static final int SHOW_AD = 0x101;
	// 显示去广告对话
	public static final int REMOVE_AD = 0x102;
	// IAP购买
	public static final int IAP = 0x103;
	// 提交积分
	public static final int TotalScore = 0x104;
	// 显示排行榜
	public static final int Leaderboard = 0x105;
	// 评分
	public static final int RateMe = 0x106;
	// 显示横幅广告
	public static final int SHOW_AD_Banner = 0x107;
	// 发送请求微信
	public static final int SendRequestWeixin = 0x108;
	/**
	 * The codes run consecutively from 0x100 (256), one past BaseTag, to 0x10d.
	 */
	public static final int SendRequestFriends = 0x109;
	//关闭等待对话框
	public static final int DismissDialog = 0x10a;
	//分享截屏
	public static final int ShareScreenShot = 0x10b;
	//分享图片
	public static final int SharePicture = 0x10c;
	//显示JFQ
	public static final int ShowJFQ = 0x10d;

	public static String path;
	
	/**
	 * Gold per purchase index for BuyCallback: index 0 gives 600 and index 3 gives 28800.
	 */
	private static final int[] goldsOfPay = {
		600,
		3300,
		10200,
		28800
	};
	
	
	public static void init(final Handler handler){
		mHandler = handler;
	}
	
	public static native void nativeIapBuyed(final int golds);
	
	public static native void nativeExitApp();
	
	public static native void nativeSetPackageName(final String packname);
	
	/**
	 * Types 0 to 3 map to SHOW_Exit, SHOW_AD, REMOVE_AD and SHOW_AD_Banner. Any other type still
	 * sends the message, with what left as obtainMessage set it.
	 */
	public static void showDialog(final int type) {

		Log.d("AdsMOGO SDK", "showTipDialog type = " + type);

		Message msg = mHandler.obtainMessage();
		if(type == 0)
		{
			msg.what = SHOW_Exit;
		}
		else if(type == 1)
		{
			msg.what = SHOW_AD;
		}
		else if(type == 2)
		{
			msg.what = REMOVE_AD;
		}
		else if(type == 3)
		{
			msg.what = SHOW_AD_Banner;
		}
		msg.sendToTarget();
	}
	
	/**
	 * The score travels in arg1.
	 */
	public static void submitScore( int score){
		Message msg = mHandler.obtainMessage();
		msg.what = TotalScore;
		msg.arg1 = score;
		msg.sendToTarget();
	}
	
	public static void showLeaderBoard() {
		Message msg = mHandler.obtainMessage();
		msg.what = Leaderboard;
		msg.sendToTarget();
	}
	
	public static void iapBuy(final int ind)
	{
		Message msg = mHandler.obtainMessage();
		msg.what = IAP;
		msg.arg1 = ind;
		msg.sendToTarget();

	}
	
	public static void rateMe(){
		Message msg = mHandler.obtainMessage();
		msg.what = RateMe;
		msg.sendToTarget();
	}


	/**
	 * Zero-pads fileId to at least three digits, so 7 gives a007.mp3 and 1234 gives a1234.mp3. The
	 * name is sent under the Bundle key filename.
	 */
	public static void ShareAppWeixin(final int fileId){
		Log.d("AdsMOGO SDK", "ShareAppWeixin fileId = " + fileId);
		String filename = "a" + String.format("%03d", fileId) + ".mp3";
		Message msg = mHandler.obtainMessage();
		msg.what = SendRequestWeixin;
		Bundle bundle = new Bundle();
        bundle.putString("filename", filename);
        msg.setData(bundle);
		msg.sendToTarget();
		Log.d("AdsMOGO SDK", "filename = " + filename);
	}
	
	public static void ShareAppFriends(final int fileId)
	{
		Log.d("AdsMOGO SDK", "ShareAppFriends fileId = " + fileId);
		String filename = "a" + String.format("%03d", fileId) + ".mp3";
		Message msg = mHandler.obtainMessage();
		msg.what = SendRequestFriends;
		Bundle bundle = new Bundle();
        bundle.putString("filename", filename);
        msg.setData(bundle);
		msg.sendToTarget();
		Log.d("AdsMOGO SDK", "filename = " + filename);		
	}
	
	public static void dismissProgressDialog()
	{
		Message msg = mHandler.obtainMessage();
		msg.what = DismissDialog;
		msg.sendToTarget();
	}
	
	/**
	 * idx 2 passes 10200 to nativeIapBuyed. An idx outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException before the native call.
	 */
	public static void BuyCallback(final int idx){
		nativeIapBuyed(goldsOfPay[idx]);
		Log.d("AdsMOGO SDK", "IAP Buy Callback ,golds="+goldsOfPay[idx]);
	}
	
	public static void shareScreenShot(){
		Log.d("AdsMOGO SDK", "shareScreenShot callback.");
		Message msg = mHandler.obtainMessage();
		msg.what = ShareScreenShot;
		msg.sendToTarget();
	}
	
	/**
	 * The country is lowercased and getLanguage is already lowercase, so only zh with CN matches:
	 * zh_CN gives true and zh_TW gives false.
	 */
	public static boolean isSimpleChinese(){
	    Locale locale = Locale.getDefault();
	    String language = locale.getLanguage();
	    String country = locale.getCountry().toLowerCase();  
	    return ("zh".equals(language) && "cn".equals(country));
	}
	
	public static void showJFQ(){
		Log.d("AdsMOGO SDK", "showJFQ callback.");
		Message msg = mHandler.obtainMessage();
		msg.what = ShowJFQ;
		msg.sendToTarget();
	}
	
	/**
	 * Null unless path was assigned.
	 */
	public static String getPackagePath(){
		return path;
	}
}
