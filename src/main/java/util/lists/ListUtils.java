/*
 * Copies every item of an ItemIterable, in iteration order, into a fresh ArrayList and returns
 * what ReadOnlyLists.of builds from it.
 */
package util.lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ReadOnlyLists;

public final class ListUtils extends BaseCollector {
    /**
     * An empty iterable yields an empty list passed to ReadOnlyLists.of.
     */
    public static final List copyToList(ItemIterable itemIterable) {
        ArrayList arrayList = new ArrayList();
        for (Iterator iterator = itemIterable.iterator(); iterator.hasNext();) {
            arrayList.add(iterator.next());
        }
        return ReadOnlyLists.of(arrayList);
    }
}
