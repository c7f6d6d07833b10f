/*
 * Runtime-retained method annotation naming a method string explicitly, with a body flag
 * defaulting to false and an empty default path.
 */
package app.http.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {
    String method();

    boolean hasBody() default false;

    String path() default "";
}
