package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.w3c.dom.Element;

/**
 *
 * <p>
 * <code>MMaplet</code> is the root of the Maplet documents.
 * The Maplet itself names the action that will be invoked when the application starts.
 * </p>
 */
public final class MMaplet extends AbstractMElement {

    static {
        try {
            // Runs once, when the class is first loaded. If the system look and feel cannot be
            // set, the default one stays and loading carries on.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (Exception ex) {
            // couldn't change the look-n-feel
        }
        // Heavyweight popups are used so menus are not hidden behind heavyweight AWT components
        // placed in a Maplet window.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);

        // Use the screen menu bar on Mac OS
        if (System.getProperty("os.name").startsWith("Mac")) {
            // This must be set before the first menu bar is created, which is why it lives in the
            // static initializer.
            System.setProperty("com.apple.macos.useScreenMenuBar", "true");
        }
    }

    private MAction startAction = null;
    private String actionElementID = null;

    public MMaplet () {

    }

    /**
     * Initializes the object.
     * @param element The element that defines the Maplet.
     */
    public void initialize (MapletContext mapletContext, Element element) {
        super.initialize(mapletContext, element);
        // Only the ID is kept here; it is resolved to an action the first time run is called.
        this.actionElementID = this.getAttribute("onstartup");
        Debug.assertion(ElementAttributes.isAttributeNonEmpty(this.actionElementID));
    }

    /**
     * Runs the action associated with the on startup attribute.  We abort the application
     * if the attribute doesn't point to a valid action, or if the named action is not found.
     */
    public void run () {
        // The action is looked up once and cached, so later runs skip the lookup. After a failed
        // lookup it stays null, and the next run tries again.
        if (this.startAction == null) {
            try {
                MapletElement element = this.getMapletContext().getElement(this.actionElementID);
                // This check also rejects a null element, so only a real MAction is ever cached.
                if (!(element instanceof MAction)) {
                    // The onstartup attribute must reference an action
                    MapletError.showError("\"onstartup\" in Maplet does not reference an Action element", "Error starting Maplet");
                    // Returning after the shutdown request keeps execute from being called on a
                    // null action.
                    this.getMapletContext().shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
                    return;
                }
                this.startAction = (MAction)element;
            } catch (ElementNotFoundException ex) {
                MapletError.showError("Action \"" + this.actionElementID +
                                      "\" not found in Maplet.", "Maplet Error");
                this.getMapletContext().shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
                return;
            }

        }
        this.startAction.execute();
    }

    /**
     * Returns the abbreviated name of <code>MMaplet</code>.
     *
     * @return the abbreviated name of <code>MMaplet</code>.
     */
    public static String getAbbreviatedName () {
        return "Maplet";
    }

    /**
     * Return the instance of <code>Content</code> for the the Maplet.
     *
     * @return the instance of <code>Content</code> for the the Maplet.
     */
    public static Content getContent () {
        return new Content() {
            public String[] getContentList() {
                return new String[] {"com.tallezo.maplets.elements.MapletElement"};
            }
        };
    }

    /**
     * Returns the attributes associated with <code>MMaplet</code>.
     *
     * @return the attributes associated with <code>MMaplet</code>.
     */
    public static Attribute[] getAttributes () {
        Attribute[] attributes = {
            new Attribute("abnormalshutdown", null, null, 
                    1, null, null),
            new Attribute("onstartup", null, "IDREF", 
                1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID", 1, null, null)
        };
        return attributes;
    }

    /**
     * Returns the name of the maple procedure to associate with the <code>MMaplet</code>.
     *
     * @return the name of the maple procedure to associate with the <code>MMaplet</code>.
     */
    public static String getMapleProcedure () {
        return "Maplets:-Tools:-Elements:-Maplet";
    }

    /**
     * Disposes of any resources requested by the object.
     */
    public void dispose () {
        this.actionElementID = null;
        this.startAction = null;
        super.dispose();
    }
}
