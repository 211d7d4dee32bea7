/*
 * Runs a sequence of reversible operations and wraps a paged lookup into a Spring Data Page.
 * runOperations wraps each operation in an OperationHolder and pushes it only after doOperation
 * returns, so a failure rolls back exactly the earlier successes, last first, and then rethrows.
 * getPageFramework asks the page getter first for the total count, then for the slice that
 * SqlLimit derives from pageIndex and pageSize. It turns any Exception from either call into E
 * through the exception generator, passing an info text of the arguments.
 */
package com.vallalin.common.utils.operation;

import com.google.common.collect.Maps;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.db.query.limit.SqlLimit;
import com.vallalin.common.utils.reflect.ReflectUtil;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;

public class OperationFramework {

  private static final Log LOG = LogFactory.getLog(OperationFramework.class);

  public static <E extends Throwable> void runOperations(Class<E> clazzE,
    List<IOperation<E>> operationList) throws Throwable {
    // An empty or null list, or a null clazzE, only logs and returns without running anything.
    if (CollectionUtils.isEmpty(operationList)) {
      LOG.error("operationList is empty!!");
      return;
    }
    if (clazzE == null) {
      LOG.error("clazzE == null");
      return;
    }

    // A stack so rollback happens in reverse order of completion.
    Stack<OperationHolder<E>> stack = new Stack<OperationHolder<E>>();

    try {
      for (IOperation<E> operation : operationList) {

        OperationHolder<E> holder = OperationHolder.of(operation);
        holder.doOperation();
        // Pushed after success, so the operation that threw is not rolled back.
        stack.push(holder);

      }

    } catch (Throwable e) {
      LOG.error(e, e);

      if (!stack.isEmpty()) {
        LOG.info("operation stack is not empty, try rollback...");
        while (!stack.isEmpty()) {
          OperationHolder<E> holder = stack.pop();
          // Each rollback error is logged and swallowed so the remaining rollbacks still run and
          // the original exception is the one rethrown.
          try {
            holder.rollback();
          } catch (Throwable ee) {
            LOG.error("rollback error: " + ee, ee);
          }
        }

      }
      Class<?> classECaught = e.getClass();
      // Same exception object either way; the cast to E applies when it is E or a subclass of E.
      if (clazzE.isAssignableFrom(classECaught)) {
        @SuppressWarnings("unchecked")
        E ee = (E) e;
        throw ee;
      } else {
        LOG.error("unable to handle exception, throw it as a Throwable");
        throw e;
      }
    }
  }

  public static <E extends Throwable> void runOperations(Class<E> clazzE,
    @SuppressWarnings("unchecked") IOperation<E>... operations) throws Throwable {

    // Varargs are turned into a list and handled by the list overload.
    List<IOperation<E>> operationList = CollectionGenerater.generateList(operations);
    runOperations(clazzE, operationList);
  }

  /**
   * 分页框架
   * 
   * @param exceptionGenerater 异常生成器，封装异常的参数
   * @param errorCode 发生错误时抛出异常的错误码
   */
  @SuppressWarnings("unchecked")
  public static <T, E extends Throwable, EC> Page<T> getPageFramework(IPageGetter<T> pageGetter,
    IExceptionGenerater<E, EC> exceptionGenerater, EC errorCode,
    Map<String, Object> parameters, int pageIndex, int pageSize) throws E {
    // A null generator or error code returns null with only a log entry, so callers must handle a
    // null page.
    if (exceptionGenerater == null) {
      LOG.error("exceptionGenerater == null");
      return null;
    }

    if (errorCode == null) {
      LOG.error("errorCode == null");

      return null;
    }

    // A null getter is reported through the generator as E.
    if (pageGetter == null) {
      E ex = exceptionGenerater.generateException(errorCode, "pageGetter == null");
      throw ex;
    }

    // An empty map replaces null so the getter always receives a map.
    if (parameters == null) {
      parameters = Maps.newHashMap();
    }

    StringBuilder info = pageGetter.getInfo();

    // Getter text and argument text are joined by a comma, e.g.
    // "...,parameters={},pageIndex=0,pageSize=10,".
    if (info == null) {
      info = new StringBuilder();
    } else {
      info.append(",");
    }
    info.append("parameters").append("=").append(parameters).append(",")

      .append("pageIndex").append("=").append(pageIndex).append(",")
      .append("pageSize").append("=").append(pageSize).append(",");

    int totalCount;

    // Only Exception is caught; an Error propagates unchanged.
    try {
      totalCount = pageGetter.getTotalCount(parameters);
    } catch (Exception e) {
      info.append(", ").append(e);
      LOG.error(info, e);
      E ex = exceptionGenerater.generateException(errorCode, info);
      throw ex;
    }
    List<T> list;
    SqlLimit sqlLimit = SqlLimit.generateSqlLimit(pageIndex, pageSize);
    int begin = sqlLimit.begin;
    int size = sqlLimit.size;

    // On failure the offset and size actually used are added to the info before wrapping.
    try {
      list = pageGetter.getListInPage(parameters, begin, size);

    } catch (Exception e) {
      info.append(", ").append("begin").append(" = ").append(begin)
        .append(", ")
        .append("size").append(" = ").append(size)
        .append(", ").append(e);
      LOG.error(info, e);
      E ex = exceptionGenerater.generateException(errorCode, info);
      throw ex;
    }

    // The summary text is only built when info logging is on.
    if (LOG.isInfoEnabled()) {
      int listSize = CollectionGenerater.size(list);
      StringBuilder method = ReflectUtil.getCurrentMethod().append(info).append(", ")
        .append("begin").append(" = ").append(begin)
        .append(", ")
        .append("size").append(" = ").append(size).append(", ")
        .append("totalCount").append(" = ").append(totalCount).append(", ")
        .append("listSize").append(" = ").append(listSize);
      LOG.info(method);
    }
    // The page request takes pageIndex and the size from SqlLimit, not pageSize itself.
    Page<T> pageT = new PageImpl<T>(list, new PageRequest(pageIndex, size), totalCount);
    return pageT;
  }

}
