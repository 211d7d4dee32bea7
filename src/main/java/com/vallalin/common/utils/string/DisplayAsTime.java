package com.vallalin.common.utils.string;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 生成类内部变量的toString, 标记为long型时打印时分秒时间
 * @see {@link DebugStringUtil#generateBeanString(Object)}
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayAsTime {}
