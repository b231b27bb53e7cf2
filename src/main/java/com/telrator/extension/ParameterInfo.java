package com.telrator.extension;

import java.sql.Types;
import java.util.Arrays;
import java.util.Objects;

/**
 * Parameter information: name, type, direction and the details that
 * some types need.
 */
public class ParameterInfo {
    /**
     * Each constructor or factory fills only its own fields and leaves the rest at 0 or null.
     * Precision and scale come only from createDecimal, length only from createLongVarBinary, the
     * XML fields only from the XML_STRING constructor, and columns only from the TYPED_CURSOR
     * constructor.
     */
    private String name;
    private int type;
    private int direction;
    private int precision;
    private int scale;
    private int length;
    private String xmlSchema;
    private String localName;
    private String namespaceURI;
    private ParameterInfo[] columns;

    /**
     * Generic constructor.
     * @param name The name. 
     * @param type The SQL type constant, or GENERIC_CURSOR. May not be XML_STRING
     *        or TYPED_CURSOR.
     * @exception IllegalArgumentException is the type is not an accepted type.
     */
    public ParameterInfo(String name, int type) {
        // A null name throws NullPointerException, not IllegalArgumentException. This holds in
        // every constructor.
        if (name == null) {
            throw new NullPointerException();
        }
        
        // checkType rejects XML_STRING and TYPED_CURSOR, so those types can only be built by the
        // constructors that also set their extra fields. Direction stays 0 here, which is
        // DIRECTION_NONE.
        checkType(type);
        this.name = name;
        this.type = type;
    }

    /**
     * Generic constructor.
     * @param name The name. 
     * @param type The SQL type constant, or GENERIC_CURSOR. May not be XML_STRING
     *        or TYPED_CURSOR.
     * @param direction One of the DIRECTION_* constants.
     * @exception IllegalArgumentException is the type or the direction is not accepted.
     */
    public ParameterInfo(String name, int type, int direction) {
        if (name == null) {
            throw new NullPointerException();
        }
        
        // The type is checked before the direction, so with both invalid the type error is the one
        // thrown.
        checkType(type);
        checkDirection(direction);
        
        this.name = name;
        this.type = type;
        this.direction = direction;
    }
    
    /**
     * Construct an XML_STRING parameter info.
     * @param name The name. 
     * @param type Must be XML_STRING.
     * @param xmlSchema The XML schema, or null.
     * @param localName The local name. Must be non-empty if xmlSchema is non-null.
     * @param namespaceURI The namespace URI.
     * @exception IllegalArgumentException is the type is not XML_STRING, or
     *            xmlSchema is non-null but local name is null or empty.
     */
    public ParameterInfo(String name, int type, int direction, 
            String xmlSchema, String localName, String namespaceURI) {
        if (name == null) {
            throw new NullPointerException();
        }
        // The local-name rule applies only when a schema is given. With xmlSchema null, localName
        // and namespaceURI may be anything, including null.
        if (xmlSchema != null && (localName == null || localName.equals(""))) {
            throw new IllegalArgumentException("localName may be null or empty only "
                + "if xmlSchema is also null or empty");
        }
        // The type is fixed for this constructor, but the direction is still validated.
        if (type != ProcedureConstants.XML_STRING) {
            throw new IllegalArgumentException("Type must be XML_STRING, not "
                + type);
        }

        checkDirection(direction);
        
        this.name = name;
        this.type = type;
        this.direction = direction;
        this.xmlSchema = xmlSchema;
        this.localName = localName;
        this.namespaceURI = namespaceURI;
    }
    
    /**
     * Construct a TYPED_CURSOR parameter info.
     * @param name The name. 
     * @param type Must be TYPED_CURSOR.
     * @param columns The column information of the cursor. Must be non-null.
     * @exception IllegalArgumentException is the type is not TYPED_CURSOR.
     */
    public ParameterInfo(String name, int type, int direction, ParameterInfo[] columns) {
        // Columns must be non-null but may be empty. The array reference is stored as given, so
        // the caller's later changes to it show through getColumns.
        if (name == null || columns == null) {
            throw new NullPointerException();
        }
        if (type != ProcedureConstants.TYPED_CURSOR) {
            throw new IllegalArgumentException("Type must be TYPED_CURSOR, not "
                + type);
        }

        checkDirection(direction);
        
        this.name = name;
        this.type = type;
        this.direction = direction;
        this.columns = columns;
    }

    /**
     * Build a decimal parameter info.
     * @param precision Must be > 0
     * @param scale Must be >= 0
     */
    public static ParameterInfo createDecimal(String name, int direction,
            int precision, int scale)
    {
        // Bounds are checked before the name and direction, so a bad precision or scale is
        // reported first. Example: createDecimal("amt", DIRECTION_IN, 10, 2) gives DECIMAL with
        // precision 10 and scale 2.
        if (precision <= 0) {
            throw new IllegalStateException("Precision " + precision
                + " must be > 0");
        }
        if (scale < 0) {
            throw new IllegalStateException("Scale " + scale
                + " must be >= 0");
        }
        
        ParameterInfo pi = new ParameterInfo(name, Types.DECIMAL, direction);
        pi.precision = precision;
        pi.scale = scale;
        return pi;
    }

    /**
     * Build a long varbinary parameter info.
     * @param length Must be > 0
     */
    public static ParameterInfo createLongVarBinary(String name, int direction,
            int length)
    {
        // Example: createLongVarBinary("img", DIRECTION_OUT, 4096) gives LONGVARBINARY with length
        // 4096. A length of 0 throws.
        if (length <= 0) {
            throw new IllegalStateException("Length " + length
                + " must be > 0");
        }
        
        ParameterInfo pi = new ParameterInfo(name, Types.LONGVARBINARY, direction);
        pi.length = length;
        return pi; 
    }
    
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
    
    public int getDirection() {
        return direction;
    }

    public String getXmlSchema() {
        return xmlSchema;
    }

    public String getLocalName() {
        return localName;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }
    
    public ParameterInfo[] getColumns() {
        return columns;
    }
    
    public int getPrecision() {
        return precision;
    }
    
    public int getScale() {
        return scale;
    }
    
    public int getLength() {
        return length;
    }
    
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ParameterInfo)) {
            return false;
        }
        
        ParameterInfo pi = (ParameterInfo) o;
        // Columns are compared element by element, which recurses into the column infos of nested
        // typed cursors.
        return equals(name, pi.name) && type == pi.type
            && direction == pi.direction
            && equals(xmlSchema, pi.xmlSchema)
            && equals(localName, pi.localName)
            && equals(namespaceURI, pi.namespaceURI)
            && equals(columns, pi.columns);
    }
    
    /**
     * Hashes the same fields that equals compares, so equal infos work as hash keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, type, direction, xmlSchema, localName, namespaceURI,
            Arrays.hashCode(columns));
    }

    /**
     * Null equals only null; a null never equals a non-null string.
     */
    private static boolean equals(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        return s1.equals(s2);
    }

    /**
     * Arrays match only with the same length and pairwise-equal elements in the same order.
     * Reordered columns are not equal.
     */
    private static boolean equals(ParameterInfo[] c1, ParameterInfo[] c2) {
        if (c1 == null && c2 == null) {
            return true;
        }
        if (c1 == null || c2 == null) {
            return false;
        }
        if (c1.length != c2.length) {
            return false;
        }
        for (int i = 0; i < c1.length; ++i) {
            if (!c1[i].equals(c2[i])) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The accepted set is exactly the listed java.sql.Types values plus GENERIC_CURSOR. Any new
     * type needs a case here, or every constructor that calls this will reject it.
     */
    private static void checkType(int type) {
        switch (type) {
        case ProcedureConstants.XML_STRING:
            throw new IllegalArgumentException("Incorrect "
                + "ParameterInfo constructor for XML_STRING");
        case ProcedureConstants.TYPED_CURSOR:
            throw new IllegalArgumentException("Incorrect "
                + "ParameterInfo constructor for TYPED_CURSOR");

        case Types.NVARCHAR:
        case Types.BIGINT:
        case Types.BINARY:
        case Types.BIT:
        case Types.BLOB:
        case Types.BOOLEAN:
        case Types.CHAR:
        case Types.CLOB:
        case Types.DATE:
        case Types.DECIMAL:
        case Types.DOUBLE:
        case Types.FLOAT:
        case Types.INTEGER:
        case Types.LONGVARBINARY:
        case Types.LONGVARCHAR:
        case Types.NULL:
        case Types.NUMERIC:
        case Types.OTHER:
        case Types.REAL:
        case Types.SMALLINT:
        case Types.TIME:
        case Types.TIMESTAMP:
        case Types.TINYINT:
        case Types.VARBINARY:
        case Types.VARCHAR:
        case ProcedureConstants.GENERIC_CURSOR:
            break;

        default:
            throw new IllegalArgumentException("Invalid SQL type: " + type);
        }
    }

    /**
     * Only the four single DIRECTION_* values pass. A combination such as DIRECTION_IN |
     * DIRECTION_OUT (5) is rejected.
     */
    private static void checkDirection(int direction) {
        switch (direction) {
        case ProcedureConstants.DIRECTION_NONE:
        case ProcedureConstants.DIRECTION_IN:
        case ProcedureConstants.DIRECTION_INOUT:
        case ProcedureConstants.DIRECTION_OUT:
            break;
            
        default:
            throw new IllegalArgumentException("Invalid direction: " + direction);
        }
    }
}
