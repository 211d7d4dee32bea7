/*
 * Tests SQL text building: SQLConstant's helpers, SqlLimit, Query with equal and and conditions
 * plus order by and limit, and SetClause with a where condition. Each result is compared with its
 * exact SQL text, leading space included.
 */
package com.vallalin.common.utils.db.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.db.SQLConstant;
import com.vallalin.common.utils.db.query.condition.field.FieldCondition;
import com.vallalin.common.utils.db.query.limit.SqlLimit;
import com.vallalin.common.utils.db.update.setclause.IncSetClauseElement;
import com.vallalin.common.utils.db.update.setclause.SetClause;

import org.junit.Test;

public class QueryTest {

	@Test
	public void sqlConstantAndLimit() {
		assertEquals("a as b", SQLConstant.as("a", "b"));
		assertEquals("from_unixtime(t/1000) as a", SQLConstant.fromUnixtimeAs("t", "a"));
		assertEquals("sum(f) as a", SQLConstant.sumAs("f", "a"));
		assertEquals("%abc%", SQLConstant.withPercent("abc").toString());
		// Page 2 of size 10 starts at offset 20.
		assertEquals(" limit 20, 10", SqlLimit.generateSqlLimit(2, 10).toString());
	}

	@Test
	public void queries() throws ApplicationException {
		Query query = Query.equal("id", SQLConstant.PARAM_1);
		assertEquals(" where id = :1", query.toString());
		// getValue returns the placeholder text bound to the field, here :1.
		assertEquals(":1", query.getValue("id", String.class));

		Query and = Query.and(FieldCondition.equal("f1", SQLConstant.PARAM_1), FieldCondition.equal("f2", SQLConstant.PARAM_2_AS_STRING));
		assertEquals(" where (f1 = :1 and f2 = ##(:2))", and.toString());
		// The value comes from the second member of the and, f2.
		assertEquals("##(:2)", and.getValue("f2", String.class));
		// A field found in none of the conditions makes Query throw, whereas a bare condition
		// returns null for it.
		assertThrows(ApplicationException.class, () -> and.getValue("f3", String.class));

		and.addOrderBy("a");
		and.addOrderBy("b");
		// The repeated a is dropped and first-seen order is kept, giving order by a, b.
		and.addOrderBy("a");
		and.setLimit(0, 5);
		assertEquals(" where (f1 = :1 and f2 = ##(:2)) order by a, b limit 0, 5", and.toString());
	}

	@Test
	public void setClauseWithWhere() {
		SetClause setClause = new SetClause();
		setClause.addSetClauseElement("age", 21);
		setClause.addSetClauseElement(new IncSetClauseElement("sale_count"));
		setClause.setWhereCondition(FieldCondition.equal("id", SQLConstant.PARAM_1));
		// Elements are joined with a comma, IncSetClauseElement adds one to its own column, and
		// the where condition follows the set list.
		assertEquals(" set age = 21, sale_count = sale_count + 1 where id = :1", setClause.toString());
	}
}
