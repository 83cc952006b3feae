/*
 * Gives every screen a common layout with a top bar (left image, title, right text) above a
 * content container. A subclass calls super.onCreate first, which finds these views, and then
 * setContentLayout to place its own layout in the container. Setters change the bar's text, image
 * and visibility. onClickLeft and onClickRight are empty hooks for subclasses. dispatchTouchEvent
 * hides the soft keyboard when a press lands outside the focused EditText.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;

/*
 *  通用的界面
 */
public class BaseActivity extends FragmentActivity{
	/**
	 * 共通界面
	 */
	private TextView mTopTitle; 
	private ImageView mTopLeft;
	private TextView mTopRight;
	  
	private LinearLayout ly_content;
	/**
	 * Set only by the resource overload of setContentLayout.
	 */
	private View contentView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		App.getInstance().addActivity(this);
		// These lookups run here, so the setters and setContentLayout work only after this method.
		ly_content  = (LinearLayout) findViewById(R.id.id_linear_content);
		mTopLeft  = (ImageView) findViewById(R.id.top_left_btn);   
		mTopRight = (TextView) findViewById(R.id.top_right_btn); 
		mTopTitle = (TextView) findViewById(R.id.top_title);
		
		mTopLeft.setOnClickListener(new BaseLeftClickListener(BaseActivity.this));
		mTopRight.setOnClickListener(new BaseRightClickListener(this));
	}
	/**
	 * 设置主界面
	 */
	public void setContentLayout(int resour) {
		 	getApplicationContext();
		 	LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);   
			// Inflated with no parent, so the root's XML layout params are dropped and the params
			// below are set instead.
			contentView = inflater.inflate(resour, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.FILL_PARENT);
			contentView.setLayoutParams(params);
			contentView.setBackgroundDrawable(null);
			// If this is called before onCreate, the view is built but never shown.
			if (ly_content != null) {
				ly_content.addView(contentView);
			}
	}
	/**
	 * Leaves contentView as it was, so getLyContentView does not return this view.
	 */
	public void setContentLayout(View contentView){
		if (ly_content != null) {
			ly_content.addView(contentView);
		}
	}
	public View getLyContentView(){  
		return contentView;
	}
	public void setmTopTitle(String title) {
		mTopTitle.setText(title);
	}
	public void setmTopLeftImage(int res){
		mTopLeft.setImageResource(res);
	}
	public void setmTopLeftVisible(int visible){
		// 0 hides the left button's parent and any other value shows it; INVISIBLE still keeps its
		// space in the bar.
		if(visible==0){
			((View) mTopLeft.getParent()).setVisibility(View.INVISIBLE);
		}else{
			((View) mTopLeft.getParent()).setVisibility(View.VISIBLE);
		}
	}
	public void setmTopRight(String text) {    
		mTopRight.setText(text);
	}
	public void setmTopRightVisible(int visible){
		if(visible==0){
			// 0 hides the right button itself rather than its parent; it still keeps its space in
			// the bar.
			mTopRight.setVisibility(View.INVISIBLE);
		}else{
			mTopRight.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 点击效果
	 */
	protected void onClickLeft(View v) {
		
	}

	protected void onClickRight(View v) {
		
	}

	/**
	 * 点击其他区域隐藏软键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a press is checked; the keyboard is hidden before the event goes on as usual.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (im != null) {
					im.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Other events go to the window first, then to onTouchEvent if nothing takes them.
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch is outside it. For
	 * example, an EditText at (100,200) that is 300 by 50 spans x 100–400 and y 200–250; a touch
	 * at (50,220) gives true. The checks are strict, so a touch on an edge counts as outside.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		// Returns false when nothing has focus or the focused view is not an EditText, so the
		// keyboard stays.
		return false;
	}
}
