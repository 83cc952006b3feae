/*
 * Builds a shared screen frame with a header (left image button, right text button, title) and a
 * content area that subclasses fill by inflating a layout resource or passing a ready view into
 * it. onCreate must run before any setter, since it inflates the frame and finds the header views
 * that the setters use. It also registers the activity with the App instance. Touch dispatch hides
 * the soft keyboard when a press lands outside the focused text field.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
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

import com.lannotec.promotion.app.App;
import com.lannotec.promotion.R;

public class BaseActivity extends FragmentActivity{
	
	private ImageView mTopLeft;//顶部左侧按钮  
    private TextView mTopRight;//顶部右侧按钮  
    private TextView mTopTitle;//顶部标题  
    private LinearLayout ly_content;//内容区域  
    private View contentView;//具体的内容视图  
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The frame must be set before the findViewById calls below, or they would find nothing.
		setContentView(R.layout.activity_base);  
		App.getInstance().addActivity(this);
		
        ly_content=(LinearLayout) findViewById(R.id.id_linear_content);
        mTopLeft=(ImageView) findViewById(R.id.top_left_btn);  
        mTopRight=(TextView) findViewById(R.id.top_right_btn);  
        mTopTitle=(TextView) findViewById(R.id.top_title);  
        mTopLeft.setOnClickListener(new LeftClickListener(this));  
        mTopRight.setOnClickListener(new RightClickListener(this));
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the first finger press checks the keyboard, then falls through to normal dispatch;
		// other actions go to the window first and to onTouchEvent if it does not consume them.
		if(ev.getAction() == MotionEvent.ACTION_DOWN)  
        {  
            View v = getCurrentFocus();  
            if(isShouldHideInput(v, ev))  
            {  
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
            if(imm != null)  
                {  
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  
                }  
             }  
             return super.dispatchTouchEvent(ev);  
        }  
    
        if(getWindow().superDispatchTouchEvent(ev))  
        {   
            return true;  
        }  
        return onTouchEvent(ev);  
	}
	
	/**
	 * Returns true only when the focused view is an EditText and the touch lies outside its window
	 * bounds. Example: a field at (10,100) sized 200x50 spans x 10..210 and y 100..150, so a touch
	 * at (50,120) keeps the keyboard and (50,200) hides it. The checks are strict, so a touch
	 * exactly on an edge counts as outside.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {  
        if (v != null && (v instanceof EditText)) {  
            int[] leftTop = {0, 0};  

            v.getLocationInWindow(leftTop);  
            int left = leftTop[0];  
            int top = leftTop[1];  
            int bottom = top + v.getHeight();  
            int right = left + v.getWidth();  

            if (event.getX() > left && event.getX() < right  
                    && event.getY() > top && event.getY() < bottom) {  
                return false;  
            } else {  
                return true;  
            }  
        }  
        return false;  
    }  	
	  

	  public void setContentLayout(int resouceId) {  

		getApplicationContext();
		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the fill-parent layout params must be set by hand before
		// adding it.
		contentView=inflator.inflate(resouceId, null);
		
		LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  
	                                                      LinearLayout.LayoutParams.FILL_PARENT);  
	      contentView.setLayoutParams(layoutParams);  
	      contentView.setBackgroundDrawable(null);

	      if (ly_content != null)  
	      {  
	          // addView appends, so calling this twice stacks both layouts in the content area.
	          ly_content.addView(contentView);  
	      }  
	  }  
	  
	  
	  /** 
	   * 添加内容布局 
	   *  
	   * @param convertView 
	   */  
	  public void setContentLayout(View convertView) {  

	      // Unlike the resource overload, this does not update contentView, so getLyContentView
	      // will not return this view.
	      if (ly_content != null)  
	      {  
	          ly_content.addView(convertView);  
	      }  
	  }  
	  
	  /** 
	   * 设置顶部左侧按钮的可见性 
	   *  
	   * @param visible 
	   */  
	  public void setmTopLeftVisible(int visible) {  
	      // A value of 0 hides the whole parent of the button and any other value shows it.
	      // INVISIBLE keeps its space in the header.
	      if (visible == 0)  
	      {  
	          ((View) mTopLeft.getParent()).setVisibility(View.INVISIBLE);  
	      }  
	      else  
	      {  
	          ((View) mTopLeft.getParent()).setVisibility(View.VISIBLE);  
	      }  
	  }  
	  
	  /** 
	   * 顶部左侧按钮的图片 
	   *  
	   * @param mTopLeftImage 
	   */  
	  public void setmTopLeftImage(int mTopLeftImage) {  
	      this.mTopLeft.setImageResource(mTopLeftImage);  
	  }  
	  
	  /** 
	   * 顶部右侧按钮的可见性 
	   *  
	   * @param visible 
	   */  
	  public void setmTopRightVisible(int visible) {  
	      // Toggles the button itself, not its parent; 0 hides it and any other value shows it.
	      if (visible == 0)  
	      {  
	          mTopRight.setVisibility(View.INVISIBLE);  
	      }  
	      else  
	      {  
	          mTopRight.setVisibility(View.VISIBLE);  
	      }  
	  }  
	  
	  /** 
	   * 顶部右侧按钮的文本信息 
	   *  
	   * @param mTopRightText 
	   */  
	  public void setmTopRight(String mTopRightText) {  
	      this.mTopRight.setText(mTopRightText);  
	  }  

	  /** 
	   * 顶部标题文本信息 
	   *  
	   * @param mTopTitle 
	   */  
	  public void setmTopTitle(String mTopTitle) {  
	      this.mTopTitle.setText(mTopTitle);  
	  }  
	  
	  /** 
	   * 左侧按钮点击事件 
	   *  
	   * @param v 
	   */  
	  protected void onClickLeft(View v) {  

	  }  
	  
	  /** 
	   * 右侧按钮点击事件 
	   *  
	   * @param v 
	   */  
	  protected void onClickRight(View v) {  

	  } 
	  
	  /**
	   * Null until setContentLayout is called with a resource id.
	   */
	  public View getLyContentView() {  
	      return contentView;  
	  }  
}
