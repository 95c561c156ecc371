/*
 * Stand-in for the ad SDK's listener interface, which no package registry serves.
 */
package net.youmi.android;

public interface AdListener {

	void onConnectFailed();

	void onReceiveAd();
}
