/*
 * Sends a card-opening request built from the realname, sex, age and tel strings given to the
 * constructor, and keeps only the reply's msg and code.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户开卡
 */
public class FiveopenInfo extends MyHttpAbst {

	private String realname;
	private String sex;
	private String age;
	private String tel;
	public FiveopenInfo(String realname, String sex, String age, String tel) {
		super();
		this.realname = realname;
		this.sex = sex;
		this.age = age;
		this.tel = tel;
	}
	@Override
	public String getUrl() {
		return URLApiInfo.Five_OPEN;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("realname", realname);
			map.put("sex", sex);
			map.put("age", age);
			map.put("tel", tel);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		// code is read as a string and parsed to an int; a missing msg throws before code is read,
		// so erroCode keeps its prior value.
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

}
