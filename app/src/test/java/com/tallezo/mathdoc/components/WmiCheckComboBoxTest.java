package com.tallezo.mathdoc.components;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * The check combo box of the help filters: a product is checked only when all its sub-products
 * are.
 */
public class WmiCheckComboBoxTest {
    @Test
    public void aParentWithAnUncheckedChildStartsUnchecked() {
        WmiCheckComboBox.NestedSelectionItem maple = new WmiCheckComboBox.NestedSelectionItem("Maple", null);
        WmiCheckComboBox.NestedSelectionItem plots = new WmiCheckComboBox.NestedSelectionItem("Plots", maple);
        WmiCheckComboBox.NestedSelectionItem units = new WmiCheckComboBox.NestedSelectionItem("Units", maple);

        WmiCheckComboBox.WmiCheckComboBoxModel model = new WmiCheckComboBox.WmiCheckComboBoxModel(
                new Object[] {maple, plots, units}, new Object[] {"Plots"});

        assertEquals(List.of(plots), model.getSelectedItem());
    }
}
