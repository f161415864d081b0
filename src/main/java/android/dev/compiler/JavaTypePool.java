/*
 * Maps an annotated variable's type to an int ordinal that picks how its value is passed. The
 * constructor resolves the Parcelable and Serializable type mirrors once. getTypeOrdinal then
 * checks, in order: primitive kinds, ArrayList or List bound to String or a Parcelable, and boxed
 * types, String and arrays by printed name. Last it falls back to Parcelable, Serializable or
 * plain object by subtype test. Each type that reaches the name switch is first reported as a NOTE
 * diagnostic.
 */
package android.dev.compiler;

import java.util.List;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

/**
 * 类型的池子，主要用于判断
 */
public class JavaTypePool {

    private final Types mTypes;
    private final Elements mElements;
    /**
     * Resolved once in the constructor and reused for every subtype test in getTypeOrdinal.
     */
    private final TypeMirror mTypeParcelableType;
    private final TypeMirror mTypeSerializableType;
    private Messager mLogs;

    /***************************
     * 类名和类型
     ****************************/
    private static final String LANG = "java.lang";
    // 包装类型

    private static final String BYTE =  LANG + ".Byte";
    /**
     * Boxed names are matched against TypeMirror.toString() and map to the matching TypeKind
     * entries, e.g. java.lang.Integer yields TypeKind.INT.
     */
    private static final String SHORT = LANG + ".Short";
    private static final String INTEGER = LANG + ".Integer";
    private static final String LONG =  LANG + ".Long";
    private static final String FLOAT = LANG  + ".Float";
    private static final String DOUBLE =LANG  + ".Double";
    private static final String BOOLEAN = LANG  + ".Boolean";
    // String
    private static final String STRING =  "java.lang.String";
    // boolean[]
    private static final String BOOLEAN_ARRAY = "boolean[]";
    // int[]
    private static final String INT_ARRAY = "int[]";
    // long[]
    private static final String LONG_ARRAY = "long[]";
    // char[]
    private static final String CHAR_ARRAY = "char[]";
    // float[]
    private static final String FLOAT_ARRAY = "float[]";
    // double[]
    private static final String DOUBLE_ARRAY = "double[]";
    // String[]
    private static final String STRING_ARRAY = STRING + "[]";

    // ArrayList
    private static final String ARRAY_LIST = "java.util.ArrayList";
    // ArrayList<String>
    private static final String STRING_ARRAYLIST = ARRAY_LIST + "<" + STRING + ">";
    // Serializable java.io.Serializable
    private static final String CLASS_PATH_SERIALIZABLE = "java.io.Serializable";
    private static final String CLASS_PATH_PARCELABLE = "android.os.Parcelable";

    /**
     * Both interfaces are resolved by name through Elements, so they must be on the processor's
     * classpath; getTypeElement returns null otherwise and asType fails here.
     */
    public JavaTypePool(Types types, Elements elements,Messager logs) {
        this.mTypes = types;
        this.mElements = elements;
        this.mLogs = logs;
        this.mTypeParcelableType = mElements.getTypeElement(CLASS_PATH_PARCELABLE).asType();
        this.mTypeSerializableType = mElements.getTypeElement(CLASS_PATH_SERIALIZABLE).asType();
    }

    /**
     * 负责从元素中提取类型
     * @param element 变量元素
     * @return 返回对应的枚举值
     */
    public int getTypeOrdinal(Element element) {
        // For a primitive the result is the ordinal of javax.lang.model.type.TypeKind taken from
        // getKind(), not one from this package's TypeKind.
        TypeMirror typeMirror = element.asType();
        // 如果是8个基本类型
        if(typeMirror.getKind().isPrimitive())
            return element.asType().getKind().ordinal();

        // 如果是列表类型
        if(typeMirror instanceof DeclaredType && (
                typeMirror.toString().startsWith("java.util.ArrayList") ||
                typeMirror.toString().startsWith("java.util.List"))) {
            DeclaredType type = (DeclaredType) typeMirror;
            List<? extends TypeMirror> argumentTypes = type.getTypeArguments();
            // A raw List or ArrayList has no type arguments and is reported as OBJECT at once. A
            // bound list whose element is neither String nor Parcelable leaves this block for the
            // name switch: java.util.List<java.lang.Integer> matches no case and goes through the
            // default subtype tests.
            if(argumentTypes != null && !argumentTypes.isEmpty()) {
                TypeMirror argumentTp = argumentTypes.get(0);
                // Only the first type argument is inspected, compared by its printed name.
                if(argumentTp.toString().equals(STRING)) {
                    return TypeKind.STRING_LIST.ordinal();
                }else if(mTypes.isSubtype(argumentTp, mTypeParcelableType)) {
                    return TypeKind.PARCELABLE_LIST.ordinal();
                }
            }else{
                // 没有绑定类型
                return TypeKind.OBJECT.ordinal();
            }
        }

        // 其他类型
        mLogs.printMessage(Diagnostic.Kind.NOTE, "find type--[" + typeMirror.toString()  + "] ");

        // Cases fire only on the exact fully qualified printed form of the type.
        switch (typeMirror.toString()) {
            // 包装类型
            case BYTE:
                return TypeKind.BYTE.ordinal();
            case SHORT:
                return TypeKind.SHORT.ordinal();
            case INTEGER:
                return TypeKind.INT.ordinal();
            case LONG:
                return TypeKind.LONG.ordinal();
            case FLOAT:
                return TypeKind.FLOAT.ordinal();
            case DOUBLE:
                return TypeKind.DOUBLE.ordinal();
            case BOOLEAN:
                return TypeKind.BOOLEAN.ordinal();
            // String的支持
            case STRING:
                return TypeKind.STRING.ordinal();

            // 数组支持
            case BOOLEAN_ARRAY:
                // Only these array element types have a case; another array, such as short[],
                // falls through to the default subtype checks.
                return TypeKind.BOOLEAN_ARRAY.ordinal();
            case INT_ARRAY:
                return TypeKind.INT_ARRAY.ordinal();
            case LONG_ARRAY:
                return TypeKind.LONG_ARRAY.ordinal();
            case CHAR_ARRAY:
                return TypeKind.CHAR_ARRAY.ordinal();
            case FLOAT_ARRAY:
                return TypeKind.FLOAT_ARRAY.ordinal();
            case DOUBLE_ARRAY:
                return TypeKind.DOUBLE_ARRAY.ordinal();
            case STRING_ARRAY:
                return TypeKind.STRING_ARRAY.ordinal();

            default: // 其他类型检测
                // Parcelable is tested before Serializable, so a class implementing both is
                // reported as PARCELABLE.
                if (mTypes.isSubtype(typeMirror, mTypeParcelableType)) {
                    return TypeKind.PARCELABLE.ordinal();
                } else if (mTypes.isSubtype(typeMirror, mTypeSerializableType)) {
                    return TypeKind.SERIALIZABLE.ordinal();
                } else {
                    return TypeKind.OBJECT.ordinal();
                }
        }
    }

}
