/*
 * Lets the company user reply to one consultation message. findView reads jobsId and jobsMessageId
 * from the launching intent and shows the asker and question text it was given. The top-bar send
 * button refuses an empty reply. Otherwise answerAll posts the reply with both ids to
 * companyUser/answerOne, and AnswerHandler handles the result.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

public class ConsultAnswerActivity extends BaseActivity implements View.OnClickListener{

    private ImageView back;
    private TextView ok; //发送
    private EditText et;
    private TextView tv_tiwenren;
    private TextView tv_wenti;
    private String jobsId;
    private String jobsMessageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_consult_answer);
        findView();
    }

    private void findView(){
        Intent intent = getIntent();
        // Both ids are read as string extras. getStringExtra returns null if the caller stored
        // them under another type.
        jobsId = intent.getStringExtra("jobsId");
        jobsMessageId = intent.getStringExtra("jobsMessageId");
        back = (ImageView) findViewById(R.id.top_left_btn);
        ok = (TextView) findViewById(R.id.top_right_btn);
        et = (EditText) findViewById(R.id.edt_huida);
        tv_tiwenren = (TextView) findViewById(R.id.tv_tiwenren);
        tv_wenti = (TextView) findViewById(R.id.tv_wenti);

        // The asker and question are shown exactly as passed in the "tiwenren" and "wenti" extras.
        // This screen does not fetch them.
        tv_tiwenren.setText(intent.getStringExtra("tiwenren"));
        tv_wenti.setText(intent.getStringExtra("wenti"));

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_left_btn:
                finish();
                break;
            case R.id.top_right_btn:
                String content = et.getText().toString();
                // Only a completely empty field is rejected with a toast. A reply made only of
                // spaces is still sent.
                if("".equals(content) || (content == null)){
                    CommonUtil.showToast(this, "回复不能为空");
                } else {
                    answerAll(content);
                }

                break;

        }
    }

    private void answerAll(String content){

        // Posts a single reply keyed by both the job and the specific message. The company id
        // comes from the "companyId" preference.
        RequestParams requestParams = new RequestParams();
        requestParams.add("companyUserId", PrefsUtil.getString(this,"companyId"));
        requestParams.add("jobsId", jobsId);
        requestParams.add("jobsMessageId", jobsMessageId);
        requestParams.add("answerContent", content);

        ApiClient.postWithParams("companyUser/answerOne?", requestParams, new AnswerHandler(ConsultAnswerActivity.this));
    }
}
