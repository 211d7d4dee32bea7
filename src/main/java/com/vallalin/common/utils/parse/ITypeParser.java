package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;

/**
 * ITypeParser
 * <p>从字符串到特定类型解析器</p>
 *
 */
@SuppressWarnings("javadoc")
interface ITypeParser<T> {
 
  /**
   * parse
   * @param value 解析
   * @return 解析值
   * @throws ApplicationException 解析异常
   */
  T parse(Object value) throws ApplicationException;
  /**
   * 支持的类型
   * @return 类型数组
   */
  Class<?>[] getClassTypes();

 
}
