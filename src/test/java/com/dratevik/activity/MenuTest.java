package com.dratevik.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.DataSaver;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The options menu: Restart, Help and the personal message. */
public class MenuTest extends PetTestBase {

	@Test
	public void restartDeletesBothSavesAndSetsUpANewPet() {
		Pet pet = savedPet("Bobo");
		pet.setMoney(10);
		DataSaver.saveData(pet);
		DataSaver.saveGoods("<goods />");
		Activity activity = start();
		shadowOf(activity).clickMenuItem(2);
		AlertDialog confirm = dialog();
		assertEquals(activity.getString(R.string.surerestart), shadowOf(confirm).getTitle().toString());
		click(confirm, AlertDialog.BUTTON_POSITIVE);
		assertEquals("", DataLoader.loadXml());
		pet = loadPet();
		assertEquals(Cot.DEFAULT_PET_NAME, pet.getName());
		assertEquals(5000, pet.getMoney());
		assertNotNull(dialog().findViewById(R.id.init_pet_yes));
	}

	@Test
	public void helpShowsTheHelpText() {
		savedPet("Bobo");
		Activity activity = start();
		shadowOf(activity).clickMenuItem(3);
		String help = ((TextView) dialog().findViewById(R.id.help)).getText().toString();
		assertTrue(help.startsWith(activity.getString(R.string.help1)));
		assertTrue(help.endsWith(activity.getString(R.string.help12)));
	}

	@Test
	public void personalMessageIsCheckedShownAndCleaned() {
		Pet pet = savedPet("Bobo");
		pet.setGrowUp(9599);
		DataSaver.saveData(pet);
		RoboMenu menu = new RoboMenu();
		start().onCreateOptionsMenu(menu);
		assertNull(menu.findItem(4));
		pet.setGrowUp(9600);
		DataSaver.saveData(pet);
		Activity activity = start();
		menu = new RoboMenu();
		activity.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(4));

		shadowOf(activity).clickMenuItem(4);
		AlertDialog message = dialog();
		message.findViewById(R.id.ok_button).performClick();
		assertEquals(activity.getString(R.string.inputyourmsg), ShadowToast.getTextOfLatestToast());
		EditText text = (EditText) message.findViewById(R.id.your_msg);
		text.setText("123456789012345678901");
		message.findViewById(R.id.ok_button).performClick();
		assertEquals(activity.getString(R.string.inputerror), ShadowToast.getTextOfLatestToast());
		text.setText("Hello");
		message.findViewById(R.id.always_show_y).performClick();
		message.findViewById(R.id.ok_button).performClick();
		assertEquals("Hello\u0002Y", loadPet().getStateMsg());
		assertEquals("Hello", ((TextView) activity.findViewById(R.id.pet_show_message)).getText().toString());

		shadowOf(activity).clickMenuItem(4);
		message = dialog();
		assertEquals("Hello", ((EditText) message.findViewById(R.id.your_msg)).getText().toString());
		assertFalse(((RadioButton) message.findViewById(R.id.always_show_n)).isChecked());
		message.findViewById(R.id.clean_button).performClick();
		assertEquals("", loadPet().getStateMsg());
	}
}
