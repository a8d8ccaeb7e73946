/*
 * Requests an order for the given price_id and keeps the order number, amount and duration from
 * the reply's data object. The constructor stores price_id, getParams sends it, and setData fills
 * the fields the getters return.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家服务
 */
public class GetOrderInfo extends MyHttpAbst {

	private String price_id;
	private String ordernumber;
	private String amoumt;
	private String duration;
	
	
	public GetOrderInfo(String price_id) {
		super();
		this.price_id = price_id;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.SHOP_GETORDER;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("price_id", price_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		if (js != null) {
			// Every read shares one try, in this order, so the first missing key stops the rest: a
			// reply without data keeps msg and code but leaves ordernumber, amoumt and duration
			// null.
			try {
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
				JSONObject data= js.getJSONObject("data");
				ordernumber=data.getString("ordernumber");
				// The reply key is amount; its value is stored in amoumt.
				amoumt=data.getString("amount");
				duration=data.getString("duration");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	public String getPrice_id() {
		return price_id;
	}

	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}

	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getAmoumt() {
		return amoumt;
	}

	public void setAmoumt(String amoumt) {
		this.amoumt = amoumt;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	
	
}
