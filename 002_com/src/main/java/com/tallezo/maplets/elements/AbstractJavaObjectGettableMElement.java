package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;

/**
 * A convenience class that centralizes and caches a reference to the Java object of a model
 * which implement the JavaObjectGettable interface.
 *
 */
public abstract class AbstractJavaObjectGettableMElement
    extends AbstractMElement
    implements JavaObjectGettable {

    private Object cachedObject = null;

    /**
     * Prevent external instantiation.
     */
    protected AbstractJavaObjectGettableMElement() {
        super();
    }

    /**
     * @see JavaObjectGettable#getObject()
     */
    public final Object getObject() throws ComponentAccessException {

        try
        {
            if (cachedObject == null) {
                // createObject runs only while the cache is null, so a null result is retried on
                // the next call.
                cachedObject = createObject();
            }
        }
        catch (Exception e)
        {
            // Every exception is rethrown with only its localized message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        Debug.assertion(cachedObject != null);

        // Checked apart from the assertion, so null is never returned.
        if (cachedObject == null) {
            throw new ComponentAccessException();
        }

        return cachedObject;
    }

    /**
     * @see AbstractJComponentGettableMElement#createJComponent()
     */
    protected abstract Object createObject() throws ComponentAccessException;

    /**
     * Removes the reference to the cached object, ensuring that it can be reclaimed
     * by the garbage collector.
     */
    public void dispose() {
        // Unlike the JComponent variant, the object is only dropped. It is not passed to
        // ComponentDisposal.
        this.cachedObject = null;
        super.dispose();
    }
}
