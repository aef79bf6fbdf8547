/*
 * Lazily creates one modal dialog per element. getDialog builds it through createDialog with the
 * given parent on the first call, forces it modal and then returns the cached instance. reset
 * forgets the dialog without disposing it, while dispose releases it first; either way the next
 * getDialog builds a new one.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import java.awt.Component;

import javax.swing.JDialog;

public abstract class AbstractMDialog extends AbstractMElement implements DialogRunnable {

    private JDialog dialog = null;

    protected AbstractMDialog() {
    }

    public final JDialog getDialog(Component parent) throws ComponentAccessException {

        try {
            // The parent counts only on the first call; later calls return the cached dialog
            // whatever parent they pass.
            if (dialog == null) {
                dialog = createDialog(parent);
                dialog.setModal(true);
            }
        } catch (Exception e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        assert dialog != null;
        if (dialog == null) {
            // Reached only when assertions are disabled.
            throw new ComponentAccessException();
        }

        return dialog;
    }

    /**
     * Lets callers tell whether getDialog would reuse a dialog or build a new one.
     */
    public boolean isDialogCreated() {
        return (dialog != null);
    }

    protected abstract JDialog createDialog(Component parent) throws ComponentAccessException;

    public void reset() {
        dialog = null;
    }

    public void dispose() {
        if (dialog != null) {
            ComponentDisposal.dispose(dialog);
        }

        dialog = null;
        super.dispose();
    }
}
