/*
 * Renders each previously published job as one row: the work type in parentheses, then the title,
 * for example "(Sales)Promoter". Rows are read from the activity's mDatas by position, while the
 * row count comes from the adapter's own datas list, so the two lists must agree in size and
 * order.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.vo.JobVo;

import java.util.List;

class PublishedJobAdapter extends BaseRecyclerAdapter<JobVo> {
	final AddParttimeWorkActivity activity;

	PublishedJobAdapter(AddParttimeWorkActivity activity, List datas, Context context, int layoutId) {
		super(datas, context, layoutId);
		this.activity = activity;
	}

	@Override
	protected void bindItem(RecyclerHolder holder, int position) {
		LinearLayout ll  = holder.findView(R.id.ll);
		TextView tv_message_type=holder.findView(R.id.tv_message_type);
		ImageView yes=holder.findView(R.id.yes);
		tv_message_type.setText("("+activity.mDatas.get(position).getWorkType()+")"+activity.mDatas.get(position).getTitle());
	}
}
