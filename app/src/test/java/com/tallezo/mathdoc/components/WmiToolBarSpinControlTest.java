package com.tallezo.mathdoc.components;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFormattedTextField;

import org.junit.Test;

/**
 * The spin box of the plot toolbars: a number typed and entered reaches the targets once.
 */
public class WmiToolBarSpinControlTest {
    @Test
    public void anEnteredNumberIsReportedOnce() throws Exception {
        WmiToolBarSpinControl spin = new WmiToolBarSpinControl(7);
        List<Float> reported = new ArrayList<>();
        spin.addTarget((id, value) -> reported.add(value));
        JFormattedTextField field = null;
        for (Component c : spin.getComponents()) {
            if (c instanceof JFormattedTextField) {
                field = (JFormattedTextField) c;
            }
        }

        // as Enter does: commit the text, then fire the field's action
        field.setText("30");
        field.commitEdit();
        field.postActionEvent();

        assertEquals(List.of(30f), reported);
    }
}
