/*
 * Shows a dialog that lists a pet's goods four to a page, lets the user choose how many of each to
 * use, applies those goods' effects to the pet and saves the reduced stock. show() builds the
 * dialog and calls initView, which binds the row views and calls loadGoods; updateData then fills
 * the rows for the current page. The plus and minus buttons move units between the per-row use
 * count and available count, which are kept only as label text. A use button applies effects
 * through useGoods, updates and saves the stored list through removeGoodsFromList, refreshes the
 * activity and closes the dialog.
 */
package com.dratevik.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import java.util.List;

public class ShowGoodsAlertDialog {
	private PetActivity activity;
	private AlertDialog alertDialog;
	private String title;
	private TextView message1;
	private TextView message2;
	private TextView message3;
	private TextView message4;
	private TextView useNumber1;
	private TextView useNumber2;
	private TextView useNumber3;
	private TextView useNumber4;
	private TextView nowPage;
	private Button sum1;
	private Button sum2;
	private Button sum3;
	private Button sum4;
	private Button nextPage;
	private Button previousPage;
	private Button add1;
	private Button add2;
	private Button add3;
	private Button add4;
	private Button use1;
	private Button use2;
	private Button use3;
	private Button use4;
	private TextView goods1;
	private TextView goods2;
	private TextView goods3;
	private TextView goods4;
	private TextView number1;
	private TextView number2;
	private TextView number3;
	private TextView number4;
	/**
	 * One-based page number. Page p shows entries (p-1)*4 to (p-1)*4+3 of list, so page 2 shows
	 * indices 4 to 7.
	 */
	private int page = 1;
	private int type;
	/**
	 * Every goods entry parsed from storage. This is the list that removeGoodsFromList changes and
	 * writes back, not the paged list.
	 */
	private List<Goods> goodsList;
	/**
	 * Entries shown in the dialog, built from goodsList and type by Utils.getGoodsList. Paging
	 * indexes into this list only.
	 */
	private List<Goods> list;
	/**
	 * Goods shown in rows one to four of the current page. The plus and use handlers read these,
	 * so updateData must reassign them on every redraw.
	 */
	private Goods good1;
	private Goods good2;
	private Goods good3;
	private Goods good4;
	private Pet pet;

	public ShowGoodsAlertDialog(PetActivity activity, Pet pet, String title,int type) {
		this.activity = activity;
		this.pet=pet;
		this.title = title;
		this.type=type;
	}

	/**
	 * initView must run before updateData: updateData writes to the bound views and reads list,
	 * which is loaded at the end of initView.
	 */
	public void show() {
		alertDialog = new AlertDialog.Builder(activity).setTitle(title).create();
		LayoutInflater inflater = activity.getLayoutInflater();
		View v = inflater.inflate(R.layout.showgoods, null);
		alertDialog.setView(v);

		initView(v);

		updateData();

		// Minus buttons move one unit from the use count back to the available count and stop at
		// zero. The numbers are parsed from and written to the labels, which are the only place
		// this selection is stored.
		sum1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber1.getText()+"")>0){
					useNumber1.setText(Long.valueOf(useNumber1.getText()+"")-1+"");
					number1.setText(Long.valueOf(number1.getText()+"")+1+"");
				}
			}
		});
		// Caps the use count at the stock recorded for the row. With stock 3 and use count 2, a
		// click gives 3 <= 3, so use becomes 3 and available 0; the next click tests 4 <= 3 and
		// does nothing.
		add1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber1.getText()+"")+1<=good1.getNumber()){
					useNumber1.setText(Long.valueOf(useNumber1.getText()+"")+1+"");
					number1.setText(Long.valueOf(number1.getText()+"")-1+"");
				}
			}
		});
		sum2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber2.getText()+"")>0){
					useNumber2.setText(Long.valueOf(useNumber2.getText()+"")-1+"");
					number2.setText(Long.valueOf(number2.getText()+"")+1+"");
				}
			}
		});
		add2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber2.getText()+"")+1<=good2.getNumber()){
					useNumber2.setText(Long.valueOf(useNumber2.getText()+"")+1+"");
					number2.setText(Long.valueOf(number2.getText()+"")-1+"");
				}
			}
		});
		sum3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber3.getText()+"")>0){
					useNumber3.setText(Long.valueOf(useNumber3.getText()+"")-1+"");
					number3.setText(Long.valueOf(number3.getText()+"")+1+"");
				}
			}
		});
		add3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber3.getText()+"")+1<=good3.getNumber()){
					useNumber3.setText(Long.valueOf(useNumber3.getText()+"")+1+"");
					number3.setText(Long.valueOf(number3.getText()+"")-1+"");
				}
			}
		});
		sum4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber4.getText()+"")>0){
					useNumber4.setText(Long.valueOf(useNumber4.getText()+"")-1+"");
					number4.setText(Long.valueOf(number4.getText()+"")+1+"");
				}
			}
		});
		add4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(Long.valueOf(useNumber4.getText()+"")+1<=good4.getNumber()){
					useNumber4.setText(Long.valueOf(useNumber4.getText()+"")+1+"");
					number4.setText(Long.valueOf(number4.getText()+"")-1+"");
				}
			}
		});
		use1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A use count of 0 applies no effect, but removeGoodsFromList still moves the item
				// to the end of the list and saves.
				int useGoodsNumber=Integer.valueOf(useNumber1.getText()+"");
				// useGoods multiplies each effect by the chosen count and changes the pet.
				// removeGoodsFromList then lowers the stored stock and saves it. updateState runs
				// after both, and cancel closes the dialog without redrawing it.
				useGoods(useGoodsNumber,good1.getEffectList());
				removeGoodsFromList(good1, useGoodsNumber);
				activity.updateState();
				alertDialog.cancel();
			}
		});
		use2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int useGoodsNumber=Integer.valueOf(useNumber2.getText()+"");
				useGoods(useGoodsNumber,good2.getEffectList());
				removeGoodsFromList(good2, useGoodsNumber);
				activity.updateState();
				alertDialog.cancel();
			}
		});
		use3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int useGoodsNumber=Integer.valueOf(useNumber3.getText()+"");
				useGoods(useGoodsNumber,good3.getEffectList());
				removeGoodsFromList(good3, useGoodsNumber);
				activity.updateState();
				alertDialog.cancel();
			}
		});
		use4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int useGoodsNumber=Integer.valueOf(useNumber4.getText()+"");
				useGoods(useGoodsNumber,good4.getEffectList());
				removeGoodsFromList(good4, useGoodsNumber);
				activity.updateState();
				alertDialog.cancel();
			}
		});

		// Paging redraws through updateData, which sets every use count back to 0, so counts
		// chosen on the old page are dropped without being applied.
		nextPage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				page++;
				updateData();
			}
		});
		previousPage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				page--;
				updateData();
			}
		});

		// The cancel button only closes the dialog. Nothing chosen is applied or saved.
		alertDialog.setButton2(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.show();

	}

	/**
	 * Fills the four rows for the current page. There are three cases: a full page, a partial last
	 * page, or a null or empty list. Example: with 6 entries on page 2, 6 >= 8 fails, so the
	 * partial branch runs. Rows 1 and 2 get indices 4 and 5, 6 >= 7 fails so row 3 is blank, and
	 * row 4 is blank.
	 */
	private void updateData() {
		if (list != null && list.size() > 0) {
			// Each row starts with an empty Goods, so a row with no entry on this page does not
			// keep the goods from the page shown before.
			good1=new Goods();
			good2=new Goods();
			good3=new Goods();
			good4=new Goods();
			if (list.size() >= page * 4) {

				good1 = list.get((page - 1) * 4 + 0);
				good2 = list.get((page - 1) * 4 + 1);
				good3 = list.get((page - 1) * 4 + 2);
				good4 = list.get((page - 1) * 4 + 3);

				goods1.setText(good1.getName());
				goods2.setText(good2.getName());
				goods3.setText(good3.getName());
				goods4.setText(good4.getName());

				number1.setText(good1.getNumber() + "");
				number2.setText(good2.getNumber() + "");
				number3.setText(good3.getNumber() + "");
				number4.setText(good4.getNumber() + "");

				message1.setText(setEffectMessage(good1.getEffectList()));
				message2.setText(setEffectMessage(good2.getEffectList()));
				message3.setText(setEffectMessage(good3.getEffectList()));
				message4.setText(setEffectMessage(good4.getEffectList()));

				add1.setEnabled(true);
				add2.setEnabled(true);
				add3.setEnabled(true);
				add4.setEnabled(true);

				sum1.setEnabled(true);
				sum2.setEnabled(true);
				sum3.setEnabled(true);
				sum4.setEnabled(true);

				use1.setEnabled(true);
				use2.setEnabled(true);
				use3.setEnabled(true);
				use4.setEnabled(true);
			} else {
				// Each row is shown only if the list reaches that position on this page; otherwise
				// its text is placeholder text and its buttons are disabled.
				if (list.size() >= (page - 1) * 4 + 1) {
					good1 = list.get((page - 1) * 4 + 0);
					goods1.setText(good1.getName());
					number1.setText(good1.getNumber() + "");
					message1.setText(setEffectMessage(good1.getEffectList()));
					add1.setEnabled(true);
					sum1.setEnabled(true);
					use1.setEnabled(true);
				} else {
					goods1.setText(activity.getString(R.string.nothing));
					number1.setText(0 + "");
					message1.setText(activity.getString(R.string.explanationnothing));
					add1.setEnabled(false);
					sum1.setEnabled(false);
					use1.setEnabled(false);
				}
				if (list.size() >= (page - 1) * 4 + 2) {
					good2 = list.get((page - 1) * 4 + 1);
					goods2.setText(good2.getName());
					number2.setText(good2.getNumber() + "");
					message2.setText(setEffectMessage(good2.getEffectList()));
					add2.setEnabled(true);
					sum2.setEnabled(true);
					use2.setEnabled(true);
				} else {
					goods2.setText(activity.getString(R.string.nothing));
					number2.setText(0 + "");
					message2.setText(activity.getString(R.string.explanationnothing));
					add2.setEnabled(false);
					sum2.setEnabled(false);
					use2.setEnabled(false);
				}
				if (list.size() >= (page - 1) * 4 + 3) {
					good3 = list.get((page - 1) * 4 + 2);
					goods3.setText(good3.getName());
					number3.setText(good3.getNumber() + "");
					message3.setText(setEffectMessage(good3.getEffectList()));
					add3.setEnabled(true);
					sum3.setEnabled(true);
					use3.setEnabled(true);
				} else {
					goods3.setText(activity.getString(R.string.nothing));
					number3.setText(0 + "");
					message3.setText(activity.getString(R.string.explanationnothing));
					add3.setEnabled(false);
					sum3.setEnabled(false);
					use3.setEnabled(false);
				}
				// Row 4 is always blank here: reaching this branch means size < page*4, so index
				// (page-1)*4+3 does not exist.
				goods4.setText(activity.getString(R.string.nothing));
				number4.setText(0 + "");
				message4.setText(activity.getString(R.string.explanationnothing));
				add4.setEnabled(false);
				sum4.setEnabled(false);
				use4.setEnabled(false);
			}
		} else {
			// A null or empty list blanks all four rows and disables every row button.
			goods1.setText(activity.getString(R.string.nothing));
			goods2.setText(activity.getString(R.string.nothing));
			goods3.setText(activity.getString(R.string.nothing));
			goods4.setText(activity.getString(R.string.nothing));

			number1.setText(0 + "");
			number2.setText(0 + "");
			number3.setText(0 + "");
			number4.setText(0 + "");

			message1.setText(activity.getString(R.string.explanationnothing));
			message2.setText(activity.getString(R.string.explanationnothing));
			message3.setText(activity.getString(R.string.explanationnothing));
			message4.setText(activity.getString(R.string.explanationnothing));

			add1.setEnabled(false);
			add2.setEnabled(false);
			add3.setEnabled(false);
			add4.setEnabled(false);

			sum1.setEnabled(false);
			sum2.setEnabled(false);
			sum3.setEnabled(false);
			sum4.setEnabled(false);

			use1.setEnabled(false);
			use2.setEnabled(false);
			use3.setEnabled(false);
			use4.setEnabled(false);
		}

		// Use counts go back to 0 on every redraw, including the first, so the plus and minus
		// handlers always parse a number.
		useNumber1.setText(0 + "");
		useNumber2.setText(0 + "");
		useNumber3.setText(0 + "");
		useNumber4.setText(0 + "");

		nowPage.setText(activity.getString(R.string.pages1) + page + activity.getString(R.string.pages2));
		// Next is disabled once the list ends on or before this page. With 8 entries on page 2, 8
		// <= 8 disables it; with 9 it stays enabled. A null list skips this test and is handled
		// below.
		if (list != null && list.size() <= page * 4) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		if (page == 1) {
			previousPage.setEnabled(false);
		} else {
			previousPage.setEnabled(true);
		}
		// With no list at all, both paging buttons are disabled, overriding the checks above.
		if (list == null) {
			nextPage.setEnabled(false);
			previousPage.setEnabled(false);
		}
	}

	private void initView(View v) {
		goods1 = (TextView) v.findViewById(R.id.goods1);
		goods2 = (TextView) v.findViewById(R.id.goods2);
		goods3 = (TextView) v.findViewById(R.id.goods3);
		goods4 = (TextView) v.findViewById(R.id.goods4);

		number1 = (TextView) v.findViewById(R.id.number1);
		number2 = (TextView) v.findViewById(R.id.number2);
		number3 = (TextView) v.findViewById(R.id.number3);
		number4 = (TextView) v.findViewById(R.id.number4);

		useNumber1 = (TextView) v.findViewById(R.id.use_number1);
		useNumber2 = (TextView) v.findViewById(R.id.use_number2);
		useNumber3 = (TextView) v.findViewById(R.id.use_number3);
		useNumber4 = (TextView) v.findViewById(R.id.use_number4);

		message1 = (TextView) v.findViewById(R.id.goods_message_1);
		message2 = (TextView) v.findViewById(R.id.goods_message_2);
		message3 = (TextView) v.findViewById(R.id.goods_message_3);
		message4 = (TextView) v.findViewById(R.id.goods_message_4);

		nowPage = (TextView) v.findViewById(R.id.now_page);

		sum1 = (Button) v.findViewById(R.id.sum1);
		sum2 = (Button) v.findViewById(R.id.sum2);
		sum3 = (Button) v.findViewById(R.id.sum3);
		sum4 = (Button) v.findViewById(R.id.sum4);

		add1 = (Button) v.findViewById(R.id.add1);
		add2 = (Button) v.findViewById(R.id.add2);
		add3 = (Button) v.findViewById(R.id.add3);
		add4 = (Button) v.findViewById(R.id.add4);

		use1 = (Button) v.findViewById(R.id.use1);
		use2 = (Button) v.findViewById(R.id.use2);
		use3 = (Button) v.findViewById(R.id.use3);
		use4 = (Button) v.findViewById(R.id.use4);

		nextPage = (Button) v.findViewById(R.id.next_page);
		previousPage = (Button) v.findViewById(R.id.previous_page);

		// Loading goods here sets goodsList and list before show() calls updateData.
		loadGoods();
	}

	/**
	 * Builds the row description: the explanation text, then for each effect a stat label (none
	 * for a type not listed) and its amount ending in ';'. Example: a vit effect of 20 and a
	 * hunger effect of 5 give explanation + physicalpower + " 20;" + hungry + " 5;".
	 */
	private String setEffectMessage(List<Effect> effectList) {
		String goodsMessageStr = activity.getString(R.string.explanation);
		for (int i = 0; i < effectList.size(); i++) {
			Effect effect = effectList.get(i);
			if (effect.getUserType() == Cot.GOODS_TYPE_VIT) {
				goodsMessageStr += activity.getString(R.string.physicalpower) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_CLEAR) {
				goodsMessageStr += activity.getString(R.string.clean) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_HUNGER) {
				goodsMessageStr += activity.getString(R.string.hungry) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_DRANK) {
				goodsMessageStr += activity.getString(R.string.thirsty) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_MOOD) {
				goodsMessageStr += activity.getString(R.string.feeling) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_INTL) {
				goodsMessageStr += activity.getString(R.string.intelligence) + " ";
			} else if (effect.getUserType() == Cot.GOODS_TYPE_POW) {
				goodsMessageStr += activity.getString(R.string.power) + " ";
			}
			goodsMessageStr += effect.getNumber() + ";";
		}
		return goodsMessageStr;
	}

	/**
	 * Each effect adds count × effect amount to the matching pet stat. Clear, drank, hunger, mood
	 * and vit are capped at 1000; intl and pow have no cap. Example: clear 900, effect 30, count 5
	 * gives 900 + 150 = 1050 > 1000, so clear becomes 1000. Only the upper bound is checked.
	 */
	private void useGoods(long number,List<Effect> effectList) {
		for (int i = 0; i < effectList.size(); i++) {
			Effect effect = effectList.get(i);
			long tem=number*effect.getNumber();
			if (effect.getUserType() == Cot.GOODS_TYPE_CLEAR) {
				if(pet.getClear()+tem<=1000){
					pet.setClear(pet.getClear()+tem);
				} else{
					pet.setClear(1000);
				}
			} 
			if (effect.getUserType() == Cot.GOODS_TYPE_DRANK) {
				if(pet.getDrank()+tem<=1000){
					pet.setDrank(pet.getDrank()+tem);
				} else{
					pet.setDrank(1000);
				}
			} 
			if (effect.getUserType() == Cot.GOODS_TYPE_HUNGER) {
				if(pet.getHunger()+tem<=1000){
					pet.setHunger(pet.getHunger()+tem);
				} else{
					pet.setHunger(1000);
				}
			} 
			if (effect.getUserType() == Cot.GOODS_TYPE_MOOD) {
				if(pet.getMood()+tem<=1000){
					pet.setMood(pet.getMood()+tem);
				} else{
					pet.setMood(1000);
				}
			}
			if (effect.getUserType() == Cot.GOODS_TYPE_VIT) {
				if(pet.getVit()+tem<=1000){
					pet.setVit(pet.getVit()+tem);
				} else{
					pet.setVit(1000);
				}
			}			
			if (effect.getUserType() == Cot.GOODS_TYPE_INTL) {
				pet.setIntl(pet.getIntl()+tem);
			}
			if (effect.getUserType() == Cot.GOODS_TYPE_POW) {
				pet.setPow(pet.getPow()+tem);
			}
		}
	}
	
	/**
	 * Finds the first stored entry whose name equals the used goods' name. It removes the entry
	 * when the count equals the row's stock, and otherwise lowers that entry's number by the
	 * count. Example: stock 5, use 2 leaves an entry of 3. If no name matches, nothing is changed
	 * or saved.
	 */
	private void removeGoodsFromList(Goods goods ,int number){

		for (int i = 0; i < goodsList.size(); i++) {
			Goods tem = goodsList.get(i);
			if(goods.getName().equals(tem.getName())){
				// The comparison uses the number on the row's Goods, which was read when the page
				// was drawn, not the number on the stored entry.
				if(number==goods.getNumber()){
					goodsList.remove(i);
				} else{
					// the reduced entry is moved to the end of the list
					tem.setNumber(tem.getNumber()-number);
					goodsList.remove(i);
					goodsList.add(tem);
				}
				// The whole goodsList, not just the changed entry, is serialized and saved. break
				// stops after the first match, so other entries with the same name are untouched.
				String xml=XmlUtils.makeXml(goodsList);
				DataSaver.saveGoods(xml);
				break;
			}
		}
		
	}

	/**
	 * Reads the stored XML and parses it into the full list. It then derives the displayed list
	 * for this dialog's type from it, so list depends on goodsList being set first.
	 */
	private void loadGoods() {
		String xml = DataLoader.loadXml();
		goodsList = XmlUtils.parserXml(xml);
		list = Utils.getGoodsList(goodsList, type);

	}

}
