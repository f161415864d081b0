/*
 * Enumerates value kinds: eight primitives, some array kinds, two list kinds, and single reference
 * kinds.
 */
package android.dev.compiler;

public enum  TypeKind {
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,
    /**
     * No array constants exist for byte or short.
     */
    BOOLEAN_ARRAY,
    INT_ARRAY,
    LONG_ARRAY,
    CHAR_ARRAY,
    FLOAT_ARRAY,
    DOUBLE_ARRAY,
    STRING_ARRAY,
    STRING_LIST,
    PARCELABLE_LIST,
    STRING,
    PARCELABLE,
    SERIALIZABLE,
    OBJECT
}
