/*
 * Marker annotation with no members, for classes or methods, readable through reflection at
 * runtime; subclasses of an annotated class inherit it.
 */
package com.vallalin.common.utils.web;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited                       // 是否会影响其子类标注，即便子类不标注，也默认标注此注解
@Target({ElementType.TYPE,
	ElementType.METHOD})         // 可以标注在类上或者方法上
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Pass {

}
