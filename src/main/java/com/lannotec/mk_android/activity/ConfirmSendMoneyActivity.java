/*
 * Collects an amount and an optional note for paying job candidates, then hands them to
 * PayMoneyActivity. onCreate copies the launching Intent extras into fields before findViews runs.
 * findViews uses the mode flag to choose between group and single sending. On confirm, onClick
 * forwards the mode as "group" with a comma-joined id string from getConsumerIds, or as "single"
 * with one consumer id.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotec.promotion.app.App;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmSendMoneyActivity extends BaseActivity implements View.OnClickListener {
    private TextView txt_name;
    private TextView txt_time;
    private LinearLayout linear_top;
    private ImageView icon;
    private TextView txt_persons;
    private TextView txt_confirm;
    private TextView txt_all;
    /**
     * Candidates chosen on the previous screen; only group mode reads it, for the count and the id
     * string.
     */
    List<FindConsumerInformationVO.ObjectEntity> selectedPersons;
private EditText et_money,et_others;
    //为空时群发，否则单发
    private String from = "";
    /**
     * Job and single-recipient ids stay 0 when the Intent lacks those extras.
     */
    private int jobsId = 0;
    private int consumerId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_confirm_send_money);
        App.getInstance().addActivity(this);
        // A missing "from" extra yields null, which TextUtils.isEmpty treats like an empty string,
        // so both mean group mode.
        from = getIntent().getStringExtra("from");
        jobsId = getIntent().getIntExtra("jobsid", 0);
        consumerId=getIntent().getIntExtra("consumerId", 0);
        // The cast expects an ArrayList of entries under "list"; a missing extra leaves the field
        // null.
        selectedPersons = (ArrayList<FindConsumerInformationVO.ObjectEntity>) getIntent().getSerializableExtra("list");
        findViews();
    }

    public void findViews() {
        initTopViews();
        linear_top = (LinearLayout) findViewById(R.id.id_linear_send_top);
        txt_confirm = (TextView) findViewById(R.id.id_txt_send_money_confirm);
        txt_all = (TextView) findViewById(R.id.id_txt_send_money_all);
        txt_name = (TextView) findViewById(R.id.id_txt_send_money_title);
        txt_time = (TextView) findViewById(R.id.id_txt_send_time);
        txt_persons = (TextView) findViewById(R.id.id_txt_send_money_persons);
        et_money = (EditText) findViewById(R.id.id_edit_send_money_num);
        et_others = (EditText) findViewById(R.id.id_edit_send_money_num_other);
        icon = (ImageView) findViewById(R.id.id_image_send_money_icon);
        // Group mode locks the note field and counts the selected list; single mode always shows
        // one recipient.
        if (TextUtils.isEmpty(from)){
            et_others.setFocusable(false);
            et_others.setEnabled(false);
            txt_persons.setText(selectedPersons.size() + "");
        }else {
            et_others.setFocusable(true);
            et_others.setEnabled(true);
            txt_persons.setText("1");
        }
        linear_top.setVisibility(View.GONE);

        linear_top.setOnClickListener(this);
        txt_persons.setOnClickListener(this);
        txt_confirm.setOnClickListener(this);
    }



    /**
     * 获取id请求串
     */
    public String getConsumerIds() {
        // Appends each TId and a comma except after the last, e.g. ids 5, 7, 9 give "5,7,9"; an
        // empty list gives an empty string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectedPersons.size(); i++) {
            if (i == selectedPersons.size() - 1)
                buffer.append(selectedPersons.get(i).getConsumer().getTId());
            else buffer.append(selectedPersons.get(i).getConsumer().getTId()).append(",");
        }
        return buffer.toString();
    }


    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.confirm_send_money));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has a case; taps on the person count match nothing.
        switch (v.getId()){
            case R.id.id_txt_send_money_confirm:
                if (TextUtils.isEmpty(from)){
                    // Amount and note are forwarded as the raw entered strings.
                    startActivity(new Intent(ConfirmSendMoneyActivity.this, PayMoneyActivity.class)
                            .putExtra("from", "group")
                            .putExtra("jobsId", jobsId)
                            .putExtra("consumerIds", getConsumerIds())
                            .putExtra("money", et_money.getText().toString())
                            .putExtra("additional", et_others.getText().toString()));
                }else {
                    startActivity(new Intent(ConfirmSendMoneyActivity.this, PayMoneyActivity.class)
                            .putExtra("from", "single")
                            .putExtra("jobsId", jobsId)
                            .putExtra("consumerId", consumerId)
                            .putExtra("money", et_money.getText().toString())
                            .putExtra("additional", et_others.getText().toString()));
                }
                break;
        }
    }
}
