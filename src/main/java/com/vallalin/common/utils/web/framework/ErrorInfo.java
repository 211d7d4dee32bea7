/*
 * Immutable pair of a code and a message used for endpoint results, with fixed fallback instances
 * and a way to derive an extended copy.
 */
package com.vallalin.common.utils.web.framework;

import com.vallalin.common.utils.string.DebugStringUtil;

public class ErrorInfo {

	/**
	 * 当系统未正常初始化时，必须保证系统能获得此错误码对象，用于输出默认信息
	 */
	public static final ErrorInfo DEFAULT_OK = new ErrorInfo(0, "服务正常");

	/**
	 * 当系统未正常初始化时，未缺失必须保证系统能获得此错误码对象，用于输出默认信息
	 */
	public static final ErrorInfo DEFAULT_UNKNOWN = new ErrorInfo(1, "出了点问题,请重新试试");

	public final int code;
	public final String msg;

	/**
	 * 在原先的错误码信息上向后追加信息
	 * @param errorInfo
	 * @param args
	 * @return
	 */
	public static ErrorInfo append(final ErrorInfo errorInfo, final Object...args) {

		// Null info or no args returns the same instance unchanged.
		if(errorInfo == null || args == null || args.length <= 0) {
			return errorInfo;
		}

		// E.g. message "bad input" with code 3 and args "id", 5 gives code 3 and "bad input:id5";
		// the args are joined with no separator.
		final StringBuilder sb = new StringBuilder(errorInfo.msg).append(':');

		for(final Object arg : args) {
			sb.append(arg);
		}

		final String msg = sb.toString();

		return new ErrorInfo(errorInfo.code, msg);
	}

	public ErrorInfo(final int code, final String msg){
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		final String s = DebugStringUtil.generateBeanString(this);
		return s;
	}
}
