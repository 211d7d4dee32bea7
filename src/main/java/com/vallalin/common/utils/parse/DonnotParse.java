package com.vallalin.common.utils.parse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DonnotParse
 * <p>这注解的域，对应的请求参数无需解析，直接converter</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@SuppressWarnings("javadoc")
public @interface DonnotParse {
}
