/*
 * Holds the two operands shared by the arrangement and combination counts, rejects invalid pairs
 * at construction, renders them as text and leaves the numeric value to subclasses.
 */
package com.vallalin.common.utils.number.comb;

abstract class CombCommon {

  private final char prefix;
  final long superscript;
  final long subscript;

  CombCommon(char prefix, long superscript, long subscript) {
    super();
    // Accepted pairs satisfy 0 <= superscript <= subscript and subscript > 0. Checks run in this
    // order, so (0, 0) passes the first two and fails the third.
    if (superscript < 0) {
      throw new IllegalArgumentException("上标[" + superscript + "]不能小于0!");
    }
    if (superscript > subscript) {
      throw new IllegalArgumentException("上标[" + superscript + "]不能大于下标[" + subscript + "]!");
    }
    if (subscript <= 0) {
      throw new IllegalArgumentException("下标[" + subscript + "]不能小于或等于0!");
    }
    this.prefix = prefix;
    this.superscript = superscript;
    this.subscript = subscript;

  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces e.g. "A(^2_5)" for prefix 'A', superscript 2, subscript 5.
    sb.append(this.prefix).append('(').append('^').append(this.superscript).append('_')
      .append(this.subscript).append(')');

    String s = sb.toString();
    return s;
  }

  public long getSuperscript() {
    return superscript;
  }

  public long getSubscript() {
    return subscript;
  }

  abstract long longValue();

}
