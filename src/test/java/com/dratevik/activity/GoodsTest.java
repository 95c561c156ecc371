/*
 * Drives the store dialog and the Feed, Clean and Play dialogs, then checks what was saved: goods
 * through XmlUtils.parserXml over DataLoader.loadXml, and money and stats through loadPet.
 * ownFoodAndTowel writes a goods save holding two store items so that the use dialogs have
 * something to list. The store tests start with no goods save at all.
 */
package com.dratevik.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.DataSaver;
import com.dratevik.utils.Utils;
import com.dratevik.utils.XmlUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The store and the Feed, Play and Clean dialogs. */
public class GoodsTest extends PetTestBase {

	private static void tap(AlertDialog dialog, int id, int times) {
		for (int i = 0; i < times; i++) {
			dialog.findViewById(id).performClick();
		}
	}

	private static List<Goods> savedGoods() {
		return XmlUtils.parserXml(DataLoader.loadXml());
	}

	/** The pet owns 3 of the first food in the store and 1 of the first cleaning item. */
	private static List<Goods> ownFoodAndTowel(Activity activity) {
		// The tests rely on the store order: index 0 is a food and index 8 is a cleaning item.
		List<Goods> store = Utils.getStoreGoodsList(activity);
		store.get(0).setNumber(3);
		store.get(8).setNumber(1);
		// Only these two items are saved, food first, so the dialogs have exactly one item of each
		// type.
		DataSaver.saveGoods(XmlUtils.makeXml(Arrays.asList(store.get(0), store.get(8))));
		return store;
	}

	@Test
	public void storeBuysOnEachPageAndLowersTheMoney() {
		savedPet("Bobo");
		Activity activity = start();
		activity.findViewById(R.id.pet_buy_button).performClick();
		AlertDialog store = dialog();
		tap(store, R.id.add1, 2);
		// Two of the first item give (100/5000), which is the cost so far over the money held, so
		// each of these items costs 50.
		assertEquals(activity.getString(R.string.shop) + "(100/5000)", shadowOf(store).getTitle().toString());
		click(store, AlertDialog.BUTTON_POSITIVE);
		activity.findViewById(R.id.pet_buy_button).performClick();
		store = dialog();
		// Three presses of next reach page 4, the last page, where next is turned off.
		tap(store, R.id.next_page, 3);
		assertEquals(activity.getString(R.string.pages1) + 4 + activity.getString(R.string.pages2),
				text(store, R.id.now_page));
		assertFalse(store.findViewById(R.id.next_page).isEnabled());
		tap(store, R.id.previous_page, 2);
		// Back on page 2, the second item costs 700, as the final money check shows: 5000 − 100 −
		// 700.
		tap(store, R.id.add2, 1);
		click(store, AlertDialog.BUTTON_POSITIVE);
		List<Goods> goods = savedGoods();
		// The two separate purchases end up in one goods save that holds both items.
		assertEquals(2, goods.size());
		assertEquals(activity.getString(R.string.goods10), goods.get(0).getName());
		assertEquals(2, goods.get(0).getNumber());
		assertEquals(activity.getString(R.string.goods15), goods.get(1).getName());
		assertEquals(1, goods.get(1).getNumber());
		assertEquals(5000 - 100 - 700, loadPet().getMoney());
	}

	@Test
	public void storeCountsStayWithinMoneyAndLeaveBuysNothing() {
		Pet pet = savedPet("Bobo");
		pet.setMoney(120);
		DataSaver.saveData(pet);
		Activity activity = start();
		activity.findViewById(R.id.pet_buy_button).performClick();
		AlertDialog store = dialog();
		// With 120 money and items at 50, only 2 fit (2 × 50 = 100, while 3 × 50 = 150 > 120), so
		// the third add is refused.
		tap(store, R.id.add1, 3);
		assertEquals("2", text(store, R.id.number1));
		// sum lowers the count and stops at 0.
		tap(store, R.id.sum1, 3);
		assertEquals("0", text(store, R.id.number1));
		tap(store, R.id.add1, 1);
		// Leaving with the negative button buys nothing: no goods file is written and the money is
		// unchanged.
		click(store, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("", DataLoader.loadXml());
		assertEquals(120, loadPet().getMoney());
	}

	@Test
	public void feedUsesFoodWithinStockCappedAtAThousand() {
		Pet pet = savedPet("Bobo");
		pet.setHunger(980);
		DataSaver.saveData(pet);
		Activity activity = start();
		List<Goods> store = ownFoodAndTowel(activity);
		activity.findViewById(R.id.pet_hungry_button).performClick();
		AlertDialog feed = dialog();
		assertEquals(store.get(0).getName(), text(feed, R.id.goods1));
		assertEquals(activity.getString(R.string.nothing), text(feed, R.id.goods2));
		assertFalse(feed.findViewById(R.id.use2).isEnabled());
		// The four adds stop at the 3 in stock; number1 shows how many are left, which is 0.
		tap(feed, R.id.add1, 4);
		assertEquals("3", text(feed, R.id.use_number1));
		assertEquals("0", text(feed, R.id.number1));
		// One sum brings the count back to 2, and use then consumes those two.
		tap(feed, R.id.sum1, 1);
		tap(feed, R.id.use1, 1);
		pet = loadPet();
		// 980 plus the food's effect is capped at 1000.
		assertEquals(1000, pet.getHunger());
		assertEquals(600, pet.getMood());
		assertEquals(490, pet.getClear());
		List<Goods> goods = savedGoods();
		assertEquals(2, goods.size());
		// After using 2 of 3, the food is saved again with 1 left, and it now comes after the
		// towel.
		assertEquals(store.get(8).getName(), goods.get(0).getName());
		assertEquals(1, goods.get(1).getNumber());
	}

	@Test
	public void eachGoodsButtonShowsOnlyItsType() {
		savedPet("Bobo");
		Activity activity = start();
		List<Goods> store = ownFoodAndTowel(activity);
		activity.findViewById(R.id.pet_clear_button).performClick();
		// The Clean dialog lists only the cleaning item, and the Play dialog finds no item of its
		// type.
		assertEquals(store.get(8).getName(), text(dialog(), R.id.goods1));
		activity.findViewById(R.id.pet_play_button).performClick();
		AlertDialog play = dialog();
		assertEquals(activity.getString(R.string.nothing), text(play, R.id.goods1));
		assertFalse(play.findViewById(R.id.use1).isEnabled());
		assertFalse(play.findViewById(R.id.next_page).isEnabled());
	}
}
