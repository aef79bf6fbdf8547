package com.tallezo.client.prettyprinter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A LayoutSwitchBox shows its main or its alternate layout and takes its size from the one shown.
 */
public class LayoutSwitchBoxTest {

    @Test
    public void invalidatedActiveLayoutIsLaidOutAgain() {
        TTYFormatter f = new TTYFormatter();
        LayoutBox main = new InlineLayoutBox();
        main.addChild(NotationLayoutBox.createCustomBox(f, "ab"));
        LayoutBox alternate = new InlineLayoutBox();
        alternate.addChild(NotationLayoutBox.createCustomBox(f, "a"));
        LayoutSwitchBox box = new LayoutSwitchBox(f, main, alternate, NotationLayoutBox.createCustomBox(f, "a"));
        assertEquals(2.0, box.getWidth(), 0.0);

        box.invalidateAll();
        main.addChild(NotationLayoutBox.createCustomBox(f, "cd"));
        assertEquals(4.0, box.getWidth(), 0.0);
    }
}
