/*
 * Builds a TopicTreePanel without a real help store or host by using reflective proxies and
 * anonymous subclasses. The navigator hands back a single entry, and the test checks that the
 * tree's root carries the title given to the constructor and holds that one entry as its only
 * child.
 */
package com.tallezo.worksheet.help;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.file.FileDatabaseGroup;
import com.tallezo.worksheet.help.database.file.HelpDatabaseFile;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The contents tab shows the navigator's topics under its root name. */
public class TopicTreePanelTest {

    @Test
    public void theTreeHoldsTheNavigatorTopicsUnderTheRootName() {
        // The host proxy returns null for every method, so the panel is built with a host that
        // supplies no data at all.
        HelpHost host = (HelpHost) Proxy.newProxyInstance(HelpHost.class.getClassLoader(),
                new Class[] {HelpHost.class}, (proxy, method, args) -> null);
        // The entry proxy answers only the calls the tree needs for its label and level, plus
        // equality and hashing so it can sit in collections.
        HelpEntry algebra = (HelpEntry) Proxy.newProxyInstance(HelpEntry.class.getClassLoader(),
                new Class[] {HelpEntry.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getName": case "toString": return "Algebra";
                        case "getLevel": case "hashCode": return 0;
                        // Equality is identity, so this entry equals only itself.
                        case "equals": return proxy == args[0];
                        // A proxy that returns null for a primitive return type throws, so boolean
                        // methods get false; all other methods get null.
                        default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        // openFile returns null for any name, so this group opens no help file and the navigator
        // finds nothing through it.
        HelpDatabase empty = new FileDatabaseGroup() {
            protected HelpDatabaseFile openFile(String filename) { return null; }
        };
        HelpNavigator navigator = new HelpNavigator(host, empty) {
            protected String getKeyPrefix() { return "HELP"; }
            public boolean matchTopic(HelpTopic topic) { return false; }
            // Only the empty key yields the entry, and any other key gives an empty list, so the
            // root receives exactly one child.
            public List lookup(String key) {
                return key.isEmpty() ? Collections.singletonList(algebra) : Collections.emptyList();
            }
        };
        TopicTreePanel panel = new TopicTreePanel(host, empty, "Contents", navigator);
        // The root node's label is the title passed to the constructor, not anything taken from
        // the navigator.
        assertEquals("Contents", panel.root.toString());
        assertEquals(1, panel.root.getChildCount());
        assertEquals("Algebra", panel.root.getChildAt(0).toString());
    }
}
