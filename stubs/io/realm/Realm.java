/*
 * Stand-in for Realm's Realm class: Realm's native library loads only on Android devices, so this
 * keeps every stored object in memory, with only the members the app calls.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ThreadLocal<Realm> INSTANCE = ThreadLocal.withInitial(Realm::new);
    private static RealmConfiguration configuration;

    private boolean inTransaction;

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        configuration = config;
    }

    public static Realm getDefaultInstance() {
        return INSTANCE.get();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<RealmObject>> before = new HashMap<>();
        synchronized (STORE) {
            STORE.forEach((k, v) -> before.put(k, new ArrayList<>(v)));
        }
        boolean outer = inTransaction;
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            synchronized (STORE) {
                STORE.clear();
                STORE.putAll(before);
            }
            throw e;
        } finally {
            inTransaction = outer;
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    /**
     * Stores this very object, not a copy, and checks neither for an open write transaction nor
     * for a repeated primary key, all of which Realm does.
     */
    public void insert(RealmObject object) {
        synchronized (STORE) {
            fillLists(object);
            table(object.getClass()).add(object);
        }
    }

    /** Replaces the stored object with the same primary key; a class with none is added. */
    public void insertOrUpdate(RealmObject object) {
        synchronized (STORE) {
            Field key = primaryKey(object.getClass());
            List<RealmObject> table = table(object.getClass());
            if (key != null) {
                Object id = read(object, key);
                table.removeIf(o -> o != object && java.util.Objects.equals(read(o, key), id));
            }
            if (!table.contains(object)) {
                fillLists(object);
                table.add(object);
            }
        }
    }

    /**
     * Does nothing here, while Realm counts open instances and releases one on each close.
     */
    @Override
    public void close() {
    }

    static List<RealmObject> table(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getSimpleName());
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        return null;
    }

    private static void fillLists(RealmObject object) {
        try {
            for (Field f : object.getClass().getDeclaredFields()) {
                if (f.getType() == RealmList.class) {
                    f.setAccessible(true);
                    if (f.get(object) == null) {
                        f.set(object, new RealmList<>());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
