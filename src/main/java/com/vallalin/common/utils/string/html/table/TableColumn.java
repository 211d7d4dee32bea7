/*
 * One table column: it holds its header text, an optional group, and the index a table assigns
 * when the column is added, which stays -1 until then.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.DebugStringUtil;
import com.vallalin.common.utils.string.html.table.group.GroupData;

/**
 * 表格的列
 */
public class TableColumn{

    public static void main(String[] args) {
        System.out.println(new TableColumn("headerhh"));
    }
    
    public static final int NOT_ADDED = -1;
    //默认索引, 如果为-1则表示未添加到table
    int index=NOT_ADDED;
    
    //列名
    final String header;
    //该列归属的组(没有则为null)
    final GroupData group;
    
    
    /**
     * A column constructed with a group widens that group's colspan by one at once, whether or not
     * the column is ever added to a table.
     */
    public TableColumn(String header, GroupData group){
        this.header = header;
        this.group = group;
        
        if(group!=null){
            group.colspan++;
        }
    }
    public TableColumn(String header) {
        this(header, null);
    }
    
    @Override
    public String toString() {
        String s = DebugStringUtil.generateBeanString(this, false, 10);
        return s;
    }
    
    //*****************************提供给外部的方法************************************
    
    public int getIndex() {
        return index;
    }
}
