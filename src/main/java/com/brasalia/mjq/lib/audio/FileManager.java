/*
 * Keeps audio under one cache subfolder with fixed names, so each recording or download overwrites
 * the last one. init must run first, because audioDir stays null until then.
 */
package com.brasalia.mjq.lib.audio;

import android.content.Context;

import java.io.File;

public class FileManager {

	private static File audioDir;

	public static void init(Context context) {
		audioDir = new File(context.getCacheDir(), "audio");
		audioDir.mkdirs();
	}

	public static void deleteAudio() {
		File[] files = audioDir.listFiles();
		if (files != null) {
			for (File file : files)
				file.delete();
		}
	}

	public static String genRecordFileFullName(int type) {
		return genFileFullName("record", type);
	}

	public static String genPlayFileFullName(int type) {
		return genFileFullName("play", type);
	}

	private static String genFileFullName(String name, int type) {
		// Type 1 gives .amr, any other type .spx.
		return new File(audioDir, name + (type == 1 ? ".amr" : ".spx")).getPath();
	}
}
