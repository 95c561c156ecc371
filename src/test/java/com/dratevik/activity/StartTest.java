/*
 * Starts the app the way the launcher does, by resolving the MAIN/LAUNCHER intent to its activity
 * class. It checks the first start, pet set-up, growth replayed after time away, a missing card, a
 * dead pet, and the ad bar. Every test relies on PetTestBase's empty, mounted save folder, so a
 * first launch finds no save.
 */
package com.dratevik.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataSaver;

import java.util.Date;

import net.youmi.android.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does, on a mounted card. */
public class StartTest extends PetTestBase {

	private static Activity launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Lets the manifest decide which activity the launcher opens, so the test does not name
		// that activity itself.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup runs create, start and resume, so any dialog opened at start-up is already showing
		// afterwards.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void firstStartSavesDefaultPetAndOpensSetUp() throws Exception {
		launch();
		assertEquals(Cot.DEFAULT_PET_NAME, loadPet().getName());
		assertNotNull(dialog().findViewById(R.id.init_pet_yes));
	}

	@Test
	public void setUpSavesNameAndSexOnlyWhenBothAreGiven() throws Exception {
		launch();
		AlertDialog setUp = dialog();
		View yes = setUp.findViewById(R.id.init_pet_yes);
		// Pressing yes with no name and no sex does nothing; with only a name the dialog still
		// stays open and the default pet stays saved.
		yes.performClick();
		((EditText) setUp.findViewById(R.id.pet_name)).setText("Bobo");
		yes.performClick();
		assertTrue(setUp.isShowing());
		assertEquals(Cot.DEFAULT_PET_NAME, loadPet().getName());
		// Choosing the woman option stores sex 1.
		setUp.findViewById(R.id.sex_woman).performClick();
		yes.performClick();
		assertFalse(setUp.isShowing());
		Pet pet = loadPet();
		assertEquals("Bobo", pet.getName());
		assertEquals(1, pet.getSex());
	}

	@Test
	public void laterStartReplaysGrowthAndShowsWhatHappened() throws Exception {
		// 10 o'clock local time makes the replayed steps day steps, in which the pet is awake.
		localHour(10);
		Pet pet = savedPet("Bobo");
		pet.setWorkState(true);
		pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_POW);
		pet.setActNumber(1);
		// Two steps and one extra minute ago, so exactly two steps are replayed.
		pet.setLastUpdateTime(new Date(System.currentTimeMillis() - 2 * STEP - 60000));
		DataSaver.saveData(pet);
		Activity activity = launch();
		AlertDialog message = dialog();
		assertEquals(activity.getString(R.string.message), shadowOf(message).getTitle().toString());
		String log = ((TextView) ((ViewGroup) shadowOf(message).getView()).getChildAt(0)).getText().toString();
		// split returns one more part than there are pay messages, provided the log does not end
		// with that phrase.
		assertEquals(2, log.split("挣到了").length - 1);
		pet = loadPet();
		assertEquals(2, pet.getGrowUp());
		// The pet started with 5000, and each work step pays at least 100.
		assertTrue(pet.getMoney() >= 5200);
		assertTrue(activity.findViewById(R.id.pet_work_button).isEnabled());
		// While working, the work button stays on so the work can be cancelled, and the play
		// button is off.
		assertFalse(activity.findViewById(R.id.pet_play_button).isEnabled());
	}

	@Test
	public void withoutCardShowsNoSdCardAndButtonsOff() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Activity activity = start();
		TextView message = activity.findViewById(R.id.pet_show_message);
		assertEquals(activity.getString(R.string.nosdcard), message.getText().toString());
		assertFalse(activity.findViewById(R.id.pet_state_button).isEnabled());
		assertFalse(activity.findViewById(R.id.pet_hungry_button).isEnabled());
	}

	@Test
	public void deadPetShowsDeadPictureAndDieText() {
		Pet pet = savedPet("Bobo");
		// A vit of 0 counts as dead: the dead picture and die text are shown and the find button
		// is off.
		pet.setVit(0);
		DataSaver.saveData(pet);
		Activity activity = start();
		assertEquals(R.drawable.animal_app_dead,
				shadowOf(activity.findViewById(R.id.pet_show).getBackground()).getCreatedFromResId());
		TextView message = activity.findViewById(R.id.pet_show_message);
		assertEquals(activity.getString(R.string.die), message.getText().toString());
		assertFalse(activity.findViewById(R.id.pet_find_button).isEnabled());
	}

	@Test
	public void mainFrameCarriesTheAdBarAndItsListenerIsCalled() {
		savedPet("Bobo");
		// Clearing the log first means only the entries from this start are searched.
		ShadowLog.clear();
		Activity activity = start();
		LinearLayout frame = activity.findViewById(R.id.mainframe);
		assertTrue(frame.getChildAt(frame.getChildCount() - 1) instanceof AdView);
		boolean failed = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Under test the ad bar cannot connect and logs the error onConnectFailed; finding it
			// shows that the listener was called.
			failed |= item.type == Log.ERROR && "onConnectFailed".equals(item.msg);
		}
		assertTrue(failed);
	}
}
