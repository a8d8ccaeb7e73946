/*
 * A confirm dialog with a title, a content text, yes and no buttons, and a checkbox-style row that
 * toggles selectFlag and swaps the icon drawable. Yes dismisses and reports "1" or "0" for the
 * box; no dismisses and reports an empty string. The constructor calls show(), which runs onCreate
 * and binds the views, so the text setters work only after construction has finished.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.ezhou.R;

/**
 * dialog提示框
 */
public class Game_DelApk_Dialog extends Dialog {

	private CallBackDialog callBackDialog;

	private TextView msg_title, msg_neirong, msg_img;

	public LinearLayout getMsg_select() {
		return msg_select;
	}

	private LinearLayout msg_select;

	private TextView ye_btn, no_btn;

	/**
	 * The field starts as true but the constructor sets it to false, so the box always begins
	 * unchecked.
	 */
	private boolean selectFlag = true;

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	/**
	 * Writes straight into the buttons, so it needs onCreate to have run already; the show() in
	 * the constructor makes sure of that.
	 */
	public void setTwo_btn(String ye, String no) {
		ye_btn.setText(ye);
		no_btn.setText(no);
	}

	public void setMyTitile(String title) {
		msg_title.setText(title);
	}

	public void setMyContent(String content) {
		// A null or empty content clears the text instead of showing old content.
		if (StringUtils.isEmpty(content)) {
			msg_neirong.setText("");
		} else {
			msg_neirong.setText(content);
		}
	}

	public Context context;

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Only the flag is reset here; msg_img keeps whatever drawable the layout gives it until
		// the row is first tapped.
		selectFlag = false;
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		// 图标所在的区域
		msg_img = v.findViewById(R.id.msg_img);
		msg_title = v.findViewById(R.id.msg_title);
		msg_select = v.findViewById(R.id.msg_select);
		msg_neirong = v.findViewById(R.id.msg_neirong);

		msg_select.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Each tap flips the flag and sets the matching drawable, so the icon
						// stays in step with the value that yes sends.
						if (selectFlag) {
							selectFlag = false;
							msg_img.setBackgroundResource(R.drawable.game_select_no);
						} else {
							selectFlag = true;
							msg_img.setBackgroundResource(R.drawable.game_select);
						}
					}
				});
		ye_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				if (null != callBackDialog) {
					// The checked state is sent as the string "1" when checked and "0" when
					// unchecked.
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
				}
			}
		});
		no_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				if (null != callBackDialog) {
					callBackDialog.no_btn("");
				}
			}
		});

	}

}
