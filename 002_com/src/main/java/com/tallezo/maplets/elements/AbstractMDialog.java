package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import java.awt.Component;

import javax.swing.JDialog;

/**
 * Base class for model objects whose view is a JDialog.
 *
 */
public abstract class AbstractMDialog extends AbstractMElement implements DialogRunnable {

    /**
     * Null until the first successful getJDialog call. releaseDialog and dispose set it back to
     * null.
     */
    private JDialog cachedDialog = null;

    /**
     * This is an abstract class and may not be instantiated.
     */
    protected AbstractMDialog() {
        super();
    }

    /**
     * Returns the model's JDialog by invoking createJDialog() if none has been previously
     * and caching the result. Whichever the case, the method returns the JDialog.
     */
    public final JDialog getJDialog(Component parent ) throws ComponentAccessException {

        try
        {
            if (cachedDialog == null) {
                // parent is used only when the dialog is first built. Later calls return the
                // cached dialog even if a different parent is passed.
                cachedDialog = this.createJDialog(parent);
            }
        }
        catch (Exception e)
        {
            // Any exception is rethrown with only its localized message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        Debug.assertion(cachedDialog != null);

        if (cachedDialog == null) {
            // Checked apart from the assertion, so null is never returned.
            throw new ComponentAccessException();
        }

        return cachedDialog;
    }
    
    
    /**
     * Determines if a dialog is ready to be used, that is, has been initialized.
     * 
     * @return true if available, false otherwise.
     */
    public boolean isAvailable() {
        // True only between a successful getJDialog call and the next releaseDialog or dispose.
        return this.cachedDialog != null;
    }
    
    /**
     * Captures a reference to the JDialog representing this model. Depending on the
     * underlying model, this method will perform any number of initialization tasks to
     * bring the model into a state where it is ready to be displayed and used to collect
     * and deliver information from and to its view.<br><br>
     *
     * This method should ideally not be called directly. The subclass should instead call
     * this method through the {@code getJDialog()} method. This ensures that the
     * cached JDialog reference is updated and returned for subsequent calls to this
     * method, which returns the same reference for all calls during the lifetime of this
     * object instance. To this extent, any logic relevant to a particular model should
     * be achieved via lazy evaluation.
     *
     * @throws ComponentAccessException if a JDialog cannot be returned.
     */
    protected abstract JDialog createJDialog(Component parent) throws ComponentAccessException;

    /**
     * Removes the reference to the JDialog held in memory, ensuring it can be reclaimed.
     */
    public void releaseDialog() {
        // Drops the reference without passing the dialog to ComponentDisposal. The next getJDialog
        // builds a new dialog.
        cachedDialog = null;
    }

    /**
     * Removes all reference to the JDialog held in memory, ensuring they can be
     * reclaimed.
     */
    public void dispose() {
        // The guard means ComponentDisposal is only called when a dialog exists.
        if (this.cachedDialog != null) {
            ComponentDisposal.dispose(cachedDialog);
            this.cachedDialog = null;
        }

        super.dispose();
    }
}
