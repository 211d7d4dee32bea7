/*
 * Orders objects by the value of a named field, read through ReflectUtil and treated as
 * Comparable. A null object, a null key value or an ApplicationException from reflection makes the
 * pair compare as equal. Sorting with it therefore does not fail on those cases, but such elements
 * keep no meaningful relative order.
 */
package com.vallalin.common.utils.collection.list;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.reflect.ReflectUtil;

import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class KeyComparator<T> implements Comparator<T> {
//== Static =======================================================================================
	private final static Log LOG = LogFactory.getLog(KeyComparator.class);

//== Factory Creatotr =======================================================================================
	static <T> KeyComparator<T> of(String keyField) {
		KeyComparator<T> kc = new KeyComparator<T>(keyField);
		return kc;
	}

	
//== Member =======================================================================================
	private final String keyField;

//== Constructor ==================================================================================
	private KeyComparator(String keyField) {
		this.keyField = keyField;
	}
	
//== Operation ====================================================================================
	@Override
	@SuppressWarnings("unchecked")
	public int compare(T a, T b) {
		// A null on either side yields 0 instead of an exception.
		if (a == null || b == null) {
			return 0;
		}
		
		try {
			// The cast to Comparable is checked at runtime. A field value that is not Comparable
			// raises ClassCastException, which is not caught here.
			Comparable<Object> ka = (Comparable<Object>) ReflectUtil.getFieldValue(a, keyField);
			if (ka == null) {
				return 0;
			}
			
			Comparable<Object> kb = (Comparable<Object>) ReflectUtil.getFieldValue(b, keyField);
			if (kb == null) {
				return 0;
			}
			
			// With Integer keys 2 and 5, compareTo returns a negative number, which places a
			// before b.
			int r = ka.compareTo(kb);
			return r;
		} catch (ApplicationException e) {
			// Reflection errors are logged and reported as equality, so the comparison goes on.
			LOG.error(e, e);
			return 0;
		}
	}

}
