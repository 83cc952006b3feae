/*
 * Shows the about-us screen. On creation it registers itself with the App instance, inflates its
 * layout, wires the top-left image to a back listener, shows the version name and logs the name
 * together with the version code.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.AppLog;
import com.lannotec.promotion.net.VersionUtil;

public class AboutUsActivity extends BaseActivity
{
	private ImageView top_left_btn;
	private TextView tv_version_name;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		App.getInstance().addActivity(this);
		setContentView(R.layout.activity_about_us);
		tv_version_name=(TextView) findViewById(R.id.tv_version_name);
		top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
		top_left_btn.setOnClickListener(new AboutUsBackListener(this));
		String name = VersionUtil.getVersionName(AboutUsActivity.this);
		int code = VersionUtil.getVersionCode(AboutUsActivity.this);
		// Concatenating with "" makes a null version name display as the text "null" instead of
		// throwing.
		tv_version_name.setText("" + name);
		AppLog.log("" + name + "" + code);
	}

}
