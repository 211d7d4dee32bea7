/*
 * Fixes the executer's thrown type to ApplicationException.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.ApplicationException;

public interface ICommonExecuter extends IExecuter<ApplicationException> {

}
