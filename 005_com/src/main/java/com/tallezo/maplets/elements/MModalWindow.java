package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.util.Logger;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuBar;

public class MModalWindow extends AbstractMElement implements JDialogGettable, ParameterGettable, ParameterSettable {
    /**
     * Built lazily on the first getJDialog call and reused after that. dispose() resets it to
     * null, so the next call builds a fresh dialog.
     */
    JDialog cachedFrame = null;
    /**
     * Margin in pixels used by the coordinate checks in getJDialog and setParameter.
     */
    public static final int COORD_OFFSET = 50;
    private static final String category = "maplets.elements.MModalWindow";

    // Defines the Getter interface
    // ------------------------------------------------------------------
    public JDialog getJDialog() throws ComponentAccessException {
        Logger.info(category, "Called getJDialog.");
        if (cachedFrame == null) {
            MapletElement layoutElement = null;
            JComponent jLayout;
            int width = 400;
            int height = 300;
            JMenuBar jMenuBar;

            Logger.info(category, "Creating the getJDialog.");

            try {

                // If the parent is a Frame or a Dialog, make it the
                // owner of the window.
                Component parent = getMapletContext().getParent();
                // An owner ties the dialog to the maplet's parent window. With no Frame or Dialog
                // parent, Swing supplies a shared hidden owner.
                if (parent instanceof Frame) {
                    // cachedFrame is assigned before any attribute is read. An exception further
                    // down leaves it non-null, and later calls return that dialog as it stands
                    // without rebuilding.
                    cachedFrame = new JDialog((Frame) parent);
                }
                else if (parent instanceof Dialog) {
                    cachedFrame = new JDialog((Dialog) parent);
                }
                else {
                    cachedFrame = new JDialog();
                }

                // Set the enabled state (assuming the developer has defined it)
                String enabledValue = getAttribute("enabled");
                if (ElementAttributes.isAttributeNonEmpty(enabledValue)) {
                    cachedFrame.setEnabled(ElementAttributes.stringToBoolean(enabledValue));
                }

                String layoutAttr = getAttribute("layout");
                if (ElementAttributes.isAttributeNonEmpty(layoutAttr)) {
                    Logger.info(category, "Creating Layout.");
                    layoutElement = getMapletContext().getElement(layoutAttr);
                    if (layoutElement instanceof AbstractMLayout) {
                        AbstractMLayout layout = (AbstractMLayout) layoutElement;
                        jLayout = layout.getJComponent();
                        // The content pane of a JDialog uses BorderLayout, so the layout fills the
                        // centre and any toolbar goes to "North".
                        cachedFrame.getContentPane().add("Center", jLayout);
                    }
                    else {
                        throw new TypeMismatchException("Layout option for Window must specify a layout element.");
                    }
                }
                else {
                    // A window cannot be built without a layout. A missing or empty layout
                    // attribute fails the whole call.
                    throw new AttributeRequiredException(this, "layout");
                }

                // If a default button was specified, add it to the window now.
                String defaultButtonAttr = getAttribute("defaultbutton");
                if (ElementAttributes.isAttributeNonEmpty(defaultButtonAttr)) {
                    MapletElement buttonElement = getMapletContext().getElement(defaultButtonAttr);
                    if (buttonElement instanceof MButton) {
                        // Assumes the MButton's component is a JButton. Any other component type
                        // fails the cast with a ClassCastException.
                        JButton buttonComponent = (JButton) ((MButton) buttonElement).getJComponent();
                        cachedFrame.getRootPane().setDefaultButton(buttonComponent);
                    }
                    else {
                        throw new TypeMismatchException("Default Button option for Window must specify a Button element.");
                    }
                }
                else {
                    // No default button was specified. Use the context's
                    // default button, if there is one.
                    MButton defaultButton = getMapletContext().getDefaultButton();
                    if (defaultButton != null) {
                        JButton buttonComponent = (JButton) defaultButton.getJComponent();
                        cachedFrame.getRootPane().setDefaultButton(buttonComponent);
                    }
                }
                // Reset the context's default button state
                getMapletContext().clearDefaultButtonFound();

                // if the menubar attribute is set, then add it now.
                String menuBarAttr = getAttribute("menubar");
                if (ElementAttributes.isAttributeNonEmpty(menuBarAttr)) {
                    Logger.info(category, "Creating MenuBar.");
                    MapletElement mBar = getMapletContext().getElement(menuBarAttr);
                    if (mBar instanceof MMenuBar) {
                        MMenuBar mapletMenuBar = (MMenuBar) mBar;
                        jMenuBar = (JMenuBar) mapletMenuBar.getJComponent();
                    }
                    else {
                        throw new TypeMismatchException(this, "menubar", "MenuBar");
                    }
                    cachedFrame.setJMenuBar(jMenuBar);
                }

                // Check if frame should be resizable.
                String resizable = getAttribute("resizable");
                if (ElementAttributes.isAttributeNonEmpty(resizable)) {
                    cachedFrame.setResizable(ElementAttributes.stringToBoolean(resizable));
                }

                // The visible attribute is not applied here.
                String visible = getAttribute("visible");
                if (ElementAttributes.isAttributeNonEmpty(visible)) {
                }

                // Set the title, if given.
                String title = getAttribute("title");
                // Only null is skipped, so an empty title attribute still sets an empty title.
                if (title != null) {
                    cachedFrame.setTitle(title);
                }

                // Add the Toolbar if it was specified
                String tool = getAttribute("toolbar");
                if (ElementAttributes.isAttributeNonEmpty(tool)) {
                    Logger.info(category, "Creating ToolBar.");
                    MapletElement mtool = getMapletContext().getElement(tool);
                    MToolBar toolBar = null;
                    if (mtool instanceof MToolBar) {
                        toolBar = (MToolBar) mtool;
                    }
                    else {
                        Logger.warn(category, "Unable to get ToolBar Element.");
                        throw new TypeMismatchException(this, "toolbar", "ToolBar");
                    }
                    cachedFrame.getContentPane().add("North", toolBar.getJComponent());

                }

                // Size the window to its children so that the coordinate
                // code below works with its real dimensions.
                cachedFrame.pack();

                String heightAttr =getAttribute("height");
                String widthAttr  =getAttribute("width");

                // pack() has already sized the window, but once either dimension is given, both
                // are set. The missing one falls back to 400 or 300, not the packed size, so
                // height=500 alone gives 400 x 500.
                if (ElementAttributes.isAttributeNonEmpty(heightAttr) ||
                    ElementAttributes.isAttributeNonEmpty(widthAttr)) {
                    if(ElementAttributes.isAttributeNonEmpty(heightAttr)){
                        // Integer.valueOf throws NumberFormatException, which is not an
                        // ExecutionException. It is not caught below and leaves this method
                        // unwrapped.
                        height = Integer.valueOf(heightAttr).intValue();
                        if (height <= 0){
                            throw new IllegalValueException("HEIGHT attribute must be > 0, but has value: " + heightAttr);
                        }
                     }
                    if(ElementAttributes.isAttributeNonEmpty(widthAttr)){
                        width = Integer.valueOf(widthAttr).intValue();
                         if (width <= 0) {
                            throw new IllegalValueException("WIDTH attribute must be > 0, but has value: " + widthAttr);
                         }
                    }
                    cachedFrame.setSize(new Dimension(width, height));
                }

                // Attempt to locate the Dialog in the middle of the screen, based on
                // the screen size.
                Dimension screenSize = cachedFrame.getToolkit().getScreenSize();
                int xCoord = 0;
                int yCoord = 0;
                // Centre on screen by default: (screen - window) / 2, e.g. (1920 - 400) / 2 = 760.
                // A window larger than the screen stays at 0.
                if ((int) screenSize.getWidth() >= cachedFrame.getWidth())
                {
                    xCoord = ((int) screenSize.getWidth() - cachedFrame.getWidth()) / 2;
                }

                if ((int) screenSize.getHeight() >= cachedFrame.getHeight())
                {
                    yCoord = ((int) screenSize.getHeight() - cachedFrame.getHeight()) / 2;
                }

                // If coordinates are specified, we must check they are valid.
                // We can verify the validity of this coordinate because we know the
                // dimensions for this window (albeit forced by the pack() call).
                if (ElementAttributes.isAttributeNonEmpty(getAttribute("xcoord"))) {
                    // A requested X is replaced by the centred value only when both checks below
                    // hold: it lies within COORD_OFFSET of the right edge, and the window no
                    // longer fits to its right. With a 1920-pixel screen and a 400-pixel window,
                    // 1900 is replaced by (1920 - 400) / 2 = 760, while 1800 is kept because 1850
                    // does not exceed 1920.
                    xCoord = Integer.valueOf(getAttribute("xcoord")).intValue();
                    // throw up a message and default to the middle of the screen if the coordinate is
                    // not valid.
                    if (xCoord + COORD_OFFSET > (int) screenSize.getWidth() && cachedFrame.getWidth() > (int) screenSize.getWidth() - xCoord)
                    {
                        // coordinate is not valid! Put the window in the center.
                        MapletError.showWarning("The X coordinate will be adjusted to the default value!", "Invalid X coordinate");
                        // If the window is wider than the screen, this guard leaves xCoord at the
                        // requested value rather than centring it.
                        if ((int) screenSize.getWidth() >= cachedFrame.getWidth())
                        {
                            xCoord = ((int) screenSize.getWidth() - cachedFrame.getWidth()) / 2;
                        }
                    }
                    // Negative coordinate is invalid as well
                    else if (xCoord < 0) {
                        // coordinate is not valid! Put the window in the center.
                        MapletError.showWarning("The X coordinate can not be negative and will be adjusted to the default value!", "Invalid X coordinate");
                        if ((int) screenSize.getWidth() >= cachedFrame.getWidth())
                        {
                            xCoord = ((int) screenSize.getWidth() - cachedFrame.getWidth()) / 2;
                        }
                    }
                }

                // Set the correct Y coordinate for the dialog
                if (ElementAttributes.isAttributeNonEmpty(getAttribute("ycoord"))) {
                    // Same rule as for X, applied to the screen height. With a 1080-pixel screen
                    // and a 300-pixel window, 1060 becomes (1080 - 300) / 2 = 390.
                    yCoord = Integer.valueOf(getAttribute("ycoord")).intValue();
                    // throw up a message and default to the middle of the screen if the coordinate is
                    // not valid.
                    if (yCoord + COORD_OFFSET > (int) screenSize.getHeight() && cachedFrame.getHeight() > (int) screenSize.getHeight() - yCoord)
                    {
                        // coordinate is not valid! Put the window in the center.
                        MapletError.showWarning("The Y coordinate will be adjusted to the default value!", "Invalid Y coordinate");
                        if ((int) screenSize.getHeight() >= cachedFrame.getHeight())
                        {
                            yCoord = ((int) screenSize.getHeight() - cachedFrame.getHeight()) / 2;
                        }
                    }
                    // Negative coordinate is invalid as well
                    else if (yCoord < 0) {
                        // coordinate is not valid! Put the window in the center.
                        MapletError.showWarning("The Y coordinate can not be negative and will be adjusted to the default value!", "Invalid Y coordinate");
                        if ((int) screenSize.getHeight() >= cachedFrame.getHeight())
                        {
                            yCoord = ((int) screenSize.getHeight() - cachedFrame.getHeight()) / 2;
                        }
                    }
                }
                // Move the dialog to the new location
                cachedFrame.setLocation(xCoord, yCoord);

                // Handle closing events
                cachedFrame.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                        // The listener is added once per built dialog. A rebuild after dispose()
                        // adds it to the new dialog.
                        MModalWindow.this.fireWindowClosing();
                    }
                });

            }
            catch (RuntimeException e) {
                // Drop the partly built dialog so a later call builds it again.
                if (cachedFrame != null) {
                    cachedFrame.dispose();
                }
                cachedFrame = null;
                throw e;
            }
            catch (ExecutionException e) {
                Logger.error(category, e.toString());
                // Drop the partly built dialog so a later call builds it again.
                if (cachedFrame != null) {
                    cachedFrame.dispose();
                }
                cachedFrame = null;
                // Only the message is carried over to the ComponentAccessException; the original
                // exception is logged, not chained.
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return cachedFrame;
    }

    // Defines the ParameterGettable Interface
    // ------------------------------------------------------------------

    public String getParameter(String name)
        throws ComponentAccessException,
               ParameterNotFoundException,
               ParameterAccessException
    {
        String result = null;
        Logger.info(category, "Called getParameter on parameter \"" + name + "\".");

        /*  Preconditions  */
        Debug.precondition(name != null);
        Debug.precondition(!name.equals(""));
        /*  End Preconditions  */

        JDialog jDialog = getJDialog();

        // Names are matched case-insensitively. Anything not listed, including menubar, toolbar
        // and defaultbutton, raises ParameterNotFoundException.
        if (name.equalsIgnoreCase("enabled")) {
            result = String.valueOf(jDialog.isEnabled());
        }
        else if (name.equalsIgnoreCase("height")) {
            result = String.valueOf(jDialog.getHeight());
        }
        else if (name.equalsIgnoreCase("layout")) {
            throw new ParameterAccessException(this, "layout");
        }
        else if (name.equalsIgnoreCase("resizable")) {
            result = String.valueOf(jDialog.isResizable());
        }
        else if (name.equalsIgnoreCase("title")) {
            // Paired with fromShiftJIS in setParameter, so a title that is set and then read comes
            // back in the same form.
            result = this.toShiftJIS(jDialog.getTitle());
        }
        else if (name.equalsIgnoreCase("visible")) {
            result = String.valueOf(jDialog.isVisible());
        }
        else if (name.equalsIgnoreCase("width")) {
            result = String.valueOf(jDialog.getWidth());
        }
        else if (name.equalsIgnoreCase("xcoord")) {
            result = String.valueOf(jDialog.getX());
        }
        else if (name.equalsIgnoreCase("ycoord")) {
            result = String.valueOf(jDialog.getY());
        }
        else if (name.equalsIgnoreCase("reference")) {
            // reference may be null, in which case the check after the postcondition throws
            // ParameterAccessException.
            result = getAttribute("reference");
        }
        else if (name.equalsIgnoreCase("name")) {
            // Falls back from name to reference to "unknown", so this branch never yields null or
            // an empty string.
            result = getAttribute("name");
            if (result == null || "".equals(result)) {
                result = getAttribute("reference");
                if (result == null || "".equals(result)) {
                    result = "unknown";
                }
            }
        }
        else {
            throw new ParameterNotFoundException(this, name);
        }

        /* Postconditions  */
        Debug.postcondition(result != null);
        /*  End Postconditions  */

        if (result == null) {
            // Callers get an exception, never a null result, even when the postcondition check
            // does not stop execution.
            throw new ParameterAccessException(this, name);
        }
        Logger.info(category, "getParameter returned \"" + result + "\".");
        return result;
    }


    // Defines the ParameterSettable interface
    // ------------------------------------------------------------------

    public void setParameter(String name, String value)
        throws ComponentAccessException,
               ParameterNotFoundException,
               ParameterAccessException,
               TypeMismatchException,
               IllegalValueException
    {
        Logger.info(category, "Called setParameter(\"" + name + "\", \"" + value + "\").");

        /*  Preconditions  */
        Debug.precondition(name != null);
        Debug.precondition(!name.equals(""));
        Debug.precondition(value != null);
        /*  End Preconditions  */

        JDialog jDialog = getJDialog();

        // visible is not accepted here and falls through to ParameterNotFoundException, although
        // getParameter can read it.
        if (name.equalsIgnoreCase("enabled")) {
            jDialog.setEnabled(ElementAttributes.stringToBoolean(value));
        }
        else if (name.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                // Non-numeric text becomes TypeMismatchException. Numeric values of zero or below
                // become IllegalValueException.
                height = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            // Changes only the height and keeps the current width. The width branch does the
            // reverse.
            jDialog.setSize(jDialog.getWidth(), height);
        }
        else if (name.equalsIgnoreCase("layout")) {
            // layout can be neither read nor changed after construction.
            throw new ParameterAccessException(this, "layout");
        }
        else if (name.equalsIgnoreCase("resizable")) {
            jDialog.setResizable(ElementAttributes.stringToBoolean(value));
        }
        else if (name.equalsIgnoreCase("title")) {
            // The incoming title is converted with fromShiftJIS before display.
            jDialog.setTitle(this.fromShiftJIS(value));
        }
        else if (name.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            jDialog.setSize(width, jDialog.getHeight());
        }
        else if (name.equalsIgnoreCase("xcoord")) {
            int xCoord = 0;
            // Set the correct X coordinate for the dialog
            Dimension screenSize = jDialog.getToolkit().getScreenSize();
            // Check that the input string is a number
            try {
                xCoord = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "xcoord", "INTEGER");
            }
            // throw up a message and default to the middle of the screen if the coordinate is
            // not valid.
            if (xCoord + COORD_OFFSET > (int) screenSize.getWidth() && jDialog.getWidth() > (int) screenSize.getWidth() - xCoord)
            {
                // coordinate is not valid! Put the window in the center.
                MapletError.showWarning("The X coordinate will be adjusted to the default value!", "Invalid X coordinate");
                // Unlike getJDialog, there is no fits-on-screen guard here. A 2000-pixel window on
                // a 1920-pixel screen gets (1920 - 2000) / 2 = -40.
                xCoord = ((int) screenSize.getWidth() - jDialog.getWidth()) / 2;
            }
            // Negative coordinate is invalid as well
            else if (xCoord < 0) {
                // coordinate is not valid! Put the window in the center.
                MapletError.showWarning("The X coordinate can not be negative and will be adjusted to the default value!", "Invalid X coordinate");
                xCoord = ((int) screenSize.getWidth() - jDialog.getWidth()) / 2;
            }

            // Moves only horizontally. The current Y is kept.
            jDialog.setLocation(xCoord, jDialog.getY());
        }
        else if (name.equalsIgnoreCase("ycoord")) {
            int yCoord = 0;
            Dimension screenSize = jDialog.getToolkit().getScreenSize();
            // Check that the input string is a number
            try {
                yCoord = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "ycoord", "INTEGER");
            }
            // throw up a message and default to the middle of the screen if the coordinate is
            // not valid.
            if (yCoord + COORD_OFFSET > (int) screenSize.getHeight() && jDialog.getHeight() > (int) screenSize.getHeight() - yCoord)
            {
                // coordinate is not valid! Put the window in the center.
                MapletError.showWarning("The Y coordinate will be adjusted to the default value!", "Invalid Y coordinate");
                // No fits-on-screen guard here, so a window taller than the screen gets a negative
                // Y.
                yCoord = ((int) screenSize.getHeight() - jDialog.getHeight()) / 2;
            }
            // Negative coordinate is invalid as well
            else if (yCoord < 0) {
                // coordinate is not valid! Put the window in the center.
                MapletError.showWarning("The Y coordinate can not be negative and will be adjusted to the default value!", "Invalid Y coordinate");
                yCoord = ((int) screenSize.getHeight() - jDialog.getHeight()) / 2;
            }
            // Moves only vertically. The current X is kept.
            jDialog.setLocation(jDialog.getX(), yCoord);
        }
        else {
            throw new ParameterNotFoundException(this, name);
        }
        // Make sure the dialog's layout is updated
        jDialog.invalidate();
    }

    public static String getAbbreviatedName() {
        return "Window";
    }

    public static Attribute[] getAttributes() {
        Attribute[] attributes = new Attribute[]
        {
            new Attribute(
            "defaultbutton", 
            null, 
            "IDREF", 
            1, 
            null, 
            null), 
            new Attribute(
            "enabled", 
            "truefalse", 
            null, 
            1, 
            null, 
            "true"), 
            new Attribute(
            "height", 
            "posint", 
            null, 
            1, 
            null, 
            null), 
            new Attribute(
            "layout", 
            null, 
            "IDREF", 
            0, 
            "Maplets:-Tools:-Attributes:-layout", 
            null), 
            new Attribute(
            "menubar", 
            null, 
            "IDREF", 
            1, 
            "Maplets:-Tools:-Attributes:-menubar", 
            null), 
            new Attribute(
            "name", 
            null, 
            null, 
            1, 
            null, 
            null), 
            new Attribute(
            "reference", 
            null, 
            "ID", 
            1, 
            null, 
            null), 
            new Attribute(
            "resizable", 
            "truefalse", 
            null, 
            1, 
            null, 
            "true"), 
            new Attribute(
            "title", 
            null, 
            null, 
            1, 
            "Maplets:-Tools:-Attributes:-string", 
            "Maplet"), 
            new Attribute(
            "toolbar", 
            null, 
            "IDREF", 
            1, 
            "Maplets:-Tools:-Attributes:-toolbar", 
            null), 
            new Attribute(
            "visible", 
            "truefalse", 
            null, 
            1, 
            null, 
            "true"), 
            new Attribute(
            "width", 
            "posint", 
            null, 
            1, 
            null, 
            null), 
            new Attribute(
            "xcoord", 
            "nonnegint", 
            null, 
            1, 
            null, 
            null), 
            new Attribute(
            "ycoord", 
            "nonnegint", 
            null, 
            1, 
            null, 
            null)
        };
        return attributes;
    }

    public static Content getContent() {
        Content content = new Content() {
            public String[] getContentList() {
                // Child elements are accepted by this interface name rather than by concrete
                // class.
                return new String[] {"com.tallezo.maplets.elements.JComponentGettable"};
            }
        };
        return content;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Window";
    }

    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-Window";
    }

    /**
     * The dialog is being closed from its title bar: it leaves the context's visible windows,
     * which hides and disposes it and gives control back to the window below it.
     */
    private void fireWindowClosing() {
        getMapletContext().removeVisibleWindow(cachedFrame);
    }

    public void dispose() {
        // Releases the dialog and clears the cache before the superclass cleanup, so a later
        // getJDialog call rebuilds from the attributes.
        ComponentDisposal.dispose(cachedFrame);
        cachedFrame = null;
        super.dispose();
    }
}
