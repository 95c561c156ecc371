package com.dratevik.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dratevik.R;
import com.dratevik.common.Cot;
import com.dratevik.common.Pet;
import com.dratevik.utils.DataLoader;
import com.dratevik.utils.DataSaver;
import com.dratevik.utils.PetGrowUp;
import com.dratevik.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.youmi.android.AdListener;
import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class PetActivity extends Activity implements AdListener   {
	
	static{
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
	}
	
	private Pet pet = new Pet();

	private TextView petMessage;

	private ImageView growup1;
	private ImageView growup2;
	private ImageView growup3;
	private ImageView growup4;
	private ImageView growup5;
	private ImageView hungry1;
	private ImageView hungry2;
	private ImageView hungry3;
	private ImageView hungry4;
	private ImageView hungry5;
	private ImageView vit1;
	private ImageView vit2;
	private ImageView vit3;
	private ImageView vit4;
	private ImageView vit5;
	private ImageView drank1;
	private ImageView drank2;
	private ImageView drank3;
	private ImageView drank4;
	private ImageView drank5;
	private ImageView pow1;
	private ImageView pow2;
	private ImageView pow3;
	private ImageView pow4;
	private ImageView pow5;
	private ImageView clear1;
	private ImageView clear2;
	private ImageView clear3;
	private ImageView clear4;
	private ImageView clear5;
	private ImageView intl1;
	private ImageView intl2;
	private ImageView intl3;
	private ImageView intl4;
	private ImageView intl5;
	private ImageView mood1;
	private ImageView mood2;
	private ImageView mood3;
	private ImageView mood4;
	private ImageView mood5;

	private ImageView petShow;

	private ImageView stateButton;
	private ImageView weakupButton;
	private ImageView buyButton;
	private ImageView workButton;
	private ImageView playButton;
	private ImageView findButton;
	private ImageView trainingButton;
	private ImageView drankButton;
	private ImageView hungryButton;
	private ImageView clearButton;
	
	private AdView adView;
	
	private final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int FILL_PARENT = LinearLayout.LayoutParams.FILL_PARENT;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		LinearLayout layout = (LinearLayout)findViewById(R.id.mainframe);
		adView = new AdView(this,Color.GRAY, Color.WHITE, Color.rgb(0xFF, 0xE6, 0xFA), Color.BLACK, 155);
		layout.addView(adView);
		adView.setAdListener(this);
		initViews();
		setButtonListener();
		DataLoader.loadData(pet);
		if(pet != null && pet.getName() != null){
			if(pet.getName() != null && Cot.DEFAULT_PET_NAME.equals(pet.getName())){
				initPet();
			}
			PetGrowUp.doGrowUp(pet,Cot.SAVE_FILE_YES,this);
			showAlertMessage();
			updateState();
		}else{
			petMessage.setText(getString(R.string.nosdcard));
			readErrorShow();
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 2, 1, R.string.restart);
		menu.add(0, 3, 2, R.string.help);
		if(pet != null && pet.getName() != null && pet.getGrowUp()>=9600){
			menu.add(0, 4, 3, R.string.myselfmsg);
		}
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case 2:
			restart();
			break;
		case 3:
			help();
			break;
		case 4:
			setMyselfMsg();
			break;
		}
		return true;
	}
	
	private void setMyselfMsg(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.myselfmsg)).create();
		final View view = getLayoutInflater().inflate(R.layout.showyourselfmsg, null);
		alertDialog.setView(view);
		final RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.always_show_y);
		final RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.always_show_n);
		final EditText text = (EditText) view.findViewById(R.id.your_msg);
		Button ok = (Button) view.findViewById(R.id.ok_button);
		Button cancel = (Button) view.findViewById(R.id.cancel_button);
		Button clean = (Button) view.findViewById(R.id.clean_button);
		String msg = pet.getStateMsg();
		if(msg != null && !"".equals(msg)){
			String[] msgs = msg.split(Cot.F_A);
			if(msgs.length == 2){
				if(Cot.CUSTOMER_AL.equals(msgs[1])){
					radioButton1.setChecked(true);
					radioButton2.setChecked(false);
				}else{
					radioButton1.setChecked(false);
					radioButton2.setChecked(true);
				}
				text.setText(msgs[0]);
			}else{
				radioButton2.setChecked(true);
			}
		}else{
			radioButton2.setChecked(true);
		}
		radioButton1.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				radioButton2.setChecked(false);				
			}
		});
		radioButton2.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				radioButton1.setChecked(false);				
			}
		});
		ok.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(text.getText().length() == 0){
					showMessage(getString(R.string.inputyourmsg));
				}else if(text.getText().length() > 20){
					showMessage(getString(R.string.inputerror));
				}else if(!radioButton1.isChecked() &&  !radioButton2.isChecked()){
					showMessage(getString(R.string.selectshowtype));
				}else{
					if(radioButton1.isChecked()){
						pet.setStateMsg(text.getText() + Cot.F_A + Cot.CUSTOMER_AL);
					}else{
						pet.setStateMsg(text.getText() + Cot.F_A + Cot.CUSTOMER_NA);
					}
					updateState();
					alertDialog.cancel();
				}
			}
		});
		clean.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				pet.setStateMsg("");
				updateState();
				alertDialog.cancel();
			}
		});
		cancel.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				alertDialog.cancel();
			}
		});
		alertDialog.show();
	}
	
	private void showMessage(String msg){
		Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
	}
	
	private void sendBroadcast(){
		Intent intent = new Intent(PetWidgetProvider.CLICK);
		sendBroadcast(intent);
	}
	
	private void restart(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.surerestart)).create();
		FrameLayout fl = new FrameLayout(this);
		TextView edit = new TextView(this);
		edit.setText(pet.getMessage());
		fl.addView(edit, new FrameLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT));
		alertDialog.setView(fl);
		pet.setMessage("");
		updateState();
		alertDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
		        File file = new File(Cot.SAVE_FOLDER + Cot.SAVE_FILENAME);
		        File goodsfile = new File(Cot.SAVE_FOLDER + Cot.SAVE_GOODS);
		        if(file.exists()){
		            file.delete();
		        }
		        if(goodsfile.exists()){
		            goodsfile.delete();
		        }
		        pet = new Pet();
				DataLoader.loadData(pet);
				updateState();
				alertDialog.cancel();
				initPet();
			}
		});
		alertDialog.setButton2(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
				
			}
		});
		alertDialog.show();
	}
	
	private void help(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.help)).create();
		View view = getLayoutInflater().inflate(R.layout.help, null);
		alertDialog.setView(view);
		TextView edit = (TextView) view.findViewById(R.id.help);
		edit.setText(getString(R.string.help1)+"\n\n"+getString(R.string.help2)+"\n\n"+getString(R.string.help3)+"\n\n"+
				getString(R.string.help4)+"\n\n"+getString(R.string.help5)+"\n\n"+getString(R.string.help6)+"\n\n"+
				getString(R.string.help7)+"\n\n"+getString(R.string.help8)+"\n\n"+getString(R.string.help9)+"\n\n"+
				getString(R.string.help10)+"\n\n\n\n\n"+getString(R.string.help11)+"\n"+getString(R.string.help12));
		alertDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
			}
		});
		alertDialog.show();
	}
	
	private void showAlertMessage(){
		if(pet.getMessage() != null && !"".equals(pet.getMessage())){
			final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.message)).create();
			FrameLayout fl = new FrameLayout(this);
			TextView edit = new TextView(this);
			edit.setText(pet.getMessage());
			fl.addView(edit, new FrameLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT));
			alertDialog.setView(fl);
			pet.setMessage("");
			updateState();
			alertDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int status) {
				}
			});
			alertDialog.show();
		}
	}
	
	private void find(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.discover)).create();
		View view = getLayoutInflater().inflate(R.layout.find, null);
		alertDialog.setView(view);
		Button goButton = (Button) view.findViewById(R.id.go_button);
		TextView findText = (TextView) view.findViewById(R.id.find_text);
		if(pet.isFindState()){
			long findFinishTime = pet.getLastUpdateTime().getTime()+(5 - pet.getActNumber())*Cot.UPDATE_TIMES;
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(findFinishTime);
			Date finishTime = cal.getTime();
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			findText.setText(getString(R.string.discoverend1)+format.format(finishTime)+getString(R.string.discoverend2));
		}
		if(pet.isFindState()){
			goButton.setText(getString(R.string.cancel));
		}else{
			goButton.setText(getString(R.string.setoff));
		}
		goButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(!pet.isFindState()){
					pet.setFindState(true);
					pet.setActNumber(1);
				}else{
					pet.setFindState(false);
					pet.setActNumber(-1);
				}
				updateState();
				alertDialog.cancel();
			}
		});
		alertDialog.setButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
			}
		});
		alertDialog.show();
	}
	
	private void training(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.training)).create();
		View view = getLayoutInflater().inflate(R.layout.training, null);
		alertDialog.setView(view);
		Button trainingIntl = (Button) view.findViewById(R.id.training_intl);
		Button trainingPow = (Button) view.findViewById(R.id.training_pow);
		if(pet.isTrainingState()){
			if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
				trainingIntl.setText(getString(R.string.cancel));
				trainingPow.setEnabled(false);
				trainingIntl.setEnabled(true);
			}else if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_POW){
				trainingPow.setText(getString(R.string.cancel));
				trainingPow.setEnabled(true);
				trainingIntl.setEnabled(false);
			}
		}
		trainingIntl.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(!pet.isTrainingState()){
					pet.setTrainingState(true);
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_INT);
					pet.setActNumber(1);
				}else{
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
					pet.setTrainingState(false);
					pet.setActNumber(-1);
				}
				updateState();
				alertDialog.cancel();
			}
		});
		trainingPow.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(!pet.isTrainingState()){
					pet.setTrainingState(true);
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_POW);
					pet.setActNumber(1);
				}else{
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
					pet.setTrainingState(false);
					pet.setActNumber(-1);
				}
				updateState();
				alertDialog.cancel();
			}
		});
		alertDialog.setButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
			}
		});
		alertDialog.show();
	}
	
	private void work(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.work)).create();
		View view = getLayoutInflater().inflate(R.layout.work, null);
		alertDialog.setView(view);
		Button workIntl = (Button) view.findViewById(R.id.work_intl);
		Button workPow = (Button) view.findViewById(R.id.work_pow);
		if(pet.isWorkState()){
			if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
				workIntl.setText(getString(R.string.cancel));
				workPow.setEnabled(false);
				workIntl.setEnabled(true);
			}else if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_POW){
				workPow.setText(getString(R.string.cancel));
				workPow.setEnabled(true);
				workIntl.setEnabled(false);
			}
		}
		workIntl.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(!pet.isWorkState()){
					pet.setWorkState(true);
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_INT);
					pet.setActNumber(1);
				}else{
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
					pet.setWorkState(false);
					pet.setActNumber(-1);
				}
				updateState();
				alertDialog.cancel();
			}
		});
		workPow.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(!pet.isWorkState()){
					pet.setWorkState(true);
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_POW);
					pet.setActNumber(1);
				}else{
					pet.setWorkAndTrainType(Cot.WORK_OR_TRAINING_TYPE_NO);
					pet.setWorkState(false);
					pet.setActNumber(-1);
				}
				updateState();
				alertDialog.cancel();
			}
		});
		alertDialog.setButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
			}
		});
		alertDialog.show();
	}
	
	
	private void showState(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.state)).create();
		View view = getLayoutInflater().inflate(R.layout.state, null);
		alertDialog.setView(view);
		TextView petName = (TextView) view.findViewById(R.id.pet_name);
		petName.setText(pet.getName());
		TextView petSex = (TextView) view.findViewById(R.id.pet_sex);
		if(pet.getSex() == -1){
			petSex.setText(getString(R.string.notset));
		}else if(pet.getSex() == 0){
			petSex.setText(getString(R.string.man));
		}else if(pet.getSex() == 1){
			petSex.setText(getString(R.string.woman));
		}
		TextView old = (TextView) view
				.findViewById(R.id.pet_old);
		old.setText((pet.getGrowUp() / 96)
				+ getString(R.string.days));
		TextView state = (TextView) view
				.findViewById(R.id.pet_state);
		if (pet.isSleepState()) {
			state.setText(getString(R.string.insleep));
		} else if (pet.isFindState()) {
			state.setText(getString(R.string.inexploring));
		} else if (pet.isTrainingState()) {
			state.setText(getString(R.string.intraining));
		} else if (pet.isWorkState()) {
			state.setText(getString(R.string.atwork));
		} else {
			if (pet.getVit() < 200) {
				state.setText(getString(R.string.ill));
			} else {
				state.setText(getString(R.string.normal));
			}
		}
		TextView money = (TextView) view.findViewById(R.id.pet_money);
		money.setText(pet.getMoney() +  "");
		TextView growupLevel = (TextView) view
				.findViewById(R.id.growup_level);
		growupLevel.setText(Utils.getLevel(pet.getGrowUp(),
				Cot.GOODS_LEVEL_TYPE_4800) + "");
		TextView growupNumber = (TextView) view
				.findViewById(R.id.growup_number);
		growupNumber.setText(pet.getGrowUp() + "");
		TextView vitLevel = (TextView) view.findViewById(R.id.vit_level);
		vitLevel.setText(Utils.getLevel(pet.getVit(),
				Cot.GOODS_LEVEL_TYPE_1000)
				+ "");
		TextView vitNumber = (TextView) view.findViewById(R.id.vit_number);
		vitNumber.setText(pet.getVit() + "");
		TextView hungryLevel = (TextView) view
				.findViewById(R.id.hunger_level);
		hungryLevel.setText(Utils.getLevel(pet.getHunger(),
				Cot.GOODS_LEVEL_TYPE_1000)
				+ "");
		TextView hungryNumber = (TextView) view
				.findViewById(R.id.hunger_number);
		hungryNumber.setText(pet.getHunger() + "");
		TextView drankLevel = (TextView) view.findViewById(R.id.drank_level);
		drankLevel.setText(Utils.getLevel(pet.getDrank(),
				Cot.GOODS_LEVEL_TYPE_1000)
				+ "");
		TextView drankNumber = (TextView) view
				.findViewById(R.id.drank_number);
		drankNumber.setText(pet.getDrank() + "");
		TextView clearLevel = (TextView) view.findViewById(R.id.clear_level);
		clearLevel.setText(Utils.getLevel(pet.getClear(),
				Cot.GOODS_LEVEL_TYPE_1000)
				+ "");
		TextView clearNumber = (TextView) view
				.findViewById(R.id.clear_number);
		clearNumber.setText(pet.getClear() + "");
		TextView moodLevel = (TextView) view.findViewById(R.id.mood_level);
		moodLevel.setText(Utils.getLevel(pet.getMood(),
				Cot.GOODS_LEVEL_TYPE_1000)
				+ "");
		TextView moodNumber = (TextView) view.findViewById(R.id.mood_number);
		moodNumber.setText(pet.getMood() + "");
		TextView powLevel = (TextView) view.findViewById(R.id.pow_level);
		powLevel.setText(Utils.getLevel(pet.getPow(),
				Cot.GOODS_LEVEL_TYPE_4800)
				+ "");
		TextView powNumber = (TextView) view.findViewById(R.id.pow_number);
		powNumber.setText(pet.getPow() + "");
		TextView intlLevel = (TextView) view.findViewById(R.id.intl_level);
		intlLevel.setText(Utils.getLevel(pet.getIntl(),
				Cot.GOODS_LEVEL_TYPE_4800)
				+ "");
		TextView intlNumber = (TextView) view.findViewById(R.id.intl_number);
		intlNumber.setText(pet.getIntl() + "");
		alertDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int status) {
			}
		});
		alertDialog.show();
	}

	private void showGoods(int goodsType) {
		ShowGoodsAlertDialog dialog = null;
		String title;
		if (goodsType == Cot.GOODS_TYPE_HUNGER) {
			title = getString(R.string.food);
			dialog = new ShowGoodsAlertDialog(this, pet, title, goodsType);
		}
		if (goodsType == Cot.GOODS_TYPE_MOOD) {
			title = getString(R.string.play);
			dialog = new ShowGoodsAlertDialog(this, pet, title, goodsType);
		}
		if (goodsType == Cot.GOODS_TYPE_CLEAR) {
			title = getString(R.string.clean);
			dialog = new ShowGoodsAlertDialog(this, pet, title, goodsType);
		}
		dialog.show();
	}

	private void store() {
		StoreAlertDialog myAlertDialog = new StoreAlertDialog(this, pet);
		myAlertDialog.show();
	}

	private void initPet() {
		final AlertDialog alertDialog = new AlertDialog.Builder(PetActivity.this).setTitle(getString(R.string.setpet)).create();
		View view = getLayoutInflater().inflate(R.layout.initpet, null);
		alertDialog.setView(view);
		Button button = (Button) view.findViewById(R.id.init_pet_yes);
		final RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.sex_man);
		final RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.sex_woman);
		final EditText edit = (EditText) view.findViewById(R.id.pet_name);
		button.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(edit.getText() != null
						&& !"".equals(edit.getText() + "")){
					if(radioButton1.isChecked() || radioButton2.isChecked()){
						String petName = edit.getText() + "";
						int petSex = -1;
						if(radioButton1.isChecked()){
							petSex = 0;
						}
						if(radioButton2.isChecked()){
							petSex = 1;
						}
						initPetNameAndSex(petName,petSex);
						alertDialog.cancel();
					}
				}
			}
		});
		radioButton1.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				radioButton2.setChecked(false);				
			}
		});
		radioButton2.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				radioButton1.setChecked(false);				
			}
		});
		alertDialog.show();
	}

	private void initPetNameAndSex(String petName,int petSex) {
		pet.setName(petName);
		pet.setSex(petSex);
		DataSaver.saveData(pet);
	}
	
	private void setButtonListener(){
		stateButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showState();
			}
		});
		weakupButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pet.setSleepState(false);
				updateState();
			}
		});
		buyButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				store();
			}
		});
		workButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				work();
			}
		});
		playButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showGoods(Cot.GOODS_TYPE_MOOD);
			}
		});
		findButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				find();
			}
		});
		trainingButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				training();
			}
		});
		drankButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pet.setDrank(1000);
				updateState();
			}
		});
		hungryButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showGoods(Cot.GOODS_TYPE_HUNGER);
			}
		});
		clearButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showGoods(Cot.GOODS_TYPE_CLEAR);
			}
		});
		stateButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					stateButton.setBackgroundResource(R.drawable.main_frame_7_2_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					stateButton.setBackgroundResource(R.drawable.main_frame_7_2);
				}
				return false;
			}
		});
		weakupButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					weakupButton.setBackgroundResource(R.drawable.main_frame_7_4_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					weakupButton.setBackgroundResource(R.drawable.main_frame_7_4);
				}
				return false;
			}
		});
		buyButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					buyButton.setBackgroundResource(R.drawable.main_frame_7_6_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					buyButton.setBackgroundResource(R.drawable.main_frame_7_6);
				}
				return false;
			}
		});
		workButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					workButton
							.setBackgroundResource(R.drawable.main_frame_8_1_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					workButton.setBackgroundResource(R.drawable.main_frame_8_1);
				}
				return false;
			}
		});
		playButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					playButton
							.setBackgroundResource(R.drawable.main_frame_8_3_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					playButton.setBackgroundResource(R.drawable.main_frame_8_3);
				}
				return false;
			}
		});
		findButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					findButton
							.setBackgroundResource(R.drawable.main_frame_8_5_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					findButton.setBackgroundResource(R.drawable.main_frame_8_5);
				}
				return false;
			}
		});
		trainingButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					trainingButton
							.setBackgroundResource(R.drawable.main_frame_8_7_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					trainingButton
							.setBackgroundResource(R.drawable.main_frame_8_7);
				}
				return false;
			}
		});
		drankButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					drankButton
							.setBackgroundResource(R.drawable.main_frame_9_2_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					drankButton.setBackgroundResource(R.drawable.main_frame_9_2);
				}
				return false;
			}
		});
		hungryButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					hungryButton
							.setBackgroundResource(R.drawable.main_frame_9_4_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					hungryButton.setBackgroundResource(R.drawable.main_frame_9_4);
				}
				return false;
			}
		});
		clearButton.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					clearButton
							.setBackgroundResource(R.drawable.main_frame_9_6_down);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					clearButton.setBackgroundResource(R.drawable.main_frame_9_6);
				}
				return false;
			}
		});
	}

	private void readErrorShow(){
		growup1.setBackgroundResource(R.drawable.main_frame_2_2_null);
		growup2.setBackgroundResource(R.drawable.main_frame_2_3_null);
		growup3.setBackgroundResource(R.drawable.main_frame_2_4_null);
		growup4.setBackgroundResource(R.drawable.main_frame_2_5_null);
		growup5.setBackgroundResource(R.drawable.main_frame_2_6_null);
		hungry1.setBackgroundResource(R.drawable.main_frame_2_8_null);
		hungry2.setBackgroundResource(R.drawable.main_frame_2_9_null);
		hungry3.setBackgroundResource(R.drawable.main_frame_2_10_null);
		hungry4.setBackgroundResource(R.drawable.main_frame_2_11_null);
		hungry5.setBackgroundResource(R.drawable.main_frame_2_12_null);
		vit1.setBackgroundResource(R.drawable.main_frame_3_2_null);
		vit2.setBackgroundResource(R.drawable.main_frame_3_3_null);
		vit3.setBackgroundResource(R.drawable.main_frame_3_4_null);
		vit4.setBackgroundResource(R.drawable.main_frame_3_5_null);
		vit5.setBackgroundResource(R.drawable.main_frame_3_6_null);
		drank1.setBackgroundResource(R.drawable.main_frame_3_8_null);
		drank2.setBackgroundResource(R.drawable.main_frame_3_9_null);
		drank3.setBackgroundResource(R.drawable.main_frame_3_10_null);
		drank4.setBackgroundResource(R.drawable.main_frame_3_11_null);
		drank5.setBackgroundResource(R.drawable.main_frame_3_12_null);
		pow1.setBackgroundResource(R.drawable.main_frame_4_2_null);
		pow2.setBackgroundResource(R.drawable.main_frame_4_3_null);
		pow3.setBackgroundResource(R.drawable.main_frame_4_4_null);
		pow4.setBackgroundResource(R.drawable.main_frame_4_5_null);
		pow5.setBackgroundResource(R.drawable.main_frame_4_6_null);
		clear1.setBackgroundResource(R.drawable.main_frame_4_8_null);
		clear2.setBackgroundResource(R.drawable.main_frame_4_9_null);
		clear3.setBackgroundResource(R.drawable.main_frame_4_10_null);
		clear4.setBackgroundResource(R.drawable.main_frame_4_11_null);
		clear5.setBackgroundResource(R.drawable.main_frame_4_12_null);
		intl1.setBackgroundResource(R.drawable.main_frame_5_2_null);
		intl2.setBackgroundResource(R.drawable.main_frame_5_3_null);
		intl3.setBackgroundResource(R.drawable.main_frame_5_4_null);
		intl4.setBackgroundResource(R.drawable.main_frame_5_5_null);
		intl5.setBackgroundResource(R.drawable.main_frame_5_6_null);
		mood1.setBackgroundResource(R.drawable.main_frame_5_8_null);
		mood2.setBackgroundResource(R.drawable.main_frame_5_9_null);
		mood3.setBackgroundResource(R.drawable.main_frame_5_10_null);
		mood4.setBackgroundResource(R.drawable.main_frame_5_11_null);
		mood5.setBackgroundResource(R.drawable.main_frame_5_12_null);
		stateButton.setEnabled(false);
		buyButton.setEnabled(false);
		weakupButton.setEnabled(false);
		workButton.setEnabled(false);
		playButton.setEnabled(false);
		findButton.setEnabled(false);
		trainingButton.setEnabled(false);
		drankButton.setEnabled(false);
		hungryButton.setEnabled(false);
		clearButton.setEnabled(false);
		weakupButton.setBackgroundResource(R.drawable.main_frame_7_4_dis);
		stateButton.setBackgroundResource(R.drawable.main_frame_7_2_dis);
		buyButton.setBackgroundResource(R.drawable.main_frame_7_6_dis);
		workButton.setBackgroundResource(R.drawable.main_frame_8_1_dis);
		playButton.setBackgroundResource(R.drawable.main_frame_8_3_dis);
		findButton.setBackgroundResource(R.drawable.main_frame_8_5_dis);
		trainingButton.setBackgroundResource(R.drawable.main_frame_8_7_dis);
		drankButton.setBackgroundResource(R.drawable.main_frame_9_2_dis);
		hungryButton.setBackgroundResource(R.drawable.main_frame_9_4_dis);
		clearButton.setBackgroundResource(R.drawable.main_frame_9_6_dis);
		petShow.setBackgroundResource(R.drawable.main_frame_6_6);
	}
	
	public void updateState() {
		if (pet.getGrowUp() > 0) {
			growup1
					.setBackgroundResource(R.drawable.main_frame_2_2);
		}else{
			growup1
					.setBackgroundResource(R.drawable.main_frame_2_2_null);
		}
		if (pet.getGrowUp() >= 1920) {
			growup2
					.setBackgroundResource(R.drawable.main_frame_2_3);
		}else{
			growup2
					.setBackgroundResource(R.drawable.main_frame_2_3_null);
		}
		if (pet.getGrowUp() >= 3840) {
			growup3
					.setBackgroundResource(R.drawable.main_frame_2_4);
		}else{
			growup3
					.setBackgroundResource(R.drawable.main_frame_2_4_null);
		}
		if (pet.getGrowUp() >= 5760) {
			growup4
					.setBackgroundResource(R.drawable.main_frame_2_5);
		}else{
			growup4
					.setBackgroundResource(R.drawable.main_frame_2_5_null);
		}
		if (pet.getGrowUp() >= 7680) {
			growup5
					.setBackgroundResource(R.drawable.main_frame_2_6);
		}else{
			growup5
					.setBackgroundResource(R.drawable.main_frame_2_6_null);
		}
		if (pet.getHunger() >= 0) {
			hungry1
					.setBackgroundResource(R.drawable.main_frame_2_8);
		}else{
			hungry1
					.setBackgroundResource(R.drawable.main_frame_2_8_null);
		}
		if (pet.getHunger() >= 200) {
			hungry2
					.setBackgroundResource(R.drawable.main_frame_2_9);
		}else{
			hungry2
					.setBackgroundResource(R.drawable.main_frame_2_9_null);
		}
		if (pet.getHunger() >= 400) {
			hungry3
					.setBackgroundResource(R.drawable.main_frame_2_10);
		}else{
			hungry3
					.setBackgroundResource(R.drawable.main_frame_2_10_null);
		}
		if (pet.getHunger() >= 600) {
			hungry4
					.setBackgroundResource(R.drawable.main_frame_2_11);
		}else{
			hungry4
					.setBackgroundResource(R.drawable.main_frame_2_11_null);
		}
		if (pet.getHunger() >= 800) {
			hungry5
					.setBackgroundResource(R.drawable.main_frame_2_12);
		}else{
			hungry5
					.setBackgroundResource(R.drawable.main_frame_2_12_null);
		}
		if (pet.getVit() >= 0) {
			vit1
					.setBackgroundResource(R.drawable.main_frame_3_2);
		}else{
			vit1
					.setBackgroundResource(R.drawable.main_frame_3_2_null);
		}
		if (pet.getVit() >= 200) {
			vit2
					.setBackgroundResource(R.drawable.main_frame_3_3);
		}else{
			vit2
					.setBackgroundResource(R.drawable.main_frame_3_3_null);
		}
		if (pet.getVit() >= 400) {
			vit3
					.setBackgroundResource(R.drawable.main_frame_3_4);
		}else{
			vit3
					.setBackgroundResource(R.drawable.main_frame_3_4_null);
		}
		if (pet.getVit() >= 600) {
			vit4
					.setBackgroundResource(R.drawable.main_frame_3_5);
		}else{
			vit4
					.setBackgroundResource(R.drawable.main_frame_3_5_null);
		}
		if (pet.getVit() >= 800) {
			vit5
					.setBackgroundResource(R.drawable.main_frame_3_6);
		}else{
			vit5
					.setBackgroundResource(R.drawable.main_frame_3_6_null);
		}
		if (pet.getDrank() >= 0) {
			drank1
					.setBackgroundResource(R.drawable.main_frame_3_8);
		}else{
			drank1
					.setBackgroundResource(R.drawable.main_frame_3_8_null);
		}
		if (pet.getDrank() >= 200) {
			drank2
					.setBackgroundResource(R.drawable.main_frame_3_9);
		}else{
			drank2
					.setBackgroundResource(R.drawable.main_frame_3_9_null);
		}
		if (pet.getDrank() >= 400) {
			drank3
					.setBackgroundResource(R.drawable.main_frame_3_10);
		}else{
			drank3
					.setBackgroundResource(R.drawable.main_frame_3_10_null);
		}
		if (pet.getDrank() >= 600) {
			drank4
					.setBackgroundResource(R.drawable.main_frame_3_11);
		}else{
			drank4
					.setBackgroundResource(R.drawable.main_frame_3_11_null);
		}
		if (pet.getDrank() >= 800) {
			drank5
					.setBackgroundResource(R.drawable.main_frame_3_12);
		}else{
			drank5
					.setBackgroundResource(R.drawable.main_frame_3_12_null);
		}
		if (pet.getPow() >= 0) {
			pow1.setBackgroundResource(R.drawable.main_frame_4_2);
		}else{
			pow1.setBackgroundResource(R.drawable.main_frame_4_2_null);
		}
		if (pet.getPow() >= 2000) {
			pow2.setBackgroundResource(R.drawable.main_frame_4_3);
		}else{
			pow2.setBackgroundResource(R.drawable.main_frame_4_3_null);
		}
		if (pet.getPow() >= 4000) {
			pow3.setBackgroundResource(R.drawable.main_frame_4_4);
		}else{
			pow3.setBackgroundResource(R.drawable.main_frame_4_4_null);
		}
		if (pet.getPow() >= 6000) {
			pow4.setBackgroundResource(R.drawable.main_frame_4_5);
		}else{
			pow4.setBackgroundResource(R.drawable.main_frame_4_5_null);
		}
		if (pet.getPow() >= 8000) {
			pow5.setBackgroundResource(R.drawable.main_frame_4_6);
		}else{
			pow5.setBackgroundResource(R.drawable.main_frame_4_6_null);
		}
		if (pet.getClear() >= 0) {
			clear1
					.setBackgroundResource(R.drawable.main_frame_4_8);
		}else{
			clear1
					.setBackgroundResource(R.drawable.main_frame_4_8_null);
		}
		if (pet.getClear() >= 200) {
			clear2
					.setBackgroundResource(R.drawable.main_frame_4_9);
		}else{
			clear2
					.setBackgroundResource(R.drawable.main_frame_4_9_null);
		}
		if (pet.getClear() >= 400) {
			clear3
					.setBackgroundResource(R.drawable.main_frame_4_10);
		}else{
			clear3
					.setBackgroundResource(R.drawable.main_frame_4_10_null);
		}
		if (pet.getClear() >= 600) {
			clear4
					.setBackgroundResource(R.drawable.main_frame_4_11);
		}else{
			clear4
					.setBackgroundResource(R.drawable.main_frame_4_11_null);
		}
		if (pet.getClear() >= 800) {
			clear5
					.setBackgroundResource(R.drawable.main_frame_4_12);
		}else{
			clear5
					.setBackgroundResource(R.drawable.main_frame_4_12_null);
		}
		if (pet.getIntl() >= 0) {
			intl1
					.setBackgroundResource(R.drawable.main_frame_5_2);
		}else{
			intl1
					.setBackgroundResource(R.drawable.main_frame_5_2_null);
		}
		if (pet.getIntl() >= 2000) {
			intl2
					.setBackgroundResource(R.drawable.main_frame_5_3);
		}else{
			intl2
					.setBackgroundResource(R.drawable.main_frame_5_3_null);
		}
		if (pet.getIntl() >= 4000) {
			intl3
					.setBackgroundResource(R.drawable.main_frame_5_4);
		}else{
			intl3
					.setBackgroundResource(R.drawable.main_frame_5_4_null);
		}
		if (pet.getIntl() >= 6000) {
			intl4
					.setBackgroundResource(R.drawable.main_frame_5_5);
		}else{
			intl4
					.setBackgroundResource(R.drawable.main_frame_5_5_null);
		}
		if (pet.getIntl() >= 8000) {
			intl5
					.setBackgroundResource(R.drawable.main_frame_5_6);
		}else{
			intl5
					.setBackgroundResource(R.drawable.main_frame_5_6_null);
		}
		if (pet.getMood() >= 0) {
			mood1
					.setBackgroundResource(R.drawable.main_frame_5_8);
		}else{
			mood1
					.setBackgroundResource(R.drawable.main_frame_5_8_null);
		}
		if (pet.getMood() >= 200) {
			mood2
					.setBackgroundResource(R.drawable.main_frame_5_9);
		}else{
			mood2
					.setBackgroundResource(R.drawable.main_frame_5_9_null);
		}
		if (pet.getMood() >= 400) {
			mood3
					.setBackgroundResource(R.drawable.main_frame_5_10);
		}else{
			mood3
					.setBackgroundResource(R.drawable.main_frame_5_10_null);
		}
		if (pet.getMood() >= 600) {
			mood4
					.setBackgroundResource(R.drawable.main_frame_5_11);
		}else{
			mood4
					.setBackgroundResource(R.drawable.main_frame_5_11_null);
		}
		if (pet.getMood() >= 800) {
			mood5
					.setBackgroundResource(R.drawable.main_frame_5_12);
		}else{
			mood5
					.setBackgroundResource(R.drawable.main_frame_5_12_null);
		}
		if (pet.isSleepState()) {
			stateButton.setBackgroundResource(R.drawable.main_frame_7_2);
			weakupButton.setBackgroundResource(R.drawable.main_frame_7_4);
			buyButton.setBackgroundResource(R.drawable.main_frame_7_6);
			stateButton.setEnabled(true);
			buyButton.setEnabled(true);
			workButton.setEnabled(false);
			workButton.setBackgroundResource(R.drawable.main_frame_8_1_dis);
			playButton.setEnabled(false);
			playButton.setBackgroundResource(R.drawable.main_frame_8_3_dis);
			findButton.setEnabled(false);
			findButton
					.setBackgroundResource(R.drawable.main_frame_8_5_dis);
			trainingButton.setEnabled(false);
			trainingButton
					.setBackgroundResource(R.drawable.main_frame_8_7_dis);
			drankButton.setEnabled(false);
			drankButton.setBackgroundResource(R.drawable.main_frame_9_2_dis);
			hungryButton.setEnabled(false);
			hungryButton
					.setBackgroundResource(R.drawable.main_frame_9_4_dis);
			clearButton.setEnabled(false);
			clearButton.setBackgroundResource(R.drawable.main_frame_9_6_dis);
			weakupButton.setEnabled(true);
			if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
				petShow.setBackgroundResource(R.drawable.animal_app_big_sleep);
			}else{
				petShow.setBackgroundResource(R.drawable.animal_app_sleep);
			}
		} else {
			if (pet.isWorkState()) {
				stateButton.setBackgroundResource(R.drawable.main_frame_7_2);
				buyButton.setBackgroundResource(R.drawable.main_frame_7_6);
				workButton.setBackgroundResource(R.drawable.main_frame_8_1);
				workButton.setEnabled(true);
				stateButton.setEnabled(true);
				buyButton.setEnabled(true);
				weakupButton.setBackgroundResource(R.drawable.main_frame_7_4_dis);
				weakupButton.setEnabled(false);
				playButton.setBackgroundResource(R.drawable.main_frame_8_3_dis);
				playButton.setEnabled(false);
				findButton.setBackgroundResource(R.drawable.main_frame_8_5_dis);
				findButton.setEnabled(false);
				trainingButton
						.setBackgroundResource(R.drawable.main_frame_8_7_dis);
				trainingButton.setEnabled(false);
				drankButton
						.setBackgroundResource(R.drawable.main_frame_9_2_dis);
				drankButton.setEnabled(false);
				hungryButton
						.setBackgroundResource(R.drawable.main_frame_9_4_dis);
				hungryButton.setEnabled(false);

				clearButton
						.setBackgroundResource(R.drawable.main_frame_9_6_dis);
				clearButton.setEnabled(false);
				if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
					if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
						petShow.setBackgroundResource(R.drawable.animal_app_big_work_intl);
					}else{
						petShow.setBackgroundResource(R.drawable.animal_app_big_work_pow);
					}
				}else{
					if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
						petShow.setBackgroundResource(R.drawable.animal_app_work_intl);
					}else{
						petShow.setBackgroundResource(R.drawable.animal_app_work_pow);
					}
				}
			} else {
				if (pet.isTrainingState()) {
					stateButton
							.setBackgroundResource(R.drawable.main_frame_7_2);
					buyButton.setBackgroundResource(R.drawable.main_frame_7_6);
					trainingButton
							.setBackgroundResource(R.drawable.main_frame_8_7);
					trainingButton.setEnabled(true);
					stateButton.setEnabled(true);
					buyButton.setEnabled(true);
					workButton
							.setBackgroundResource(R.drawable.main_frame_8_1_dis);
					workButton.setEnabled(false);
					weakupButton
							.setBackgroundResource(R.drawable.main_frame_7_4_dis);
					weakupButton.setEnabled(false);
					playButton
							.setBackgroundResource(R.drawable.main_frame_8_3_dis);
					playButton.setEnabled(false);
					findButton
							.setBackgroundResource(R.drawable.main_frame_8_5_dis);
					findButton.setEnabled(false);
					drankButton
							.setBackgroundResource(R.drawable.main_frame_9_2_dis);
					drankButton.setEnabled(false);
					hungryButton
							.setBackgroundResource(R.drawable.main_frame_9_4_dis);
					hungryButton.setEnabled(false);
					clearButton
							.setBackgroundResource(R.drawable.main_frame_9_6_dis);
					clearButton.setEnabled(false);
					if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
						if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
							petShow.setBackgroundResource(R.drawable.animal_app_big_training_intl);
						}else{
							petShow.setBackgroundResource(R.drawable.animal_app_big_training_pow);
						}
					}else{
						if(pet.getWorkAndTrainType() == Cot.WORK_OR_TRAINING_TYPE_INT){
							petShow.setBackgroundResource(R.drawable.animal_app_training_intl);
						}else{
							petShow.setBackgroundResource(R.drawable.animal_app_training_pow);
						}
					}
				} else {
					if (pet.isFindState()) {
						stateButton
								.setBackgroundResource(R.drawable.main_frame_7_2);
						buyButton
								.setBackgroundResource(R.drawable.main_frame_7_6);
						findButton
								.setBackgroundResource(R.drawable.main_frame_8_5);
						findButton.setEnabled(true);
						stateButton.setEnabled(true);
						buyButton.setEnabled(true);
						trainingButton
								.setBackgroundResource(R.drawable.main_frame_8_7_dis);
						trainingButton.setEnabled(false);
						workButton
								.setBackgroundResource(R.drawable.main_frame_8_1_dis);
						workButton.setEnabled(false);
						weakupButton
								.setBackgroundResource(R.drawable.main_frame_7_4_dis);
						weakupButton.setEnabled(false);
						playButton
								.setBackgroundResource(R.drawable.main_frame_8_3_dis);
						playButton.setEnabled(false);

						drankButton
								.setBackgroundResource(R.drawable.main_frame_9_2_dis);
						drankButton.setEnabled(false);
						hungryButton
								.setBackgroundResource(R.drawable.main_frame_9_4_dis);
						hungryButton.setEnabled(false);
						clearButton
								.setBackgroundResource(R.drawable.main_frame_9_6_dis);
						clearButton.setEnabled(false);
						if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
							petShow.setBackgroundResource(R.drawable.animal_app_big_find);
						}else{
							petShow.setBackgroundResource(R.drawable.animal_app_find);
						}
					} else {
						if (pet.getVit() < 200) {
							weakupButton.setEnabled(false);
							weakupButton
									.setBackgroundResource(R.drawable.main_frame_7_4_dis);
							stateButton.setEnabled(true);
							buyButton.setEnabled(true);
							stateButton
									.setBackgroundResource(R.drawable.main_frame_7_2);
							buyButton
									.setBackgroundResource(R.drawable.main_frame_7_6);
							workButton
									.setBackgroundResource(R.drawable.main_frame_8_1);
							playButton
									.setBackgroundResource(R.drawable.main_frame_8_3);
							findButton
									.setBackgroundResource(R.drawable.main_frame_8_5);
							trainingButton
									.setBackgroundResource(R.drawable.main_frame_8_7);
							drankButton
									.setBackgroundResource(R.drawable.main_frame_9_2);
							hungryButton
									.setBackgroundResource(R.drawable.main_frame_9_4);
							clearButton
									.setBackgroundResource(R.drawable.main_frame_9_6);
							workButton.setEnabled(true);
							playButton.setEnabled(true);
							findButton.setEnabled(true);
							trainingButton.setEnabled(true);
							drankButton.setEnabled(true);
							hungryButton.setEnabled(true);
							clearButton.setEnabled(true);
							if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
								petShow.setBackgroundResource(R.drawable.animal_app_big_ill);
							}else{
								petShow.setBackgroundResource(R.drawable.animal_app_ill);
							}
						} else {
							weakupButton.setEnabled(false);
							weakupButton
									.setBackgroundResource(R.drawable.main_frame_7_4_dis);
							stateButton.setEnabled(true);
							buyButton.setEnabled(true);
							stateButton
									.setBackgroundResource(R.drawable.main_frame_7_2);
							buyButton
									.setBackgroundResource(R.drawable.main_frame_7_6);
							workButton
									.setBackgroundResource(R.drawable.main_frame_8_1);
							playButton
									.setBackgroundResource(R.drawable.main_frame_8_3);
							findButton
									.setBackgroundResource(R.drawable.main_frame_8_5);
							trainingButton
									.setBackgroundResource(R.drawable.main_frame_8_7);
							drankButton
									.setBackgroundResource(R.drawable.main_frame_9_2);
							hungryButton
									.setBackgroundResource(R.drawable.main_frame_9_4);

							clearButton
									.setBackgroundResource(R.drawable.main_frame_9_6);
							workButton.setEnabled(true);
							playButton.setEnabled(true);
							findButton.setEnabled(true);
							trainingButton.setEnabled(true);
							drankButton.setEnabled(true);
							hungryButton.setEnabled(true);
							clearButton.setEnabled(true);
							if (pet.getGrowUp() > Cot.BIG_GROWUP_VALUE) {
								petShow.setBackgroundResource(R.drawable.animal_app_big_nomal);
							}else{
								petShow.setBackgroundResource(R.drawable.main_frame_6_6);
							}
						}
					}
				}
			}
		}
		if(pet.getVit() <= 0){
			readErrorShow();
			petShow.setBackgroundResource(R.drawable.animal_app_dead);
		}
		String msg = Utils.getMsg(pet, this);
		petMessage.setText(msg);
		DataSaver.saveData(pet);
		sendBroadcast();
	}
	
	private void initViews(){
		growup1 = (ImageView) findViewById(R.id.growup1);
		growup2 = (ImageView) findViewById(R.id.growup2);
		growup3 = (ImageView) findViewById(R.id.growup3);
		growup4 = (ImageView) findViewById(R.id.growup4);
		growup5 = (ImageView) findViewById(R.id.growup5);
		hungry1 = (ImageView) findViewById(R.id.hungry1);
		hungry2 = (ImageView) findViewById(R.id.hungry2);
		hungry3 = (ImageView) findViewById(R.id.hungry3);
		hungry4 = (ImageView) findViewById(R.id.hungry4);
		hungry5 = (ImageView) findViewById(R.id.hungry5);
		vit1 = (ImageView) findViewById(R.id.vit1);
		vit2 = (ImageView) findViewById(R.id.vit2);
		vit3 = (ImageView) findViewById(R.id.vit3);
		vit4 = (ImageView) findViewById(R.id.vit4);
		vit5 = (ImageView) findViewById(R.id.vit5);
		drank1 = (ImageView) findViewById(R.id.drank1);
		drank2 = (ImageView) findViewById(R.id.drank2);
		drank3 = (ImageView) findViewById(R.id.drank3);
		drank4 = (ImageView) findViewById(R.id.drank4);
		drank5 = (ImageView) findViewById(R.id.drank5);
		pow1 = (ImageView) findViewById(R.id.pow1);
		pow2 = (ImageView) findViewById(R.id.pow2);
		pow3 = (ImageView) findViewById(R.id.pow3);
		pow4 = (ImageView) findViewById(R.id.pow4);
		pow5 = (ImageView) findViewById(R.id.pow5);
		clear1 = (ImageView) findViewById(R.id.clear1);
		clear2 = (ImageView) findViewById(R.id.clear2);
		clear3 = (ImageView) findViewById(R.id.clear3);
		clear4 = (ImageView) findViewById(R.id.clear4);
		clear5 = (ImageView) findViewById(R.id.clear5);
		intl1 = (ImageView) findViewById(R.id.intl1);
		intl2 = (ImageView) findViewById(R.id.intl2);
		intl3 = (ImageView) findViewById(R.id.intl3);
		intl4 = (ImageView) findViewById(R.id.intl4);
		intl5 = (ImageView) findViewById(R.id.intl5);
		mood1 = (ImageView) findViewById(R.id.mood1);
		mood2 = (ImageView) findViewById(R.id.mood2);
		mood3 = (ImageView) findViewById(R.id.mood3);
		mood4 = (ImageView) findViewById(R.id.mood4);
		mood5 = (ImageView) findViewById(R.id.mood5);
		petMessage = (TextView) findViewById(R.id.pet_show_message);
		petShow = (ImageView) findViewById(R.id.pet_show);
		stateButton = (ImageView) findViewById(R.id.pet_state_button);
		weakupButton = (ImageView) findViewById(R.id.pet_weakup_button);
		buyButton = (ImageView) findViewById(R.id.pet_buy_button);
		workButton = (ImageView) findViewById(R.id.pet_work_button);
		playButton = (ImageView) findViewById(R.id.pet_play_button);
		findButton = (ImageView) findViewById(R.id.pet_find_button);
		trainingButton = (ImageView) findViewById(R.id.pet_training_button);
		drankButton = (ImageView) findViewById(R.id.pet_drank_button);
		hungryButton = (ImageView) findViewById(R.id.pet_hungry_button);
		clearButton = (ImageView) findViewById(R.id.pet_clear_button);
	}

	@Override
	public void onConnectFailed() {
		Log.e("HelloYoumi", "onConnectFailed");
	}

	@Override
	public void onReceiveAd() {
		Log.e("HelloYoumi", "onReceiveAd");
	}
	
	@Override  
	protected void onDestroy() {  
		super.onDestroy();
		try {
			if (adView != null)
				adView.onDestroy();
		} catch (Exception e) {
		}
	}  

}
