package android.dev.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers an Activity or Fragment in the route table under a path.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Link {
    /**
     * The path of the route, starting with "/".
     */
    String value();

    /**
     * The flag of the Intent that opens the page.
     */
    int flag() default 0;
}
