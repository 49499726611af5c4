// Stand-in for the gauss Speex recorder: microphone PCM encoded by JSpeex into an Ogg Speex file.
package com.gauss.recorder;

import android.media.*;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.audio.RecorderListener;
import com.brasalia.mjq.lib.util.LogUtil;

import java.io.File;

import org.xiph.speex.*;

public class SpeexRecorder implements Runnable {

	private String fileName;
	private volatile boolean recording;
	private Thread thread;
	private AudioRecord audioRecord;
	private OggSpeexWriter writer;

	public SpeexRecorder(String fileName) {
		this.fileName = fileName;
	}

	public boolean isRecording() {
		return recording;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int startRecord() {
		try {
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, 8000);
			writer = new OggSpeexWriter(0, 8000, 1, 1, false);
			writer.open(fileName);
			writer.writeHeader("SpeexRecorder");
			audioRecord.startRecording();
		} catch (Exception e) {
			LogUtil.e(e);
			return 51;
		}
		recording = true;
		thread = new Thread(this);
		thread.start();
		return 0;
	}

	public void run() {
		SpeexEncoder encoder = new SpeexEncoder();
		encoder.init(0, 8, 8000, 1);
		byte[] pcm = new byte[2 * encoder.getFrameSize()];
		byte[] packet = new byte[pcm.length];
		try {
			while (recording) {
				if (audioRecord.read(pcm, 0, pcm.length) == pcm.length && encoder.processData(pcm, 0, pcm.length))
					writer.writePacket(packet, 0, encoder.getProcessedData(packet, 0));
			}
			writer.close();
		} catch (Exception e) {
			LogUtil.e(e);
		}
		audioRecord.release();
	}

	public int stopRecord(RecorderListener recorderListener) {
		if (!recording)
			return 203;
		recording = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
		File file = new File(fileName);
		if (file.length() <= 0)
			return 51;
		recorderListener.onRecordComplete(new Result(0), file);
		return 0;
	}
}
