/*
 * Loads one page of CardBuyInfo entries for a date, sending page, date and the session's sauth,
 * and parses the reply's data array into the list returned by getBuyInfos.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iappa.app.AppApplication;
import com.brivotra.app.URLApiInfo;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家服务
 */
public class ShopbuyInfo extends MyHttpAbst {

	private String page;
	private List<CardBuyInfo> buyInfos;
	private String date;
	public ShopbuyInfo(String page, String date) {
		super();
		this.page = page;
		this.date = date;
	}
	@Override
	public String getUrl() {
		return URLApiInfo.SHOP_CASTINFO;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("date", date);
			map.put("sauth", AppApplication.getsUserItem().getSauth());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		// msg/code and data are parsed in separate try blocks, so a failed msg read still lets the
		// list be parsed.
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				// data is read as a string and handed to Gson with a List type token; if data is
				// missing, buyInfos keeps its previous value, null on a fresh instance.
				buyInfos =gson.fromJson(js.getString("data"), new TypeToken<List<CardBuyInfo>>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
	public List<CardBuyInfo> getBuyInfos() {
		return buyInfos;
	}
	public void setBuyInfos(List<CardBuyInfo> buyInfos) {
		this.buyInfos = buyInfos;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	
}
