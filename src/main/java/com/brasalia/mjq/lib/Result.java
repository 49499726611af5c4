/*
 * Carries one integer status code, fixed at construction and read through getCode.
 */
package com.brasalia.mjq.lib;

public class Result {

	private int code;

	public Result(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
