package com.tallezo.mathdoc.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

/**
 * A convenience wrapper around the Java JColorChooser dialog.
 */
public class WmiMapleColorChooser
{
    /**
     * One pane and one tracker serve every call. Panels added through getColorChooserPane appear
     * in all later dialogs.
     */
    private static JColorChooser chooserPane = new JColorChooser();
    private static WmiColorTracker tracker = new WmiColorTracker();

    private WmiMapleColorChooser()
    {
    }

    /**
     * Returns the actual color chooser component used by this class.  You can use this to add or remove
     * panels as you desire.  Note that the modal dialog, and the OK and Cancel buttons are handled by
     * this class.
     *
     * There is only one static instance of JColorChooser, shared by all callers.
     *
     * @return the JColorChooser used by this class
     */
    public static JColorChooser getColorChooserPane()
    {
        // show holds this lock while its modal dialog is open, so another thread waits here until
        // it closes.
        synchronized(tracker)
        {
            return chooserPane;
        }
    }

    /**
     * Brings up a color chooser.
     * @param parent The parent component for the dialog.
     * @param title The title of the dialog.
     * @param color The initial color.
     * @return The color that was chosen, or null if none was.
     */
    public static Color show(Component parent, String title, Color color)
    {
        JDialog dialog = null;

        // A null initial colour starts the chooser at white.
        chooserPane.setColor(color != null ? color : Color.WHITE);
        // The tracker is the OK listener, and Cancel has none. A cancelled or closed dialog
        // therefore leaves the result null.
        dialog = JColorChooser.createDialog(parent, title, true, chooserPane, tracker, null);

        synchronized(tracker)
        {
            // setChooser clears the last result first, so an earlier choice is never returned. The
            // modal show blocks until the dialog closes.
            tracker.setChooser(chooserPane);
            dialog.show();

            return tracker.getColor();
        }
    }

    private static class WmiColorTracker implements ActionListener
    {
        private JColorChooser myChooser;
        private Color color;


        public Color getColor()
        {
            return this.color;
        }

        public void setChooser(JColorChooser chooser)
        {
            this.myChooser = chooser;
            this.color = null;
        }


        public void actionPerformed(ActionEvent e)
        {
            // Runs only when OK is pressed.
            this.color = this.myChooser.getColor();
        }
    }
}
