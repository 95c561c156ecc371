/*
 * Each test saves a pet with chosen fields, starts PetActivity, presses a main-screen button, and
 * checks the dialog that opens or the saved pet. Waking, drinking, working, training and finding
 * are checked by reloading the pet with loadPet and by looking at which buttons are enabled
 * afterwards. The last test sends touch events and reads which drawable the button's background
 * was made from.
 */
package com.dratevik.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataSaver;

import org.junit.Test;

/** The main screen's buttons and the dialogs they open. */
public class ButtonsTest extends PetTestBase {

	@Test
	public void stateShowsThePet() {
		Pet pet = savedPet("Bobo");
		pet.setSex(0);
		pet.setGrowUp(4000);
		// savedPet has already written the pet once, so the changed fields need a second save
		// before start reads them.
		DataSaver.saveData(pet);
		Activity activity = start();
		activity.findViewById(R.id.pet_state_button).performClick();
		AlertDialog state = dialog();
		assertEquals("Bobo", text(state, R.id.pet_name));
		assertEquals(activity.getString(R.string.man), text(state, R.id.pet_sex));
		// The expected 41 matches 4000 fifteen-minute steps: 60000 minutes, or 41.67 days, cut
		// down to whole days.
		assertEquals("41" + activity.getString(R.string.days), text(state, R.id.pet_old));
		assertEquals(activity.getString(R.string.normal), text(state, R.id.pet_state));
		// 5000 is the money a new default pet starts with.
		assertEquals("5000", text(state, R.id.pet_money));
		assertEquals("3", text(state, R.id.growup_level));
		assertEquals("1000", text(state, R.id.vit_number));
		assertEquals("5", text(state, R.id.vit_level));
	}

	@Test
	public void wakeUpTurnsTheOtherButtonsOn() {
		Pet pet = savedPet("Bobo");
		pet.setSleepState(true);
		DataSaver.saveData(pet);
		Activity activity = start();
		// While the pet sleeps, the work button is off; waking must turn it on and turn the wake
		// button off.
		assertFalse(activity.findViewById(R.id.pet_work_button).isEnabled());
		activity.findViewById(R.id.pet_weakup_button).performClick();
		assertTrue(activity.findViewById(R.id.pet_work_button).isEnabled());
		assertFalse(activity.findViewById(R.id.pet_weakup_button).isEnabled());
		assertFalse(loadPet().isSleepState());
	}

	@Test
	public void drinkFillsThirst() {
		savedPet("Bobo");
		start().findViewById(R.id.pet_drank_button).performClick();
		// After one press, the saved drank value is 1000.
		assertEquals(1000, loadPet().getDrank());
	}

	@Test
	public void workStartsAndIsCancelled() {
		savedPet("Bobo");
		Activity activity = start();
		activity.findViewById(R.id.pet_work_button).performClick();
		// Choosing work_intl starts work of the INT type and saves the pet at once.
		dialog().findViewById(R.id.work_intl).performClick();
		Pet pet = loadPet();
		assertTrue(pet.isWorkState());
		assertEquals(Cot.WORK_OR_TRAINING_TYPE_INT, pet.getWorkAndTrainType());
		assertFalse(activity.findViewById(R.id.pet_training_button).isEnabled());
		// Pressing work again while working opens the same dialog: the chosen option now reads
		// cancel and the other option is off.
		activity.findViewById(R.id.pet_work_button).performClick();
		AlertDialog work = dialog();
		assertFalse(work.findViewById(R.id.work_pow).isEnabled());
		assertEquals(activity.getString(R.string.cancel), text(work, R.id.work_intl));
		work.findViewById(R.id.work_intl).performClick();
		assertFalse(loadPet().isWorkState());
		assertTrue(activity.findViewById(R.id.pet_training_button).isEnabled());
	}

	@Test
	public void trainingStartsAndIsCancelled() {
		savedPet("Bobo");
		Activity activity = start();
		activity.findViewById(R.id.pet_training_button).performClick();
		// Training with training_pow sets the POW type; training_pow is pressed again later to
		// cancel.
		dialog().findViewById(R.id.training_pow).performClick();
		Pet pet = loadPet();
		assertTrue(pet.isTrainingState());
		assertEquals(Cot.WORK_OR_TRAINING_TYPE_POW, pet.getWorkAndTrainType());
		activity.findViewById(R.id.pet_training_button).performClick();
		AlertDialog training = dialog();
		assertFalse(training.findViewById(R.id.training_intl).isEnabled());
		training.findViewById(R.id.training_pow).performClick();
		assertFalse(loadPet().isTrainingState());
	}

	@Test
	public void findSetsOffShowsReturnTimeAndIsCancelled() {
		savedPet("Bobo");
		Activity activity = start();
		activity.findViewById(R.id.pet_find_button).performClick();
		Button go = (Button) dialog().findViewById(R.id.go_button);
		assertEquals(activity.getString(R.string.setoff), go.getText().toString());
		go.performClick();
		assertTrue(loadPet().isFindState());
		activity.findViewById(R.id.pet_find_button).performClick();
		String back = text(dialog(), R.id.find_text);
		// The return time is shown as HH:MM:SS between the two text parts.
		assertTrue(back, back.matches(activity.getString(R.string.discoverend1) + "\\d\\d:\\d\\d:\\d\\d"
				+ activity.getString(R.string.discoverend2)));
		// While a search runs, the go button cancels it.
		dialog().findViewById(R.id.go_button).performClick();
		assertFalse(loadPet().isFindState());
	}

	@Test
	public void buttonImagesChangeOnTouchDownAndUp() {
		savedPet("Bobo");
		View feed = start().findViewById(R.id.pet_hungry_button);
		long now = SystemClock.uptimeMillis();
		// The arguments are downTime, eventTime, action, x, y and metaState; (1, 1) lies inside
		// the button.
		feed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// On touch down the background changes to the _down drawable, and on touch up it changes
		// back.
		assertEquals(R.drawable.main_frame_9_4_down, shadowOf(feed.getBackground()).getCreatedFromResId());
		feed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(R.drawable.main_frame_9_4, shadowOf(feed.getBackground()).getCreatedFromResId());
	}
}
