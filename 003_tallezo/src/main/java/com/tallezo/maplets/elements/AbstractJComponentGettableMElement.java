/*
 * Lazily builds one Swing component per element and caches it. getComponent calls the subclass's
 * createComponent on first use and returns that same instance on later calls until dispose
 * releases it. Any failure while building, including a ComponentAccessException from the subclass,
 * is printed and rethrown as a new ComponentAccessException that carries only the message.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import javax.swing.JComponent;

public abstract class AbstractJComponentGettableMElement extends AbstractMElement implements JComponentGettable {

    private JComponent component = null;

    protected AbstractJComponentGettableMElement() {
    }

    public final JComponent getComponent() throws ComponentAccessException {
        try {
            if (component == null) {
                component = createComponent();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        assert component != null;
        // A null result from createComponent is reported as an access failure rather than handed
        // to the caller.
        if (component == null) {
            // Reached only when assertions are disabled.
            throw new ComponentAccessException();
        }

        return component;
    }

    protected abstract JComponent createComponent() throws ComponentAccessException;

    public void dispose() {
        ComponentDisposal.dispose(component);

        // Clearing the cache means a later getComponent builds a fresh component.
        component = null;
        super.dispose();

    }
}
