/*
 * Demo of ListUtil.mergeList on Test beans, keyed on dest and merging haha. The from keys are 2, 3
 * and 5, and the to keys are 9, 5 and 3. The dest-3 element takes haha "z", the dest-5 element
 * takes "h", and ("a", 2) has no match and is appended. The printed order is therefore b/9, h/5,
 * z/3, a/2.
 */
package com.vallalin.common.utils.collection.list;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.string.DebugStringUtil;

import java.util.List;

class Test {
	
	public static void main(String[] args) throws ApplicationException {
		List<Test> fromList = CollectionGenerater.generateList(
				new Test("a", 2),
				new Test("z", 3),
				new Test("h", 5)
				);
		
		List<Test> toList = CollectionGenerater.generateList(
				new Test("b", 9),
				new Test("z", 5),
				new Test("q", 3)
				);

		// Field names are passed as strings, so they must match the declared fields haha and dest
		// exactly.
		List<String> fieldList = CollectionGenerater.generateList(Fields.HAHA);
		String keyField = Fields.DEST;
		
		toList = ListUtil.mergeList(fromList, toList, 
				fieldList, keyField);
		System.out.println(toList);
	}
	
//== Member =======================================================================================
	private String haha = "lll";
	
	private int dest;

//== Constructor ==================================================================================
	Test(String haha, int dest) {
		this.haha = haha;
		this.dest = dest;
	}

	
//== Operation ====================================================================================
	@Override
	public String toString() {
		String s = DebugStringUtil.generateBeanString(this);
		return s;
	}
	


//== Getters/Setters ==============================================================================
	public String getHaha() {
		return haha;
	}

	public void setHaha(String haha) {
		this.haha = haha;
	}

	public int getDest() {
		return dest;
	}

	public void setDest(int dest) {
		this.dest = dest;
	}
}
