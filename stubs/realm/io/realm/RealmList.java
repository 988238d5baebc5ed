// Stand-in for Realm's io.realm.RealmList: a list field of an entity; here a plain list.
package io.realm;

import java.util.ArrayList;

/**
 * Unlike a managed RealmList, which throws IllegalStateException when changed outside a write
 * transaction, this list accepts every change at any time.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
