/*
 * Builds an HTML table element whose body is a TableContent. The constructor installs that object
 * as the inherited content, and the column, cell, title, header, group-header and row methods
 * forward to it. Border and cellspacing are written onto the table tag itself through
 * setAttribute. A column must be passed to addColumn before setCell can target it. A static helper
 * centers any HtmlString with one shared Style.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;
import com.vallalin.common.utils.string.html.align.AlignEnum;
import com.vallalin.common.utils.string.html.style.Style;
import com.vallalin.common.utils.string.html.table.group.GroupHeader;
import com.vallalin.common.utils.string.html.table.row.TableRow;
import com.vallalin.common.utils.string.html.table.td.TD;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Table extends HtmlString<TableContent> {

    //*******************************************************************************
    //*******************************************************************************
    //***********************************静态方法、常量*********************************
    //*******************************************************************************
    //*******************************************************************************
    
    private static final Log LOG = LogFactory.getLog(Table.class);
    
    //居中的样式
    private static final Style TEXT_CENTER_STYLE = createTextCenterStyle();
    
    /**
     * Every element centered here is given the one TEXT_CENTER_STYLE instance together with
     * align=center, and its useEnter is cleared; a null argument is only logged.
     */
    public static <T> void setToCenter(HtmlString<T> hs){
        if(hs==null){
            LOG.error("hs==null");
        }else{
            hs.setStyle(TEXT_CENTER_STYLE);
            hs.setAlign(AlignEnum.CENTER);
            hs.useEnter=false;
        }
    }
    
    /**
     * Demo: setTitle runs before addColumn, so each addColumn widens the title's colspan, first to
     * 1 and then to 2, and only row 0 of the second column gets a value.
     */
    public static void main(String[] args) {
        Table t = new Table();
        t.setWidthPercent(100.0F);
        t.setBorder(1);
        t.setCellspacing(1);
        t.setTitle("#趣学交易报表#");
        
        TableColumn tc = new TableColumn("日期");
        TableColumn tc1 = new TableColumn("成交总金额");
        t.addColumn(tc);
        t.addColumn(tc1);
        
        // setCell accepts tc1 only because it was added above; its index is 1.
        t.setCell(0, tc1, "showmethemoney");
        
        System.out.println(t);
    }

    //******************************************************************************
    //******************************************************************************
    //**********************************POJO属性，方法*********************************
    //******************************************************************************
    //******************************************************************************
    private static Style createTextCenterStyle(){
        Style style = new Style();
        style.setTextAlign(AlignEnum.CENTER);
        return style;
    }
    
    private final TableContent tableContent = new TableContent();
    
    public Table() {
        super(HtmlConstant.TABLE);
        // The tag's content becomes the TableContent that the forwarding methods below fill.
        content = tableContent;
    }
    
    public void setBorder(int border) {
        setAttribute(HtmlConstant.BORDER, Integer.valueOf(border));
    }
    
    public void setCellspacing(int cellspacing) {
        setAttribute(HtmlConstant.CELLSPACING, Integer.valueOf(cellspacing));
    }
    
    public void setTitle(String title){
        tableContent.setTitle(title);
    }
    
    public void setTitleStyle(Style titleStyle){
        tableContent.setTitleStyle(titleStyle);
    }
    
    public void setHeaderStyle(Style headerStyle){
        tableContent.setHeaderStyle(headerStyle);
    }
    
    public void addColumn(TableColumn column){
        tableContent.addColumn(column);
    }
    /**
     * For a negative row or a column not added to this table, nothing changes apart from a log
     * entry.
     */
    public void setCell(int rowIndex, TableColumn tableColumn, Object value){
        tableContent.setCell(rowIndex, tableColumn, value);
    }
    
    public GroupHeader makeGroupHeader(){
        GroupHeader groupHeader = tableContent.makeGroupHeader();
        return groupHeader;
    }
    
    /**
     * Gets or creates the row at rowIndex, and returns null for a negative index.
     */
    public TableRow<TD<String>> makeTableRow(int rowIndex){
        TableRow<TD<String>> tableRow = tableContent.makeTableRow(rowIndex);
        return tableRow;
    }
    
}
