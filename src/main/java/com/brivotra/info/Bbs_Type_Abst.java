/*
 * Request for one forum category's list. getParams sends the type given to the constructor.
 * setData copies msg, code and each item of the data array into dataList.
 */
package com.brivotra.info;

import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 论坛的分类列表
 */
public class Bbs_Type_Abst extends MyHttpAbst {

	private int type;
	public List<JSONObject> dataList = new ArrayList<JSONObject>();

	public Bbs_Type_Abst(int type) {
		super();
		this.type = type;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.ServerAddress + "/index.php?mod=bbs_type";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	@Override
	public void setData(JSONObject js) {
		// The raw answer is kept even if parsing fails, so a check can tell a missing answer
		// (null) from a bad one.
		relust = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				// msg and code are read before data. An error answer whose data is not an array
				// still sets both, and the throw only leaves dataList empty.
				erroCode = js.getInt("code");
				JSONArray data = js.getJSONArray("data");
				// Each call appends, because dataList is never cleared.
				for (int i = 0; i < data.length(); i++) {
					dataList.add(data.getJSONObject(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
