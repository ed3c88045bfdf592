/*
 * Keeps an eagerly built singleton whose getService() lazily stores and then returns the shared
 * DefaultServices instance.
 */
package app.registry;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceHolder {
    private final static ServiceHolder instance = new ServiceHolder();
    private final AtomicReference<DefaultServices> holder = new AtomicReference<>();
    /**
     * Package-private constructor; the shared instance comes from getInstance()
     */
    ServiceHolder() {}

    public static ServiceHolder getInstance() {
        return instance;
    }

    public DefaultServices getService() {
        if(holder.get() == null) {
            // compareAndSet writes only while the slot is still empty, so concurrent first callers
            // all end up reading the same stored value.
            holder.compareAndSet(null, DefaultServices.getInstance());
        }

        return holder.get();
    }
}
