/*
 * Common base for the ad types: Init stores the activity and only then calls sdkInit, so
 * subclasses can use mainActivity inside sdkInit.
 */
package com.norrera.jni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class MogoBase {

	/**
	 * Null until Init runs.
	 */
	protected Activity mainActivity = null;
	
	public void Init(final Activity activity, final Bundle savedInstanceState)
	{
		mainActivity = activity;		
		sdkInit(savedInstanceState);
	}
	
	public abstract void sdkInit(final Bundle savedInstanceState);
	
	public abstract boolean ShowAD();
	
	public abstract void CloseAD();

	public abstract void onDestroy();
	
	public abstract void onActivityResult(final int requestCode, final int resultCode, final Intent  data);
}
