/* Stand-in for Realm's RealmObject: the base of the stored models. */
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        synchronized (Realm.STORE) {
            Realm.table(getClass()).removeIf(o -> o == this);
        }
    }
}
