/*
 * Refreshes the home-screen widget on each timer tick. It reloads the pet through DataLoader,
 * advances it with PetGrowUp, and writes the message from Utils.getMsg into the widget text. It
 * then picks one picture by size and state. If loading leaves no pet name, it shows the nosdcard
 * message and the normal picture. Both paths finish by pushing the shared RemoteViews to every
 * widget id.
 */
package com.dratevik.mythread;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.PetGrowUp;
import com.dratevik.utils.Utils;

import java.util.TimerTask;

public class PetUpdateTimmerTask extends TimerTask {
	
	private int[] appWidgetIds;
	
	private RemoteViews views;
	
	private AppWidgetManager appWidgetManager;
	
	private Pet pet;
	
	private Context context;
	
	public PetUpdateTimmerTask(int[] appWidgetIds,RemoteViews views,AppWidgetManager appWidgetManager,Pet pet,Context context){
		this.appWidgetIds = appWidgetIds;
		this.views = views;
		this.appWidgetManager = appWidgetManager;
		this.pet = pet;
		this.context = context;
	}
	
	@Override
	public void run(){
		// Without all three widget handles there is nothing to update, so the tick does nothing.
		if(views != null && appWidgetManager != null && appWidgetIds != null){
			// After loading, a null pet or a null name is treated as a failed load and sends
			// control to the nosdcard branch below.
			DataLoader.loadData(pet);
			if (pet != null && pet.getName()!= null) {	
				// Cot.SAVE_FILE_NO is passed as the save flag for this growth step.
				PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO,context);
				String showMsg = Utils.getMsg(pet,context);
				views.setTextViewText(R.id.widget_Message, showMsg);
				
				// The same RemoteViews object is reused on every tick, so a base picture is set
				// here first. Without it, an old sleep or work picture would remain once the pet
				// leaves that state.
				if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
					views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_nomal);
				}else{
					views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_nomal);
				}
				// Priority order: dead when vit is 0 or less, then sleep, find, work, training,
				// then ill when vit is under 200. If none match, the default stays.
				if(pet.getVit() <= 0){
					views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_dead);
				}else{
					if(pet.isSleepState()){
						if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_sleep);
						}else{
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_sleep);
						}
					}else if(pet.isFindState()){
						if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_find);
						}else{
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_find);
						}
					}else if(pet.isWorkState()){
						if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
							// Only the INT type selects the intl pictures; every other value falls
							// through to the pow pictures.
							if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_work_intl);
							}else{
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_work_pow);
							}
						}else{
							if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_work_intl);
							}else{
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_work_pow);
							}
						}
					}else if(pet.isTrainingState()){
						if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
							if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_training_intl);
							}else{
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_training_pow);
							}
						}else{
							if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_training_intl);
							}else{
								views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_training_pow);
							}
						}
					}else if(pet.getVit() < 200){
						if(pet.getGrowUp() > Cot.BIG_GROWUP_VALUE){
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_big_ill);
						}else{
							views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_ill);
						}
					}
				}
				
				// Instruct the widget manager to update the widget
				appWidgetManager.updateAppWidget(appWidgetIds, views);

			}else{
				// This branch is also reached when pet itself is null, and it resets both the text
				// and the picture so nothing from an earlier tick remains.
				views.setTextViewText(R.id.widget_Message,context.getString(R.string.nosdcard));
				views.setImageViewResource(R.id.widget_image, R.drawable.animal_widget_nomal);
				appWidgetManager.updateAppWidget(appWidgetIds, views);
			}
		}
	}
}
