package com.dratevik.common;

public class Cot {
	
	/**尝试读取数据次数**/
	public static int TEST = 0;
	
	/**是否加收成功**/
	public static boolean loadFlag = true; 
	/** 表示没有正在发生的动画**/
	public static final int ANI_NO = -1;
	
	/** 动画的时间间隔**/
	public static final long ANI_SLEEP_TIME = 100;
	
	/**测试用的动画标记**/
	public static final int ANI_TEST = 99;
	
	/**当前动画标记**/
	public static int ANI_FLAG = ANI_NO;
	
	/**默认启动的宠物**/
	public static String DEFAULT_PET_NAME = "dog";
	
	/**LOG名称**/
	public static final String LOG_NAME = "dratevik message";

	/**数据存储路径**/
	public static final String SAVE_FOLDER = "/sdcard/myPet/"; 
	
	/**数据存储文件名**/
	public static final String SAVE_FILENAME = "myPet.save";
	
	/**物品数据存储文件名**/
	public static final String SAVE_GOODS = "myGoods.save";
	
	/**字符串分割符**/
	public static final String F_S = "\u0001";
	
	/**数组分割符**/
	public static final String F_A = "\u0002";
	
	public static int GOODS_TYPE_VIT = 1;
	public static int GOODS_TYPE_CLEAR = 2;
	public static int GOODS_TYPE_HUNGER = 3;
	public static int GOODS_TYPE_DRANK = 4;
	public static int GOODS_TYPE_MOOD = 5;
	public static int GOODS_TYPE_INTL = 6;
	public static int GOODS_TYPE_POW = 7;
	/**全部效果**/
	public static int GOODS_TYPE_ALL = 99;
	
	public static int GOODS_LEVEL_TYPE_1000 = 0;
	public static int GOODS_LEVEL_TYPE_4800 = 1;
	
	/**无动作**/
	public static int WORK_OR_TRAINING_TYPE_NO = -1;
	/**搬砖**/
	public static int WORK_OR_TRAINING_TYPE_POW = 1;
	/**上网**/
	public static int WORK_OR_TRAINING_TYPE_INT = 2;
	
	/**个人消息  总是显示**/
	public static final String CUSTOMER_AL = "Y";
	
	/**个人消息  不总是显示**/
	public static final String CUSTOMER_NA = "N";
	
	/**NOMAL_SLEEP 正常睡眠时的回复**/
	
	/**正常睡眠vit滚动**/
	public static int NOMAL_SLEEP_VIT = 35;
	/**正常睡眠cleanliness滚动**/
	public static int NOMAL_SLEEP_CLEAR = -1;
	/**正常睡眠hunger滚动**/
	public static int NOMAL_SLEEP_HUNGER = -6;
	/**正常睡眠drank滚动**/
	public static int NOMAL_SLEEP_DRANK = -12;
	/**正常睡眠mood滚动**/
	public static int NOMAL_SLEEP_MOOD = 5;
	
	/**NOMAL_NO_SLEEP 正常非睡眠时的回复**/
	/**正常非睡眠vit滚动**/
	public static int NOMAL_NO_SLEEP_VIT = -1;
	/**正常非睡眠cleanliness滚动**/
	public static int NOMAL_NO_SLEEP_CLEAR = -25;
	/**正常非睡眠hunger滚动**/
	public static int NOMAL_NO_SLEEP_HUNGER = -12;
	/**正常非睡眠drank滚动**/
	public static int NOMAL_NO_SLEEP_DRANK = -25;
	/**正常非睡眠mood滚动**/
	public static int NOMAL_NO_SLEEP_MOOD = -25;
	
	
	/**ILL_SLEEP 病睡时的回复**/
	/**病睡vit滚动**/
	public static int ILL_SLEEP_VIT = 2;
	/**病睡cleanliness滚动**/
	public static int ILL_SLEEP_CLEAR = -1; 
	/**病睡hunger滚动**/
	public static int ILL_SLEEP_HUNGER = -6;
	/**病睡drank滚动**/
	public static int ILL_SLEEP_DRANK = -12;
	/**病睡mood滚动**/
	public static int ILL_SLEEP_MOOD = 0;
	
	
	/**ILL_NO_SLEEP 非病睡时的回复**/
	/**非病睡vit滚动**/
	public static int ILL_NO_SLEEP_VIT = -25;
	/**非病睡cleanliness滚动**/
	public static int ILL_NO_SLEEP_CLEAR = -12;
	/**非病睡hunger滚动**/
	public static int ILL_NO_SLEEP_HUNGER = -12;
	/**非病睡drank滚动**/
	public static int ILL_NO_SLEEP_DRANK = -20;
	/**非病睡mood滚动**/
	public static int ILL_NO_SLEEP_MOOD = -7;
	
	public static int SAVE_FILE_YES = 0;
	
	public static int SAVE_FILE_NO = 1;
	
	public static int UPDATE_TIMES = 900000;
	
	/** 宠物大成长**/
	public static int BIG_GROWUP_VALUE = 1920 ;
	
	public static Pet pet;
	
}
