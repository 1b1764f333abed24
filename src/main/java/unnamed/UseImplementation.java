/*
 * Annotation kept at runtime so reflection can read which implementation class with names; it
 * defaults to DefaultImplementation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UseImplementation {
    Class with() default DefaultImplementation.class;
}
