// Stand-in for the device's AMR-NB recorder under Robolectric: writes silent frames, and fails to stop with none.
package com.brasalia.mjq.stub;

import android.media.MediaRecorder;

import java.io.*;

import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowAmrRecorder extends ShadowMediaRecorder {

	private long startTime;

	@Implementation
	protected void start() {
		super.start();
		startTime = System.currentTimeMillis();
	}

	@Implementation
	protected void stop() {
		super.stop();
		// Android's MediaRecorder encodes captured sound; this stub writes one fixed frame per 20
		// ms elapsed.
		long frames = (System.currentTimeMillis() - startTime) / 20;
		try {
			FileOutputStream out = new FileOutputStream(getOutputPath());
			out.write("#!AMR\n".getBytes());
			byte[] frame = new byte[32];
			frame[0] = 0x3C;
			for (long n = frames; n > 0; n--)
				out.write(frame);
			out.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		if (frames == 0)
			throw new RuntimeException("stop failed");
	}
}
