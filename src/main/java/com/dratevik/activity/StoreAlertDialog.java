/*
 * Runs a paged store dialog in which the pet's money pays for goods. The constructor loads the
 * store goods list, and show() builds the dialog and its views. initData() then fills four rows
 * for the current page, and the add and subtract buttons change per-row quantities and a running
 * cost that may not exceed the pet's money. The buy button merges the chosen quantities into the
 * saved goods XML and deducts the cost from the pet. The click handlers and initData() share the
 * page, price, cost and quantity fields, so show() must run before any of them touch the views.
 */
package com.dratevik.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Effect;
import com.dratevik.common.Goods;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.DataSaver;
import com.dratevik.utils.Utils;
import com.dratevik.utils.XmlUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreAlertDialog {

	/**
	 * Store catalogue from Utils.getStoreGoodsList, loaded once in the constructor; initData()
	 * checks it for null before indexing.
	 */
	private List<Goods> list;
	private Button nextPage;
	private Button previousPage;
	private TextView nowPage;
	/**
	 * One-based page number; page p shows list indexes (p-1)*4 through (p-1)*4+3, so page 2 covers
	 * indexes 4 to 7.
	 */
	private int page = 1;
	
	/**
	 * Chosen quantity for each row, kept as decimal text; the add and subtract handlers parse and
	 * rewrite it, and buy() reads it back.
	 */
	private TextView edit1 ;
	private TextView edit2 ;
	private TextView edit3 ;
	private TextView edit4 ;
	
	private Button add1 ;
	private Button add2 ;
	private Button add3 ;
	private Button add4 ;
	
	private Button sum1 ;
	private Button sum2 ;
	private Button sum3 ;
	private Button sum4 ;
	
	private TextView goodsView1;
	private TextView goodsView2;
	private TextView goodsView3;
	private TextView goodsView4;

	private TextView priceView1;
	private TextView priceView2;
	private TextView priceView3;
	private TextView priceView4;
	
	private TextView goodsMessage1;
	private TextView goodsMessage2;
	private TextView goodsMessage3;
	private TextView goodsMessage4;
	
	/**
	 * Prices of the goods in the four rows of the current page, used by the add and subtract
	 * handlers; an empty row on a partial page gets price 0.
	 */
	private long price1 = 0;
	private long price2 = 0;
	private long price3 = 0;
	private long price4 = 0;
	/**
	 * Total price of the quantities chosen on the current page; reset to 0 on every page change
	 * because initData() resets every quantity to 0.
	 */
	private long cost = 0;
	/**
	 * Pet's money, assigned only in the constructor; it caps cost and is not lowered by buy().
	 */
	private long money;
	
	private Activity activity;
	private AlertDialog alertDialog;
	private String title;
	private Pet pet;
	
	public StoreAlertDialog(Activity activity, Pet pet) {
		this.activity = activity;
		this.pet = pet;
		loadStoreGoods(activity);
		money = this.pet.getMoney();
	}
	
	/**
	 * Resets the title and quantities, then takes one of three cases: a full page of four goods, a
	 * partial last page, or no goods at all for this page. Example: with 10 goods on page 3, the
	 * size 10 is below 12 but above 8, so rows 1 and 2 show indexes 8 and 9 and rows 3 and 4 show
	 * the "nothing" text.
	 */
	private void initData() {
		setTitle(alertDialog,0);
		edit1.setText("0");
		edit2.setText("0");
		edit3.setText("0");
		edit4.setText("0");
		if(list != null && list.size() >= page*4) {
			Goods goods1 = list.get(((page-1) * 4 + 1) - 1);
			Goods goods2 = list.get(((page-1) * 4 + 2) - 1);
			Goods goods3 = list.get(((page-1) * 4 + 3) - 1);
			Goods goods4 = list.get(((page-1) * 4 + 4) - 1);
			goodsView1.setText(goods1.getName());
			goodsView2.setText(goods2.getName());
			goodsView3.setText(goods3.getName());
			goodsView4.setText(goods4.getName());
			price1 = goods1.getPrice();
			price2 = goods2.getPrice();
			price3 = goods3.getPrice();
			price4 = goods4.getPrice();
			priceView1.setText(goods1.getPrice() + "");	
			priceView2.setText(goods2.getPrice() + "");
			priceView3.setText(goods3.getPrice() + "");
			priceView4.setText(goods4.getPrice() + "");
			
			String goodsMessageStr1 = setEffectMessage(goods1.getEffectList());
			String goodsMessageStr2 = setEffectMessage(goods2.getEffectList());
			String goodsMessageStr3 = setEffectMessage(goods3.getEffectList());
			String goodsMessageStr4 = setEffectMessage(goods4.getEffectList());
			goodsMessage1.setText(goodsMessageStr1);
			goodsMessage2.setText(goodsMessageStr2);
			goodsMessage3.setText(goodsMessageStr3);
			goodsMessage4.setText(goodsMessageStr4);
			
			// Re-enables every row because an earlier partial page may have disabled some of them.
			add1.setEnabled(true);
			add2.setEnabled(true);
			add3.setEnabled(true);
			add4.setEnabled(true);
			sum1.setEnabled(true);
			sum2.setEnabled(true);
			sum3.setEnabled(true);
			sum4.setEnabled(true);
			
		}
		else if(list != null && list.size() > (page - 1) * 4) {
			// A partial page is necessarily the last page, so the next button is disabled.
			nextPage.setEnabled(false);
			// Always true in this branch, because the branch requires size > (page-1)*4.
			if(list.size() >= ((page-1) * 4 + 1)) {
				Goods goods = list.get(((page-1) * 4 + 1) - 1);
				goodsView1.setText(goods.getName());
				priceView1.setText(goods.getPrice() + "");	
				String goodsMessageStr = setEffectMessage(goods.getEffectList());
				goodsMessage1.setText(goodsMessageStr);
				price1 = goods.getPrice();
			}
			if(list.size() >= ((page-1) * 4 + 2)) {
				Goods goods = list.get(((page-1) * 4 + 2) - 1);
				goodsView2.setText(goods.getName());
				priceView2.setText(goods.getPrice() + "");	
				String goodsMessageStr = setEffectMessage(goods.getEffectList());
				goodsMessage2.setText(goodsMessageStr);
				price2 = goods.getPrice();
			}
			else {
				goodsView2.setText(activity.getString(R.string.nothing));
				priceView2.setText("0");
				goodsMessage2.setText(activity.getString(R.string.nothing));
				add2.setEnabled(false);
				sum2.setEnabled(false);
				price2 = 0;
			}
			if(list.size() >= ((page-1) * 4 + 3)) {
				Goods goods = list.get(((page-1) * 4 + 3) - 1);
				goodsView3.setText(goods.getName());
				priceView3.setText(goods.getPrice() + "");
				String goodsMessageStr = setEffectMessage(goods.getEffectList());
				goodsMessage3.setText(goodsMessageStr);
				price3 = goods.getPrice();
			}
			else {
				goodsView3.setText(activity.getString(R.string.nothing));
				priceView3.setText("0");
				goodsMessage3.setText(activity.getString(R.string.nothing));
				add3.setEnabled(false);
				sum3.setEnabled(false);
				price3 = 0;
			}
			// Row 4 is always empty here, since a size of at least page*4 would have taken the
			// full-page branch.
			goodsView4.setText(activity.getString(R.string.nothing));
			priceView4.setText("0");
			goodsMessage4.setText(activity.getString(R.string.nothing));
			add4.setEnabled(false);
			sum4.setEnabled(false);
			price4 = 0;
		}
		else {
			// Reached when the list is null or holds no goods for this page, for example an empty
			// catalogue on page 1.
			previousPage.setEnabled(false);
			nextPage.setEnabled(false);
		}
		// A catalogue that exactly fills this page, such as 8 goods on page 2, has nothing
		// further, so the next button is disabled.
		if(list != null && list.size() == page * 4) {
			nextPage.setEnabled(false);
		}
		if(page == 1) {
			previousPage.setEnabled(false);
		}
		setPageShow();
	}
	
	/**
	 * Returns the snapshot taken at construction; a purchase changes the pet's money but not this
	 * value.
	 */
	public long getMoney() {
		return money;
	}
	
	public void show() {
		// Inflates the store layout and binds every view before initData() runs, because
		// initData() writes to all of them.
		alertDialog = new AlertDialog.Builder(activity).create();

		LayoutInflater layoutInflater = activity.getLayoutInflater();
		View view = layoutInflater.inflate(R.layout.store, null);
		alertDialog.setView(view);

		add1 = (Button) view.findViewById(R.id.add1);
		add2 = (Button) view.findViewById(R.id.add2);		
		add3 = (Button) view.findViewById(R.id.add3);	
		add4 = (Button) view.findViewById(R.id.add4);	
		sum1 = (Button) view.findViewById(R.id.sum1);
		sum2 = (Button) view.findViewById(R.id.sum2);		
		sum3 = (Button) view.findViewById(R.id.sum3);	
		sum4 = (Button) view.findViewById(R.id.sum4);	
		edit1 = (TextView) view.findViewById(R.id.number1);
		edit2 = (TextView) view.findViewById(R.id.number2);		
		edit3 = (TextView) view.findViewById(R.id.number3);	
		edit4 = (TextView) view.findViewById(R.id.number4);
		goodsView1 = (TextView) view.findViewById(R.id.goods1);
		goodsView2 = (TextView) view.findViewById(R.id.goods2);		
		goodsView3 = (TextView) view.findViewById(R.id.goods3);	
		goodsView4 = (TextView) view.findViewById(R.id.goods4);
		priceView1 = (TextView) view.findViewById(R.id.price1);
		priceView2 = (TextView) view.findViewById(R.id.price2);		
		priceView3 = (TextView) view.findViewById(R.id.price3);	
		priceView4 = (TextView) view.findViewById(R.id.price4);
		
		goodsMessage1 = (TextView) view.findViewById(R.id.goods_message_1);
		goodsMessage2 = (TextView) view.findViewById(R.id.goods_message_2);	
		goodsMessage3 = (TextView) view.findViewById(R.id.goods_message_3);	
		goodsMessage4 = (TextView) view.findViewById(R.id.goods_message_4);
		
		nextPage = (Button) view.findViewById(R.id.next_page);
		previousPage = (Button) view.findViewById(R.id.previous_page);
		nowPage = (TextView) view.findViewById(R.id.now_page);
		
		previousPage.setEnabled(false);
		initData();
		nextPage.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Moves the page first so that initData() renders the new rows; cost is cleared
				// afterwards to match the quantities initData() reset to 0.
				page ++;
				initData();
				cost = 0;
				previousPage.setEnabled(true);
			}
		});
		
		previousPage.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				page --;
				initData();
				cost = 0;
				nextPage.setEnabled(true);
			}
		});
		
		add1.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					// Adds one unit only if the total stays within money. For example, with money
					// 100, cost 80 and price 30, the total of 110 would exceed it, so nothing
					// changes; the title is refreshed either way.
					if(cost + price1 <= money) {
						cost = cost + price1;
						edit1.setText(Long.valueOf(edit1.getText()+"")+1+"");
					}
					setTitle(alertDialog,cost);
			}
		});
		
		sum1.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					// Removes a unit only when this row's quantity is positive, so cost never goes
					// below what this page's rows have added.
					if(Long.valueOf(edit1.getText()+"")>0) {
						cost = cost - price1;
						edit1.setText(Long.valueOf(edit1.getText()+"")-1+"");						
					}
					setTitle(alertDialog,cost);
			}
		});
		
		add2.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(cost + price2 <= money) {
						cost = cost + price2;
						edit2.setText(Integer.valueOf(edit2.getText()+"")+1+"");
					}
					setTitle(alertDialog,cost);
			}
		});
		
		sum2.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(Integer.valueOf(edit2.getText()+"")>0) {
						cost = cost - price2;
						edit2.setText(Integer.valueOf(edit2.getText()+"")-1+"");						
					}
					setTitle(alertDialog,cost);
			}
		});
		
		add3.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(cost + price3 <= money) {
						cost = cost + price3;
						edit3.setText(Integer.valueOf(edit3.getText()+"")+1+"");
					}
					setTitle(alertDialog,cost);
			}
		});
		
		sum3.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(Integer.valueOf(edit3.getText()+"")>0) {
						cost = cost - price3;
						edit3.setText(Integer.valueOf(edit3.getText()+"")-1+"");						
					}
					setTitle(alertDialog,cost);
			}
		});
		
		add4.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(cost + price4 <= money) {
						cost = cost + price4;
						edit4.setText(Integer.valueOf(edit4.getText()+"")+1+"");
					}
					setTitle(alertDialog,cost);
			}
		});
		
		sum4.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
					if(Integer.valueOf(edit4.getText()+"")>0) {
						cost = cost - price4;
						edit4.setText(Integer.valueOf(edit4.getText()+"")-1+"");						
					}
					setTitle(alertDialog,cost);
			}
		});

		// The buy button commits the selection, while the leave button's empty listener just lets
		// the dialog close.
		alertDialog.setButton(activity.getString(R.string.buy), new DialogInterface.OnClickListener(){

			public void onClick(DialogInterface dialog, int which) {
				buy();
			}

		});
		
		alertDialog.setButton2(activity.getString(R.string.leave),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		alertDialog.show();
	}
	
	/**
	 * Reads the four quantities and does nothing when all are zero. Otherwise it merges the chosen
	 * goods of the current page into the saved goods list, writes that list back as XML, then
	 * lowers the pet's money by cost and saves the pet. Row i maps to list index (page-1)*4+i-1.
	 */
	private void buy() {
		int number1 = Integer.valueOf(edit1.getText()+"");
		int number2 = Integer.valueOf(edit2.getText()+"");
		int number3 = Integer.valueOf(edit3.getText()+"");
		int number4 = Integer.valueOf(edit4.getText()+"");
		if(number1 > 0 || number2 > 0 || number3 > 0 || number4 > 0) {
			String myGoodsXml = DataLoader.loadXml();
			List<Goods> myGoodslist = new ArrayList<Goods>();
			// When a saved goods list exists, it is parsed and each chosen item is merged into it
			// via Utils.addToGoodsList along with its quantity.
			if(myGoodsXml != null && !"".equals(myGoodsXml)) {
				myGoodslist = XmlUtils.parserXml(myGoodsXml);
				if(number1 > 0) {
					Goods goods = list.get((page-1)*4);
					Utils.addToGoodsList(goods,myGoodslist,number1);
				}
				if(number2 > 0) {
					Goods goods = list.get((page-1)*4 + 1);
					Utils.addToGoodsList(goods,myGoodslist,number2);
				}
				if(number3 > 0) {
					Goods goods = list.get((page-1)*4 + 2);
					Utils.addToGoodsList(goods,myGoodslist,number3);
				}
				if(number4 > 0) {
					Goods goods = list.get((page-1)*4 + 3);
					Utils.addToGoodsList(goods,myGoodslist,number4);
				}
			}
			else {
				// With no saved list, the store's own Goods objects receive setNumber and are
				// added, so the in-memory catalogue entries keep that number afterwards.
				if(number1 > 0) {
					Goods goods = list.get((page-1)*4);
					goods.setNumber(number1);
					myGoodslist.add(goods);
				}
				if(number2 > 0) {
					Goods goods = list.get((page-1)*4 + 1);
					goods.setNumber(number2);
					myGoodslist.add(goods);
				}
				if(number3 > 0) {
					Goods goods = list.get((page-1)*4 + 2);
					goods.setNumber(number3);
					myGoodslist.add(goods);
				}
				if(number4 > 0) {
					Goods goods = list.get((page-1)*4 + 3);
					goods.setNumber(number4);
					myGoodslist.add(goods);
				}
			}			
			String saveXml = XmlUtils.makeXml(myGoodslist);
			DataSaver.saveGoods(saveXml);
			// Uses the money snapshot from construction minus this page's cost.
			pet.setMoney(money - cost);
			DataSaver.saveData(pet);
		}
	}
	
	private void setTitle(AlertDialog ad,long cost) {
		// The title shows spent and available money, such as the shop label followed by
		// "(30/100)".
		title = activity.getString(R.string.shop)+"("+cost+"/"+money+")";
		ad.setTitle(title);
	}
	
	/**
	 * Builds the effect text by starting from the explanation label and, for each effect,
	 * appending the label of a recognised type and a space, then the effect number and ";". An
	 * effect of unrecognised type contributes only its number. An empty effect list yields just
	 * the explanation label.
	 */
	private String setEffectMessage(List<Effect> effectList) {
		String goodsMessageStr = activity.getString(R.string.explanation);
		for(int i = 0;i < effectList.size();i ++) {
			Effect effect = effectList.get(i);
			if(effect.getUserType() == Cot.GOODS_TYPE_VIT) {
				goodsMessageStr += activity.getString(R.string.physicalpower)+" ";
			}
			else if(effect.getUserType() == Cot.GOODS_TYPE_CLEAR) {
				goodsMessageStr += activity.getString(R.string.clean)+" ";
			}
			else if(effect.getUserType() == Cot.GOODS_TYPE_HUNGER) {
				goodsMessageStr += activity.getString(R.string.hungry)+" ";
			}
			else if(effect.getUserType() == Cot.GOODS_TYPE_DRANK) {
				goodsMessageStr += activity.getString(R.string.thirsty)+" ";
			}
			else if(effect.getUserType() == Cot.GOODS_TYPE_MOOD) {
				goodsMessageStr += activity.getString(R.string.feeling)+" ";
			}
			goodsMessageStr += effect.getNumber()+";";
		}
		return goodsMessageStr;
	}
	
	private void setPageShow() {
		// Places the page number between two label strings.
		nowPage.setText(activity.getString(R.string.pages1)+page+activity.getString(R.string.pages2));
	}
	
	/**
	 * Called from the constructor, so the catalogue is ready before show() and initData() use it.
	 */
	private void loadStoreGoods(Context context) {
		list = Utils.getStoreGoodsList(context);
	}
}
