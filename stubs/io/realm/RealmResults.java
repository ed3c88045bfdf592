/* Stand-in for Realm's RealmResults: a query's matches, as a list. */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    /**
     * Leaves the deleted objects in this list, which Realm's live results would drop.
     */
    public boolean deleteAllFromRealm() {
        for (E e : this) {
            e.deleteFromRealm();
        }
        return !isEmpty();
    }

    public void setBoolean(String field, boolean value) {
        for (E e : this) {
            try {
                Realm.field(e.getClass(), field).setBoolean(e, value);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
