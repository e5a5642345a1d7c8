/*
 * Field annotation holding a key, a default value and a namespace, kept at runtime so reflection
 * can read it.
 */
package top.totalo.apollo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApolloValue {

    String key() default "";

    String defaultValue() default "";

    // Unset namespaces resolve to application.
    String namespace() default "application";
}
