/*
 * Robolectric tests that drive the login adapter, the language setup and event logging against a
 * local HTTP server. The server records each request and answers with a status and body the test
 * can set. The test class is both the server handler and the HTTP callback: handle records the
 * path and body, and onSuccess sets answered. setUp starts the server, points BgpConfig at it,
 * builds the URL config, language and forgot-password view, and keeps the send button. awaitReply
 * then polls until a reply has arrived.
 */
package com.welvaren.base.plugin.base.login;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import com.sun.net.httpserver.*;
import com.welvaren.base.plugin.base.init.net.BgpConfig;
import com.welvaren.plugin.base.PlatLanguage;
import com.welvaren.plugin.base.event.PlatEventAdapter;
import com.welvaren.plugin.base.init.net.WelvarenPlatUrlConfig;
import com.welvaren.plugin.base.login.PlatLoginAdapter;
import com.welvaren.third.af.*;
import com.welvaren.third.model.EventParams;
import com.welvaren.utils.Ut;
import com.welvaren.utils.http.HttpCallback;
import com.welvaren.utils.http.core.error.HttpError;
import com.welvaren.utils.http.core.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class PluginTest implements HttpHandler, HttpCallback {
	private String received;
	private int status = 200;
	/**
	 * A success body with code 0, passed back into send by tests as the default reply.
	 */
	private String reply = "{\"code\":\"0\"}";
	private boolean answered;
	private Activity activity;
	private String common;
	private View send;
	private final BaseLoginAdapterImpl adapter = new PlatLoginAdapter();

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		received = exchange.getRequestURI() + " " + new Scanner(exchange.getRequestBody()).useDelimiter("\\A").next();
		// A length of 0 selects chunked encoding, so the reply can be written without knowing its
		// size.
		exchange.sendResponseHeaders(status, 0);
		exchange.getResponseBody().write(reply.getBytes());
		exchange.close();
	}

	@Override
	public void onSuccess(HttpResponse response) {
		answered = true;
	}

	@Override
	public void onFailure(HttpError error) {
	}

	@Before
	public void setUp() throws IOException {
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
		// Set before the URL config below is built, since BaseUrlConfig derives its URLs from
		// sApiSite when constructed.
		BgpConfig.sApiSite = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		BgpConfig.sRedirectSite = "back";
		new WelvarenPlatUrlConfig();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		new PlatLanguage().init(activity);
		// init makes this adapter the shared instance that the forgot-password presenter calls.
		adapter.init(activity);
		adapter.showForgotPwdView();
		ViewGroup view = (ViewGroup) adapter.mViewForgotPwd.getView();
		((TextView) view.getChildAt(0)).setText("a@b.c");
		// Child 1 is the send button and child 0 the email field, following ForgotPwdView's
		// addView order.
		send = view.getChildAt(1);
		// Expected tail of every body: AppInfo's fields, added after the request's own params,
		// with the language resolved to en.
		common = "&package_name=" + activity.getPackageName() + "&language=en";
	}

	private void awaitReply() {
		// Up to 500 rounds of 10 ms, about 5 seconds, each draining the main looper so that posted
		// callbacks run.
		for (int i = 0; i < 500 && !answered; i++) {
			LockSupport.parkNanos(10000000);
			ShadowLooper.idleMainLooper();
			// Sends triggered by the button never reach this test's callback, so a loading dialog
			// that exists but no longer shows also ends the wait.
			answered |= adapter.mViewLoading != null && !adapter.mViewLoading.isShowing();
		}
		assertTrue(answered);
		// Reset so that the next wait needs a fresh reply.
		answered = false;
	}

	private String send(int status, String reply) {
		this.status = status;
		this.reply = reply;
		// Cleared so that a null result means no toast was shown for this reply.
		ShadowToast.reset();
		send.performClick();
		awaitReply();
		return ShadowToast.getTextOfLatestToast();
	}

	private String language(String legacyCode) {
		// With country KR, the empty legacy code is expected to give ko.
		Locale.setDefault(Locale.KOREA);
		Ut.setStringParam(activity, "language", "language", legacyCode);
		new PlatLanguage().init(activity);
		// Init is expected to clear the legacy preference once it has been read.
		assertEquals("", Ut.getStringParam(activity, "language", "language", ""));
		// Joins the active language and the stored welvaren_hw_lang_pref value, so enen means both
		// are en.
		return PlatLanguage.getLanguage() + Ut.getStringParam(activity, "welvaren_hw_lang_pref", "language", "");
	}

	@Test
	public void legacyLanguageCodeOrRegionSetsTheLanguage() {
		assertEquals("ko", language(""));
		assertEquals("ko", language("2"));
		assertEquals("enen", language("6"));
	}

	@Test
	public void forgotPasswordSendsTheEmailOrToastsTheError() {
		assertEquals("Email sent.", send(200, reply));
		// With no URL params the recorded URI ends in ? before the space; the body holds the
		// request's own fields, with @ form-encoded as %40, then the common ones.
		assertEquals("/user/entry/findpwd? email=a%40b.c&is_ajax=yes&sdkVersion=4.1.4.3" + common, received);
		// After the first send the view is in mode 8, the mode that relabels the send button.
		assertEquals(8, adapter.mViewForgotPwd.getMode());
		assertEquals("Email sent.", send(200, reply));
		assertEquals("No user", send(200, "{\"code\":\"3\",\"content\":\"No user\"}"));
		// A body equal to EXPIRED_RESPONSE gets a toast of its own.
		assertEquals("Login expired.", send(200, LoginConstants.EXPIRED_RESPONSE));
		// A body that is not JSON shows no toast at all.
		assertNull(send(200, "<html>"));
		// HttpHelper still delivers a 500 as a response, yet it yields the load-failure toast.
		assertEquals("Failed to load.", send(500, reply));
	}

	@Test
	public void accountLoginAndRegisterPostToTheirPaths() {
		adapter.accountLogin("u", "p", this);
		awaitReply();
		// Login puts the redirect site in the query and the action, name and password in the body.
		assertEquals("/user/entry/login?redirect_uri=back _a=login&user_name=u&user_pwd=p" + common, received);
		// Register type 6 sends tmp_user_name, while type 1 below is marked encrypted and omits
		// it.
		adapter.accountRegister(6, "u", "p", "", "", "t", this);
		awaitReply();
		assertEquals("/user/entry/register?redirect_uri=back _a=reg&user_name=u&user_pwd=p&tmp_user_name=t" + common,
				received);
		HttpRequest other = adapter.createAccountRegisterParams(1, "u", "p", "", "", "t");
		assertTrue(other.isEncrypted() && !other.getParams().containsKey("tmp_user_name"));
	}

	@Test
	public void eventsReachAppsFlyerOnlyWhenEnabled() {
		AppsFlyerEntry entry = AppsFlyerEntry.getInstance();
		// Empty before any SdkInfo is set.
		assertEquals("", entry.getAfUid(activity));
		AppsFlyerSdkInfo info = new AppsFlyerSdkInfo();
		info.enabled = true;
		entry.setSdkInfo(info);
		// Still empty: the uid is expected only once eventEnabled is set and initEvent has run.
		assertEquals("", entry.getAfUid(activity));
		info.eventEnabled = true;
		entry.initEvent(activity, null);
		entry.setCustomerUserId("p7");
		EventParams params = new EventParams();
		// An Integer value: EventParams holds any object, and it prints as level=3.
		params.put("level", 3);
		new PlatEventAdapter().getEventBehavior().logEvent(activity, "level_up", params);
		entry.logPurchaseEvent(activity, "1", entry.getAppsflyerCurrencyCode());
		String tail = " uid=" + entry.getAfUid(activity) + " customerUserId=p7";
		List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("AppsFlyer");
		// Index 1 skips the start line that the library logs when it is started.
		assertEquals("level_up {level=3}" + tail, log.get(1).msg);
		// The map prints in HashMap iteration order, which the expected text must match.
		assertEquals("af_purchase {af_currency=USD, af_revenue=1}" + tail, log.get(2).msg);
	}
}
