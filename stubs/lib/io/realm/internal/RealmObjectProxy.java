// Stand-in for Realm's RealmObjectProxy (io.realm.internal): the served Realm loads a native
// library a JVM can't. The stand-in Realm makes no proxies, so no object is one.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
