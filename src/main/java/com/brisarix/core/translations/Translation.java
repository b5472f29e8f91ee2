/*
 * Stores one string key/value pair as a Realm object, with the key as primary key. Each public
 * accessor goes through a realmGet$/realmSet$ method, so a Realm proxy subclass can override those
 * methods to read and write stored data instead of the plain fields.
 */
package com.brisarix.core.translations;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brisarix_core_translations_TranslationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Translation extends RealmObject
        implements com_brisarix_core_translations_TranslationRealmProxyInterface {
    /**
     * As the primary key, each key must be unique among stored Translation objects.
     */
    @PrimaryKey
    private String key;
    private String value;

    public Translation() {
        // Only a proxy instance gets its Realm object context injected here; a plain unmanaged
        // instance skips this and uses its fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
