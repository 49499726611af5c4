// Stand-in for the poly service, another app's end of the binder: answers name the call.
package com.brasalia.mjq.stub;

import com.netease.mobsec.poly.c;

public class PolyService extends c {

	public String a() {
		return "a()";
	}

	public String a(int i) {
		return "a(" + i + ")";
	}

	public String b(int i) {
		return "b(" + i + ")";
	}

	public String c(int i) {
		return "c(" + i + ")";
	}

	public String b() {
		return "b()";
	}

	public String c() {
		return "c()";
	}

	public String d() {
		return "d()";
	}

	public String e() {
		return "e()";
	}
}
