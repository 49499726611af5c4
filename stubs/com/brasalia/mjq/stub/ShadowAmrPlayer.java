// Stand-in for the device's AMR player under Robolectric: 20 ms per 32-byte frame.
package com.brasalia.mjq.stub;

import android.media.MediaPlayer;

import java.io.*;

import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class ShadowAmrPlayer extends ShadowMediaPlayer {

	@Implementation
	protected void setDataSource(String path) throws IOException {
		int duration = (int) (new File(path).length() - 6) / 32 * 20;
		addMediaInfo(DataSource.toDataSource(path), new MediaInfo(duration, 0));
		super.setDataSource(path);
	}
}
