/*
 * Application class whose static field holds the signed-in merchant for the whole process.
 */
package com.iappa.app;

import android.app.Application;

import com.brivotra.fivefold.entity.MerchantsInfo;

/**
 * 应用: 保存登录的用户
 */
public class AppApplication extends Application {

	/** 未登录时 sauth 为空 */
	private static MerchantsInfo sUserItem = new MerchantsInfo();

	public static MerchantsInfo getsUserItem() {
		return sUserItem;
	}

	/** 登录后保存用户, 之后的商家请求带上它的 sauth */
	public static void setsUserItem(MerchantsInfo userItem) {
		// Passing null makes getsUserItem return null, not the blank default.
		sUserItem = userItem;
	}
}
