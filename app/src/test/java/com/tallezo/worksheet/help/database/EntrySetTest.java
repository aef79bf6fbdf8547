package com.tallezo.worksheet.help.database;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;

/** A help search keeps its hits in an entry set and opens the best ones by their category. */
public class EntrySetTest {

    /** A topic-name hit in the local locale with the given rank. */
    private static SearchEntry topicHit(int rank) {
        return (SearchEntry) Proxy.newProxyInstance(SearchEntry.class.getClassLoader(), new Class[] {SearchEntry.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getRank": return rank;
                        case "isPrimary": return true;
                        case "getLocale": return Locale.ENGLISH;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "hit" + rank;
                        default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
    }

    @Test
    public void aSingleBestKeepsItsCategoryAfterAnotherHitIsAdded() {
        EntrySet set = new EntrySet();
        set.add(topicHit(1));
        assertEquals(1, set.getCategory());
        set.add(topicHit(1));
        assertEquals("two equal bests", 5, set.getCategory());
        set.clear();
        set.add(topicHit(1));
        assertEquals("one best again", 1, set.getCategory());
    }
}
