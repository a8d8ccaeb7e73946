/*
 * Fetches user and shop level strings from the shop-info endpoint, sending the session's sauth
 * together with the imageauth value passed at construction.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家服务
 */
public class GetShopInfo extends MyHttpAbst {

	private String imageauth;
	private String userlevel;
	private String shoplevel;
	
	
	public GetShopInfo(String imageauth) {
		super();
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.SHOP_INFO;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			// sauth is not stored in this object; it is taken from the application's user item
			// each time getParams runs, so it reflects that item's value at request time.
			map.put("sauth", AppApplication.getsUserItem().getSauth());
			map.put("imageauth", imageauth);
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
				erroCode = Integer.parseInt(js.getString("code"));
				// data is looked up again for each level; if user_level is missing, shop_level is
				// not read and both stay null.
				userlevel=js.getJSONObject("data").getString("user_level");
				shoplevel=js.getJSONObject("data").getString("shop_level");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	public String getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public String getShoplevel() {
		return shoplevel;
	}

	public void setShoplevel(String shoplevel) {
		this.shoplevel = shoplevel;
	}

	public String getImageauth() {
		return imageauth;
	}

	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}
	
}
