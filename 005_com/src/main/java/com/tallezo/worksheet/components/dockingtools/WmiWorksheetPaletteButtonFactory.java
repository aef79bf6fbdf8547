/*
 * Builds palette buttons through the parent factory and can tag each one with a client property.
 * repaintContextSensitiveButtons later reads that tag to enable or disable a container's child
 * buttons according to a marker state. If it is called off the Swing event thread, it moves itself
 * onto that thread first.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * <p><b>This file contains the definition of the class for
 * PaletteButtonFactory.</b></p>
 *
 */
public class WmiWorksheetPaletteButtonFactory extends WmiPaletteButtonFactory {

    /**
     * Client-property key. The repaint logic only checks that the key has some non-null value,
     * while hasMapleInput also requires that value to equal "true".
     */
    protected static final String ENABLED_ON_MAPLE_INPUT_PROPERTY = "__enabled_on_maple_input__";

    public WmiWorksheetPaletteButtonFactory(WmiPaletteButtonDnDManager dragSource) {
        super(dragSource);
    }

    /**
     * Delegates to the parent's char overload, then tags the button when the flag is set. Untagged
     * buttons end up disabled under marker state 1.
     */
    public AbstractButton createButton(char entry, boolean valueOnMapleInput) {
        AbstractButton result = super.createButton(entry);

        if (valueOnMapleInput) {
            WmiWorksheetPaletteButtonFactory.installMapleInputProperty(result);
        }

        return result;
    }

    public AbstractButton createButton(String entry, boolean valueOnMapleInput) {
        AbstractButton result = super.createButton(entry);

        if (valueOnMapleInput) {
            WmiWorksheetPaletteButtonFactory.installMapleInputProperty(result);
        }

        return result;
    }

    /**
     * Marker state 0 disables every JComponent child, state 1 enables only tagged children, and
     * any other value enables all of them. For example, with state 1, a tagged button and an
     * untagged one, only the tagged button stays enabled. Only direct children of target are
     * visited, and a null target does nothing.
     */
    public static void repaintContextSensitiveButtons(final JComponent target, final int newMarkerState) {
        if(SwingUtilities.isEventDispatchThread()){
            if (target != null) {
                for (int ii = 0; ii < target.getComponentCount(); ii++) {
                    Component comp = target.getComponent(ii);
                    if (comp instanceof JComponent) {
                        if (newMarkerState == 0) {
                            comp.setEnabled(false);
                            comp.repaint();
                        } else if (newMarkerState == 1) {
                            comp.setEnabled(((JComponent) comp).getClientProperty(ENABLED_ON_MAPLE_INPUT_PROPERTY) != null);
                            comp.repaint();
                        } else {
                            comp.setEnabled(true);
                            comp.repaint();
                        }
                    }
                }
            }
        } else {
            // Off the event thread, the same call is queued with the same arguments, so components
            // are enabled and repainted only on the event dispatch thread.
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() { 
                            repaintContextSensitiveButtons(target, newMarkerState); 
                        }
                      }              
            );
        }
    }

    public static void installMapleInputProperty(AbstractButton button) {
        button.putClientProperty(WmiWorksheetPaletteButtonFactory.ENABLED_ON_MAPLE_INPUT_PROPERTY, "true");
    }

    public static boolean hasMapleInput(AbstractButton button) {
        Object propVal = button.getClientProperty(WmiWorksheetPaletteButtonFactory.ENABLED_ON_MAPLE_INPUT_PROPERTY);
        return (propVal != null && propVal.equals("true"));
    }
}
