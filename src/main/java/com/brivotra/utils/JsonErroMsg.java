/*
 * Turns a finished request into pass or fail. On failure it shows the ErroView with the network
 * picture and a reason.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.ezhou.R;

/**
 * 检查返回的json, 出错时在ErroView上显示原因和按钮
 */
public class JsonErroMsg {

	private Context context;
	private ErroView myErroView;

	public JsonErroMsg(Context context, ErroView myErroView) {
		this.context = context;
		this.myErroView = myErroView;
	}

	/** code 为0时返回true */
	public boolean checkJson_new(MyHttpAbst abst) {
		// Success needs both an answer and code 0. The -1 default fails a request whose answer
		// could not be parsed.
		if (abst.relust != null && abst.erroCode == 0) {
			return true;
		}
		myErroView.setVisibility(View.VISIBLE);
		myErroView.showGif(1);
		// No answer, or an empty msg, gives the app's error_msg_1 text. An answer such as code 5
		// with msg "wrong username or password" shows that msg.
		myErroView.getText1().setText(abst.relust == null || StringUtils.isEmpty(abst.errMsg)
				? context.getString(R.string.error_msg_1) : abst.errMsg);
		return false;
	}
}
