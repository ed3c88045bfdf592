/* Stand-in for Realm's RealmObjectProxy, which its generated proxies implement (none here). */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
