/*
 * Requests one page of the main listing and turns the reply into a user record and a list of
 * shops. The constructor stores the page, getParams wraps it in a JSON object passed through
 * Util.getStatisticalData, and setData fills the inherited relust, errMsg and erroCode plus the
 * two parsed fields the getters expose.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.app.URLApiInfo;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FivemainInfo extends MyHttpAbst {

	private String page;
	private FiveUserInfo UserInfo;
	private List<FiveMainShopInfo> ShopInfos;

	public FivemainInfo(String page) {
		super();
		this.page = page;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.FiveMainInfo_URL;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		// A null reply sets only relust, so the parsed fields keep their earlier values (null on a
		// fresh instance).
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				erroCode = js.getInt("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Separate from the msg/code block, so a reply missing those keys still has its data
			// parsed; if user is absent, shop_list is not read.
			try {
				JSONObject data = js.getJSONObject("data");
				UserInfo = gson.fromJson(data.getString("user"),
						new TypeToken<FiveUserInfo>() {
						}.getType());
				ShopInfos = gson.fromJson(data.getString("shop_list"),
						new TypeToken<List<FiveMainShopInfo>>() {
						}.getType());

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public FiveUserInfo getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(FiveUserInfo userInfo) {
		UserInfo = userInfo;
	}

	public List<FiveMainShopInfo> getShopInfos() {
		return ShopInfos;
	}

	public void setShopInfos(List<FiveMainShopInfo> shopInfos) {
		ShopInfos = shopInfos;
	}
}
