/*
 * Builds an empty TesterTable whose exceptions come from the shared ApplicationException
 * generator.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.ApplicationException;

public class DefaultTesterTable extends TesterTable<ApplicationException> {

	public DefaultTesterTable() {
		super(TesterExceptionGeneratorImpl.INSTANCE);
	}

}
