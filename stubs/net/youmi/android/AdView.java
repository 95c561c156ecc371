/*
 * Stand-in for the ad SDK's AdView, which no package registry serves. An ad service is not rebuilt
 * here: the view is a plain bar in its background colour that marks where the ad goes, and having
 * no ad server to reach it tells its listener that the connection failed.
 */
package net.youmi.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	private static final int HEIGHT_DP = 48;

	/** Only the background colour is used; the other colours and the alpha are an ad's look. **/
	public AdView(Activity activity, int backgroundColor, int textColor, int secondColor, int thirdColor,
			int alpha) {
		super(activity);
		setBackgroundColor(backgroundColor);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (HEIGHT_DP * activity.getResources().getDisplayMetrics().density)));
	}

	public void setAdListener(AdListener listener) {
		listener.onConnectFailed();
	}

	public void onDestroy() {
	}
}
