/*
 * Callback that receives the status and the recorded file when recording stops.
 */
package com.brasalia.mjq.lib.audio;

import com.brasalia.mjq.lib.Result;

import java.io.File;

public interface RecorderListener {

	void onRecordComplete(Result result, File file);
}
