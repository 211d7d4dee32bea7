/*
 * Checked exception that carries an integer code and the raw message, while its Throwable message
 * joins both as "ApplicationException,code=<code>,msg=<msg>". The varargs constructors first shape
 * the message through getMsg, and the constructors without a code use 1.
 */
package com.vallalin.common;

import org.apache.commons.lang.StringUtils;

public class ApplicationException extends Exception
{
	public static final int DEFAULT_CODE_OK = 0;

	public static final int DEFAULT_CODE_FAIL = 1;

	private static final long serialVersionUID = 7088047079097606888L;

	private static final String CLASS_NAME = ApplicationException.class.getSimpleName();

	private static String getDescription(int code, String msg)
	{
		return CLASS_NAME + ",code=" + code + ",msg=" + msg;
	}

	private static String getMsg(String msg, boolean append, Object... args)
	{
		// msg comes back unchanged if it is null or empty or no args are given. With append true,
		// msg, a colon and each arg are concatenated with no separator, so ("x", true, "a", 1)
		// gives "x:a1". Otherwise the args go to String.format.
		if (StringUtils.isEmpty(msg) || args == null || args.length <= 0)
			return msg;
		if (append)
		{
			StringBuilder sb = new StringBuilder(msg).append(":");
			for (Object arg : args)
			{
				sb.append(arg);
			}
			msg = sb.toString();
		}
		else
			msg = String.format(msg, args);
		return msg;
	}

	public ApplicationException(int code, String msg)
	{
		super(getDescription(code, msg));
		this.code = code;
		this.msg = msg;
	}

	public ApplicationException(int code, String msg, boolean append, Object... args)
	{
		this(code, getMsg(msg, append, args));
	}

	public ApplicationException(String msg)
	{
		this(DEFAULT_CODE_FAIL, msg);
	}

	public ApplicationException(String msg, boolean append, Object... args)
	{
		this(DEFAULT_CODE_FAIL, msg, append, args);
	}

	public final int code;

	public final String msg;

	public static void main(String[] args)
	{
		System.out.println(getMsg("出错了", true, "hello=", 1));
	}
}
