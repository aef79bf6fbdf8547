package com.tallezo.mathdoc.controller;

import static org.junit.Assert.assertEquals;

import javax.swing.JMenu;

import org.junit.Test;

/** Building a menu from a list of item names. */
public class WmiMenuTest {

    @Test
    public void itemsWithoutAPrefixGoStraightIntoTheMenu() {
        JMenu menu = new JMenu("Test");
        WmiMenu.createMenuFromStringArray(new String[] {"Plain", "-", "Other"}, null, null, menu, menu);
        assertEquals(3, menu.getMenuComponentCount());
    }
}
