/*
 * RecyclerView adapter that shows each consultation's asker and question, lists any company
 * replies under them, and gives each row an answer button. Row data is read from the activity's
 * mDatas by position, not from the adapter's own list. Each bind also rewrites the activity's
 * total-count label. The button's AnswerClickListener reaches the activity back through this
 * adapter's activity field.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.vo.ConsultItem;
import com.lannotec.promotion.vo.ConsultReply;

import java.util.List;

class ConsultQuestionAdapter extends BaseRecyclerAdapter<ConsultItem> {

	final ConsultListActivity activity;

	ConsultQuestionAdapter(ConsultListActivity activity,
			List<ConsultItem> mDatas, Context context, int layoutId) {
		super(mDatas, context, layoutId);
		this.activity = activity;
	}

	@Override
	protected void bindItem(RecyclerHolder holder, int position) {
		TextView contact_askName = holder.findView(R.id.contact_askName);
		TextView contact_problem = holder.findView(R.id.contact_problem);

		TextView answor = holder.findView(R.id.answor);

		ImageView button = holder.findView(R.id.button);

		contact_askName.setText(activity.mDatas.get(position).getAskerName());
		contact_problem.setText(activity.mDatas.get(position).getProblem());

		String replyText = "";
		List<ConsultReply> list = activity.mDatas.get(position).getReplies();
		if (list != null) {

			for (int i = 0; i < list.size(); i++) {
				replyText = replyText + "企业回复：" + list.get(i).getContent()
						+ "\n";
			}
		}
		if (!"".equals(replyText)) {
			answor.setVisibility(View.VISIBLE);
			// Each reply is written as a prefixed line that ends in a newline, and the substring
			// drops only the last newline. The branch runs only after at least one reply was
			// appended, so the length is always at least 1.
			answor.setText(replyText.substring(0, replyText.length() - 1));
		} else {
			answor.setVisibility(View.GONE);
		}

		button.setOnClickListener(new AnswerClickListener(this, position));
		
		activity.tv_totle.setText("共有" + activity.mDatas.size() + "条咨询");
	}
}
