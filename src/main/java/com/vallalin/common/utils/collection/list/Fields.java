/*
 * Field names for reflective access; KEY_FIELD is "key" plus "Field", which gives "keyField".
 */
package com.vallalin.common.utils.collection.list;

class Fields {
	private final static String __FIELD = "Field";
	
	final static String DEST = "dest";
	final static String HAHA = "haha";
	private final static String KEY = "key";

	final static String KEY_FIELD = KEY + __FIELD;
}
