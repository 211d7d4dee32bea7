/*
 * Runtime field marker that makes Checker.checkFieldsNotNull skip the annotated field.
 */
package com.vallalin.common.utils.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreNull {
}
