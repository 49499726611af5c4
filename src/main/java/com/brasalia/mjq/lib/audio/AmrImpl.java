/*
 * Records microphone audio to an AMR-NB file with a MediaRecorder that is built only when needed,
 * and plays files back with MediaPlayer. startRecord and stopRecord share the isRecord flag and
 * cacheFileFullName, so stop only succeeds after a successful start. Both return 0 on success or a
 * numeric code otherwise. The recorder is released after every stop or failed start, so each
 * session builds a fresh one. Playback reports the duration through onPrepared before starting,
 * and releases the player when it completes.
 */
package com.brasalia.mjq.lib.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.util.LogUtil;

import java.io.File;

public class AmrImpl extends AudioFunc{

	private MediaRecorder mMediaRecorder;// 录音
	private boolean isRecord=false;
	
	private MediaPlayer mPlayer = null;
	private String cacheFileFullName=null;

	
	public AmrImpl() {

	}

	// 开始录音
	public int startRecord() {
		int ret=0;

		if(isRecord){
			LogUtil.w("Can't start record because Aready recording now");
			ret=202;
		}else
		{
			// The recorder is null after every stop or failed prepare, so it is rebuilt here.
			// createMediaRecord sets source, format and encoder before setOutputFile, which is the
			// order MediaRecorder requires.
			if(mMediaRecorder==null)
				createMediaRecord();
			
			// The argument 1 is the same value AudioManager uses to select this class.
			cacheFileFullName=FileManager.genRecordFileFullName(1);
			File recordFile = new File(cacheFileFullName);
			// A leftover file at the same path is removed and missing directories are created; the
			// results of delete and mkdirs are ignored.
			if (recordFile.exists())
				recordFile.delete();
			if(!recordFile.getParentFile().exists()){
				recordFile.getParentFile().mkdirs();
			}

			mMediaRecorder.setOutputFile(cacheFileFullName);
			try {
				mMediaRecorder.prepare();
				mMediaRecorder.start();
				isRecord=true;
				lastStartRecordTime=System.currentTimeMillis();
				ret=0;
			} catch (Exception e) {
				LogUtil.e(e);
				mMediaRecorder.release();
				mMediaRecorder = null;
				ret=51;
			}
			
		}
		return ret;
	}
	
	
	private long lastStartRecordTime;
	
	public int stopRecord(RecorderListener recorderListener) {
		
		int ret=0;
		if (mMediaRecorder != null && isRecord) {
			try {
				mMediaRecorder.stop();
			} catch (Exception e) {
				// MediaRecorder.stop throws when no valid data was captured, as after a very short
				// take. The file is then deleted, its length reads as 0, and the check below
				// returns 51 without calling the listener.
				new File(cacheFileFullName).delete();
			}
			mMediaRecorder.release();
			mMediaRecorder = null;
			isRecord=false;
			File cache=new File(cacheFileFullName);
			if(cache.length()<=0){
				ret=51;
			}else{
				recorderListener.onRecordComplete(new Result(0), new File(cacheFileFullName));
			}
			
		}else{
			LogUtil.e("MediaRecorder is null or state isno't Recording!");
			ret=203;
		}
		return ret;

	}
	
	private void createMediaRecord() {
		mMediaRecorder = new MediaRecorder();
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mMediaRecorder.setAudioChannels(1); 
		
	}

	public void stopPlaying() {

		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}

	protected void startPlaying(final AudioInfo audioInfo,final PlayListerner playListerner) throws Exception {
		mPlayer = new MediaPlayer();
		mPlayer.setDataSource(audioInfo.uniqueid);
		mPlayer.prepare();
		// Milliseconds become seconds as a float, so 2500 ms becomes 2.5.
		audioInfo.duration= mPlayer.getDuration()/1000f;
		playListerner.onPrepared(new Result(0), audioInfo);
		mPlayer.start();
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The player is released before the listener runs, so mPlayer is already null
				// inside onPlayComplete.
				stopPlaying();
				playListerner.onPlayComplete(new Result(0), audioInfo);
			}
		});
	}

	@Override
	protected String genPlayFileFullName() {
		return FileManager.genPlayFileFullName(1);
	}


}
