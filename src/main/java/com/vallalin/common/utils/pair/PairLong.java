package com.vallalin.common.utils.pair;

/**
 * PairLong
 * <p>Long Pair</p>
 *
 */
@SuppressWarnings("javadoc")
public class PairLong extends Pair<Long,Long> {

}
