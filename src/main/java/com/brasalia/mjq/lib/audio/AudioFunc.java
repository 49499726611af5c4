/*
 * Queues play requests and plays them one at a time on a single daemon thread, leaving recording
 * and the actual player to subclasses. play only enqueues, so nothing plays until startPlayThread
 * has run. An http address is first downloaded to the subclass's play file. The thread then waits
 * for the completion callback or a timeout before taking the next item.
 */
package com.brasalia.mjq.lib.audio;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.util.LogUtil;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class AudioFunc implements IAudioFunc {

	/**
	 * Unbounded, so play never blocks.
	 */
	private LinkedBlockingQueue<AudioInfo> playQueue = new LinkedBlockingQueue<AudioInfo>();
	private Thread playThread;

	public abstract int stopRecord(RecorderListener recorderListener);

	protected abstract void startPlaying(AudioInfo audioInfo, PlayListerner playListerner) throws Exception;

	protected abstract String genPlayFileFullName();

	public int stopRecord() {
		return stopRecord(new RecorderListener() {
			public void onRecordComplete(Result result, File file) {
				LogUtil.i("record complete: " + file);
			}
		});
	}

	public int cancelRecord() {
		return stopRecord(new RecorderListener() {
			public void onRecordComplete(Result result, File file) {
				file.delete();
			}
		});
	}

	public void play(String uniqueid, String callbackInfo) {
		playQueue.add(new AudioInfo(uniqueid, callbackInfo));
	}

	public synchronized void startPlayThread() {
		if (playThread != null)
			return;
		playThread = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						// take blocks while the queue is empty; a failure on one item is logged
						// and the loop goes on with the next.
						playNext(playQueue.take());
					} catch (Exception e) {
						LogUtil.e(e);
					}
				}
			}
		});
		playThread.setDaemon(true);
		playThread.start();
	}

	private void playNext(AudioInfo audioInfo) throws Exception {
		if (audioInfo.uniqueid.startsWith("http")) {
			String fileName = genPlayFileFullName();
			Files.copy(new URL(audioInfo.uniqueid).openStream(), Paths.get(fileName), StandardCopyOption.REPLACE_EXISTING);
			audioInfo.uniqueid = fileName;
		}
		final CountDownLatch complete = new CountDownLatch(1);
		startPlaying(audioInfo, new PlayListerner() {
			public void onPrepared(Result result, AudioInfo info) {
				LogUtil.i("play prepared: " + info.callbackInfo + ", duration " + info.duration);
			}

			public void onPlayComplete(Result result, AudioInfo info) {
				LogUtil.i("play complete: " + info.callbackInfo);
				complete.countDown();
			}
		});
		// The result of await is ignored. With duration 2.5 the wait ends after 3500 ms even
		// without the callback, and with duration left at 0 it ends after 1000 ms.
		complete.await((long) (audioInfo.duration * 1000) + 1000, TimeUnit.MILLISECONDS);
	}
}
