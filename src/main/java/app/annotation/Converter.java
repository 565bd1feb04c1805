/*
 * Runtime-visible annotation for types and fields that names a class in value; nullSafe is true
 * when left out.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Converter {
  boolean nullSafe() default true;

  Class<?> value();
}
