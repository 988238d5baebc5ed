// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of Realm's generated proxies.
// The in-memory stand-in makes no proxies, so no object implements it; entities only test for it.
package io.realm.internal;

public interface RealmObjectProxy {

    /**
     * Realm's interface also declares realmGet$proxyState, which has no counterpart here.
     */
    void realm$injectObjectContext();
}
