/*
 * Supplies an IKeyedMapInfo for BorderStyleEnum values: each value is keyed by its borderStyle
 * string, and a key with no match gets an ApplicationException naming it. One shared instance is
 * used.
 */
package com.vallalin.common.utils.string.html.style.border.style;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.IKeyedMapInfo;

class BorderStyleEnumMapInfo implements IKeyedMapInfo<String, BorderStyleEnum, ApplicationException> {
    
    static final BorderStyleEnumMapInfo INSTANCE = new BorderStyleEnumMapInfo();
    
    private BorderStyleEnumMapInfo(){
        
    }

    @Override
    public String getKey(BorderStyleEnum borderStyle) {
        // A null enum maps to a null key rather than throwing.
        if(borderStyle == null){
            return null;
        }else{
            String keyBorderStyle = borderStyle.borderStyle;
            return keyBorderStyle;
        }
    }

    @Override
    public ApplicationException createExceptionNotFound(String borderStyle) {
        ApplicationException ae = new ApplicationException("border-style不存在:" + borderStyle);
        return ae;
    }

}
