/*
 * Reply base; transient keeps rawJson out of Gson, and MApiRequest fills it.
 */
package com.brasalia.mjq.lib.model.response;

public class ResBase {

	public transient String rawJson;
}
