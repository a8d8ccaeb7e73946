/*
 * One card purchase: order number, amount, duration and date. All are kept as text exactly as the
 * answer sends them.
 */
package com.brivotra.fivefold.entity;

/**
 * 卡的订单
 */
public class CardBuyInfo {

	private String ordernumber;
	private String amount;
	private String duration;
	private String date;

	public String getOrdernumber() {
		return ordernumber;
	}

	public String getAmount() {
		return amount;
	}

	public String getDuration() {
		return duration;
	}

	public String getDate() {
		return date;
	}
}
