/*
 * Button callbacks that a dialog sends to the page that opened it, each carrying a text.
 */
package com.brivotra.dialog.info;

/**
 * dialog的按钮回调, 由打开dialog的页面传入
 */
public interface CallBackDialog {

	void yes_btn(String msg);

	void no_btn(String msg);
}
