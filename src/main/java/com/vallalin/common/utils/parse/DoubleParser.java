/*
 * Converts Double, Integer, Float or String input to Double for the types double and Double,
 * reporting every failure through the shared parser exception generator.
 */
package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.exception.IParserExceptionGenerator;
import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;

/**
 * DoubleParser
 * <p>double parser</p>
 *
 */
class DoubleParser implements ITypeParser<Double> {
 
  /**INSTANCE*/
  static final DoubleParser INSTANCE = new DoubleParser();
  /**PEG*/
  private static final IParserExceptionGenerator PEG = ParserExceptionGeneratorFactory.getParserExceptionGenerator();
  /**private ctor*/
  private DoubleParser() {
  }

  /**
   * parse
   * @param value 解析参数
   * @return 解析结果
   * @throws ApplicationException 解析异常
   */
  @Override
  public Double parse(Object value) throws ApplicationException {
    try{
      // Only these three boxed types convert directly; a Long or other Number falls to the
      // non-String branch and is rejected.
      if ( value instanceof Double ) {
        return (Double)value;
      } else if ( value instanceof Integer ) {
        return ((Integer)value).doubleValue();
      } else if ( value instanceof Float ) {
        return ((Float)value).doubleValue();
      } else if ( !(value instanceof String )) {
        // Null input also lands here, giving "value is not String:[null]".
        throw  PEG.generateParseException("value is not String:[" + value + "]");
      }
      String s = (String)value;
      // Double.valueOf allows surrounding whitespace and forms such as "1e3", "NaN" or "Infinity";
      // text that is not a number raises NumberFormatException.
      return Double.valueOf(s);
    }catch(Exception e) {
      // Any exception from the steps above, including NumberFormatException, is converted into the
      // parse exception.
      throw PEG.generateParseException(e);
    }
  }
  
  /**
   * 支持的类型
   * @return 类型数组
   */
  @Override
  public Class<?>[] getClassTypes() {
    return CollectionGenerater.generateArray(double.class, Double.class);
  }
}
