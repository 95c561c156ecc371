/*
 * Advances a pet's simulated life by whole steps of Cot.UPDATE_TIMES milliseconds since its last
 * update time. For each elapsed step doGrowUp runs setPetState for any work, training or search,
 * then setPetValue for ageing, sleep and the four needs, both changing the same Pet. setPetValue
 * moves the last update time forward one step, which makes each loop pass handle the next step.
 * With saving enabled the pet is written after the loop, and a successful search also writes the
 * goods file during it.
 */
package com.dratevik.utils;

import android.content.Context;

import com.dratevik.common.Cot;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 宠物更新
 */
public class PetGrowUp {
	
	public static void doGrowUp(Pet pet, int isSave , Context context){
		// A zero last update time is set to now, so such a pet gets no catch-up steps on this
		// call.
		if(pet != null&&pet.getLastUpdateTime().getTime() == 0){
			pet.setLastUpdateTime(new Date());
		}
		// A pet with vit 0 or below is not updated at all.
		if(pet.getVit()>0){//如果宠物活着
			long timeC = new Date().getTime() - pet.getLastUpdateTime().getTime();
			if(timeC>=Cot.UPDATE_TIMES){
				// Only whole steps count: if 2.5 steps have passed, updateTimes is 2 and the
				// leftover half step waits for the next call, since the last update time moves
				// forward by exactly two steps.
				int updateTimes = (int)(timeC/Cot.UPDATE_TIMES);
				for(int i=1;i<updateTimes+1;i++){
					// Each pass reads the time the previous pass's setPetValue stored, so the
					// steps are stamped one interval apart.
					long lastUpdateTime= pet.getLastUpdateTime().getTime()+
										 Cot.UPDATE_TIMES;
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(lastUpdateTime);
					setPetState(pet,isSave,cal.getTime(),context);
					setPetValue(pet,cal.getTime());
				}
				if(isSave == Cot.SAVE_FILE_YES){
					DataSaver.saveData(pet);
				}
			}
		}
	}
	
	/**
	 * 设置宠物常值（不涉及工作，学习等）
	 * @param pet
	 * @param dateTime
	 */
	@SuppressWarnings("deprecation")
	private static void setPetValue(Pet pet, Date dateTime){
		//首先增加其年龄
		pet.setOld(pet.getOld()+1);
		pet.setGrowUp(pet.getGrowUp()+1);
		pet.setLastUpdateTime(dateTime);
		//查这时候该不该往床上钻
		SimpleDateFormat calendarSDF = new SimpleDateFormat("HH");
		String time = calendarSDF.format(dateTime);
		int timeInt = Integer.valueOf(time);
		// The pet is awake from 06:00 to 12:59 and from 14:00 to 21:59; a step stamped 13:30 gives
		// hour 13 and the pet sleeps. This replaces the false that setPetState set for an active
		// pet.
		if((timeInt>=6&&timeInt<13)||(timeInt>=14&&timeInt<22)){//醒着
			pet.setSleepState(false);
		}else{
			pet.setSleepState(true);
		}
		if(pet.isSleepState()){//睡眠状态
			pet.setIntl(pet.getIntl()+1);
			pet.setPow(pet.getPow()+1);
			// Good condition needs all four of clear, hunger, drank and mood above 250; one value
			// at 250 or below picks the poor-condition branch.
			if(pet.getClear()>250&&pet.getHunger()>250&&pet.getDrank()>250&&pet.getMood()>250){//崭新或者良好
				// Vit and mood are capped at 1000 here and the other needs floored at 0.
				if(pet.getVit()+Cot.NOMAL_SLEEP_VIT<1000){
					pet.setVit(pet.getVit()+Cot.NOMAL_SLEEP_VIT);
				}else{
					pet.setVit(1000);
				}
				if(pet.getClear()+Cot.NOMAL_SLEEP_CLEAR>0){
					pet.setClear(pet.getClear()+Cot.NOMAL_SLEEP_CLEAR);
				}else{
					pet.setClear(0);
				}
				if(pet.getHunger()+Cot.NOMAL_SLEEP_HUNGER>0){
					pet.setHunger(pet.getHunger()+Cot.NOMAL_SLEEP_HUNGER);
				}else{
					pet.setHunger(0);
				}
				if(pet.getDrank()+Cot.NOMAL_SLEEP_DRANK>0){
					pet.setDrank(pet.getDrank()+Cot.NOMAL_SLEEP_DRANK);
				}else{
					pet.setDrank(0);
				}
				if(pet.getMood()+Cot.NOMAL_SLEEP_MOOD<1000){
					pet.setMood(pet.getMood()+Cot.NOMAL_SLEEP_MOOD);
				}else{
					pet.setMood(1000);
				}
			}else{//糟糕
				if(pet.getVit()+Cot.ILL_SLEEP_VIT<1000){
					pet.setVit(pet.getVit()+Cot.ILL_SLEEP_VIT);
				}else{
					pet.setVit(1000);
				}
				if(pet.getClear()+Cot.ILL_SLEEP_CLEAR>0){
					pet.setClear(pet.getClear()+Cot.ILL_SLEEP_CLEAR);
				}else{
					pet.setClear(0);
				}
				if(pet.getHunger()+Cot.ILL_SLEEP_HUNGER>0){
					pet.setHunger(pet.getHunger()+Cot.ILL_SLEEP_HUNGER);
				}else{
					pet.setHunger(0);
				}
				if(pet.getDrank()+Cot.ILL_SLEEP_DRANK>0){
					pet.setDrank(pet.getDrank()+Cot.ILL_SLEEP_DRANK);
				}else{
					pet.setDrank(0);
				}
				pet.setMood(pet.getMood()+Cot.ILL_SLEEP_MOOD);
			}
		}else{//不睡眠状态
			if(pet.getClear()>250&&pet.getHunger()>250&&pet.getDrank()>250&&pet.getMood()>250){//崭新或者良好
				if(pet.getVit()+Cot.NOMAL_NO_SLEEP_VIT>0){
					pet.setVit(pet.getVit()+Cot.NOMAL_NO_SLEEP_VIT);
				}else{
					pet.setVit(0);
				}
				if(pet.getClear()+Cot.NOMAL_SLEEP_CLEAR>0){
					pet.setClear(pet.getClear()+Cot.NOMAL_NO_SLEEP_CLEAR);
				}else{
					pet.setClear(0);
				}
				if(pet.getHunger()+Cot.NOMAL_NO_SLEEP_HUNGER>0){
					pet.setHunger(pet.getHunger()+Cot.NOMAL_NO_SLEEP_HUNGER);
				}else{
					pet.setHunger(0);
				}
				if(pet.getDrank()+Cot.NOMAL_NO_SLEEP_DRANK>0){
					pet.setDrank(pet.getDrank()+Cot.NOMAL_NO_SLEEP_DRANK);
				}else{
					pet.setDrank(0);
				}
				if(pet.getMood()+Cot.NOMAL_NO_SLEEP_MOOD>0){
					pet.setMood(pet.getMood()+Cot.NOMAL_NO_SLEEP_MOOD);
				}else{
					pet.setMood(0);
				}
			}else{//糟糕
				if(pet.getVit()+Cot.ILL_NO_SLEEP_VIT>0){
					pet.setVit(pet.getVit()-3);
				}else{
					pet.setVit(0);
				}
				if(pet.getClear()+Cot.ILL_NO_SLEEP_CLEAR>0){
					pet.setClear(pet.getClear()+Cot.ILL_NO_SLEEP_CLEAR);
				}else{
					pet.setClear(0);
				}
				if(pet.getHunger()+Cot.ILL_NO_SLEEP_HUNGER>0){
					pet.setHunger(pet.getHunger()+Cot.ILL_NO_SLEEP_HUNGER);
				}else{
					pet.setHunger(0);
				}
				if(pet.getDrank()+Cot.ILL_NO_SLEEP_DRANK>0){
					pet.setDrank(pet.getDrank()+Cot.ILL_NO_SLEEP_DRANK);
				}else{
					pet.setDrank(0);
				}
				if(pet.getMood()+Cot.ILL_SLEEP_MOOD>0){
					pet.setMood(pet.getMood()+Cot.ILL_SLEEP_MOOD);
				}else{
					pet.setMood(0);
				}
			}
		}
	}
	
	/**
	 * Applies one step of the current activity: income for work, +2 pow or intl for training, a
	 * possible found item on a search's final step, and then either counts the step or ends the
	 * activity.
	 */
	private static void setPetState(Pet pet, int isSave , Date dateTime, Context context){
		if(pet.isFindState()||pet.isWorkState()||pet.isTrainingState()){
			pet.setSleepState(false);
			SimpleDateFormat calendarSDF = new SimpleDateFormat("HH:mm:ss");
			//更新工作款数据
			if(pet.isWorkState()){
				if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_POW){
					// Income is 100 plus Utils.getRandomNum of the pet's pow (intl for the other
					// type); if that returns 7, money rises by 107 and the message reads 挣到了107元.
					int randomMoney = Utils.getRandomNum((int)pet.getPow());
					pet.setMoney(pet.getMoney()+100+randomMoney);
					pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
							       " 挣到了"+(randomMoney+100)+"元"+"\n");
				}
				if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_INT){
					int randomMoney = Utils.getRandomNum((int)pet.getIntl());
					pet.setMoney(pet.getMoney()+100+randomMoney);
					pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
							       " 挣到了"+(randomMoney+100)+"元"+"\n");
				}
			}
			//更新学习数据
			if(pet.isTrainingState()){
				if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_POW){
					pet.setPow(pet.getPow()+2);
					pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
							       " 得到了2点力量"+"\n");
				}
				if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_INT){
					pet.setIntl(pet.getIntl()+2);
					pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
							       " 得到了2点智力"+"\n");
				}
				
			}
			//找东西
			if(pet.isFindState()){
				// A search yields its result only on the step where the count is 4 and only when
				// saving is enabled, so unsaved updates never touch the goods file.
				if(pet.getActNumber() == 4&&isSave == Cot.SAVE_FILE_YES){
					//随机是否找到东西
					if(Utils.getRandomNum(100)<50){//找到了
						// The item is picked from Utils.getFindGoodsList, then merged into the
						// stored goods by loading, parsing, rebuilding and saving the whole XML.
						List<Goods> storeGoodsList = Utils.getFindGoodsList(context);
						int randomGoodsNum = Utils.getRandomNum(storeGoodsList.size()-1);
						Goods goods = storeGoodsList.get(randomGoodsNum);
						//然后刷新或者新建我的物品列表
						String xml = DataLoader.loadXml();
						List<Goods> myGoodsList = XmlUtils.parserXml(xml);
						// An existing list goes through Utils.addToGoodsList with a count of 1; an
						// empty or missing list gets the item with its number set to 1.
						if(myGoodsList != null&&myGoodsList.size()>0){//已经有了
							Utils.addToGoodsList(goods, myGoodsList, 1);
						}else{
							//第一次或者列表为空时直接加入
							if(myGoodsList == null){
								myGoodsList = new ArrayList<Goods>();
							}
							goods.setNumber(1);
							myGoodsList.add(goods);
						}
						xml = XmlUtils.makeXml(myGoodsList);
						DataSaver.saveGoods(xml);
						pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
								       " 你的宠物找到了一个"+goods.getName());
					}else{
						pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
								       " 你的宠物什么也没找到");
					}
				}
			}
			//活动计数到4时结束本次活动
			if(pet.getActNumber() == 4){
				//清除工作状态
				if(pet.isWorkState()){
					pet.setWorkState(false);
					//更新工作奖励数据
					if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_POW){
						pet.setPow(pet.getPow()+1);
						pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
								       " 得到了额外1点力量"+"\n");
					}
					if(pet.getWorkAndTrainType()==Cot.WORK_OR_TRAINING_TYPE_INT){
						pet.setIntl(pet.getIntl()+1);
						pet.setMessage(pet.getMessage()+calendarSDF.format(dateTime)+
								       " 得到了额外1点智力"+"\n");
					}
				}
				//清除找东西状态
				if(pet.isFindState()){
					pet.setFindState(false);
				}
				//清除训练状态
				if(pet.isTrainingState()){
					pet.setTrainingState(false);
				}
				//重置计时
				pet.setActNumber(-1);
				//重置工作和学习状态
				pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
			}else{
				// From -1 the count goes 0, 1, 2, 3, 4 over five steps, and the sixth step ends
				// the activity, resetting the count to -1 and the type to none.
				pet.setActNumber(pet.getActNumber()+1);
			}
		}
		
	}
}
