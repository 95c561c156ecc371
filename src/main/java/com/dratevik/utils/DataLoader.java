package com.dratevik.utils;

import android.os.Environment;

import com.dratevik.common.Cot;
import com.dratevik.common.Pet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads back what DataSaver writes: the pet record and the goods list.
 */
public class DataLoader {

	/**
	 * Fills pet from the save file. With no save yet, DataSaver makes and saves the default pet;
	 * with external storage not mounted the pet is left as it is.
	 */
	public static void loadData(Pet pet) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(Cot.SAVE_FOLDER + Cot.SAVE_FILENAME);
			if (file.exists()) {
				LoadDataParser.parse(readFile(file), pet);
			} else {
				DataSaver.saveData(pet);
			}
		}
	}

	/** The saved goods list, or "" where there is none. **/
	public static String loadXml() {
		File file = new File(Cot.SAVE_FOLDER + Cot.SAVE_GOODS);
		if (file.exists()) {
			return readFile(file);
		}
		return "";
	}

	private static String readFile(File file) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (FileInputStream fis = new FileInputStream(file)) {
			byte[] buffer = new byte[1024];
			for (int n = fis.read(buffer); n > 0; n = fis.read(buffer)) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
		}
		return new String(out.toByteArray());
	}
}
