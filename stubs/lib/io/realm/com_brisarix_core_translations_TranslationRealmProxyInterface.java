// Stand-in for the interface Realm's annotation processor generates for the app's
// translations/Translation (io.realm): the served Realm loads a native library a JVM can't.
// The accessors Translation implements.
package io.realm;

public interface com_brisarix_core_translations_TranslationRealmProxyInterface {

    String realmGet$key();

    void realmSet$key(String key);

    String realmGet$value();

    void realmSet$value(String value);
}
