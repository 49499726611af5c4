/*
 * Mutable: uniqueid may be rewritten to a local path, and players fill duration in seconds.
 */
package com.brasalia.mjq.lib.audio;

public class AudioInfo {

	public String uniqueid;
	public String callbackInfo;
	public float duration;

	public AudioInfo(String uniqueid, String callbackInfo) {
		this.uniqueid = uniqueid;
		this.callbackInfo = callbackInfo;
	}
}
