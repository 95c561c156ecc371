/*
 * Stand-in for the ad SDK's AdManager, which no package registry serves. An ad service is not
 * rebuilt here: init accepts the app's settings and does nothing with them.
 */
package net.youmi.android;

public class AdManager {

	public static void init(String appId, String appSecret, int requestInterval, boolean testMode) {
	}
}
