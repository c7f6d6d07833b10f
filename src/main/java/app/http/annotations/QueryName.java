/*
 * Runtime-retained parameter annotation carrying just an encoded flag that is false unless set, so
 * it can appear bare.
 */
package app.http.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName {
    boolean encoded() default false;
}
