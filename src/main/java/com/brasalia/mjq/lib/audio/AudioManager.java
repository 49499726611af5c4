/*
 * Process-wide facade that picks one recording and playback backend on first creation and forwards
 * every IAudioFunc call to it. create must run before getInstance, which throws otherwise.
 */
package com.brasalia.mjq.lib.audio;

import android.content.Context;

public class AudioManager implements IAudioFunc{

	
	private static AudioManager instance;
	private IAudioFunc audioFunc;
	private Context context;

	private AudioManager(int audioEncodeType) {

		// Type 1 selects AmrImpl and 2 selects SpeexImpl; any other value leaves audioFunc null,
		// so every forwarded call then throws NullPointerException.
		switch (audioEncodeType) {
		case 1:
			audioFunc=new AmrImpl();
			break;
		case 2:
			audioFunc=new SpeexImpl();
			break;
		default:
			break;
		}

	}
	
	public static void create(Context appContext,int audioEncodeType){
		
		// Only the first call has effect; later calls, even with another type, keep the first
		// backend.
		if(instance==null){
			instance=new AudioManager(audioEncodeType);
			instance.context=appContext;
			FileManager.init(appContext);
			FileManager.deleteAudio();
		}
		
	}
	
	public static AudioManager getInstance(){
		if(instance==null)
			throw new RuntimeException("instance is null! must call AudioManager.creat() first!");
		return instance;
	}



	@Override
	public int startRecord() {
		return audioFunc.startRecord();
	}

	@Override
	public int stopRecord() {
		return audioFunc.stopRecord();
	}
	
	@Override
	public void play(String uniqueid, String callbackInfo) {
		audioFunc.play(uniqueid, callbackInfo);
	}


	@Override
	public int cancelRecord() {
		return audioFunc.cancelRecord();
	}

	@Override
	public void stopPlaying() {
		audioFunc.stopPlaying();
	}

	@Override
	public void startPlayThread() {
		audioFunc.startPlayThread();
	}

}
