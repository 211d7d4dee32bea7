/*
 * A table row of TH header cells, one for each entry in groupList, each taking that group's name
 * and colspan.
 */
package com.vallalin.common.utils.string.html.table.group;

import com.vallalin.common.utils.string.html.table.TableHeader;
import com.vallalin.common.utils.string.html.table.row.TableRow;
import com.vallalin.common.utils.string.html.table.th.TH;

import java.util.ArrayList;
import java.util.List;

public class GroupHeader extends TableRow<TH<String>> {
	
	public final List<GroupData> groupList = new ArrayList<>();
	
	public void makeRow() {
		int index = 0;
		for(GroupData group : groupList) {
			if(group == null) {
				continue;
			}
			final String groupName = group.groupName;
			final int colspan = group.colspan;
			// The index advances only for non-null groups, so a skipped null leaves no gap between
			// header cells.
			TH<String> th = makeInList(subList, index++, TableHeader.THMAKER);
			th.setContent(groupName);
			th.setColspan(colspan);
		}
	}
	
}
