/*
 * Writes the pet's save record and the goods XML to files under Cot.SAVE_FOLDER. saveData turns a
 * null or nameless pet into a default pet before serialising it with getSaveData, and writes only
 * while external storage is mounted. saveGoods writes whatever XML it is given without checking
 * storage state. Both replace the whole file on every call and swallow I/O errors, so a failed
 * save gives the caller no sign.
 */
package com.dratevik.utils;

import android.os.Environment;

import com.dratevik.common.Cot;
import com.dratevik.common.Pet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class DataSaver {
	/**
	 * Serialises the pet into the save file. A nameless pet gets starting values set on the
	 * caller's own object before serialising, e.g. money 5000, vit 1000 and clear, mood, hunger
	 * and drank at 500.
	 */
	@SuppressWarnings("deprecation")
	public static void saveData(Pet pet){
		// A null pet is replaced by a fresh Pet so the default-filling branch below always has an
		// object to set.
		if(pet == null){
			pet = new Pet();
		}
		try {
			File fileFolder = new File(Cot.SAVE_FOLDER);
			File file = new File(Cot.SAVE_FOLDER + Cot.SAVE_FILENAME);
			String data ="";
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// The folder and the empty file are created only when the folder is missing; the
				// FileOutputStream below creates the file in either case.
				if(!fileFolder.exists()){
					fileFolder.mkdirs();
					if(!file.exists()){
						file.createNewFile();
					}
					if(pet !=null && pet.getName()!=null){
						data = pet.getSaveData();
					}else{
						pet.setName(Cot.DEFAULT_PET_NAME);
						pet.setBirthday(new Date());
						pet.setLastUpdateTime(new Date());
						pet.setSex(-1);
						pet.setOld(0);
						pet.setClear(500);
						pet.setMood(500);
						pet.setHunger(500);
						pet.setGrowUp(0);
						pet.setMoney(5000);
						pet.setIntl(2);
						pet.setVit(1000);
						pet.setPow(2);
						pet.setVocation(-1);
						pet.setStateMsg("");
						pet.setMessage("");
						pet.setDrank(500);
						pet.setSleepState(false);
						pet.setFindState(false);
						pet.setWorkState(false);
						pet.setTrainingState(false);
						pet.setActNumber(-1);
						pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
						data = pet.getSaveData();
					}
				}else{
					if(pet !=null && pet.getName()!=null){
						data = pet.getSaveData();
					}else{
						pet.setName(Cot.DEFAULT_PET_NAME);
						pet.setBirthday(new Date());
						pet.setLastUpdateTime(new Date());
						pet.setSex(-1);
						pet.setOld(0);
						pet.setClear(500);
						pet.setMood(500);
						pet.setHunger(500);
						pet.setGrowUp(0);
						pet.setMoney(5000);
						pet.setIntl(2);
						pet.setVit(1000);
						pet.setPow(2);
						pet.setVocation(-1);
						pet.setStateMsg("");
						pet.setMessage("");
						pet.setDrank(500);
						pet.setSleepState(false);
						pet.setFindState(false);
						pet.setWorkState(false);
						pet.setTrainingState(false);
						pet.setActNumber(-1);
						pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
						data = pet.getSaveData();
					}
				}
				// Opened without append, so the file holds only this latest record.
				FileOutputStream fos = new FileOutputStream(Cot.SAVE_FOLDER + Cot.SAVE_FILENAME);
				try {
					fos.write(data.getBytes());
					fos.flush();
				} finally {
					fos.close();
				}
			}
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}
	
	public static void saveGoods(String xml){
		File fileFolder = new File(Cot.SAVE_FOLDER);
		File file = new File(Cot.SAVE_FOLDER + Cot.SAVE_GOODS);
		try {
			if(!fileFolder.exists()){
				fileFolder.mkdirs();
				if(!file.exists()){
					file.createNewFile();
				}
			}
			FileOutputStream fos = new FileOutputStream(Cot.SAVE_FOLDER + Cot.SAVE_GOODS);
			try {
				// A null or empty string writes zero bytes, which leaves an empty goods file
				// rather than the old contents.
				if(xml!=null&&!"".equals(xml)){
					fos.write(xml.getBytes());
				}else{
					fos.write("".getBytes());
				}
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		
	}
}
