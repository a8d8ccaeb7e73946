/*
 * Starts MainActivity under Robolectric with a local ForumServer reached as the JVM's HTTPS proxy,
 * then checks what the first page's ErroView shows. waitForAnswer waits for the shared loading
 * dialog to close, and picture reports which drawable the error image came from. One test expects
 * a good answer to leave the panel hidden. The other starts with nothing listening on the proxy
 * port, expects the network error, then starts a server on that port and retries.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brivotra.myviews.ErroView;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.ezhou.R;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.ForumServer;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

	/** the loading dialog was shown (setup may already have run the answer); lets the main looper run until it closes */
	private static ErroView waitForAnswer(MainActivity activity) throws InterruptedException {
		// Comparing with the latest dialog also confirms getDialog returns the same instance for
		// the same activity.
		assertSame(DialogUtil.getInstance().getDialog(activity), ShadowDialog.getLatestDialog());
		// Polls at most 200 times, 50 ms apart (10 s in all), running queued main-looper tasks
		// each time.
		for (int i = 0; i < 200 && DialogUtil.getInstance().getDialog(activity).isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails if 10 s pass with the dialog still open.
		assertEquals(false, DialogUtil.getInstance().getDialog(activity).isShowing());
		return activity.findViewById(R.id.myErroView);
	}

	private static int picture(ErroView erroView) {
		ImageView gif = erroView.findViewById(R.id.erro_gif);
		// Gives the resource id the drawable was made from, so tests can compare it with
		// R.drawable values.
		return shadowOf(gif.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsForumList() throws Exception {
		// Port 0 lets the server pick any free port, and useAsProxy points https.proxyHost and
		// https.proxyPort at it.
		ForumServer server = new ForumServer(0, "stubs/forum.json").useAsProxy();
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// GONE means the list arrived with code 0 and data.
			assertEquals(View.GONE, waitForAnswer(activity).getVisibility());
			System.out.println("MainActivity started: ModeFragment got the forum list from stubs/ through proxy port "
					+ System.getProperty("https.proxyPort"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void serverDownThenRetryGetsEmptyList() throws Exception {
		int port;
		// Opens and closes a socket only to learn a free port. Once it is closed nothing listens
		// there, so the request through that proxy fails.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(port));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ErroView erroView = waitForAnswer(activity);
		assertEquals(View.VISIBLE, erroView.getVisibility());
		// This matches what JsonErroMsg.checkJson_new shows when there is no answer: error_msg_1
		// and the network picture.
		assertEquals(activity.getString(R.string.error_msg_1), erroView.getText1().getText().toString());
		assertEquals(R.drawable.erro_net, picture(erroView));

		// A server now listens on the same port, with a data file whose list is empty.
		ForumServer server = new ForumServer(port, "src/test/resources/forum17empty.json");
		try {
			// The retry hides the panel at once, and the new request then runs.
			erroView.getMyBtn().performClick();
			assertEquals(View.GONE, erroView.getVisibility());
			waitForAnswer(activity);
			assertEquals(View.VISIBLE, erroView.getVisibility());
			// An empty list gives the no-data picture and error_msg_5.
			assertEquals(R.drawable.erro_nodata, picture(erroView));
			assertEquals(activity.getString(R.string.error_msg_5), erroView.getText1().getText().toString());
		} finally {
			server.stop();
		}
	}
}
