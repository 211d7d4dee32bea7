/*
 * Converts an Integer or a decimal String to Integer for int and Integer, reporting failures
 * through the shared parser exception generator.
 */
package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.exception.IParserExceptionGenerator;
import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;

/**
 * IntParser
 * <p>INTeger Parser</p>
 *
 */
class IntParser implements ITypeParser<Integer> {
 
  /**INSTANCE*/
  static final IntParser INSTANCE = new IntParser();
  /**PEG*/
  private static final IParserExceptionGenerator PEG = ParserExceptionGeneratorFactory.getParserExceptionGenerator();
  /**private ctor*/
  private IntParser() {
  }

  /**
   * parse
   * @param value 解析值
   * @return 解析结果
   * @throws ApplicationException 解析异常
   */
  @Override
  public Integer parse(Object value) throws ApplicationException {
    try{
      // Only Integer passes through; Long, Short or Double input is rejected, even for a value
      // that fits in int.
      if ( value instanceof Integer ) {
        return (Integer)value;
      } else if ( !(value instanceof String )) {
        // Null input also lands here.
        throw  PEG.generateParseException("value is not String:[" + value + "]");
      }
      String s = (String)value;
      // Integer.valueOf allows a leading sign but no whitespace or fraction, and "2147483648"
      // fails as beyond int range.
      return Integer.valueOf(s);
    }catch(Exception e) {
      // NumberFormatException and the non-String case both end up converted here.
      throw PEG.generateParseException(e);
    }
  }
  
  /**
   * 支持的类型
   * @return 类型数组
   */
  @Override
  public Class<?>[] getClassTypes() {
    return CollectionGenerater.generateArray(int.class, Integer.class);
  }

}
