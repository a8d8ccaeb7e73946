/*
 * Base of every request. Subclasses give the URL and the form fields, and HttpConnect passes the
 * answer, or null, to setData, which fills relust, errMsg and erroCode.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 请求的基类: 地址, 参数, 以及对返回json的解析
 */
public abstract class MyHttpAbst {

	/** 服务器返回的json, 没有返回时为null */
	public JSONObject relust;
	public String errMsg;
	/** 0 成功, 其他为错误 */
	public int erroCode = -1;
	public Gson gson = new Gson();

	public abstract String getUrl();

	public abstract JSONObject getParams();

	public abstract void setData(JSONObject js);
}
