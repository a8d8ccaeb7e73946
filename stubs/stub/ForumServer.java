/*
 * Stand-in for the forum and card server, which can't be had here: a small working
 * replacement, seeded from a data file (stubs/forum.json), state kept in memory.
 * It listens on 127.0.0.1 and is reached as the JVM's HTTPS proxy (https.proxyHost /
 * https.proxyPort), so the app's URLs stay as written: each CONNECT is tunnelled to its
 * own TLS server, whose key is javax.net.ssl.keyStore (the build makes it for the forum's host).
 * Answers are JSON: code (0 is success), msg, data.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumServer {

	private static final int PAGE_SIZE = 10;

	private final HttpsServer server;
	private final ServerSocket proxy;
	private final JSONObject data;
	private JSONObject cardUser;
	private final Map<String, JSONObject> sessions = new HashMap<String, JSONObject>();
	private final JSONArray orders = new JSONArray();
	private final JSONArray records = new JSONArray();

	/** port 0: any free one */
	public ForumServer(int port, String dataFile) throws IOException, JSONException, GeneralSecurityException {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", this::handle);
		server.start();
		proxy = new ServerSocket(port, 0, server.getAddress().getAddress());
		daemon(this::acceptTunnels);
	}

	/** points the JVM's HTTPS proxy at this server */
	public ForumServer useAsProxy() {
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
		return this;
	}

	public void stop() {
		try {
			proxy.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		server.stop(0);
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	private void acceptTunnels() {
		try {
			while (true) {
				Socket client = proxy.accept();
				daemon(() -> tunnel(client));
			}
		} catch (IOException closed) {
			// stop() closed the proxy
		}
	}

	/** reads the CONNECT request up to its blank line, then pipes the bytes both ways to the TLS server */
	private void tunnel(Socket client) {
		try (Socket c = client; Socket target = new Socket(server.getAddress().getAddress(), server.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			String head = "";
			while (!head.endsWith("\r\n\r\n")) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				head += (char) b;
			}
			c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			daemon(() -> {
				try {
					target.getInputStream().transferTo(c.getOutputStream());
				} catch (IOException closed) {
					// either side closed
				}
			});
			in.transferTo(target.getOutputStream());
		} catch (IOException closed) {
			// either side closed
		}
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		JSONObject answer;
		try {
			// the forum routes on mod=..., the card service on the path after index.php?
			answer = answer(String.valueOf(exchange.getRequestURI().getQuery()), form);
		} catch (JSONException e) {
			answer = error(500, e.getMessage());
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private JSONObject answer(String route, Map<String, String> form) throws JSONException {
		switch (route) {
		case "mod=bbs_type":
			JSONArray list = data.getJSONObject("forum").optJSONArray(String.valueOf(form.get("type")));
			return ok(list == null ? new JSONArray() : list);
		case "/api/user/cardcreate":
			JSONObject user = new JSONObject();
			for (String field : new String[] { "realname", "sex", "age", "tel" }) {
				if (isEmpty(form.get(field))) {
					return error(2, field + " is missing");
				}
				user.put(field, form.get(field));
			}
			cardUser = user;
			return ok(user);
		case "/api/index":
			if (cardUser == null) {
				return error(3, "no card opened");
			}
			return ok(new JSONObject().put("user", cardUser)
					.put("shop_list", page(data.getJSONArray("shops"), form.get("page"))));
		case "/api/user/createOrder":
			JSONObject price = find(data.getJSONArray("prices"), "price_id", form.get("price_id"));
			if (price == null) {
				return error(4, "unknown price_id");
			}
			String today = LocalDate.now().toString();
			JSONObject order = new JSONObject()
					.put("ordernumber", today.replace("-", "") + String.format("%04d", orders.length() + 1))
					.put("amount", price.get("amount")).put("duration", price.get("duration")).put("date", today);
			orders.put(order);
			return ok(order);
		case "/shopadmin/index/login":
			JSONObject account = find(data.getJSONArray("merchants"), "username", form.get("username"));
			if (account == null || !account.getString("password").equals(form.get("password"))) {
				return error(5, "wrong username or password");
			}
			String sauth = UUID.randomUUID().toString();
			sessions.put(sauth, account);
			return ok(new JSONObject().put("username", account.get("username"))
					.put("user_level", account.get("user_level")).put("shop_level", account.get("shop_level"))
					.put("sauth", sauth));
		}
		if (!route.startsWith("/shopadmin/index/")) {
			return error(404, "unknown request " + route);
		}
		JSONObject merchant = sessions.get(form.get("sauth"));
		if (merchant == null) {
			return error(6, "please sign in");
		}
		switch (route) {
		case "/shopadmin/index/info":
			return ok(new JSONObject().put("user_level", merchant.get("user_level"))
					.put("shop_level", merchant.get("shop_level")));
		case "/shopadmin/index/record":
			JSONObject use = new JSONObject().put("username", merchant.get("username"));
			for (String field : new String[] { "level", "price", "discount_price", "number", "imageauth" }) {
				use.put(field, form.get(field));
			}
			records.put(use);
			return ok(use);
		case "/shopadmin/index/orderlist":
			JSONArray ofDay = new JSONArray();
			for (int i = 0; i < orders.length(); i++) {
				if (orders.getJSONObject(i).getString("date").equals(form.get("date"))) {
					ofDay.put(orders.getJSONObject(i));
				}
			}
			return ok(page(ofDay, form.get("page")));
		}
		return error(404, "unknown request " + route);
	}

	private static JSONArray page(JSONArray all, String page) throws JSONException {
		int from = (isEmpty(page) ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE;
		JSONArray part = new JSONArray();
		for (int i = Math.max(from, 0); i < all.length() && i < from + PAGE_SIZE; i++) {
			part.put(all.get(i));
		}
		return part;
	}

	private static JSONObject find(JSONArray all, String key, String value) throws JSONException {
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString(key).equals(value)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static JSONObject ok(Object value) throws JSONException {
		return new JSONObject().put("code", 0).put("msg", "").put("data", value);
	}

	private static JSONObject error(int code, String msg) {
		try {
			return new JSONObject().put("code", code).put("msg", msg).put("data", "");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
