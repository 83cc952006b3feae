/*
 * Sends one reply to all the consultation messages of a job. The top-bar send button checks that
 * the text is not empty. answerAll then reads jobsId from the launching intent at send time and
 * posts it, together with the company id and the reply, to companyUser/answerAll. AnswerAllHandler
 * handles the response.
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

public class ConsultAnswerAllActivity extends BaseActivity implements View.OnClickListener{

    private ImageView back;
    private TextView ok; //发送
    private EditText et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_consult_answer_all);
        findView();
    }

    private void findView(){
        back = (ImageView) findViewById(R.id.top_left_btn);
        ok = (TextView) findViewById(R.id.top_right_btn);
        et = (EditText) findViewById(R.id.edt_huida);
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
                    // An empty field shows a toast and nothing is sent. Text made only of
                    // whitespace passes this check.
                    if("".equals(content) || (content == null)){
                        CommonUtil.showToast(this, "回复不能为空");
                    } else {
                        answerAll(content);
                    }

                break;

        }
    }

    private void answerAll(String content){
        // jobsId is read here, at send time, not in onCreate. ConsultListActivity puts it as a
        // String, which matches getStringExtra.
        Intent intent = getIntent();
        String jobsId = intent.getStringExtra("jobsId");

        RequestParams requestParams = new RequestParams();
        // Unlike the single-answer screen, no jobsMessageId is sent; the reply targets the job as
        // a whole.
        requestParams.add("companyUserId", PrefsUtil.getString(this,"companyId"));
        requestParams.add("jobsId", jobsId);
        requestParams.add("answerContent", content);

        ApiClient.postWithParams("companyUser/answerAll?", requestParams, new AnswerAllHandler(ConsultAnswerAllActivity.this));
    }
}
