package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;

import javax.swing.DefaultButtonModel;

/**
 * This button model extends the functionality of <code>DefaultButtonModel</code>
 * to provide a "sticky" state. The sticky state is independent of the selected state.
 * The sticky state is toggled when the button is clicked in the selected state, and
 * it is cleared whenever the button is unselected.
 */
public class WmiStickyButtonModel extends DefaultButtonModel {
    private static final long serialVersionUID = 0L;

    /**
     * Defining bit for the sticky state. Once a button is created, subclasses can
     * add additonal states that start at this number (0x0040)
     */
    public static final int STICKY = 1 << 6;

    /**
     * Sets the sticky state of this button model.
     *
     * @param sticky
     */

    public void setSticky(boolean sticky) {
        if (sticky) {
            // STICKY is bit 6 (value 64) of stateMask, above the bits DefaultButtonModel uses for
            // its own states. Changing it fires no ChangeEvent.
            stateMask |= STICKY;
        } else {
            stateMask &= ~STICKY;
        }
    }

    /**
     * Returns the sticky state of this button model.
     *
     * @return boolean set to true if the button is sticky.
     */

    public boolean isSticky() {
        return ((stateMask & STICKY) != 0);
    }

    /**
     * sets the selected state. Setting this to false also unsticks the button.
     *
     * @param selected
     */

    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Deselecting always clears sticky, so sticky can only be true while the button is
        // selected.
        if (!selected) {
            setSticky(false);
        }
    }

    /**
     * Called when the user clicks on the button. This updates the sticky state
     * and fires the action listeners as expected.
     *
     * @param e
     */

    protected void fireActionPerformed(ActionEvent e) {
        // Sticky is toggled only for a selected button. It is updated before the listeners run, so
        // they see the new value.
        if (isSelected()) {
            setSticky(!isSticky());
        }

        super.fireActionPerformed(e);
    }

}
