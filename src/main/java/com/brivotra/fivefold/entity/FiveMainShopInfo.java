/*
 * A shop on the home list, with its id and name kept as text.
 */
package com.brivotra.fivefold.entity;

/**
 * 首页的商家
 */
public class FiveMainShopInfo {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
