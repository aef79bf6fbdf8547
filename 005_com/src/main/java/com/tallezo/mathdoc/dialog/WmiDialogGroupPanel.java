package com.tallezo.mathdoc.dialog;

import java.awt.Component;

/**
 * A dialog panel that lays out a group of controls, such as the buttons of a dialog, in one row
 * or one column with the platform's spacing.
 */
public class WmiDialogGroupPanel extends ComponentGroupPanel
{
    /**
     * How a control is aligned within its place in the group.
     */
    public static class WmiGroupAlignInfo
    {
    }

    /**
     * @param controls the controls of the group, in order
     * @param horizontal true for a row, false for a column
     */
    public WmiDialogGroupPanel(Component[] controls, boolean horizontal)
    {
        super(controls, horizontal);
    }
}
