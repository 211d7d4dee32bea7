package com.vallalin.common.utils.number.comb;

import com.vallalin.common.utils.number.FenShu;

public class Combination extends CombCommon {

  private static final char __C = 'C';

  /**
   * A null argument gives 0 rather than an exception. The product is not checked for overflow.
   */
  public static long mul(Combination c1, Combination c2) {
    if (c1 == null || c2 == null) {
      return 0;
    }
    long v1 = c1.longValue();

    long v2 = c2.longValue();

    long r = v1 * v2;
    return r;
  }

  public static void main(String[] args) {
    double p1 = getP(5, 33);
    double p2 = getP(4, 29);

    System.out.println("p1=" + p1 + "\np2=" + p2);
  }

  /**
   * 
   * @param q 选中的个数
   * @param t 取出的个数
   */
  private static double getP(long q, long t) {

    // Constructing the combinations below throws IllegalArgumentException unless t - q and 10 - i
    // fit the base class rules.
    long fq = t - q;

    long fenZi = 0;
    for (long i = 3; i <= q; i++) {
      Combination c1 = new Combination(i, q);
      Combination c2 = new Combination(10 - i, fq);
      long r = mul(c1, c2);

      fenZi += r;
    }
    long fenMu = new Combination(10, t).longValue();

    FenShu fenShu = new FenShu(fenZi, fenMu);

    double p = fenShu.doubleValue();
    return p;
  }

  Combination(long superscript, long subscript) {
    super(__C, superscript, subscript);
  }

  @Override
  public long longValue() {

    // Computes C as a falling product divided as it goes, e.g. C(^2_5): k = min(2, 3) = 2, then
    // 5/1 = 5, then 5*4/2 = 10.
    long r = 1;

    long f = subscript;

    long superscript = this.superscript;
    long complement = this.subscript - superscript;
    // C(^k_n) equals C(^(n-k)_n), so the smaller of the two keeps the product short.
    if (superscript > complement) {
      superscript = complement;
    }
    // Each division is exact: after the t-th factor r is C(^t_n). r * f is C(^t_n) * t, which can
    // still overflow long for large inputs.
    for (long t = 1; t <= superscript; t++) {
      r = r * f / t;
      f -= 1;
    }

    return r;
  }

}
