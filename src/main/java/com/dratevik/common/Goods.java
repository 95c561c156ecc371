package com.dratevik.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the store, the find list or the pet's own goods; number is how many the pet holds.
 */
public class Goods {

	/** 物品名称 **/
	private String name;
	/** 物品类型 **/
	private int type;
	/** 数量 **/
	private long number;
	/** 图片 **/
	private String img;
	/** 价格 **/
	private long price;
	/** 效果 **/
	private List<Effect> effectList = new ArrayList<Effect>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public long getPrice() {
		return price;
	}

	public void setPrice(long price) {
		this.price = price;
	}

	public List<Effect> getEffectList() {
		return effectList;
	}

}
