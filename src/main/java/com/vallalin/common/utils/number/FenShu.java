/*
 * Represents a fraction with a long numerator and denominator. add cross-multiplies two fractions
 * and reduces the result by their greatest common divisor, found with Euclid's method. simplize
 * changes the instance in place and returns it.
 */
package com.vallalin.common.utils.number;

import com.vallalin.common.utils.string.StringUtil;

public class FenShu {

	private static final String FEN_SHU = FenShu.class.getSimpleName();

	public static FenShu add(FenShu a, FenShu b) {
		if (a == null || b == null) {
			return null;
		}
		
		// For 1/2 + 2/3 the denominator is 6 and the numerator is 1*3 + 2*2 = 7, giving 7/6, which
		// a divisor of 1 leaves unchanged.
		long fenMu = a.fenMu * b.fenMu;
		long fenZi = a.fenZi * b.fenMu + b.fenZi * a.fenMu;
		FenShu r = new FenShu(fenZi, fenMu);
		r = r.simplize();
		return r;
	}
	
	public static void main(String[] args) {
		FenShu a = new FenShu(1, 2);
		FenShu b = new FenShu(2, 3);
		FenShu c = FenShu.add(a, b);
		System.out.println(a + " + " + b + " = " + c);
	}

	/**
	 * @param a
	 * @param b
	 * @return a b的最大公因数
	 */
	private static long getMaxFactor(long a, long b) {
		// Works on absolute values, so the divisor is never negative. A zero argument returns the
		// other one, so (0, 5) gives 5.
		a = Math.abs(a);
		b = Math.abs(b);
		
		if (a == 0) {
			return b;
		} else if (b == 0) {
			return a;
		} else if (a == b) {
			return a;
		}
		
		if (a < b) {
			long t = a;
			a = b;
			b = t;
		}
		
		while (true) {
			long r = a % b;
			if (r == 0) {
				return b;
			} else {
				a = b;
				b = r;
			}
		}
	}
	
	private long fenZi;
	private long fenMu;
	
	public FenShu(long fenZi, long fenMu) {
		if (fenMu == 0) {
			throw new IllegalArgumentException("分母不能为0!");
		}
		this.fenZi = fenZi;
		this.fenMu = fenMu;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(fenZi).append("/").append(fenMu);
		sb = StringUtil.withParentheses(sb);
		sb.insert(0, FEN_SHU);
		String s = sb.toString();
		return s;
	}
	
	public long getFenZi() {
		return fenZi;
	}
	
	public long getFenMu() {
		return fenMu;
	}
	
	public double doubleValue() {
		double value = ((double)fenZi) / fenMu;
		return value;
	}
	
	public FenShu simplize() {
		long factor = FenShu.getMaxFactor(fenZi, fenMu);
		if (factor != 0) {
			// Negating the divisor turns -2/-4 into 1/2. A sign only on the denominator, as in
			// 1/-2, stays where it is.
			if (fenZi < 0 && fenMu < 0) { // 两个都是负, 去掉它们之间的负号
				factor = -factor;
			}
			fenZi /= factor;
			fenMu /= factor;
		}
		return this;
	}
}
