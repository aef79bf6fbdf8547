/*
 * Lazily creates one value object per element and caches it. getValue calls createValue on the
 * first call, returns the cached object afterwards, and turns any creation failure into a
 * ComponentAccessException that keeps only the message.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

public abstract class AbstractJavaObjectGettableMElement extends AbstractMElement implements JavaObjectGettable {

    private Object value = null;

    protected AbstractJavaObjectGettableMElement() {
    }

    public final Object getValue() throws ComponentAccessException {
        try {
            if (value == null) {
                value = createValue();
            }
        } catch (Exception e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        assert value != null;

        if (value == null) {
            // Reached only when assertions are disabled.
            throw new ComponentAccessException();
        }
        return value;
    }

    protected abstract Object createValue() throws ComponentAccessException;

    public void dispose() {
        // The value is only dropped, not disposed; the next getValue recreates it.
        value = null;
        super.dispose();
    }
}
