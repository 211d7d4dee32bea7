/*
 * Computes the falling product of superscript factors counting down from subscript, on top of the
 * checks and text form shared with the combination count.
 */
package com.vallalin.common.utils.number.comb;

public class Arrangement extends CombCommon {

  private static final char __A = 'A';

  public static void main(String[] args) {
    System.out.println(new Arrangement(10, 33).longValue());
  }


  Arrangement(long superscript, long subscript) {
    super(__A, superscript, subscript);
  }

  @Override
  public long longValue() {

    long r = 1;
    long f = subscript;
    // Runs superscript times, e.g. A(^2_5) = 5*4 = 20; superscript 0 yields 1.
    for (long t = superscript; t >= 1; t--) {
      r = r * f;
      f -= 1;
    }
    return r;
  }

}
