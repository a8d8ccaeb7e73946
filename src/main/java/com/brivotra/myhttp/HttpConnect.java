/*
 * Sends one MyHttpAbst request as a form POST and hands the parsed JSON answer back to the same
 * object. The call blocks the calling thread until the answer arrives or a timeout ends it, so it
 * belongs off the UI thread.
 */
package com.brivotra.myhttp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpConnect {

	/** 以表单提交 getParams() 到 getUrl(), 返回的json交给 setData, 没有返回时为null */
	public static void postStringRequest(MyHttpAbst abst) {
		JSONObject js = null;
		try {
			JSONObject params = abst.getParams();
			StringBuilder body = new StringBuilder();
			// Builds key=value pairs joined by '&', each part URL-encoded as UTF-8. {"type":17}
			// becomes type=17, and a space is sent as '+'.
			Iterator<String> keys = params.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(params.getString(key), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(abst.getUrl()).openConnection();
			// Connecting and reading may each take up to 10 s.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// For an error status this throws, so the request gets null, as it does when there is
			// no connection.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				answer.write(buf, 0, n);
			}
			in.close();
			conn.disconnect();
			// A body that is not a JSON object also throws here, which leaves js null.
			js = new JSONObject(answer.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called exactly once per request, with null after any exception.
		abst.setData(js);
	}
}
