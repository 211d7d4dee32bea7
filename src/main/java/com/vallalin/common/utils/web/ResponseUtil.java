/*
 * Builds the JSON envelope returned by web endpoints, sets the JSON content type, and forms
 * "redirect:"-prefixed view names.
 */
package com.vallalin.common.utils.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vallalin.common.utils.web.log.ResponseLogUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResponseUtil {

	/**
	 * 创建一个结果
	 * @param request
	 * @param errorCode
	 * @param data
	 * @param errorMsg
	 * @param executeTime
	 * @return
	 */
	public static ObjectNode result(final HttpServletRequest request, final int errorCode, final JsonNode data, final String errorMsg, final long executeTime) {

		final ObjectMapper mapper = new ObjectMapper();
		final ObjectNode result = mapper.createObjectNode();

		// Result shape is {"status":{"code":..,"msg":..},"data":..}; its serialized text is also
		// passed to the response log together with the execution time.
		final ObjectNode status = mapper.createObjectNode();
		status.put("code", errorCode);
		status.put("msg", errorMsg);
		result.put("status", status);

		result.put("data", data);

		ResponseLogUtil.writeResponseContent(request, result.toString(), executeTime);

		return result;
	}
	
	/**
	 * 向客户端传递json 类型数据的HTTP头
	 * @param response
	 */
	public static void setResponseType2Json(final HttpServletResponse response)
	{
		if(response == null)
		{
			return;
		}
		response.setContentType("application/json;charset=UTF-8");
	}

	public static StringBuilder redirectTo(String url){

		// E.g. "/home" becomes "redirect:/home", and a null url becomes "redirect:null".
		final StringBuilder sb =
			new StringBuilder("redirect")
			.append(":")
			.append(url)
		;

		return sb;
	}
}
