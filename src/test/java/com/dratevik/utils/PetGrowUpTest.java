/*
 * Replays one growth step with PetGrowUp.doGrowUp on pets whose last update was just over a step
 * ago. localHour sets the local hour so that the step is a night step or a day step. With
 * Cot.SAVE_FILE_NO the result stays only in the Pet object; with SAVE_FILE_YES it is also written,
 * and the tests read it back through loadPet and DataLoader.
 */
package com.dratevik.utils;

import static org.junit.Assert.*;

import android.content.Context;

import com.dratevik.PetTestBase;
import com.dratevik.common.Cot;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The steps that PetGrowUp replays for each 15 minutes since the last update. */
public class PetGrowUpTest extends PetTestBase {

	private final Context context = RuntimeEnvironment.getApplication();

	/** A default pet whose last update was one step and a second ago. */
	private static Pet petOneStepAgo() {
		Pet pet = savedPet("Bobo");
		// One second past a full step, so exactly one step is replayed.
		pet.setLastUpdateTime(new Date(System.currentTimeMillis() - STEP - 1000));
		return pet;
	}

	@Test
	public void nightStepsSleepAndDayStepsWake() {
		localHour(3);
		Pet pet = petOneStepAgo();
		pet.setVit(500);
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO, context);
		assertTrue(pet.isSleepState());
		// A night step puts the pet to sleep and raises vit from 500 to 535.
		assertEquals(535, pet.getVit());
		assertEquals(3, pet.getIntl());
		assertEquals(1, pet.getGrowUp());

		localHour(10);
		pet = petOneStepAgo();
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO, context);
		assertFalse(pet.isSleepState());
		// A day step from the default values lowers vit from 1000 to 999.
		assertEquals(999, pet.getVit());
		assertEquals(488, pet.getHunger());
		assertEquals(475, pet.getMood());
		assertEquals(2, pet.getIntl());

		pet = petOneStepAgo();
		pet.setDrank(250);
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO, context);
		// With drank low at 250, the step costs 3 vit instead of 1, and drank falls by 20.
		assertEquals(997, pet.getVit());
		assertEquals(230, pet.getDrank());
	}

	@Test
	public void activitiesPayOrTrainEachStepAndWorkEndsAfterItsLastWithABonus() {
		localHour(10);
		Pet pet = petOneStepAgo();
		pet.setWorkState(true);
		pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_POW);
		// An actNumber of 4 makes this step the last work step: the pay plus the end bonus comes
		// to 100–102, the work state is cleared, actNumber becomes −1 and the type is set back to
		// NO.
		pet.setActNumber(4);
		pet.setMoney(0);
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_YES, context);
		assertTrue(pet.getMoney() >= 100 && pet.getMoney() <= 102);
		assertFalse(pet.isWorkState());
		assertEquals(-1, pet.getActNumber());
		assertEquals(Cot.WORK_OR_TRAINING_TYPE_NO, pet.getWorkAndTrainType());
		assertEquals(3, pet.getPow());
		// SAVE_FILE_YES wrote the same money that the object holds.
		assertEquals(pet.getMoney(), loadPet().getMoney());

		pet = petOneStepAgo();
		pet.setTrainingState(true);
		pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_INT);
		pet.setActNumber(1);
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO, context);
		assertTrue(pet.isTrainingState());
		// Training goes on after a step: actNumber counts up from 1 to 2 and intl reaches 4,
		// compared with 2 on a plain day step.
		assertEquals(2, pet.getActNumber());
		assertEquals(4, pet.getIntl());
	}

	@Test
	public void onlyTheLastSavedFindStepMayBringOneOfTheFindGoods() {
		localHour(10);
		Pet pet = petOneStepAgo();
		pet.setFindState(true);
		pet.setActNumber(4);
		PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_NO, context);
		assertFalse(pet.isFindState());
		// The find ends, but with SAVE_FILE_NO no goods file is written.
		assertEquals("", DataLoader.loadXml());

		List<Goods> found = null;
		// Whether a find brings goods is a matter of chance, so this tries up to 60 saved final
		// steps and stops at the first one that leaves goods.
		for (int i = 0; i < 60 && found == null; i++) {
			pet = petOneStepAgo();
			pet.setFindState(true);
			pet.setActNumber(4);
			PetGrowUp.doGrowUp(pet, Cot.SAVE_FILE_YES, context);
			found = XmlUtils.parserXml(DataLoader.loadXml());
		}
		assertEquals(1, found.size());
		assertEquals(1, found.get(0).getNumber());
		List<String> names = new ArrayList<String>();
		for (Goods goods : Utils.getFindGoodsList(context)) {
			names.add(goods.getName());
		}
		assertTrue(names.contains(found.get(0).getName()));
		// The pet's message ends with the name of the goods that was found.
		assertTrue(pet.getMessage().endsWith(found.get(0).getName()));
	}
}
