/*
 * Rebuilds a Pet from one save record string whose 23 fields come in a fixed order, filling the
 * given pet or a new one. A record with any other field count leaves the argument untouched and
 * returns it, which may be null.
 */
package com.dratevik.utils;

import com.dratevik.common.Cot;
import com.dratevik.common.Pet;

import java.util.Date;

public class LoadDataParser {
	
	@SuppressWarnings("deprecation")
	public static Pet parse(String result, Pet pet) {
		// Fields are separated by Cot.F_S, the character with code 1. split drops trailing empty fields, so
		// a record whose last field is empty has fewer than 23 parts and is ignored entirely.
		String result_s[] = result.split(Cot.F_S);
		if(result_s.length==23){
			if(pet == null){
				pet = new Pet();
			}
			pet.setName(result_s[0]);
			// One try covers fields 1 to 11: a non-numeric value stops the group there, keeping
			// the fields already set and leaving the rest at their previous values.
			try {
				pet.setSex(Long.valueOf(result_s[1]));
				pet.setOld(Long.valueOf(result_s[2]));
				pet.setClear(Long.valueOf(result_s[3]));
				pet.setMood(Long.valueOf(result_s[4]));
				pet.setHunger(Long.valueOf(result_s[5]));
				pet.setGrowUp(Long.valueOf(result_s[6]));
				pet.setMoney(Long.valueOf(result_s[7]));
				pet.setVit(Long.valueOf(result_s[8]));
				pet.setIntl(Long.valueOf(result_s[9]));
				pet.setPow(Long.valueOf(result_s[10]));
				pet.setVocation(Long.valueOf(result_s[11]));
			} catch (Exception e) {
			}
			pet.setStateMsg(result_s[12]);
			pet.setMessage(result_s[13]);
			try {
				pet.setLastUpdateTime(new Date(Long.valueOf(result_s[14])));
				pet.setBirthday(new Date(Long.valueOf(result_s[15])));
				pet.setDrank(Long.valueOf(result_s[16]));
				// Boolean.valueOf yields true only for the text "true" in any letter case;
				// anything else becomes false.
				pet.setSleepState(Boolean.valueOf(result_s[17]));
				pet.setWorkState(Boolean.valueOf(result_s[18]));
				pet.setFindState(Boolean.valueOf(result_s[19]));
				pet.setTrainingState(Boolean.valueOf(result_s[20]));
				pet.setActNumber(Integer.valueOf(result_s[21]));
				pet.setWorkAndTrainType(Integer.valueOf(result_s[22]));
			} catch (Exception e) {
			}
		}
		return pet;
	}
}
