/*
 * Static helpers: a strict check for an 11-digit mainland mobile number, and a step that adds the
 * platform and device model to a request's parameters.
 */
package com.Tools.UtilTool;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/** 大陆手机号: 11位, 1开头, 第二位3到9 */
	public static boolean checkPhoneNumStrict(String num) {
		// matches() must cover the whole string, so 13912345678 passes, 12345678901 fails on its
		// second digit, and null gives false.
		return num != null && num.matches("1[3-9]\\d{9}");
	}

	/** 参数中加入客户端的统计信息 */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("platform", "android");
			map.put("device", Build.MODEL);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns the same object that was passed in, with the two keys added.
		return map;
	}
}
