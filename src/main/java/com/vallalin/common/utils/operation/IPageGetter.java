/*
 * Supplies one page of items by offset and size, the matching total and info text.
 */
package com.vallalin.common.utils.operation;

import java.util.List;
import java.util.Map;

public interface IPageGetter<T> {

  List<T> getListInPage(Map<String, Object> parameters, int begin, int size);

  int getTotalCount(Map<String, Object> parameters);

  StringBuilder getInfo();
}
