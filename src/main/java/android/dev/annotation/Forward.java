/*
 * Names the Activity that hosts an @Link Fragment, either as a class literal or by full name; the
 * processor rejects Fragment routes without it.
 */
package android.dev.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Activity that shows a Fragment annotated with {@link Link}.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Forward {
    /**
     * Left as Object.class when only name is set, as SupportFragment does.
     */
    Class<?> value() default Object.class;

    /**
     * The Activity's full name; when given it is used instead of {@link #value()}.
     */
    String name() default "";
}
