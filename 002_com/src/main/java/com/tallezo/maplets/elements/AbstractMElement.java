package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.syntax.SyntaxExportable;

import org.w3c.dom.Element;

/**
 * In order to provide some convenience methods to elements, this class is used to
 * centralize functionality and leave the Element class to a simple split of duties
 * between a MapletElement implementation and a SyntaxSerializeable implementation,
 * i.e., reading content and serializing it, respectively.
 *
 */
public abstract class AbstractMElement extends SyntaxExportable implements MapletElement {

    /**
     * Both fields are set only by initialize. initialize must run before getMapletContext,
     * getElement or getAttribute is used.
     */
    private MapletContext mapletContext = null;
    private Element element = null;

    /**
     * A Maplet should NOT be able to instantiate this directly.
     */
    protected AbstractMElement() {
        super();
    }

    /**
     * @see MapletElement#initialize(MapletContext, Element)
     */
    public void initialize(MapletContext mapletContext, Element element) {

        Debug.assertion(mapletContext != null);
        Debug.assertion(element != null);

        this.mapletContext = mapletContext;
        this.element = element;
    }

    /**
     * @see MapletElement#getMapletContext()
     */
    public MapletContext getMapletContext() {
        Debug.assertion(this.mapletContext != null);
        return this.mapletContext;
    }

    /**
     * @see MapletElement#getElement()
     */
    public Element getElement() {
        Debug.assertion(this.element != null);
        return this.element;
    }

    /**
     * Retrieves a specific value for an attribute in the current element.
     * 
     * @param attribute (&lt;String&gt; ) the name of the attribute.
     * @return The string value of the attribute, or an empty string if attribute is absent
     */
    public String getAttribute(String attribute) {
        Debug.assertion(attribute != null);

        // An empty attribute name is asserted against as well as a null one.
        Debug.assertion(!attribute.equals(""));

        // The DOM returns an empty string, not null, when the attribute is absent. Callers
        // therefore test for emptiness rather than null.
        return this.getElement().getAttribute(attribute);
    }

    /**
     * In order for the base class to be of any use, it requires the element to
     * implement a dispose() method, which allows the Garbage Collector to collect
     * the underlying ADML model tree.
     */
    public void dispose() {
        // Only the context is cleared. The element reference stays set, so getElement still works
        // after dispose.
        this.mapletContext = null;
    }

    /**
     * Default implementation returns no special attributes.
     * Please override this method in your child.
     * 
     * @return {@code null}
     */
    public static Attribute[] getAttributes() {
        // Static methods are hidden, not overridden. A subclass supplies its own by declaring a
        // static method of the same name, and a call made through this class always gets null.
        return null;
    }

    /**
     * Default implementation returns no child which are cared about.
     * Please override this method in your child.
     * 
     * @return an empty {@code Content}
     */
    public static Content getContent() {
    	
        // The default is always to say "I am not a container".
        return new Content() {
        	
            // Return no children.
            public String[] getContentList() {
                // Null, not an empty array, marks an element that takes no children.
                return null;
            }
        };
    }

    /**
     * Default implementation provides no maple support procedure.
     * Override this method in an element that requires one.
     * 
     * @return {@code null}
     */
    public static String getMapleProcedure() {
        return null;
    }

    /**
     * Default implementation provides no maple clean-up procedure.
     * Override this method in an element that requires one.
     * 
     * @return {@code null}
     */
    public static String getMapleCleanUpProcedure() {
        return null;
    }

    /**
     * Returns the supported presentations; by default only "swing".
     * 
     * @return an array containing "swing".
     */
    public static String[] getPresentations() {
        // A new array is built on each call, so a caller that changes it affects no other caller.
        String[] returnValue = {"swing"};
        return returnValue;
    }

}
