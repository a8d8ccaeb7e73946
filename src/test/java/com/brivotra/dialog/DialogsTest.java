/*
 * Builds three dialogs under Robolectric, clicks their views and records each callback in calls as
 * a string. Each test can then check the order and arguments of all callbacks with one toString
 * comparison. forDialog records "yes", "tel|adress" or "no". The tests cover the phone checks and
 * saved values of DuiHuanDialog, the tick toggle of Game_DelApk_Dialog, and ending or cancelling
 * LuyinDialog.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.view.animation.RotateAnimation;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.ezhou.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh activity and an
	 * empty calls list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<String>();

	private final CallBackForDialog forDialog = new CallBackForDialog() {
		public void yes_click() {
			calls.add("yes");
		}

		public void yes_click(String tel, String adress) {
			calls.add(tel + "|" + adress);
		}

		public void no_click() {
			calls.add("no");
		}
	};

	@Test
	public void duiHuanChecksPhoneThenSavesAndCallsBack() {
		// Seeds the address that DuiHuanDialog pre-fills. commit() writes synchronously, so the
		// value is there before the dialog is built.
		activity.getSharedPreferences("ezhoubbs", Context.MODE_PRIVATE).edit()
				.putString("ezhoubbs_spdhadress", "滨湖路1号").commit();
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		EditText tel = dialog.findViewById(R.id.dh_telnum);
		assertEquals("滨湖路1号", ((EditText) dialog.findViewById(R.id.dh_adress)).getText().toString());

		// An empty phone gives a toast and no callback.
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		// An 11-digit number starting 12 is also refused, and the dialog stays open.
		tel.setText("12345678901");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// A valid number closes the dialog and passes the phone and the pre-filled address to
		// yes_click(tel, adress).
		tel.setText("13912345678");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[13912345678|滨湖路1号]", calls.toString());
		// The new dialog shows the phone, which proves the earlier submit saved it.
		DuiHuanDialog again = new DuiHuanDialog(activity, 0);
		assertEquals("13912345678", ((EditText) again.findViewById(R.id.dh_telnum)).getText().toString());
		// For dh_close the test only checks that the dialog closes.
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void delApkTogglesTickAndAnswersByIt() {
		CallBackDialog callBack = new CallBackDialog() {
			public void yes_btn(String msg) {
				calls.add("yes" + msg);
			}

			public void no_btn(String msg) {
				calls.add("no" + msg);
			}
		};
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(callBack);
		dialog.setMyTitile("删除");
		dialog.setMyContent("删除安装包?");
		dialog.setTwo_btn("删", "留");
		assertEquals("删除安装包?", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
		assertEquals("留", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());
		TextView img = dialog.findViewById(R.id.msg_img);
		// The tick starts as game_select_no, and clicking getMsg_select switches it to
		// game_select.
		assertEquals(R.drawable.game_select_no, shadowOf(img.getBackground()).getCreatedFromResId());
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select, shadowOf(img.getBackground()).getCreatedFromResId());
		// Confirming while ticked gives yes_btn("1"). The untouched second dialog gives "0", and
		// the third dialog's no_btn gives an empty text, so calls reads [yes1, yes0, no].
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());

		Game_DelApk_Dialog second = new Game_DelApk_Dialog(activity, 0);
		second.setCallBackDialog(callBack);
		second.findViewById(R.id.ye_btn).performClick();
		Game_DelApk_Dialog third = new Game_DelApk_Dialog(activity, 0);
		third.setCallBackDialog(callBack);
		third.findViewById(R.id.no_btn).performClick();
		assertEquals("[yes1, yes0, no]", calls.toString());
	}

	@Test
	public void luyinTurnsAndEndsOrCancels() {
		LuyinDialog dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		// The rotation starts as soon as the dialog is built, with no click.
		assertTrue(dialog.findViewById(R.id.runView).getAnimation() instanceof RotateAnimation);
		// sayEnd gives yes_click() and sayCancle gives no_click(), and each closes its dialog.
		dialog.findViewById(R.id.sayEnd).performClick();
		assertFalse(dialog.isShowing());
		LuyinDialog second = new LuyinDialog(activity, 0);
		second.setCallBackForDialog(forDialog);
		second.findViewById(R.id.sayCancle).performClick();
		assertFalse(second.isShowing());
		assertEquals("[yes, no]", calls.toString());
	}
}
