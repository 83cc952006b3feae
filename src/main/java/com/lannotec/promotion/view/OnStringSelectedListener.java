/*
 * Callback PickerView calls with the selected text when a touch ends.
 */
package com.lannotec.promotion.view;

/**
 * PickerView选中一项时的回调
 */
public interface OnStringSelectedListener {
    void onStringSelected(String text);
}
