/*
 * A table's title row, made of one th cell that becomes the row's content at construction.
 * setTitle and setColspan both act on that cell. The span that TableContent widens as columns are
 * added therefore applies to the th, not to the tr.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.html.table.th.TH;

/**
 * table的标题，等价于content为th的tr
 */
public class TableTitle extends TR<TH<String>> {

    public static void main(String[] args) {
        TableTitle t = new TableTitle("show me the money");
        t.setColspan(14);
        System.out.println(t);
    }
    
    //*******************************************************************************
    //*******************************************************************************
    //***********************************成员属性**************************************
    //*******************************************************************************
    //*******************************************************************************
    
    private final TH<String> th = TH.of();
    
    public TableTitle(){
        //初始化生成一个th
        content = th;
    }
    
    /**
     * The no-arg constructor runs first, so the th is already the content when the title text is
     * set.
     */
    public TableTitle(String title) {
        this();
        setTitle(title);
    }

    //*******************************************************************************
    //*******************************************************************************
    //***********************************可修饰属性方法*********************************
    //*******************************************************************************
    //*******************************************************************************
    public void setTitle(String title){
        th.setContent(title);
    }
    
    /**
     * Overrides the inherited setColspan, so callers holding a TR still reach the cell.
     */
    @Override
    public void setColspan(int colspan){
        th.setColspan(colspan);
    }
}
