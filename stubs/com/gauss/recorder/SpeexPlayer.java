// Stand-in for the gauss Speex player: JSpeex decodes the file into an AudioTrack.
package com.gauss.recorder;

import android.media.*;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.audio.AudioInfo;
import com.brasalia.mjq.lib.audio.PlayListerner;

import java.io.File;

import javax.sound.sampled.AudioFormat.Encoding;
import javax.sound.sampled.AudioInputStream;

import org.xiph.speex.spi.*;

public class SpeexPlayer {

	private AudioInfo audioInfo;
	private PlayListerner playListerner;

	public SpeexPlayer(AudioInfo audioInfo, PlayListerner playListerner) {
		this.audioInfo = audioInfo;
		this.playListerner = playListerner;
	}

	public void startPlay() throws Exception {
		AudioInputStream in = new SpeexFormatConvertionProvider().getAudioInputStream(
				Encoding.PCM_SIGNED,
				new SpeexAudioFileReader().getAudioInputStream(new File(audioInfo.uniqueid)));
		byte[] pcm = in.readAllBytes();
		in.close();
		int rate = (int) in.getFormat().getSampleRate();
		audioInfo.duration = (float) pcm.length / in.getFormat().getFrameSize() / rate;
		playListerner.onPrepared(new Result(0), audioInfo);
		AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, 8000, AudioTrack.MODE_STREAM);
		track.play();
		track.write(pcm, 0, pcm.length);
		track.stop();
		track.release();
		playListerner.onPlayComplete(new Result(0), audioInfo);
	}
}
