// Stand-in for Realm's @PrimaryKey (io.realm.annotations): the served Realm loads a native
// library a JVM can't. Kept at run time so the stand-in Realm finds the key field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
