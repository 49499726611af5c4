/*
 * Process-wide eager singleton holding the logged-in player's id and token.
 */
package com.brasalia.mjq.lib.model;

public class GameInfo {

	private static GameInfo instance = new GameInfo();

	public String userid;
	public String token;

	public static GameInfo instance() {
		return instance;
	}
}
