/*
 * Picks a random line for the pet to say from its Pet stats, state flags, the calendar and the
 * hour, and supplies helpers for lists of Goods. Those helpers filter and merge lists, map an
 * amount to a level from 0 to 5, and build the fixed find and store catalogues by filling
 * localized names into XML strings parsed by XmlUtils.parserXml. No state is kept between calls;
 * each method works only on its arguments, a fresh Random, the current time and Context string
 * resources. getMsg relies on getRandomNum to turn a candidate count into an index, and
 * addToGoodsList changes the caller's list in place.
 */
package com.dratevik.utils;

import android.content.Context;

import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Utils {

	/**
	 * Blocks the calling thread for 100 ms; an interrupt ends the pause early and is swallowed, so
	 * the caller gets no sign of it.
	 */
	public static void widgetSleep() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Returns a value from 0 to num inclusive, because the modulus is num + 1; for num 2 the
	 * result is 0, 1 or 2. A new Random is built on every call, and callers pass size - 1 to get a
	 * list index.
	 */
	public static int getRandomNum(int num) {
		Random ran = new Random();
		return Math.abs(ran.nextInt())%(num + 1);
	}
	
	/**
	 * Returns a new list of the entries whose type equals the requested type, or every entry for
	 * Cot.GOODS_TYPE_ALL, keeping input order. A null or empty input gives null, while a non-empty
	 * input with no match gives an empty list, so callers must handle both results.
	 */
	public static List<Goods> getGoodsList(List<Goods> list,int type) {
		List<Goods> g = new ArrayList<Goods>();
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Goods gg = list.get(i);
				if(type==Cot.GOODS_TYPE_CLEAR&&gg.getType()==Cot.GOODS_TYPE_CLEAR){
					g.add(gg);
				}
				if(type==Cot.GOODS_TYPE_DRANK&&gg.getType()==Cot.GOODS_TYPE_DRANK){
					g.add(gg);
				}
				if(type==Cot.GOODS_TYPE_HUNGER&&gg.getType()==Cot.GOODS_TYPE_HUNGER){
					g.add(gg);
				}
				if(type==Cot.GOODS_TYPE_MOOD&&gg.getType()==Cot.GOODS_TYPE_MOOD){
					g.add(gg);
				}
				if(type==Cot.GOODS_TYPE_VIT&&gg.getType()==Cot.GOODS_TYPE_VIT){
					g.add(gg);
				}
				if(type==Cot.GOODS_TYPE_ALL){
					g.add(gg);
				}
			}
			
			return g;
		}else{
			return null;
		}
		
	}
	
	/**
	 * msg must look like text + Cot.F_A + flag with exactly one separator, and list must not be null.
	 * Flag Cot.CUSTOMER_AL clears the list so the text becomes its only entry; any other flag appends it.
	 */
	public static void splitCustomerMsg(List<String> list, String msg){
		if(msg!=null&&!"".equals(msg)){
			// split drops trailing empty parts, so text + F_A alone has length 1 and is ignored like a
			// message with no separator.
			String[] msgs = msg.split(Cot.F_A);
			if(msgs.length==2){
				if(Cot.CUSTOMER_AL.equals(msgs[1])){
					list.removeAll(list);
					list.add(msgs[0]);
				}else{
					list.add(msgs[0]);
				}
			}
		}
	}
	/**
	 * Returns one randomly chosen line for the pet. Vitality of zero or less returns the die text
	 * at once. Otherwise the first set state among sleep, work, training and find picks the
	 * candidates. With no state set, the first stat below its threshold picks them, checked in the
	 * order vitality, hunger, drank, mood, clear. Example: vit 150 and no state set gives only
	 * illmsg2, and the else branch at the end returns it.
	 */
	public static String getMsg(Pet pet, Context context) {
		String result = "";
		List<String> list = new ArrayList<String>();
		int random = 0;
		if(pet.getVit()<=0){
			return context.getString(R.string.die);
		}else if(pet.isSleepState()){
			list.add(context.getString(R.string.sleep));
		}else if(pet.isWorkState()){
			list.add(context.getString(R.string.workmsg1));
			list.add(context.getString(R.string.workmsg2));
		}else if(pet.isTrainingState()){
			list.add(context.getString(R.string.trainingmsg1));
			list.add(context.getString(R.string.trainingmsg2));
		}else if(pet.isFindState()){
			list.add(context.getString(R.string.findmsg1));
			list.add(context.getString(R.string.findmsg2));
		}else{
			// Two vitality bands give different texts; vit 30 takes the first, vit 120 the second,
			// and from 200 up the other stats decide.
			if(pet.getVit()<50){
				list.add(context.getString(R.string.illmsg1));
			}else if(pet.getVit()<200){
				list.add(context.getString(R.string.illmsg2));
			}else {
				if(pet.getHunger()<200){
					list.add(context.getString(R.string.hungermsg1));
					list.add(context.getString(R.string.hungermsg2));
				}else if(pet.getDrank()<200){
					list.add(context.getString(R.string.drankmsg));
				}else if(pet.getMood()<200){
					list.add(context.getString(R.string.playmsg1));
					list.add(context.getString(R.string.playmsg2));
				}else if(pet.getClear()<200){
					list.add(context.getString(R.string.cleanmsg));
				}else{
					list.add(context.getString(R.string.goodmsg1));
					list.add(context.getString(R.string.goodmsg2));
					list.add(context.getString(R.string.goodmsg31)+pet.getName()+context.getString(R.string.goodmsg32));
				}
			}
		}
		// Calendar, hour and stored-message candidates are added only when every stat is at least
		// 200 and the pet is not asleep. This test ignores work, training and find, so a working
		// pet with full stats gets these texts mixed in with its work texts.
		if(!(pet.getVit()<200)&&!(pet.getHunger()<200)&&!(pet.getDrank()<200)&&!(pet.getMood()<200)&&!(pet.getClear()<200)&&!pet.isSleepState()){
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH is zero-based, hence the + 1 before calling NongLi.calElement. Only
			// elements 1 and 2 of the returned array are compared, against the fixed pairs below,
			// and at most one pair adds texts.
			long[] sd = NongLi.calElement(cal.get(Calendar.YEAR),
					cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
			if (sd[1] == 1 && sd[2] == 1) {
				list.add(context.getString(R.string.chinesedaysmsg1));
				list.add(context.getString(R.string.chinesedaysmsg2));
			} else if (sd[1] == 1 && sd[2] == 2) {
				list.add(context.getString(R.string.chinesedaysmsg3));
				list.add(context.getString(R.string.chinesedaysmsg4));
			} else if (sd[1] == 1 && sd[2] == 3) {
				list.add(context.getString(R.string.chinesedaysmsg5));
				list.add(context.getString(R.string.chinesedaysmsg6));
			} else if (sd[1] == 1 && sd[2] == 5) {
				list.add(context.getString(R.string.chinesedaysmsg7));
			} else if (sd[1] == 1 && sd[2] == 15) {
				list.add(context.getString(R.string.chinesedaysmsg8));
				list.add(context.getString(R.string.chinesedaysmsg9));
			} else if (sd[1] == 2 && sd[2] == 2) {
				list.add(context.getString(R.string.chinesedaysmsg10));
				list.add(context.getString(R.string.chinesedaysmsg11));
			} else if (sd[1] == 5 && sd[2] == 5) {
				list.add(context.getString(R.string.chinesedaysmsg12));
				list.add(context.getString(R.string.chinesedaysmsg13));
			} else if (sd[1] == 5 && sd[2] == 13) {
				list.add(context.getString(R.string.chinesedaysmsg14));
			} else if (sd[1] == 6 && sd[2] == 6) {
				list.add(context.getString(R.string.chinesedaysmsg15));
			} else if (sd[1] == 7 && sd[2] == 7) {
				list.add(context.getString(R.string.chinesedaysmsg16));
				list.add(context.getString(R.string.chinesedaysmsg17));
			} else if (sd[1] == 7 && sd[2] == 15) {
				list.add(context.getString(R.string.chinesedaysmsg18));
			} else if (sd[1] == 8 && sd[2] == 15) {
				list.add(context.getString(R.string.chinesedaysmsg19));
				list.add(context.getString(R.string.chinesedaysmsg20));
			} else if (sd[1] == 8 && sd[2] == 15) {
				list.add(context.getString(R.string.chinesedaysmsg21));
				list.add(context.getString(R.string.chinesedaysmsg22));
			} else if (sd[1] == 12 && sd[2] == 8) {
				list.add(context.getString(R.string.chinesedaysmsg23));
				list.add(context.getString(R.string.chinesedaysmsg24));
			} else if (sd[1] == 12 && sd[2] == 23) {
				list.add(context.getString(R.string.chinesedaysmsg25));
				list.add(context.getString(R.string.chinesedaysmsg26));
			} else if (sd[1] == 12 && sd[2] == 30) {
				list.add(context.getString(R.string.chinesedaysmsg27));
				list.add(context.getString(R.string.chinesedaysmsg28));
			}
			// Month and day of the current date, again with the zero-based month shifted by one;
			// for example 14 February adds daysmsg2 and daysmsg3.
			int month = cal.get(Calendar.MONTH) + 1;
			int date = cal.get(Calendar.DATE);
			if (month == 1 && date == 1) {
				list.add(context.getString(R.string.daysmsg1));
			}else if (month == 2 && date == 14) {
				list.add(context.getString(R.string.daysmsg2));
				list.add(context.getString(R.string.daysmsg3));
			}else if (month == 3 && date == 8) {
				list.add(context.getString(R.string.daysmsg4));
			}else if (month == 3 && date == 12) {
				list.add(context.getString(R.string.daysmsg5));
			}else if (month == 3 && date == 15) {
				list.add(context.getString(R.string.daysmsg6));
			}else if (month == 4 && date == 1) {
				list.add(context.getString(R.string.daysmsg7));
				list.add(context.getString(R.string.daysmsg8));
			}else if (month == 4 && date == 5) {
				list.add(context.getString(R.string.daysmsg9));
			}else if (month == 5 && date == 1) {
				list.add(context.getString(R.string.daysmsg10));
				list.add(context.getString(R.string.daysmsg11));
			}else if (month == 5 && date == 4) {
				list.add(context.getString(R.string.daysmsg12));
			}else if (month == 6 && date == 1) {
				list.add(context.getString(R.string.daysmsg13));
			}else if (month == 8 && date == 12) {
				list.add(context.getString(R.string.daysmsg14));
			}else if (month == 9 && date == 10) {
				list.add(context.getString(R.string.daysmsg15));
			}else if (month == 10 && date == 31) {
				list.add(context.getString(R.string.daysmsg16));
			}else if (month == 10 && date == 25) {
				list.add(context.getString(R.string.daysmsg17));
				list.add(context.getString(R.string.daysmsg18));
			}
			// HH formats the hour from 00 to 23 in the default time zone, which Integer.valueOf
			// reads as 0 to 23. Hours with no branch, such as 3 or 23, add no hour text.
			SimpleDateFormat format=new SimpleDateFormat("HH");
			String num=format.format(new Date());
			int h = Integer.valueOf(num);
			if(h==6||h==7){
				list.add(context.getString(R.string.daymsg1));
				list.add(context.getString(R.string.daymsg2));
				list.add(context.getString(R.string.daymsg3));
			}else if(h==8||h==9||h==10){
				list.add(context.getString(R.string.daymsg4));
				list.add(context.getString(R.string.daymsg5));
				list.add(context.getString(R.string.daymsg6));
				list.add(context.getString(R.string.daymsg7));
			}else if(h==11||h==12){
				list.add(context.getString(R.string.daymsg8));
				list.add(context.getString(R.string.daymsg9));
				list.add(context.getString(R.string.daymsg10));
			}else if(h==12){
				list.add(context.getString(R.string.daymsg11));
			}else if(h==14||h==15){
				list.add(context.getString(R.string.daymsg12));
				list.add(context.getString(R.string.daymsg13));
				list.add(context.getString(R.string.daymsg14));
			}else if(h==16){
				list.add(context.getString(R.string.daymsg15));
			}else if(h==16||h==17){
				list.add(context.getString(R.string.daymsg16));
				list.add(context.getString(R.string.daymsg17));
			}else if(h==18||h==19){
				list.add(context.getString(R.string.daymsg18));
				list.add(context.getString(R.string.daymsg19));
			}else if(h==20){
				list.add(context.getString(R.string.daymsg20));
				list.add(context.getString(R.string.daymsg21));
			}else if(h==21){
				list.add(context.getString(R.string.daymsg22));
				list.add(context.getString(R.string.daymsg23));
				list.add(context.getString(R.string.daymsg24));
			}
			// state message is text + F_A + flag; flag CUSTOMER_AL makes it the only candidate
			if(pet.getStateMsg()!=null&&!"".equals(pet.getStateMsg())){
				String splitStr = pet.getStateMsg();
				String[] splits =splitStr.split(Cot.F_A);
				// A message with no separator, or with more than one, splits into a length other
				// than 2 and adds nothing.
				if(splits.length==2){
					if(Cot.CUSTOMER_AL.equals(splits[1])){
						// Assigning a new list drops every calendar and hour candidate gathered
						// above.
						list=new ArrayList<String>();
						list.add(splits[0]);
					}else{
						list.add(splits[0]);
					}
				}
			}
			// Passing size - 1 makes getRandomNum return an index from 0 to size - 1; with three
			// candidates it returns 0, 1 or 2.
			random = getRandomNum(list.size() - 1);
			result = list.get(random);
		}else{
		// Here only the state or stat texts are candidates, because the calendar, hour and
		// stored-message steps are skipped.
		random = getRandomNum(list.size() - 1);
		result = list.get(random);
		}
		
		return result;
	}
	
	/**
	 * Maps an amount i to a level from 0 to 5 using the thresholds of the given level type; any
	 * other type gives 0. Zero or less is level 0, and any positive value below the second
	 * threshold is level 1.
	 */
	public static int getLevel(long i, int type) {
		if(type==Cot.GOODS_LEVEL_TYPE_4800){
			// Thresholds are 1920, 3840, 5760 and 7680 (20*6 times 16, 32, 48 and 64). For
			// example, i = 4000 passes 3840 but not 5760, giving level 3.
			if(i>=(20*6*64)){
				return 5;
			}else if(i>=(20*6*48)){
				return 4;
			}else if(i>=(20*6*32)){
				return 3;
			}else if(i>=(20*6*16)){
				return 2;
			}else if(i>0){
				return 1;
			}else{
				return 0;
			}
		}else if(type==Cot.GOODS_LEVEL_TYPE_1000){
			// Thresholds here are 200, 400, 600 and 800; i = 650 passes 600 but not 800, giving
			// level 4.
			if(i>=(100*8)){
				return 5;
			}else if(i>=(100*6)){
				return 4;
			}else if(i>=(100*4)){
				return 3;
			}else if(i>=(100*2)){
				return 2;
			}else if(i>0){
				return 1;
			}else{
				return 0;
			}
		}else{
			return 0;
		}
	}

	/**
	 * Adds buyNumber units to the entry with the same name as goods, or appends goods as a new
	 * entry. Names are compared with equals, so goods.getName() must not be null. The list must
	 * not be null, because the new-entry path adds to it.
	 */
	public static void addToGoodsList(Goods goods, List<Goods> list,
			int buyNumber) {
		boolean isNew = true;
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				Goods g = list.get(i);
				if (goods.getName().equals(g.getName())) {
					// Removing and re-adding moves the updated entry to the end of the list. The
					// loop breaks at once, so only the first entry with that name changes and the
					// shifted indexes are never read again.
					list.remove(i);
					g.setNumber(g.getNumber() + buyNumber);
					list.add(g);
					isNew = false;
					break;
				}
			}
		}
		if (isNew) {
			// The incoming number is overwritten, so a new entry holds exactly buyNumber.
			goods.setNumber(buyNumber);
			list.add(goods);
		}
	}
	
	/**
	 * Builds the catalogue of goods that can be found. Each good element carries name, type,
	 * number, img and price attributes and one or more effect children, each with a type and a
	 * signed number. Names come from string resources spliced in as-is, so they must not contain
	 * characters that need XML escaping.
	 */
	public static List<Goods> getFindGoodsList(Context context){
		// Every number attribute starts at 0, and prices are 0 except for the last two goods at
		// 1000.
		String findString = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><goods>"
			+"<good name=\""+context.getString(R.string.goods1)+"\" type=\"3\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"3\" number=\"1000\" />"
			+"<effect type=\"1\" number=\"1000\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods2)+"\" type=\"3\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"3\" number=\"1\" />"
			+"<effect type=\"2\" number=\"1000\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods3)+"\" type=\"3\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"3\" number=\"1\" />"
			+"<effect type=\"6\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods4)+"\" type=\"3\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"3\" number=\"1\" />"
			+"<effect type=\"7\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods5)+"\" type=\"5\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"5\" number=\"1000\" />"
			+"<effect type=\"6\" number=\"10\" />"
			+"<effect type=\"7\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods6)+"\" type=\"5\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"5\" number=\"1000\" />"
			+"<effect type=\"6\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods7)+"\" type=\"5\" number=\"0\" img=\"\" price=\"0\">"
			+"<effect type=\"5\" number=\"1000\" />"
			+"<effect type=\"7\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods8)+"\" type=\"2\" number=\"0\" img=\"\" price=\"1000\">"
			+"<effect type=\"2\" number=\"1000\" />"
			+"<effect type=\"6\" number=\"10\" />"
			+"<effect type=\"7\" number=\"10\" />"
			+"</good>"
			+"<good name=\""+context.getString(R.string.goods9)+"\" type=\"2\" number=\"0\" img=\"\" price=\"1000\">"
			+"<effect type=\"2\" number=\"1000\"/>"
			+"<effect type=\"1\" number=\"-10\" />"
			+"<effect type=\"3\" number=\"-10\" />"
			+"</good>"
			+"</goods>";
		// The string is rebuilt from resources on each call, so names follow the current resources
		// of the given Context.
		return XmlUtils.parserXml(findString);
	}
	
	/**
	 * Builds the shop catalogue in the same XML layout as getFindGoodsList, with prices from 50 to
	 * 1500. Many goods pair a gain in one type with a loss in another; for example, goods11 costs
	 * 250, gives 370 of type 3 and -75 of type 2.
	 */
	public static List<Goods> getStoreGoodsList(Context context){
		String findString = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><goods>"
			+"<good name=\""+context.getString(R.string.goods10)+"\" type=\"3\" number=\"0\" img=\"\" price=\"50\">"
			+"<effect type=\"3\" number=\"50\" />"
			+"<effect type=\"5\" number=\"50\" />"
			+"<effect type=\"2\" number=\"-5\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods11)+"\" type=\"3\" number=\"0\" img=\"\" price=\"250\">"
			+"<effect type=\"3\" number=\"370\" />"
			+"<effect type=\"2\" number=\"-75\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods12)+"\" type=\"3\" number=\"0\" img=\"\" price=\"150\">"
			+"<effect type=\"3\" number=\"100\" />"
			+"<effect type=\"5\" number=\"30\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods13)+"\" type=\"3\" number=\"0\" img=\"\" price=\"400\">"
			+"<effect type=\"3\" number=\"300\" />"
			+"<effect type=\"5\" number=\"50\" />"
			+"<effect type=\"2\" number=\"-50\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods14)+"\" type=\"3\" number=\"0\" img=\"\" price=\"600\">"
			+"<effect type=\"3\" number=\"400\" />"
			+"<effect type=\"5\" number=\"75\" />"
			+"<effect type=\"2\" number=\"-30\" />"
			+"</good>"

			+"<good name=\""+context.getString(R.string.goods15)+"\" type=\"3\" number=\"0\" img=\"\" price=\"700\">"
			+"<effect type=\"3\" number=\"500\" />"
			+"<effect type=\"5\" number=\"50\" />"
			+"<effect type=\"2\" number=\"-70\" />"
			+"<effect type=\"4\" number=\"200\" />"
			+"</good>"

			+"<good name=\""+context.getString(R.string.goods16)+"\" type=\"3\" number=\"0\" img=\"\" price=\"1000\">"
			+"<effect type=\"3\" number=\"600\" />"
			+"<effect type=\"5\" number=\"200\" />"
			+"<effect type=\"2\" number=\"-20\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods17)+"\" type=\"3\" number=\"0\" img=\"\" price=\"1500\">"
			+"<effect type=\"3\" number=\"500\" />"
			+"<effect type=\"1\" number=\"50\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods18)+"\" type=\"2\" number=\"0\" img=\"\" price=\"50\">"
			+"<effect type=\"2\" number=\"100\" />"
			+"</good>"

			+"<good name=\""+context.getString(R.string.goods19)+"\" type=\"2\" number=\"0\" img=\"\" price=\"200\">"
			+"<effect type=\"2\" number=\"270\" />"
			+"<effect type=\"5\" number=\"10\" />"
			+"</good>"

			+"<good name=\""+context.getString(R.string.goods20)+"\" type=\"2\" number=\"0\" img=\"\" price=\"500\">"
			+"<effect type=\"2\" number=\"350\" />"
			+"<effect type=\"5\" number=\"-10\" />"
			+"</good>"

			+"<good name=\""+context.getString(R.string.goods21)+"\" type=\"2\" number=\"0\" img=\"\" price=\"800\">"
			+"<effect type=\"2\" number=\"500\" />"
			+"<effect type=\"5\" number=\"-100\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods22)+"\" type=\"5\" number=\"0\" img=\"\" price=\"50\">"
			+"<effect type=\"5\" number=\"100\" />"
			+"<effect type=\"3\" number=\"30\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods23)+"\" type=\"5\" number=\"0\" img=\"\" price=\"200\">"
			+"<effect type=\"5\" number=\"200\" />"
			+"<effect type=\"2\" number=\"-20\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods24)+"\" type=\"5\" number=\"0\" img=\"\" price=\"500\">"
			+"<effect type=\"5\" number=\"350\" />"
			+"<effect type=\"2\" number=\"-75\" />"
			+"</good>"
			
			+"<good name=\""+context.getString(R.string.goods25)+"\" type=\"5\" number=\"0\" img=\"\" price=\"1000\">"
			+"<effect type=\"5\" number=\"500\" />"
			+"<effect type=\"2\" number=\"-150\" />"
			+"</good>"
			+"</goods>";
		// In every entry here, as in the find list, the first effect repeats the good's own type
		// attribute.
		return XmlUtils.parserXml(findString);
	}
}
