/*
 * Method annotation kept in class files but not at run time, holding a string array named
 * onTransact.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface RulesManager {
    java.lang.String[] onTransact();
}
