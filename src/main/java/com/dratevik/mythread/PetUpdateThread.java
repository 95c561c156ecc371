/*
 * Runs the pet widget refresh on a java.util.Timer, handing the widget handles, pet and context to
 * a PetUpdateTimmerTask that fires at once and then every 60 seconds.
 */
package com.dratevik.mythread;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.dratevik.common.Pet;

import java.util.Timer;

public class PetUpdateThread extends Thread {
	
	private PetUpdateTimmerTask task;
	private Timer timer;
	
	private int[] appWidgetIds;
	
	private RemoteViews views;
	
	private AppWidgetManager appWidgetManager;
	
	private Pet pet;
	
	private Context context;
	
	public PetUpdateThread(int[] appWidgetIds,RemoteViews views,AppWidgetManager appWidgetManager,Pet pet,Context context){
		this.appWidgetIds = appWidgetIds;
		this.views = views;
		this.appWidgetManager = appWidgetManager;
		this.pet = pet;
		this.context = context;
	}
	
	@Override
	public void run(){

		// The Timer runs the task on its own background thread, so run returns as soon as
		// scheduling is done.
		timer = new Timer();
		task = new PetUpdateTimmerTask(appWidgetIds,views,appWidgetManager,pet,context);
		
		//0 首次执行前的延迟时间
		//60000 每次执行的间隔时间
		timer.schedule(task, 0, 60000);
	}
	
	/**
	 * The null checks let this be called before run has created the timer and task.
	 */
	public void doStop(){
		if(task != null){
			task.cancel();
		}
		
		if(timer != null){
			timer.cancel();
		}
	}
}
