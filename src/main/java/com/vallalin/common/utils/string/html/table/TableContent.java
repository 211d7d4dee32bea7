/*
 * Holds and renders the inside of a table: an optional title row, an optional group-header row, a
 * header row of th cells and a list of data rows of td cells. addColumn registers columns in
 * order, giving each its index, widening the title and writing its header cell. setCell then
 * locates a cell by row index and that column index, obtaining rows and cells through the maker
 * helpers. Title and header objects are created lazily on first use. toString emits the header
 * rows first, then the data rows.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.html.HtmlString;
import com.vallalin.common.utils.string.html.style.Style;
import com.vallalin.common.utils.string.html.table.group.GroupData;
import com.vallalin.common.utils.string.html.table.group.GroupHeader;
import com.vallalin.common.utils.string.html.table.row.TableRow;
import com.vallalin.common.utils.string.html.table.row.TableRowMaker;
import com.vallalin.common.utils.string.html.table.td.TD;
import com.vallalin.common.utils.string.html.table.td.TDMaker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * table的内容: 可能的内容有表格title, 表格列, 表格行
 */
class TableContent {

    private static final Log LOG = LogFactory.getLog(TableContent.class);
    /**
     * These shared makers are passed to HtmlString.makeInList to build the td cells and tr rows
     * that setCell and makeTableRow fill in.
     */
    private static final TDMaker<String> TDMAKER = TDMaker.of();
    private static final TableRowMaker<TD<String>> TABLE_ROW_MAKER = TableRowMaker.of();
    
    public static void main(String[] args) {
        TableContent tc = new TableContent();
        tc.tableTitle = new TableTitle("标题title");
        tc.tableHeader = new TableHeader();
        
        TableColumn column = new TableColumn("日期");
        
        tc.addColumn(column);
        
        tc.setCell(2, column, "2015-04-11");
        
        System.out.println(tc);
    }
    
    /**
     * Appends each non-null part, with newlines only between parts actually written, so a missing
     * title or group header leaves no blank line; with the title and group null and the header
     * set, only the header is written.
     */
    private static void addHeaders(StringBuilder sb, Object... hs){
        if(sb==null){
            LOG.error("sb == null");
        }else if(hs==null || hs.length<=0){
            LOG.error("array hs is empty");
        }else{
            boolean notFirst = false;
            for(Object h: hs){
                if(h != null){
                    if(notFirst){
                        sb.append("\n");
                    }else{
                        notFirst = true;
                    }
                    sb.append(h);
                }
            }
        }
    }
    
    
    
    //title, header, tr, td
    private TableTitle tableTitle;
    private GroupHeader groupHeader;
    private TableHeader tableHeader;
    
    private final List<TableColumn> columnList = new ArrayList<>();
    private final List<TableRow<TD<String>>> tableRowList = new ArrayList<>();
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The varargs array always has three slots here, so the empty-array branch of addHeaders
        // does not fire; null slots are skipped.
        addHeaders(sb, tableTitle, groupHeader, tableHeader);
        HtmlString.addCollectionTo(sb, tableRowList, true);
        
        String s = sb.toString();
        return s;
    }
    
    //**********************************************************************************
    //**********************************************************************************
    //*******************************外部提供的可以修改的方法******************************
    //**********************************************************************************
    //**********************************************************************************
    
    void addColumn(TableColumn column) {
        if(column==null){
            LOG.error("column==null");
            return;
        }
        
        // A column that already carries an index has been added to a table, this one or another,
        // and is rejected, so a column object belongs to at most one table.
        int columnIndex = column.index;
        if(columnIndex!=TableColumn.NOT_ADDED){
            LOG.error("column已经未被添加到table中了:" + column);
            return;
        }
        
        // The new index is the list size before the add, so the first column gets 0 and the third
        // gets 2.
        columnIndex = columnList.size();
        columnList.add(column);
        column.index = columnIndex;
        
        //1. 更新tableTitle的colspan
        if(tableTitle != null){
            // Index 2 means there are now three columns, so the title spans 3; when no title
            // exists yet, makeTableTitle applies the count later.
            int colspan = columnIndex + 1;
            tableTitle.setColspan(colspan);
        }
        
        //2. 更新列名
        String header = column.header;
        
        // The header row is created with the first column, and the header text goes at the same
        // index as the column.
        TableHeader tableHeader = makeTableHeader();
        tableHeader.setHeader(columnIndex, header);
    }
    
    void setCell(int rowIndex, TableColumn tableColumn, Object value) {
        //1. 检查rowIndex
        if(rowIndex < 0){
            LOG.error("rowIndex < 0: rowIndex=" + rowIndex);
            return;
        }
        
        //2. 检查tableColumn
        if(tableColumn==null){
            LOG.error("tableColumn == null");
            return;
        }
        int columnIndex = tableColumn.index;
        if(columnIndex==TableColumn.NOT_ADDED){
            LOG.error("tableColumn还未被添加到table中:" + tableColumn);
            return;
        }
        //列可能属于另一个table, 其索引可能超出本表的列数
        TableColumn myColumn = columnIndex < columnList.size() ? columnList.get(columnIndex) : null;
        // The comparison is by identity, so a column from another table that has the same index is
        // refused because the object at that slot differs.
        if(myColumn != tableColumn){
            LOG.error("tableColumn与myColumn不一致: tableColumn=" + tableColumn + ", myColumn=" + myColumn);
            return;
        }
        
        //3. 设置td的值
        TD<String> td = makeTdAt(rowIndex, columnIndex);
        if(td==null){
            LOG.error("找不到td: rowIndex=" + rowIndex + ", columnIndex=" + columnIndex);
            return;
        }
        // A null value yields an empty cell rather than the text null.
        String v = value==null ? "" : value.toString();
        td.setContent(v);
    }
    
    void setTitle(String title){
        // The title setters reuse the single lazily created title row, so calling setTitle after
        // setTitleStyle keeps the style.
        TableTitle tableTitle = makeTableTitle();
        tableTitle.setTitle(title);
    }
    
    void setTitleStyle(Style titleStyle){
        TableTitle tableTitle = makeTableTitle();
        tableTitle.setStyle(titleStyle);
    }
    
    void setHeaderStyle(Style headerStyle){
        TableHeader tableHeader = makeTableHeader();
        tableHeader.setStyle(headerStyle);
    }
    
    /**
     * Built only once. The group list comes from the columns present at the first call, and a
     * HashSet keeps each distinct group once in first-seen order. Later calls return the cached
     * header even if columns have been added since.
     */
    GroupHeader makeGroupHeader(){
        //1. 生成
        if(groupHeader == null){
            groupHeader = new GroupHeader();
            
            //2. 获取所有组
            List<GroupData> groupList = groupHeader.groupList;
            Set<GroupData> set = new HashSet<>();
            for(TableColumn column: columnList){
                GroupData group = column.group;
                boolean result = set.add(group);
                if(result){
                    groupList.add(group);
                }
            }
            
            //3. 更新组名
            groupHeader.makeRow();
        }
        
        return groupHeader;
    }
    
    //**********************************************************************************
    //**********************************************************************************
    //**********************************内部方法****************************************
    //**********************************************************************************
    //**********************************************************************************
    
    private TableTitle makeTableTitle(){
        if(tableTitle == null){
            tableTitle = new TableTitle();
            // A title created after columns spans the columns added so far.
            if(!columnList.isEmpty()){
                tableTitle.setColspan(columnList.size());
            }
        }
        return tableTitle;
    }
    
    private TableHeader makeTableHeader(){
        if(tableHeader == null){
            tableHeader = new TableHeader();
        }
        return tableHeader;
    }
    
    /**
     * 获取指定行
     * @return 如果无法创建则返回null
     */
    TableRow<TD<String>> makeTableRow(int rowIndex){
        if(rowIndex<0){
            LOG.error("rowIndex < 0: int rowIndex=" + rowIndex);
            return null;
        }
        
        // Lookup and creation at rowIndex are delegated to makeInList using TABLE_ROW_MAKER.
        TableRow<TD<String>> row = HtmlString.makeInList(tableRowList, rowIndex, TABLE_ROW_MAKER);
        return row;
    }
    
    /**
     * 获取或创建指定位置的td
     * @return 如果无法创建则返回null
     */
    private TD<String> makeTdAt(int rowIndex, int columnIndex) {
        if(rowIndex<0){
            LOG.error("rowIndex < 0: rowIndex=" + rowIndex);
            return null;
        }
        
        if(columnIndex<0){
            LOG.error("columnIndex < 0: columnIndex=" + columnIndex);
            return null;
        }
        
        //1. 获取指定行row
        TableRow<TD<String>> row = makeTableRow(rowIndex);
        
        // The row's subList holds its td cells by column position, so the column index selects the
        // cell.
        List<TD<String>> tdList = row.subList;
        
        //2. 获取指定位置的td
        TD<String> td = HtmlString.makeInList(tdList, columnIndex, TDMAKER);
        
        return td;
    }
}
