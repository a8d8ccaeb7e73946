/*
 * Logs a merchant in with a username and password, parses the reply's data into a MerchantsInfo,
 * and keeps the server's code string for the caller to read through getCode.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.app.URLApiInfo;
import com.brivotra.fivefold.entity.MerchantsInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家登录
 */
public class MerchantsEinfo extends MyHttpAbst {

	private String username;
	private String password;
	private MerchantsInfo info;
	private String code;
	public MerchantsEinfo(String username, String password) {
		super();
		this.username = username;
		this.password = password;
	}
	@Override
	public String getUrl() {
		return URLApiInfo.Five_LOGIN;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("username", username);
			map.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// the server's result code is kept as a string in code
			erroCode=0;
			// Runs even if msg was missing; if code is absent, data is not parsed and info stays
			// null, and malformed data is caught as JsonSyntaxException without setting info.
			try {
				code=js.getString("code");
				info=gson.fromJson(js.getString("data"), new TypeToken<MerchantsInfo>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
	public MerchantsInfo getInfo() {
		return info;
	}
	public void setInfo(MerchantsInfo info) {
		this.info = info;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	

	
}
