/*
 * Shared Robolectric set-up for the app's tests. Before each test the save folder is emptied and
 * external storage is reported as mounted. After each test the widget thread is stopped and the
 * default time zone is put back. The helpers save pets through DataSaver, read them back through
 * DataLoader, start PetActivity, fetch the latest AlertDialog, and idle the main looper so that
 * work posted by a click runs before a test checks the result.
 */
package com.dratevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.dratevik.activity.PetActivity;
import com.dratevik.activity.PetWidgetProvider;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.DataSaver;

import java.io.File;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A mounted card with an empty /sdcard/myPet/, and the app's own ways of saving and loading. */
@RunWith(RobolectricTestRunner.class)
public abstract class PetTestBase {

	/**
	 * One growth step in milliseconds: 15 × 60 × 1000 = 900000.
	 */
	protected static final long STEP = 15 * 60 * 1000;

	/**
	 * Captured when the test object is built, so that stopWidgetAndRestoreZone can undo localHour.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void mountEmptyCard() {
		File[] files = new File(Cot.SAVE_FOLDER).listFiles();
		// listFiles gives null when the folder does not exist yet, for example on the very first
		// run.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stopWidgetAndRestoreZone() {
		// Stops any widget thread that a test started, so that it cannot keep writing views into
		// the next test.
		new PetWidgetProvider().onDisabled(RuntimeEnvironment.getApplication());
		TimeZone.setDefault(zone);
	}

	/** A saved pet with the default values, named, so that no set-up dialog opens. */
	protected static Pet savedPet(String name) {
		Pet pet = new Pet();
		DataSaver.saveData(pet);
		pet.setName(name);
		DataSaver.saveData(pet);
		return pet;
	}

	protected static Pet loadPet() {
		Pet pet = new Pet();
		DataLoader.loadData(pet);
		return pet;
	}

	protected static PetActivity start() {
		return Robolectric.buildActivity(PetActivity.class).setup().get();
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	protected static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	protected static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs the work that the button's handler posted to the main looper before the caller
		// checks any results.
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Puts the default time zone where the local hour of now is the given hour. */
	protected static void localHour(int hour) {
		// Whole hours since the epoch, taken mod 24, give the current UTC hour.
		long utcHour = System.currentTimeMillis() / 3600000 % 24;
		// For example, hour 10 with UTC hour 22 gives (−12 % 24 + 24) % 24 = 12, so GMT+12. Hour
		// 23 with UTC hour 2 gives 21, which is above 12, so it becomes −3.
		long offset = ((hour - utcHour) % 24 + 24) % 24;
		if (offset > 12) {
			offset -= 24;
		}
		// %+03d always writes a sign and two digits, which gives ids such as GMT+05:00 or
		// GMT-03:00.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
	}
}
