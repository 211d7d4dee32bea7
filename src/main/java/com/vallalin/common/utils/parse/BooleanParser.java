package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.exception.IParserExceptionGenerator;
import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;

/**
 * BooleanParser
 * <p>parser for boolean</p>
 *
 */
class BooleanParser implements ITypeParser<Boolean> {
 
  /**INSTANCE*/
  static final BooleanParser INSTANCE = new BooleanParser();
  /**PEG*/
  private static final IParserExceptionGenerator PEG = ParserExceptionGeneratorFactory.getParserExceptionGenerator();
  /**private ctor*/
  private BooleanParser() {
  }

  /**
   * parse
   * @param value 解析参数
   * @return 解析结果
   * @throws ApplicationException 解析异常
   */
  @Override
  public Boolean parse(Object value) throws ApplicationException {
    // A null value fails both instanceof checks and ends in the parse exception.
    if ( value instanceof Boolean ) {
      return (Boolean)value;
    } 
    
    if (  !(value instanceof String) ) {
      throw PEG.generateParseException("value[" + value + "] is not Boolean or String");
    }
    String s = (String) value;
    
    // String input must spell true or false in any case; anything else throws the parse exception.
    if ("true".equalsIgnoreCase(s) ) {
      return Boolean.TRUE;
    } 
    if ( "false".equalsIgnoreCase(s) ) {
      return Boolean.FALSE;
    }
    throw PEG.generateParseException("value[" + value + "] cannot be parse to boolean[true/false]");
  }
  
  /**
   * 支持的类型
   * @return 类型数组
   */
  @Override
  public Class<?>[] getClassTypes() {
    // Both the primitive and the boxed type are listed, so fields of either kind resolve to this
    // parser.
    Class<?>[] cs = CollectionGenerater.generateArray(boolean.class, Boolean.class);
    return cs;
  }
 
}
