/* Stand-in for Realm's DynamicRealm, as a migration receives it. */
package io.realm;

public class DynamicRealm {

    public void deleteAll() {
        synchronized (Realm.STORE) {
            Realm.STORE.clear();
        }
    }
}
