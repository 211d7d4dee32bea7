/*
 * Checks that the factory hands out the generator class named in the test resources' properties
 * file, TestParserExceptionGenerator.
 */
package com.vallalin.common.utils.parse.exception;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserExceptionGeneratorFactoryTest {

	@Test
	public void loadsTheGeneratorThatThePropertiesFileNames() {
		assertTrue(ParserExceptionGeneratorFactory.getParserExceptionGenerator() instanceof TestParserExceptionGenerator);
	}
}
