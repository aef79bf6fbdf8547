package com.tallezo.worksheet.controller;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Maple T.A. text in a worksheet takes key and mouse input as plain text while no window is active. */
public class WmiMapleTATextControllerTest {
    @Test
    public void textInputIsUsedWhileNoWorksheetWindowIsActive() {
        WmiWorksheetTextController text = new WmiWorksheetTextController();
        WmiMapleTATextController controller = new WmiMapleTATextController(text, null);
        assertSame(text.getKeyListener(), controller.getKeyListener());
        assertSame(text.getMouseListener(), controller.getMouseListener());
        assertSame(text.getMouseMotionListener(), controller.getMouseMotionListener());
    }
}
