/*
 * Callbacks a dialog sends to its opener: yes_click with or without a phone and address, or
 * no_click.
 */
package com.brivotra.infoustils;

/**
 * dialog的回调, 由打开dialog的页面传入
 */
public interface CallBackForDialog {

	void yes_click();

	void yes_click(String tel, String adress);

	void no_click();
}
