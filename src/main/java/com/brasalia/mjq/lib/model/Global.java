/*
 * Static settings and the main activity, shared across the app; each stays empty or null until
 * other code assigns it.
 */
package com.brasalia.mjq.lib.model;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Global {

	public static Cocos2dxActivity mainActivity=null;
	public static String SERVER="";
	public static String UnZIPURL="";
	public static String AESKEY="";
	public static String SIGNSECRECT="";
}
