/*
 * Displays the download layout through setContentView and registers no listeners or extra views.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;

import com.lannotec.promotion.R;

public class DownloadActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
    }

}
