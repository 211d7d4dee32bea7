/*
 * The header row of a table, whose th cells sit in the inherited subList at their column indexes.
 * setHeader obtains the th at a column index through makeInList with the shared THMAKER and writes
 * the header text. A negative index or a null cell is logged and ignored. TableContent calls
 * setHeader once per added column, with that column's index.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.html.table.row.TableRow;
import com.vallalin.common.utils.string.html.table.th.TH;
import com.vallalin.common.utils.string.html.table.th.THMaker;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * table的表头，等价于content为th的tr
 */
public class TableHeader extends TableRow<TH<String>> {

    //*******************************************************************************
    //*******************************************************************************
    //***********************************静态常量**************************************
    //*******************************************************************************
    //*******************************************************************************
    
    private static final Log LOG = LogFactory.getLog(TableHeader.class);
    /**
     * Because it is public and static, every header row shares this one maker for its th cells.
     */
    public static final THMaker<String> THMAKER = THMaker.of();
    
    //*******************************************************************************
    //*******************************************************************************
    //***********************************提供给外部的方法******************************
    //*******************************************************************************
    //*******************************************************************************
    
    public void setHeader(int columnIndex, String header){
        // makeTh returns null for a negative columnIndex, and then nothing is written.
        TH<String> th = makeTh(columnIndex);
        if(th==null){
            LOG.error("未找到th:columnIndex=" + columnIndex);
            return;
        }
        
        th.setContent(header);
    }
    
    //*******************************************************************************
    //*******************************************************************************
    //***********************************内部的方法************************************
    //*******************************************************************************
    //*******************************************************************************
    
    private TH<String> makeTh(int columnIndex) {
        //1. 检查columnIndex
        if(columnIndex < 0){
            LOG.error("columnIndex < 0: columnIndex=" + columnIndex);
            return null;
        }
        
        //2. 获得列
        TH<String> th = makeInList(this.subList, columnIndex, THMAKER);
        
        return th;
    }
    
}
