package com.vallalin.common.utils.parse.exception;

/**
 * The generator that test resources' common-utils.properties names; it keeps the default messages,
 * so every test sees the same parse errors whichever generator the JVM has cached.
 */
public class TestParserExceptionGenerator extends ParserExceptionGeneratorImpl {
}
