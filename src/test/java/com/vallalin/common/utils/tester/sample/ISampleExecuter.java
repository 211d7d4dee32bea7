/*
 * A sample interface extending ICommonExecuter; the table test expects it to be left out of the
 * registered names.
 */
package com.vallalin.common.utils.tester.sample;

import com.vallalin.common.utils.tester.ICommonExecuter;

public interface ISampleExecuter extends ICommonExecuter {
}
