/*
 * Recording and playback calls of an audio back end; the int results are status codes.
 */
package com.brasalia.mjq.lib.audio;

public interface IAudioFunc {

	int startRecord();

	int stopRecord();

	void play(String uniqueid, String callbackInfo);

	int cancelRecord();

	void stopPlaying();

	void startPlayThread();
}
