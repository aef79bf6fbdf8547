package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.Logger;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.w3c.dom.Element;

/**
 * Abstract base class for ADML <layout> tags
 * 
 */
public abstract class AbstractMLayout extends AbstractJComponentGettableMElement {

    /**
     * Category name passed to every Logger call in this class.
     */
    private static final String category = "maplets.elements.AbstractMLayout";

    /**
     * Must be assigned by initPanel. createJComponent writes to it and returns it.
     */
    protected JPanel thePanel;
    /**
     * Set by subclasses and cleared in dispose.
     */
    protected LayoutManager layout;

    /**
     * A convienence class for all layout elements.
     * Takes care of all generic components necessary
     * for these elements. The elements implementing
     * this are responsible for setting whatever
     * LayoutManager object is required to render
     * the widgets placed in this container elements.
     */
    protected AbstractMLayout() {
        super();
    }

    /**
     * Build up all widgetry and interactions specific to this container's
     * usage in the maplet. The JComponent returned is the JPanel set up
     * by initPanel(), with the common attributes applied and the
     * container's children added to it.
     */
    public JComponent createJComponent() throws ComponentAccessException
    {
        Logger.info(category, "Layout started JComponent creation.");
        
        // Any exception below, including a failure in initPanel or processChildren, is caught and
        // rethrown as a ComponentAccessException.
        try
        {
            // Setup the container
            this.initPanel();

            // Generic variables for constructing borders
            Border       inset  = null;
            TitledBorder titled = null;
            Border       border = null;

            // A trivial string to let us initialize, etc, etc
            String str;

            // STEP 1: Get the attributes and deal with them...

            // Background color
            str = this.getAttribute("background");
            // An absent attribute reads as an empty string and is skipped, so the panel keeps its
            // default.
            if (ElementAttributes.isAttributeNonEmpty(str)) {
                this.thePanel.setBackground(ElementAttributes.stringToColor(str));
            }

            // Titling the border, if any.
            str = this.getAttribute("border");
            // A titled border is made only when "border" parses to true. "caption" and "font" are
            // read only in that case.
            if (ElementAttributes.isAttributeNonEmpty(str) && ElementAttributes.stringToBoolean(str)) {

                titled = BorderFactory.createTitledBorder(this.getAttribute("caption"));

                // And a custom font, if need be
                str = this.getAttribute("font");
                if (ElementAttributes.isAttributeNonEmpty(str)) {
                    // Resolving the font needs the maplet context, so initialize must already have
                    // run.
                    titled.setTitleFont(ElementAttributes.elementToFont(this.getMapletContext(), str));
                }
            }

            // Enable/disable the container as required
            str = this.getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(str)) {
                this.thePanel.setEnabled(ElementAttributes.stringToBoolean(str));
            }

            // Set up the Inset. This is an "Empty Border"
            // of the given width on Top/Bottom/Left/Right
            str = this.getAttribute("inset");
            if (ElementAttributes.isAttributeNonEmpty(str)) {

                // The value is an integer pixel width used on all four sides. For example, "5"
                // gives an empty border of 5 on top, left, bottom and right. A non-integer value
                // throws NumberFormatException, which is caught below.
                int e = Integer.parseInt(str);
                inset = BorderFactory.createEmptyBorder(e, e, e, e);
            }

            // Visible or not.
            str = this.getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(str)) {
                this.thePanel.setVisible(ElementAttributes.stringToBoolean(str));
            }

            // Set any borders that might have come through.

            if (inset != null) {
                if (titled != null) {
                    // The titled border is the outer one and the inset the inner one, so the
                    // padding lies inside the title frame.
                    border = BorderFactory.createCompoundBorder(titled, inset);
                    this.thePanel.setBorder(border);
                }

                else  {
                    this.thePanel.setBorder(inset);
                }
            } else if (titled != null) {
                this.thePanel.setBorder(titled);
            }

            // Step 2: Process the children
            synchronized(this.thePanel.getTreeLock())
            {
                // Children are added while holding the AWT tree lock of the panel being filled.
                this.processChildren();
            }
        } 
        
        catch (Exception e)
        {
            // Logged at info level only. The rethrown exception keeps just the message.
            Logger.info(category, e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        // If the preceeding worked, return the panel.
        return this.thePanel;
    }

    /**
     * Build and set the necessary container for the mode.
     */
    protected abstract void initPanel();

    /**
     * Returns a reference to this object, which is passed to the
     * LayoutVisitor used while processing the children.
     */
    protected abstract AbstractMLayout getLocalReference();

    /**
     * This function does whatever is necessary for an object
     * upon being entered by the traversal of its ancestor's
     * element list. Each element will have whatever it needs to.
     */
    public void preVisit(Element nextElement) throws LayoutException {

    }

    /**
     * Upon returning from the traversal of this elements list,
     * this is run. Whatever is needed to deal with the underlying
     * elements and perform the last manipulatations of this thing
     * should happen here.
     */
    public void postVisit(Element nextElement) throws LayoutException {

    }

    /**
     * Instantiate the ADML input visitor object
     * and let it do it's thing, processing this
     * containers children. They should show up
     * in a right reasonable place, etc according
     * to the LayoutManager.
     */
    protected void processChildren() throws LayoutException
    {
        try
        {
            Logger.info(category, "Layout started layout traversal.");
            // The LayoutVisitor receives getLocalReference as the container for the children of
            // this element. An ElementCreationException from the traversal is rethrown as a
            // LayoutException.
            new ADMLTraversal(new LayoutVisitor(this.getMapletContext(), this.getLocalReference())).traverse(this.getElement());
            Logger.info(category, "Layout finished layout traversal.");
            Logger.info(category, "Layout finished JComponent creation.");
        }

        catch (ElementCreationException e)
        {
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * Properly removes the reference to the JComponent. This ensures that the
     * underlying ADML model can be reclaimed by the garbage collector.
     */
    public void dispose() {

        // Remove all strong references to the underlying JComponent.
        if (this.thePanel != null) {
            // If the panel was built through getJComponent, the superclass cache holds the same
            // object. super.dispose then passes it to ComponentDisposal a second time.
            ComponentDisposal.dispose(this.thePanel);
            this.thePanel = null;
        }

        // Cleared before the superclass runs its own disposal.
        this.layout = null;

        // Notify the base.
        super.dispose();
    }
}
