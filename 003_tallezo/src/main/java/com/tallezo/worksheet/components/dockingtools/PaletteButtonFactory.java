/*
 * Builds palette buttons through the inherited factory and can tag each one with a client
 * property. A caller can then enable or disable a container's buttons in one pass, depending on
 * whether they carry that tag. Buttons created with enableOnInput set are tagged by
 * markEnabledOnInput, and setEnabledOnInput later reads the same property to decide which children
 * stay usable.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class PaletteButtonFactory extends WmiPaletteButtonFactory
{
    public PaletteButtonFactory(final WmiPaletteButtonDnDManager handler) {
        super(handler);
    }
    
    public AbstractButton createButton(final char property, final boolean enableOnInput) {
        final AbstractButton button = super.createButton(property);
        if (enableOnInput) {
            markEnabledOnInput(button);
        }
        return button;
    }
    
    public AbstractButton createButtonByName(final String name, final boolean enableOnInput) {
        final AbstractButton button = super.createButton(name);
        if (enableOnInput) {
            markEnabledOnInput(button);
        }
        return button;
    }
    
    /**
     * Only direct children that are JComponents are touched, not nested ones. Mode 0 disables them
     * all, 1 enables only tagged children, and any other value enables every one, so 2 and -1
     * behave alike.
     */
    public static void setEnabledOnInput(final JComponent container, final int enabled) {
        if (container != null) {
            // Holding the AWT tree lock keeps the child count and indices stable while the loop
            // walks them.
            synchronized (container.getTreeLock()) {
                for (int i = 0; i < container.getComponentCount(); ++i) {
                    final Component comp = container.getComponent(i);
                    if (comp instanceof JComponent) {
                        if (enabled == 0) {
                            comp.setEnabled(false);
                            comp.repaint();
                        }
                        else if (enabled == 1) {
                            // This test only checks that the property is non-null, while
                            // isEnabledOnInput requires the exact string "true".
                            comp.setEnabled(((JComponent)comp).getClientProperty("__enabled_on_maple_input__") != null);
                            comp.repaint();
                        }
                        else {
                            comp.setEnabled(true);
                            comp.repaint();
                        }
                    }
                }
            }
        }
    }
    
    public static void markEnabledOnInput(final AbstractButton button) {
        button.putClientProperty("__enabled_on_maple_input__", "true");
    }
    
    public static boolean isEnabledOnInput(final AbstractButton button) {
        final Object property = button.getClientProperty("__enabled_on_maple_input__");
        return property != null && property.equals("true");
    }
}
