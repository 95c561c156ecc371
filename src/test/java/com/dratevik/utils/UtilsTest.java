/*
 * Robolectric tests that check, in order of importance, which message Utils.getMsg picks for a
 * pet, NongLi's conversion of two festival dates, a write-then-parse round trip of the store goods
 * through XmlUtils, and what DataSaver saves when given null.
 */
package com.dratevik.utils;

import static org.junit.Assert.*;

import android.content.Context;

import com.dratevik.PetTestBase;
import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message line, the lunar dates it uses, the goods XML and the pet's save. */
public class UtilsTest extends PetTestBase {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void messageFollowsStateThenNeeds() {
		Pet pet = savedPet("Bobo");
		pet.setHunger(100);
		List<String> hungry = Arrays.asList(context.getString(R.string.hungermsg1), context.getString(R.string.hungermsg2));
		// At hunger 100 either of two hunger messages may be returned, so both are accepted.
		assertTrue(hungry.contains(Utils.getMsg(pet, context)));
		pet.setVit(150);
		// Setting vitality to 150 replaces the hunger message with the illness one, so illness
		// outranks hunger.
		assertEquals(context.getString(R.string.illmsg2), Utils.getMsg(pet, context));
		pet.setSleepState(true);
		assertEquals(context.getString(R.string.sleep), Utils.getMsg(pet, context));
		pet.setVit(0);
		// Sleep outranks illness, and vitality 0 outranks sleep.
		assertEquals(context.getString(R.string.die), Utils.getMsg(pet, context));
	}

	@Test
	public void lunarDatesOfFestivals() {
		// The result is year, lunar month, lunar day: 17 February 2026 is lunar 1/1.
		assertArrayEquals(new long[] { 2026, 1, 1 }, NongLi.calElement(2026, 2, 17));
		long[] midAutumn = NongLi.calElement(2026, 9, 25);
		assertEquals(8, midAutumn[1]);
		assertEquals(15, midAutumn[2]);
	}

	@Test
	public void writtenGoodsParseBackWhole() {
		List<Goods> store = Utils.getStoreGoodsList(context);
		// Changing the fourth item's count checks that a non-default number survives the round
		// trip; the store needs at least four goods.
		store.get(3).setNumber(7);
		List<Goods> read = XmlUtils.parserXml(XmlUtils.makeXml(store));
		assertEquals(store.size(), read.size());
		for (int i = 0; i < store.size(); i++) {
			Goods a = store.get(i), b = read.get(i);
			assertEquals(a.getName(), b.getName());
			assertEquals(a.getType(), b.getType());
			assertEquals(a.getNumber(), b.getNumber());
			assertEquals(a.getPrice(), b.getPrice());
			assertEquals(a.getEffectList().size(), b.getEffectList().size());
			for (int j = 0; j < a.getEffectList().size(); j++) {
				assertEquals(a.getEffectList().get(j).getUserType(), b.getEffectList().get(j).getUserType());
				assertEquals(a.getEffectList().get(j).getNumber(), b.getEffectList().get(j).getNumber());
			}
		}
		// Empty input yields null, not an empty list.
		assertNull(XmlUtils.parserXml(""));
	}

	@Test
	public void savingNoPetSavesTheDefaultPet() {
		DataSaver.saveData(null);
		Pet pet = loadPet();
		assertEquals(Cot.DEFAULT_PET_NAME, pet.getName());
		assertEquals(5000, pet.getMoney());
	}
}
