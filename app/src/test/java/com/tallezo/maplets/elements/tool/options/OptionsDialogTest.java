package com.tallezo.maplets.elements.tool.options;

import org.junit.Test;

/** The options dialog of maplets reads its labels when its class loads. */
public class OptionsDialogTest {
    @Test
    public void loadsWithItsLabels() throws Exception {
        Class.forName(OptionsDialog.class.getName(), true, OptionsDialogTest.class.getClassLoader());
    }
}
