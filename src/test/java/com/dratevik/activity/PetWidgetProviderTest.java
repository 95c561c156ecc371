/*
 * Creates a widget through Robolectric's widget manager while a sleeping pet is saved, then waits
 * for the widget thread to draw the sleep picture and text. It then wakes the pet from the app and
 * waits for the normal picture. The waits poll because the widget's own thread sets the picture,
 * not the test thread.
 */
package com.dratevik.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataSaver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, refreshed by its thread and by the app's broadcast. */
public class PetWidgetProviderTest extends PetTestBase {

	/** Waits up to ten seconds for the widget thread to show the picture, then reads the text. */
	private static String await(ImageView image, int picture) throws InterruptedException {
		// 200 polls of 50 ms make up the ten seconds; the loop ends early as soon as the expected
		// drawable is there.
		for (int i = 0; i < 200 && (image.getDrawable() == null
				|| shadowOf(image.getDrawable()).getCreatedFromResId() != picture); i++) {
			Thread.sleep(50);
		}
		// Once time runs out, this fails and shows which drawable is actually displayed.
		assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The message view sits in the same parent as the image, so it is found from there.
		return ((TextView) ((View) image.getParent()).findViewById(R.id.widget_Message)).getText().toString();
	}

	@Test
	public void widgetShowsThePetAndFollowsChangesInTheApp() throws Exception {
		Pet pet = savedPet("Bobo");
		pet.setSleepState(true);
		DataSaver.saveData(pet);
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		View widget = widgets.getViewFor(widgets.createWidget(PetWidgetProvider.class, R.layout.main_widget));
		ImageView image = widget.findViewById(R.id.widget_image);
		assertEquals(app.getString(R.string.sleep), await(image, R.drawable.animal_widget_sleep));

		start().findViewById(R.id.pet_weakup_button).performClick();
		// Runs the main-thread work that the wake click posted before the test starts waiting for
		// the widget.
		idle();
		assertNotEquals(app.getString(R.string.sleep), await(image, R.drawable.animal_widget_nomal));
	}
}
