// Stand-in for Realm (io.realm): the served Realm loads a native library a JVM can't. Keeps the
// stored objects in memory, per class, for as long as the application that called init. The app
// calls init, getDefaultInstance, where and close; insertOrUpdate (an upsert by the @PrimaryKey field)
// is the one way in, for whoever seeds the store.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    private Realm() {
    }

    /** Each call starts an empty store, as a new application process would. */
    public static synchronized void init(Context context) {
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return defaultInstance;
    }

    /** Ends the caller's use of the store; the objects stay, for the application's other users. */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = (List<E>) (List<?>) store.getOrDefault(clazz, new ArrayList<>());
        return new RealmQuery<>(rows);
    }

    public synchronized void insertOrUpdate(RealmObject object) {
        List<RealmObject> rows = store.computeIfAbsent(object.getClass(), key -> new ArrayList<>());
        Field primaryKey = null;
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field;
            }
        }
        if (primaryKey != null) {
            Object key = fieldValue(object, primaryKey.getName());
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(fieldValue(rows.get(i), primaryKey.getName()), key)) {
                    rows.set(i, object);
                    return;
                }
            }
        }
        rows.add(object);
    }

    /** The value of the named field of a stored object; an unknown name is rejected. */
    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in "
                + object.getClass().getSimpleName());
    }
}
