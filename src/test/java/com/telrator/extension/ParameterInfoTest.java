/*
 * Checks how ParameterInfo describes procedure parameters: the decimal factory, the inputs that
 * the constructors and factories reject, and deep equality for nested cursor columns. The class
 * implements ProcedureConstants so that the DIRECTION_* constants, XML_STRING and TYPED_CURSOR can
 * be used unqualified.
 */
package com.telrator.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Types;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParameterInfoTest implements ProcedureConstants {
    @Test
    void describesAProcedureParameter() {
        // The arguments are name, direction, precision and scale, so the result carries
        // Types.DECIMAL with precision 10 and scale 2.
        ParameterInfo amount = ParameterInfo.createDecimal("amount", DIRECTION_INOUT, 10, 2);
        assertEquals(Types.DECIMAL, amount.getType());
        assertEquals(DIRECTION_INOUT, amount.getDirection());
        assertEquals(10, amount.getPrecision());
        assertEquals(2, amount.getScale());
    }

    @Test
    void rejectsWhatTheConstructorsDoNotAccept() {
        // The constructors reject, in order: a null name, XML_STRING without schema information,
        // TYPED_CURSOR without a column list, ARRAY, and DIRECTION_IN combined with DIRECTION_OUT
        // by bitwise OR instead of DIRECTION_INOUT.
        assertThrows(NullPointerException.class, () -> new ParameterInfo(null, Types.INTEGER));
        assertThrows(IllegalArgumentException.class, () -> new ParameterInfo("x", XML_STRING));
        assertThrows(IllegalArgumentException.class, () -> new ParameterInfo("x", TYPED_CURSOR, DIRECTION_IN));
        assertThrows(IllegalArgumentException.class, () -> new ParameterInfo("x", Types.ARRAY));
        assertThrows(IllegalArgumentException.class,
            () -> new ParameterInfo("x", Types.INTEGER, DIRECTION_IN | DIRECTION_OUT));
        // In the six-argument XML_STRING form, a schema name followed by an empty string is
        // rejected, while all three trailing values null is accepted.
        assertThrows(IllegalArgumentException.class,
            () -> new ParameterInfo("x", XML_STRING, DIRECTION_IN, "schema.xsd", "", null));
        assertEquals(XML_STRING, new ParameterInfo("x", XML_STRING, DIRECTION_IN, null, null, null).getType());
    }

    @Test
    void decimalAndLongVarBinaryBounds() {
        // The factories report bad bounds with IllegalStateException, not
        // IllegalArgumentException: precision 0, scale -1 and length 0 all fail, while a length of
        // 4096 is kept.
        assertThrows(IllegalStateException.class, () -> ParameterInfo.createDecimal("x", DIRECTION_IN, 0, 0));
        assertThrows(IllegalStateException.class, () -> ParameterInfo.createDecimal("x", DIRECTION_IN, 1, -1));
        assertThrows(IllegalStateException.class, () -> ParameterInfo.createLongVarBinary("x", DIRECTION_IN, 0));
        assertEquals(4096, ParameterInfo.createLongVarBinary("x", DIRECTION_OUT, 4096).getLength());
    }

    @Test
    void equalsComparesNestedCursorColumns() {
        assertEquals(cursor(Types.INTEGER), cursor(Types.INTEGER));
        assertNotEquals(cursor(Types.INTEGER), cursor(Types.BIGINT));
        // Two equal cursors collapse to one HashSet entry only if hashCode also agrees on the
        // nested columns.
        assertEquals(1, new HashSet<>(List.of(cursor(Types.INTEGER), cursor(Types.INTEGER))).size());
    }

    /**
     * Builds a two-level cursor: an outer OUT cursor holding a VARCHAR column and an inner cursor
     * (DIRECTION_NONE) whose only column has innerType. Equality therefore has to recurse to reach
     * the type that differs.
     */
    private static ParameterInfo cursor(int innerType) {
        ParameterInfo inner = new ParameterInfo("inner", TYPED_CURSOR, DIRECTION_NONE,
            new ParameterInfo[] { new ParameterInfo("id", innerType) });
        return new ParameterInfo("outer", TYPED_CURSOR, DIRECTION_OUT,
            new ParameterInfo[] { new ParameterInfo("name", Types.VARCHAR), inner });
    }
}
