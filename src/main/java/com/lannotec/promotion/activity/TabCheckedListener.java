/*
 * Maps each bottom radio button of the main screen to a tab of its TabHost. The tab is selected by
 * a tag read from string resources, so the tags used when the tabs were added must match those
 * strings.
 */
package com.lannotec.promotion.activity;

import android.widget.RadioGroup;

import com.lannotec.promotion.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    TabCheckedListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.id_txt_base_home:
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(R.string.Home));
                break;
            // Button ids and tab tags do not share names: the notification button opens JZManager
            // and the community button opens MKMessage.
            case R.id.iv_tab_notification:
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(
                        R.string.JZManager));
                break;
            case R.id.iv_tab_community:
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(
                        R.string.MKMessage));
                break;
            case R.id.iv_tab_me:
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(R.string.CompanyCenter));
                break;
            // An unknown id leaves the current tab unchanged.
            default:
                break;
        }
    }
}
