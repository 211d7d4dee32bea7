/*
 * Converts Long, Integer or a decimal String to Long for long and Long, reporting failures through
 * the shared parser exception generator.
 */
package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.exception.IParserExceptionGenerator;
import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;

/**
 * LongParser
 *
 */
class LongParser implements ITypeParser<Long> {
 
  /**INSTANCE*/
  static final LongParser INSTANCE = new LongParser();
  /**PEG*/
  private static final IParserExceptionGenerator PEG = ParserExceptionGeneratorFactory.getParserExceptionGenerator();
  /**private ctor*/
  private LongParser() {
  }

  /**
   * parse
   * @param value 解析参数
   * @return 解析结果
   * @throws ApplicationException 解析异常
   */
  @Override
  public Long parse(Object value) throws ApplicationException {
    try{
      if ( value instanceof Long ) {
        return (Long)value;
      } else if ( value instanceof Integer ) {
        return ((Integer)value).longValue();
      } else if ( !(value instanceof String )) {
        // Null input also lands here.
        throw  PEG.generateParseException("value is not String:[" + value + "]");
      }
      String s = (String)value;
      // Long.valueOf allows a leading sign but no whitespace or "L" suffix, so "10L" fails, and
      // "9223372036854775808" fails as beyond long range.
      return Long.valueOf(s);
    }catch(Exception e) {
      // Conversion errors and the non-String case are converted into the parse exception here.
      throw PEG.generateParseException(e);
    }
  }
  
  /**
   * 支持的类型
   * @return 类型数组
   */
  @Override
  public Class<?>[] getClassTypes() {
    return CollectionGenerater.generateArray(long.class, Long.class);
  }
}
