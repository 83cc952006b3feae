/*
 * Feeds an ExpandableListView from two parallel structures set by callers: a list of group maps
 * and, for each group index, a list of child maps. The child list at index i belongs to group i,
 * and both kinds of row read their text from the "title" key. Rows are inflated only when no
 * recycled view is given, and otherwise reuse the holder stored in the view's tag. Counts stay
 * zero until setGroups and setChildren supply data.
 */
package com.lannotec.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lannotec.promotion.R;

import java.util.List;
import java.util.Map;

public class NoticeExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;

    private List<Map<String,Object>> groups;


    private List<List<Map<String,Object>>> children;

	public NoticeExpandableAdapter(Context context) {
		this.context = context;

    }
    public void setGroups(List<Map<String,Object>> groups){
        this.groups=groups;
    }
    public void setChildren(List<List<Map<String,Object>>> children){
        this.children=children;
    }
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, so child ids are unique only within their group.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		// A null convertView means there is no recycled row, so one is inflated. Otherwise the
		// holder stored in the tag is reused, which skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.childitem_expandable_notice, null);
			holder = new ChildViewHolder(this);
			holder.title=(TextView) convertView.findViewById(R.id.id_txt_item_help_center_chile__title);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// Each child map must hold a non-null "title", because toString is called on it directly.
		holder.title.setText(children.get(groupPosition).get(childPosition).get("title").toString());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// With no children set, every group reports zero children, so groups still show with
		// nothing to expand.
		return children!=null?children.get(groupPosition).size():0;

    }
	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// Reports zero groups until setGroups supplies a list.
		return groups!=null?groups.size():0;
    }
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.groupitem_expandable_notice, null);
			holder = new GroupViewHolder(this);
			holder.title=(TextView) convertView.findViewById(R.id.id_txt_item_help_center_group_title);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();

		}
		holder.title.setText(groups.get(groupPosition).get("title").toString());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
