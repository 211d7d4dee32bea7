/*
 * Precondition checks that throw when a value, string, array, collection or object field is
 * missing. The generic variants take a generator that builds the exception from the offending
 * name, so callers choose the exception type. The two-argument variants plug in singleton
 * generators that build ApplicationException. Passing a null generator turns a check into a no-op.
 */
package com.vallalin.common.utils.checker;

import com.vallalin.common.ApplicationException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 检测器
 */
public class Checker {

    private static final Log LOG = LogFactory.getLog(Checker.class);
    
    /**
     * 检查obj是否为null，为null抛出异常
     */
    public static <E extends Throwable> void checkNotNull(Object obj, String vname,
            INullVariableExceptionGenerator<E> generator) throws E {
        if (obj != null) {
            return;
        }

        // A null generator means the null value is accepted silently rather than reported.
        if (generator == null) {
            return;
        }

        throw generator.nullVariable(vname);
    }

    /**
     * 检查obj是否为null，为null抛出ApplicationException异常
     */
    public static void checkNotNull(Object obj, String vname) throws ApplicationException {
        checkNotNull(obj, vname, NullVariableExceptionGeneratorImpl.INSTANCE);
    }

    /**
     * 检查字符串是否为空，为空则抛出异常
     */
    public static <E extends Throwable> void checkString(String str, String stringName,
            IEmptyStringExceptionGenerator<E> exceptionGenerator) throws E {
        // isNotEmpty rejects only null and ""; a whitespace-only string such as " " passes.
        if (StringUtils.isNotEmpty(str)) {
            return;
        }

        if (exceptionGenerator == null) {
            return;
        }

        throw exceptionGenerator.emptyString(stringName);
    }

    /**
     * 检查字符串是否为空，为空则抛出ApplicationException异常
     */
    public static void checkString(String str, String stringName) throws ApplicationException {
        checkString(str, stringName, EmptyStringExceptionGeneratorImpl.INSTANCE);
    }

    /**
     * 检查obj中非静态且未标注IgnoreNull的字段，遇到null字段则抛出异常
     */
    public static <E extends Throwable> void checkFieldsNotNull(Object obj,
            INullFieldExceptionGenerator<E> generator) throws E {
        if (obj == null) {
            return;
        }

        if (generator == null) {
            return;
        }

        Class<?> clazz = obj.getClass();

        // getDeclaredFields covers only fields declared by the runtime class itself, not inherited
        // ones.
        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }

            IgnoreNull ignoreNull = field.getAnnotation(IgnoreNull.class);
            if (ignoreNull != null) {
                continue;
            }

            // Needed to read private fields; a read that still fails is logged, and that field is
            // skipped rather than reported.
            field.setAccessible(true);
            Object fieldValue;
            try {
                fieldValue = field.get(obj);
            } catch (Exception e) {
                LOG.error(e, e);
                continue;
            }

            // Primitive fields come back boxed and so never trigger this; the first null reference
            // field found stops the scan.
            if (fieldValue == null) {
                String fieldName = field.getName();
                throw generator.nullField(fieldName);
            }
        }
    }

    public static void checkFieldsNotNull(Object obj) throws ApplicationException {
        checkFieldsNotNull(obj, NullFieldExceptionGeneratorImpl.INSTANCE);
    }
    
    public static <T> void checkCollection(Collection<T> collection, String collectionName) throws ApplicationException {
    	// An empty collectionName disables the check entirely, even for a null or empty
    	// collection.
    	if(StringUtils.isEmpty(collectionName)) {
    		return;
    	}
    	
    	if(CollectionUtils.isEmpty(collection)) {
    		String msg = String.format("[%s] is empty", collectionName);
    		throw new ApplicationException(msg);
    	}
    }
    
    public static <T> void checkArrayNotEmpty(T[]    array,
                                              String arrayName)
                                              throws ApplicationException {
        // Unlike checkCollection, the name is tested only after the array is found empty, and a
        // missing name is logged as a warning instead of thrown.
        if (!ArrayUtils.isEmpty(array)) {
            return;
        }
        if (StringUtils.isEmpty(arrayName)) {
            LOG.warn("arrayName is empty!!");
            return;
        }
        String msg = String.format("[%s] is empty", arrayName);
        throw new ApplicationException(msg);
    }
    
}
