// Stand-in for Realm's RealmObject (io.realm): the served Realm loads a native library a JVM
// can't. The base class of the app's stored classes; the app calls nothing on it.
package io.realm;

public abstract class RealmObject {
}
