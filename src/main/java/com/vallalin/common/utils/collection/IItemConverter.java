/*
 * Maps one item to another, possibly throwing exception type E.
 */
package com.vallalin.common.utils.collection;

public interface IItemConverter<FromType, ToType, E extends Throwable> {

    ToType convert(FromType from) throws E;

}
