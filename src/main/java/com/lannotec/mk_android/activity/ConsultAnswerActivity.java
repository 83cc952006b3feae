/*
 * Lets the company user reply to a single question. The question's jobsId and jobsMessageId, plus
 * the asker and question text, arrive as intent extras that findView reads. Tapping the top-right
 * button sends the EditText content to companyUser/answerOne with the stored companyId, and
 * ConsultAnswerHandler gets the reply. An empty answer only shows a toast and sends nothing.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;

/**
 * 回答问题
 */
public class ConsultAnswerActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView ok;
    private EditText et;
    /**
     * Both ids come from the launching intent and are null when it did not put them.
     */
    private String jobsId,jobsMessageId;
    private TextView tv_tiwenren,tv_wenti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_consult_answer);
        findView();
    }

    /**
     * 回复
     */
    private void answerAll(String content) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("companyUserId", PrefUtil.getPref(ConsultAnswerActivity.this, "companyId"));
        requestParams.add("jobsId", jobsId);
        requestParams.add("jobsMessageId", jobsMessageId);
        requestParams.add("answerContent", content);
        ServerClient.post("companyUser/answerOne?", requestParams, new ConsultAnswerHandler(ConsultAnswerActivity.this));
    }

    private void findView() {
        Intent intent = getIntent();
        // Read once in findView, so every answer sent from this screen targets the same job and
        // message.
        jobsId = intent.getStringExtra("jobsId");
        jobsMessageId=intent.getStringExtra("jobsMessageId");
        back = (ImageView) findViewById(R.id.top_left_btn);
        ok = (TextView) findViewById(R.id.top_right_btn);
        et = (EditText) findViewById(R.id.edt_huida);
        tv_tiwenren=(TextView)findViewById(R.id.tv_tiwenren);
        tv_wenti=(TextView)findViewById(R.id.tv_wenti);

        // Only displays the asker and the question; these extras are not sent with the answer.
        tv_tiwenren.setText(intent.getStringExtra("tiwenren"));
        tv_wenti.setText(intent.getStringExtra("wenti"));

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                this.finish();
                break;
            case R.id.top_right_btn:
                // Text made only of spaces is not the empty string, so it is sent as written.
                String answer = et.getText().toString();
                if ("".equals(answer)||answer==null){
                    AppUtil.showToast(ConsultAnswerActivity.this,"回复不能为空");
                }else{
                    answerAll(answer);
                }
                break;
        }
    }

}
