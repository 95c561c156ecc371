package com.dratevik.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dratevik.R;
import com.dratevik.common.Pet;
import com.dratevik.mythread.PetUpdateThread;

/**
 * Home-screen widget: a PetUpdateThread shows the pet's message and picture every minute, started
 * anew on each update and on the app's "com.dratevik.CLICK" broadcast.
 */
public class PetWidgetProvider extends AppWidgetProvider {

	static final String CLICK = "com.dratevik.CLICK";

	private static PetUpdateThread thread;

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (CLICK.equals(intent.getAction())) {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, PetWidgetProvider.class));
			// With no widget on the home screen there is nothing to refresh.
			if (appWidgetIds.length > 0) {
				onUpdate(context, appWidgetManager, appWidgetIds);
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.main_widget);
		stopThread();
		thread = new PetUpdateThread(appWidgetIds, views, appWidgetManager, new Pet(), context);
		thread.start();
	}

	@Override
	public void onDisabled(Context context) {
		stopThread();
	}

	/** Waits for the thread to have scheduled its timer, which doStop then cancels. **/
	private static void stopThread() {
		if (thread != null) {
			try {
				thread.join();
			} catch (InterruptedException e) {
			}
			thread.doStop();
		}
	}
}
