/*
 * Speex backend that reuses one SpeexRecorder across sessions and gives it a fresh file name from
 * FileManager whenever it is idle. Each playback starts a new SpeexPlayer.
 */
package com.brasalia.mjq.lib.audio;

import com.gauss.recorder.SpeexPlayer;
import com.gauss.recorder.SpeexRecorder;

public class SpeexImpl extends AudioFunc {

	
	SpeexRecorder recorderInstance=null;
	
	public SpeexImpl() {
		// Throws UnsatisfiedLinkError if the native speex library cannot be loaded, so
		// construction fails.
		System.loadLibrary("speex");
	}

	@Override
	public int startRecord() {

		if (recorderInstance == null) {
			recorderInstance = new SpeexRecorder(FileManager.genRecordFileFullName(2));
		} else {
			if (recorderInstance.isRecording())
				return 202;
			else
				recorderInstance.setFileName(FileManager.genRecordFileFullName(2));
		}
		return recorderInstance.startRecord();


	}

	@Override
	public int stopRecord(RecorderListener recorderListener) {
		// 203 means no recording was ever started on this instance.
		if (recorderInstance == null)
			return 203;
		else
			return recorderInstance.stopRecord(recorderListener);
	}

	@Override
	public void stopPlaying() {
		
	}
	
	@Override
	protected void startPlaying(AudioInfo audioInfo,PlayListerner playListerner) throws Exception {
		new SpeexPlayer(audioInfo,playListerner).startPlay();
	}

	@Override
	protected String genPlayFileFullName() {
		return FileManager.genPlayFileFullName(2);
	}

}
