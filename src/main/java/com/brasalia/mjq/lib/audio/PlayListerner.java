/*
 * Player callbacks: one when ready with the duration known, one when playback ends.
 */
package com.brasalia.mjq.lib.audio;

import com.brasalia.mjq.lib.Result;

public interface PlayListerner {

	void onPrepared(Result result, AudioInfo audioInfo);

	void onPlayComplete(Result result, AudioInfo audioInfo);
}
