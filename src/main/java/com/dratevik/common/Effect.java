package com.dratevik.common;

/**
 * One effect of an item: the stat it acts on (Cot.GOODS_TYPE_*) and the signed amount per item.
 */
public class Effect {

	/** 作用类型 **/
	private int userType;
	/** 作用数值 **/
	private long number;

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

}
