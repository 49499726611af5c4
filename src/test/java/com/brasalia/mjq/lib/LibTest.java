/*
 * Each test gets fresh audio files and a new host with server and login. tearDown stops the server
 * and clears WxPayment.paid, so one test's state never reaches the next. Results are the library's
 * status codes, checked against fixed expected values.
 */
package com.brasalia.mjq.lib;

import static com.brasalia.mjq.lib.Example.*;
import static org.junit.Assert.*;

import com.brasalia.mjq.lib.audio.*;
import com.brasalia.mjq.lib.model.GameInfo;
import com.brasalia.mjq.stub.WxPayment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibTest {

	private HttpServer server;

	@Before
	public void setUp() throws Exception {
		FileManager.init(RuntimeEnvironment.getApplication());
		server = host();
	}

	@After
	public void tearDown() {
		server.stop(0);
		WxPayment.paid = false;
	}

	@Test
	public void amrRecordAndPlay() throws Exception {
		recordAndPlay(new AmrImpl(), 1);
	}

	@Test
	public void speexRecordAndPlay() throws Exception {
		AudioManager.create(RuntimeEnvironment.getApplication(), 2);
		recordAndPlay(AudioManager.getInstance(), 2);
	}

	private void recordAndPlay(IAudioFunc audio, int type) throws Exception {
		assertEquals(0, audio.startRecord());
		// A second start while recording expects 202, and a second stop expects 203.
		assertEquals(202, audio.startRecord());
		Thread.sleep(1000);
		assertEquals(0, audio.stopRecord());
		assertEquals(203, audio.stopRecord());
		// Playback of the one-second take must last 1.0 s within 0.2 s.
		assertEquals(1.0, play(audio, FileManager.genRecordFileFullName(type)), 0.2);
	}

	@Test
	public void cancelDeletesTheFile() throws Exception {
		AmrImpl amr = new AmrImpl();
		amr.startRecord();
		// Expects 51 when cancelled at once, before a single 20 ms frame is recorded.
		assertEquals(51, amr.cancelRecord());
		assertEquals(0, amr.startRecord());
		Thread.sleep(100);
		assertEquals(0, amr.cancelRecord());
		assertFalse(new File(FileManager.genRecordFileFullName(1)).exists());
	}

	@Test
	public void unpaidThenPaidOrder() throws Exception {
		assertEquals("false 3", pay());
		WxPayment.paid = true;
		assertEquals("true 2", pay());
	}

	@Test
	public void noOrderWithoutTokenOrServer() throws Exception {
		GameInfo.instance().token = null;
		assertEquals("false 1006", pay());
		server.stop(0);
		// With the server stopped no HTTP response arrives, which parseError maps to 1005.
		assertEquals("false 1005", pay());
	}
}
