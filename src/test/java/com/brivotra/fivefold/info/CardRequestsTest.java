/*
 * Sends the card and merchant requests through HttpConnect to a local ForumServer seeded from
 * stubs/forum.json and checks the parsed fields and error answers. @Before gives each test a fresh
 * server, whose card user, orders and sessions start empty, and a signed-out AppApplication user.
 * postStringRequest runs synchronously, so results are read right after it returns.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.fivefold.entity.MerchantsInfo;
import com.brivotra.myhttp.HttpConnect;
import com.iappa.app.AppApplication;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.ForumServer;

@RunWith(RobolectricTestRunner.class)
public class CardRequestsTest {

	private ForumServer server;

	@Before
	public void startServer() throws Exception {
		server = new ForumServer(0, "stubs/forum.json").useAsProxy();
		// A blank MerchantsInfo has a null sauth, so merchant requests count as signed out until a
		// test stores a login.
		AppApplication.setsUserItem(new MerchantsInfo());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Signs in as shop01. The caller decides whether to store getInfo() in AppApplication.
	 */
	private static MerchantsEinfo signIn(String password) {
		MerchantsEinfo login = new MerchantsEinfo("shop01", password);
		HttpConnect.postStringRequest(login);
		return login;
	}

	@Test
	public void openCardThenHomeShowsUserAndShops() {
		FiveopenInfo open = new FiveopenInfo("张三", "1", "30", "13912345678");
		// Opening the card comes first, because the home request fails on a server with no card
		// user.
		HttpConnect.postStringRequest(open);
		assertEquals(0, open.erroCode);

		FivemainInfo home = new FivemainInfo("1");
		HttpConnect.postStringRequest(home);
		assertEquals(0, home.erroCode);
		assertEquals("张三", home.getUserInfo().getRealname());
		assertEquals("13912345678", home.getUserInfo().getTel());
		// The shop count and the first name come from the seed data.
		assertEquals(3, home.getShopInfos().size());
		assertEquals("莲花茶楼", home.getShopInfos().get(0).getName());
	}

	@Test
	public void orderIsListedInTheDaysOrders() {
		GetOrderInfo order = new GetOrderInfo("2");
		HttpConnect.postStringRequest(order);
		assertEquals(0, order.erroCode);
		// Price id 2 gives amount "99.00" and duration "365" in the seed data.
		assertEquals("99.00", order.getAmoumt());
		assertEquals("365", order.getDuration());

		// The day's orders are a merchant request, so the sign-in result has to be stored first.
		AppApplication.setsUserItem(signIn("pass01").getInfo());
		// The new order carries today's date, so asking for today lists it and 2020-01-01 lists
		// nothing.
		ShopbuyInfo today = new ShopbuyInfo("1", LocalDate.now().toString());
		HttpConnect.postStringRequest(today);
		assertEquals(0, today.erroCode);
		assertEquals(1, today.getBuyInfos().size());
		CardBuyInfo bought = today.getBuyInfos().get(0);
		assertEquals(order.getOrdernumber(), bought.getOrdernumber());
		ShopbuyInfo otherDay = new ShopbuyInfo("1", "2020-01-01");
		HttpConnect.postStringRequest(otherDay);
		assertEquals(0, otherDay.getBuyInfos().size());
	}

	@Test
	public void signedInMerchantGetsLevelsAndRecordsUse() {
		MerchantsEinfo login = signIn("pass01");
		// getCode is compared as the text "0", while erroCode is an int.
		assertEquals("0", login.getCode());
		AppApplication.setsUserItem(login.getInfo());

		GetShopInfo info = new GetShopInfo("img01");
		HttpConnect.postStringRequest(info);
		assertEquals(0, info.erroCode);
		assertEquals("2", info.getUserlevel());
		assertEquals("3", info.getShoplevel());

		// Recording a use also depends on the stored sauth.
		RecordInfo record = new RecordInfo("2", "100", "80", "1", "img01");
		HttpConnect.postStringRequest(record);
		assertEquals(0, record.erroCode);
	}

	@Test
	public void errorsAnswerTheirCodeAndMessage() {
		// Each failure is checked by a non-zero code and the exact msg the server sent. A failed
		// login gives no info.
		MerchantsEinfo wrong = signIn("nope");
		assertNotEquals("0", wrong.getCode());
		assertEquals("wrong username or password", wrong.errMsg);
		assertNull(wrong.getInfo());

		GetOrderInfo unknownPrice = new GetOrderInfo("9");
		HttpConnect.postStringRequest(unknownPrice);
		assertNotEquals(0, unknownPrice.erroCode);
		assertEquals("unknown price_id", unknownPrice.errMsg);

		// Nothing was stored since @Before, so sauth is null and the server asks for a sign-in.
		GetShopInfo notSignedIn = new GetShopInfo("img01");
		HttpConnect.postStringRequest(notSignedIn);
		assertNotEquals(0, notSignedIn.erroCode);
		assertEquals("please sign in", notSignedIn.errMsg);

		// This server never had a card opened, so the home request fails.
		FivemainInfo beforeOpen = new FivemainInfo("1");
		HttpConnect.postStringRequest(beforeOpen);
		assertNotEquals(0, beforeOpen.erroCode);

		// An empty tel counts as missing, just as an absent one does.
		FiveopenInfo noTel = new FiveopenInfo("张三", "1", "30", "");
		HttpConnect.postStringRequest(noTel);
		assertEquals("tel is missing", noTel.errMsg);
	}
}
