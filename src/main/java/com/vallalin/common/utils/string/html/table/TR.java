/*
 * of() builds a tr element, and the protected constructor passes the TR tag to HtmlString so
 * subclasses such as TableTitle reuse it.
 */
package com.vallalin.common.utils.string.html.table;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;

/**
 * TR，并且可以包含(多个)th或td
 */
public class TR<T> extends HtmlString<T> {

    public static <T> TR<T> of(){
        TR<T> tr = new TR<>();
        return tr;
    }
    
    protected TR() {
        super(HtmlConstant.TR);
    }

}
