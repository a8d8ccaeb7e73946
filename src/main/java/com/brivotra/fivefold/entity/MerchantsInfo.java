/*
 * The signed-in merchant's name, levels and sauth. The default instance in AppApplication has
 * every field null, which means not signed in.
 */
package com.brivotra.fivefold.entity;

/**
 * 登录的商家
 */
public class MerchantsInfo {

	private String username;
	private String user_level;
	private String shop_level;
	private String sauth;

	public String getUsername() {
		return username;
	}

	public String getUser_level() {
		return user_level;
	}

	public String getShop_level() {
		return shop_level;
	}

	public String getSauth() {
		return sauth;
	}
}
