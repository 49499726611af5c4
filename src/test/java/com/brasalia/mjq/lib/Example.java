/*
 * Runs the library end to end under Robolectric. host() sets up a synthetic microphone, a local
 * game server and a logged-in player. A one-second recording is then made with the audio type from
 * the system property audio (default 2), played back, and followed by an order. LibTest reuses
 * play and pay. Both poll, because results arrive through callbacks on the main looper, which
 * Robolectric runs only when idled.
 */
package com.brasalia.mjq.lib;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;

import com.brasalia.mjq.lib.audio.*;
import com.brasalia.mjq.lib.model.*;
import com.brasalia.mjq.lib.pay.*;
import com.brasalia.mjq.lib.sdk.MingyouSdk;
import com.brasalia.mjq.stub.GameServer;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// the host's part, then the library as the game calls it
@RunWith(RobolectricTestRunner.class)
public class Example {

	private static String order;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		host();
		int type = Integer.parseInt(System.getProperty("audio", "2"));
		AudioManager.create(RuntimeEnvironment.getApplication(), type);
		AudioManager audio = AudioManager.getInstance();
		System.out.println("record code " + audio.startRecord());
		// Gives the recording about one second of audio, so its playback should last about as
		// long.
		Thread.sleep(1000);
		System.out.println("stop record code " + audio.stopRecord());
		play(audio, FileManager.genRecordFileFullName(type));
		pay();
	}

	// the host's part: microphone, game server, logged-in player
	static HttpServer host() throws Exception {
		ShadowAudioRecord.setSourceProvider(new Tone());
		HttpServer server = GameServer.start(0);
		Global.SERVER = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		GameInfo.instance().userid = "player-1";
		GameInfo.instance().token = "token-1";
		return server;
	}

	// runs the main looper until the play is complete; gives its duration
	static float play(IAudioFunc audio, String file) throws Exception {
		audio.startPlayThread();
		audio.play(file, "msg-1");
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
			String logs = ShadowLog.getLogsForTag("mjq").toString();
			if (logs.contains("play complete: msg-1"))
				return Float.parseFloat(logs.replaceAll("(?s).*duration ([0-9.]+).*", "$1"));
		}
		throw new AssertionError("no play complete");
	}

	// runs the main looper until the order is complete
	static String pay() throws Exception {
		PayParams params = new PayParams();
		params.shopid = 3;
		params.count = 2;
		// Reset so a result left from an earlier call cannot end the wait at once; after 200
		// rounds of 20 ms the method returns null.
		order = null;
		PayTask.create(RuntimeEnvironment.getApplication()).pay(params, new MingyouSdk.PayListener() {
			public void onOrderComplete(boolean success, Result result) {
				System.out.println("order complete: success " + success + ", code " + result.getCode());
				order = success + " " + result.getCode();
			}
		}, false);
		for (int i = 0; i < 200 && order == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return order;
	}

	// a 440 Hz tone in real time, from the start of each recording
	static class Tone implements ShadowAudioRecord.AudioRecordSource, ShadowAudioRecord.AudioRecordSourceProvider {

		private AudioRecord audioRecord;
		private int sample;
		private long start;

		public ShadowAudioRecord.AudioRecordSource get(AudioRecord audioRecord) {
			if (this.audioRecord != audioRecord) {
				this.audioRecord = audioRecord;
				sample = 0;
				start = System.currentTimeMillis();
			}
			return this;
		}

		public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
			for (int i = offset; i < offset + size - 1; i += 2) {
				// 440 Hz at 8000 samples per second with amplitude 8000 of 32767, written low byte
				// first.
				short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample++ / 8000));
				data[i] = (byte) value;
				data[i + 1] = (byte) (value >> 8);
			}
			// sample / 8 is the milliseconds of audio made so far, so this waits until real time
			// catches up. For example, 1600 samples at 150 ms elapsed parks about 50 ms; when real
			// time is already ahead, it returns at once.
			LockSupport.parkNanos((start + sample / 8 - System.currentTimeMillis()) * 1000000);
			return size;
		}
	}
}
