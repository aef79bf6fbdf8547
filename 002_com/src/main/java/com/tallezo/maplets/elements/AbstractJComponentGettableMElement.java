package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import javax.swing.JComponent;

/**
 * A convenience class that centralizes and caches a reference to the JComponent of a model
 * which implement the JComponentGettable interface. Any Maplets element that requires a
 * Swing-based view should extend this class.
 * 
 * This class should <b>NOT</b> be used for headless models, which provide no rendering.
 *
 */
public abstract class AbstractJComponentGettableMElement
    extends AbstractMElement
    implements JComponentGettable {

    /**
     * Null until the first successful getJComponent call, and again after dispose. In both cases
     * the next call builds a new component.
     */
    private JComponent cachedComponent = null;

    /**
     * Prevent external instantiation.
     */
    protected AbstractJComponentGettableMElement() {
        super();
    }

    /**
     * Captures, caches and returns a reference to the JComponent representing this model. The first
     * time this method is called, the underlying {@code createJComponent()} method is called.
     *
     * @see JComponentGettable#getJComponent()
     */
    public final JComponent getJComponent() throws ComponentAccessException {

        try
        {
            // Creation is lazy. If createJComponent returns null, the cache stays null and the
            // next call tries again.
            if (cachedComponent == null) {
                cachedComponent = createJComponent();
            }
        }
        catch (Exception e)
        {
            // Any exception, runtime ones included, is rethrown as a ComponentAccessException that
            // keeps only the localized message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        Debug.assertion(cachedComponent != null);

        // Checked apart from the assertion so that this method never returns null.
        if (cachedComponent == null) {
            throw new ComponentAccessException();
        }

        return cachedComponent;
    }

    /**
     * Captures a reference to the JComponent representing this model. Depending on the
     * underlying model, this method will perform any number of initialization tasks to
     * bring the model into a state where it is ready to be displayed and used to collect
     * and deliver information from and to its view.<br><br>
     *
     * This method should ideally not be called directly. The subclass should instead call
     * this method through the {@code getJComponent()} method. This ensures that the
     * cached JComponent reference is updated and returned for subsequent calls to this
     * method, which returns the same reference for all calls during the lifetime of this
     * object instance. To this extent, any logic relevant to a particular model should
     * be achieved via lazy evaluation.
     *
     * @throws ComponentAccessException if a JComponent cannot be returned.
     */
    protected abstract JComponent createJComponent() throws ComponentAccessException;

    /**
     * Removes the reference to the JComponent, ensuring that it can be reclaimed
     * by the garbage collector.
     */
    public void dispose() {
        // The component goes to ComponentDisposal before the reference is dropped.
        // ComponentDisposal may receive null if no component was ever built.
        ComponentDisposal.dispose(cachedComponent);
        this.cachedComponent = null;
        super.dispose();
    }
}
