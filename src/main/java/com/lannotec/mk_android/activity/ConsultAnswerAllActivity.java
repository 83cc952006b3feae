/*
 * Sends one reply to every question under a job. Tapping the top-right button posts the typed text
 * to companyUser/answerAll, along with the stored companyId and the jobsId from the launching
 * intent, and AnswerAllResponseHandler handles the reply. Empty input shows a toast instead.
 */
package com.lannotec.mk_android.activity;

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
 * 统一回复
 */
public class ConsultAnswerAllActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView ok;
    private EditText et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_consult_answer_all);
        findView();
    }

    /**
     * 统一回复
     */
    private void answerAll(String content) {
        // jobsId is read from the intent at send time rather than stored. ConsultListActivity puts
        // it under this key when it opens this screen.
        String jobsId = getIntent().getStringExtra("jobsId");
        RequestParams requestParams = new RequestParams();
        requestParams.add("companyUserId", PrefUtil.getPref(ConsultAnswerAllActivity.this, "companyId"));
        requestParams.add("jobsId", jobsId);
        requestParams.add("answerContent", content);
        ServerClient.post("companyUser/answerAll?", requestParams, new AnswerAllResponseHandler(ConsultAnswerAllActivity.this));
    }

    private void findView() {
        back = (ImageView) findViewById(R.id.top_left_btn);
        ok = (TextView) findViewById(R.id.top_right_btn);
        et = (EditText) findViewById(R.id.edt_huida);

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
                String answer = et.getText().toString();
                // Only the exact empty string is rejected; text made of spaces is sent.
                if ("".equals(answer) || answer == null) {
                    AppUtil.showToast(ConsultAnswerAllActivity.this, "回复不能为空");
                } else {
                    answerAll(answer);
                }
                break;
        }
    }
}
