/*
 * Supplies the ad app ID that both ad classes use, chosen at random between two IDs when the
 * shared instance is first built.
 */
package com.norrera.jni;

public class MangoConfig {
	private String _mogoid;

	static class SingletonHolder {
		static MangoConfig instance = new MangoConfig();
	}
	
	public static MangoConfig getInstance() {
		return SingletonHolder.instance;
	}
	
	public MangoConfig()
	{
		// 随机选用两个应用ID之一
		if (Math.random() > 0.5)
		{
			_mogoid = "YOUR_MOGO_APP_ID_1";
		}
		else
		{
			_mogoid = "YOUR_MOGO_APP_ID_2";
		}
		
	}
	
	public String mogoID()
	{
		return _mogoid;
	}
}
