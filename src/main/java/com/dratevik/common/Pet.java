/*
 * Holds the state of one pet: numeric stats kept as longs, four activity flags, two dates and a
 * goods list, all exposed through plain getters and setters that do no checking or clamping.
 * getSaveData flattens most of these values into one Cot.F_S-separated line for storage. The
 * widget timer task reads vit, growUp, the four flags and workAndTrainType from this object to
 * choose the widget picture, so those fields together decide what the widget shows.
 */
package com.dratevik.common;

import java.util.Date;
import java.util.List;

public class Pet {

	/** 畜牲ID **/
	private long id;
	/** 畜牲名前 **/
	private String name;
	/** 畜牲性别 **/
	private long sex;
	/** 畜牲年龄 **/
	private long old;
	/** 清洁度 **/
	private long clear;
	/** 心情度 **/
	private long mood;
	/** 饥饿度 **/
	private long hunger;
	/** 成长度 **/
	private long growUp;
	/** 金钱 **/
	private long money;
	/** vit_ 体力 **/
	private long vit;
	/** intl_ 智力 **/
	private long intl;
	/** pow_ 力量 **/
	private long pow;
	/** 精励度 **/
	private long vocation;
	/** 状态消息 **/
	private String stateMsg;
	/** 运行信息 **/
	private String message;
	/** 失落值 **/
	private long drank;
	/** 指令动作 **/
	private int actNumber;
	/** 上次更新时间 **/
	private Date lastUpdateTime;
	/** 上次生日 **/
	private Date birthday;
	/** 睡眠状态**/
	private boolean sleepState;
	
	/** 工作状态**/
	private boolean workState;
	
	/** 寻找状态**/
	private boolean findState;
	
	/** 训练状态**/
	private boolean trainingState;
	
	
	/** 上网或者搬动是智力还是力量**/
	private int workAndTrainType ;
	
	/** 物品**/
	private List<Goods> goodsList;
	
	
	/**
	 * The widget task compares this only with Cot.WORK_OR_TRAINING_TYPE_INT; any other value,
	 * including Cot.WORK_OR_TRAINING_TYPE_NO, makes it show the pow picture for work or training.
	 */
	public int getWorkAndTrainType() {
		return workAndTrainType;
	}

	public void setWorkAndTrainType(int workAndTrainType) {
		this.workAndTrainType = workAndTrainType;
	}

	public boolean isWorkState() {
		return workState;
	}

	public void setWorkState(boolean workState) {
		this.workState = workState;
	}


	public boolean isFindState() {
		return findState;
	}

	public void setFindState(boolean findState) {
		this.findState = findState;
	}

	public boolean isTrainingState() {
		return trainingState;
	}

	public void setTrainingState(boolean trainingState) {
		this.trainingState = trainingState;
	}

	public int getActNumber() {
		return actNumber;
	}

	public void setActNumber(int actNumber) {
		this.actNumber = actNumber;
	}

	/**
	 * The widget task checks this flag first among the four activity flags, so a pet that is both
	 * sleeping and working is drawn as sleeping.
	 */
	public boolean isSleepState() {
		return sleepState;
	}

	public void setSleepState(boolean sleepState) {
		this.sleepState = sleepState;
	}

	public long getDrank() {
		return drank;
	}

	public void setDrank(long drank) {
		this.drank = drank;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSex() {
		return sex;
	}

	public void setSex(long sex) {
		this.sex = sex;
	}

	public long getOld() {
		return old;
	}

	public void setOld(long old) {
		this.old = old;
	}

	public long getClear() {
		return clear;
	}

	public void setClear(long clear) {
		this.clear = clear;
	}

	public long getMood() {
		return mood;
	}

	public void setMood(long mood) {
		this.mood = mood;
	}

	public long getHunger() {
		return hunger;
	}

	public void setHunger(long hunger) {
		this.hunger = hunger;
	}

	/**
	 * Compared with Cot.BIG_GROWUP_VALUE by the widget task: a growUp of 1921 selects the big
	 * pictures, while 1920 still selects the normal ones.
	 */
	public long getGrowUp() {
		return growUp;
	}

	public void setGrowUp(long growUp) {
		this.growUp = growUp;
	}

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	/**
	 * The widget task treats a vit of 0 or less as dead before looking at any flag, and a vit
	 * under 200 as ill only when no activity flag is set.
	 */
	public long getVit() {
		return vit;
	}

	public void setVit(long vit) {
		this.vit = vit;
	}

	public long getIntl() {
		return intl;
	}

	public void setIntl(long intl) {
		this.intl = intl;
	}

	public long getPow() {
		return pow;
	}

	public void setPow(long pow) {
		this.pow = pow;
	}

	public long getVocation() {
		return vocation;
	}

	public void setVocation(long vocation) {
		this.vocation = vocation;
	}

	public String getStateMsg() {
		return stateMsg;
	}

	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	/**
	 * Fields are joined with Cot.F_S in a fixed order, and that order is the save format, so a
	 * reader must split in the same order: name, sex, old, clear, mood, hunger, growUp, money,
	 * vit, intl, pow, vocation, stateMsg, message, lastUpdateTime, birthday, drank, the four state
	 * flags, actNumber, workAndTrainType. id and goodsList are not written.
	 */
	public String getSaveData() {
		
		// Dates are written as epoch milliseconds from Date.getTime(), so lastUpdateTime and
		// birthday must both be set before this is called. Booleans become the text true or false,
		// and a null String field such as message is written as the text null by string
		// concatenation.
		String result =  this.name + Cot.F_S + this.sex + Cot.F_S + this.old
			+ Cot.F_S + this.clear + Cot.F_S + this.mood + Cot.F_S
			+ this.hunger + Cot.F_S + this.growUp + Cot.F_S + this.money
			+ Cot.F_S + this.vit + Cot.F_S + this.intl + Cot.F_S
			+ this.pow + Cot.F_S + this.vocation + Cot.F_S + this.stateMsg
			+ Cot.F_S + this.message + Cot.F_S + lastUpdateTime.getTime()
			+ Cot.F_S + birthday.getTime() + Cot.F_S + this.drank + Cot.F_S + this.sleepState
			+ Cot.F_S+ this.workState + Cot.F_S+ this.findState + Cot.F_S+ this.trainingState + Cot.F_S+ this.actNumber 
			+ Cot.F_S+ this.workAndTrainType;
		return result;
	}

	/**
	 * The goods list is not part of the getSaveData string.
	 */
	public List<Goods> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<Goods> goodsList) {
		this.goodsList = goodsList;
	}
	

}
