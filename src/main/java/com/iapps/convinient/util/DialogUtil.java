/*
 * One shared loading dialog for the app.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载框
 */
@SuppressWarnings("deprecation")
public class DialogUtil {

	private static DialogUtil instance = new DialogUtil();

	private Context context;
	private Dialog dialog;

	public static DialogUtil getInstance() {
		return instance;
	}

	/** 这个context的加载框 */
	public Dialog getDialog(Context context) {
		// A new ProgressDialog is made only when the context differs by identity. Repeated calls
		// from one page return the same dialog, which dismiss later closes.
		if (dialog == null || this.context != context) {
			this.context = context;
			dialog = new ProgressDialog(context);
		}
		return dialog;
	}

	public void dismiss() {
		// Safe to call when nothing was ever shown or the dialog is already closed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
