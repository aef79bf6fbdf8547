package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;

import javax.swing.DefaultButtonModel;

/**
 * StickyButtonModel represents a modified DefaultButtonModel that has the
 * ability to remain in the selected state until the user actuates the button
 * again.
 */
public class StickyButtonModel extends DefaultButtonModel
{

    /**
     * <code>setLatched</code> sets the model's latched state
     * 
     * @param b the requested latched state 
     */    
    public void setLatched(boolean b)
    {
        // bit 0x40 of the state mask holds the latched state
        if (b)
        {
            // Bit 0x40 sits above DefaultButtonModel's ARMED, SELECTED, PRESSED, ENABLED and
            // ROLLOVER bits. No change event is fired here.
            stateMask |= 0x40;
        }
        else
        {
            stateMask &= ~0x40;
        }
    }
    
    /**
     * <code>isLatched</code> reports if the button should be persisted in
     * the selected state or not.
     * 
     * @return the latched state
     */    
    public boolean isLatched()
    {
        return ((stateMask & 0x40) != 0);
    }
    
    /**
     * <code>setSelected</code> is overridden to reset the latched state 
     * when we deselect the state through inheritance, as opposed to 
     * the latch toggle.
     * 
     */
    public void setSelected(boolean b)
    {
        // Deselecting always clears the latch as well.
        super.setSelected(b);
        
        if (!b)
        {
            this.setLatched(false);
        }
    }
    
    /**
     * <code>fireActionPerformed</code> is overriden to toggle the latch
     * state when the button is actuated.
     * 
     * @param e the event to perform.
     */
    protected void fireActionPerformed(ActionEvent e)
    {
        // The latch toggles only while selected, and before listeners run, so they already see the
        // new latched state.
        if (this.isSelected())
        {
            this.setLatched(!this.isLatched());
        }
        
        super.fireActionPerformed(e);
    }
}
