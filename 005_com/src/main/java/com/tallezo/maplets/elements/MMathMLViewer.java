package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelWriter;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectGeneric;
import com.tallezo.util.RuntimeLocale;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

/**
 * MMathMLViewer provides a MathML viewing area in a Maplet
 */
public class MMathMLViewer extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable {
    /**
     * Default values if not specified
     */
    private static final int DEFAULT_WIDTH = 300;
    private static final int DEFAULT_HEIGHT = 100;
    private static final int DEFAULT_FONT_SIZE = 12;
    private static final Color DEFAULT_FOREGROUND_COLOR = Color.BLACK;
    private static final Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    private static final int DEFAULT_BREAK_WIDTH = 0;
    private static final int SCROLLBAR_ALLOWANCE = 10;
    private static final boolean DEFAULT_WRAPPED = false;

    /**
     * Current settings specified by the Maplet
     */
    private int fontSize = DEFAULT_FONT_SIZE;
    private Color foreground = DEFAULT_FOREGROUND_COLOR;
    private Color background = DEFAULT_BACKGROUND_COLOR;
    private int height = DEFAULT_HEIGHT;
    private int width = DEFAULT_WIDTH;
    private int breakWidth = DEFAULT_BREAK_WIDTH;
    private boolean wrapped = DEFAULT_WRAPPED;
    private static final String category = "maplets.elements.MathMLViewerNew";

    /**
     * The document model for the MathML export
     */
    private WmiMathDocumentModel doc;

    /**
     * The MathML presentation view associated with the document
     */
    private WmiMathMLDocumentView view;

    /**
     * The JPanel that is the MathML viewer
     */
    private JPanel theMathMLViewer;

    /**
     * The last MathML value shown in the viewer
     */
    private String mathML;

    /**
     * Builds a fresh view and takes its own model as the document, so the two always belong
     * together. The document is read-only and is changed only inside parseMathML under a write
     * lock.
     */
    protected void initializeViewAndModel() {
        view = new WmiMathMLDocumentView();
        doc = (WmiMathDocumentModel) view.getModel();
        doc.setReadOnly(true);
    }

    /**
     * super.copy() leaves the copy pointing at this element's view and document. A new pair is
     * needed because a Swing component can sit in only one container, and the two viewers would
     * otherwise share content.
     */
    public MapletElement copy() {
        MMathMLViewer elt = (MMathMLViewer) super.copy();
        elt.initializeViewAndModel(); // we want to use a new view, not reuse the old one
        return elt;
    }

    /**
     * Parse a MathMLExport string to create nodes of a math document model that
     * will then be exported as MathML presentation.
     * @param modelMathML The MathMLExport string to be parsed into a MathML document
     */
    private void parseMathML(String modelMathML) {
        String math = modelMathML;
        // The MathMLExport string may come in the desired form, meaning it may have quotes around it
        if (modelMathML.startsWith("\"")) {
            // Drops the last character, then the first. Example: "\"<math>x</math>\"" becomes
            // "<math>x</math>". The tail is cut first because its indices come from the original
            // length; cutting index 0 first would shift the text, so the tail delete would remove
            // nothing.
            StringBuffer badMathML = new StringBuffer(modelMathML);
            badMathML.delete(modelMathML.length()-1, modelMathML.length());
            badMathML.delete(0,1);
            math = badMathML.toString();
        }        
        // When the lock is not obtained, nothing is parsed and the viewer keeps its previous
        // content.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                // Clears the whole document so the new MathML replaces the old instead of being
                // inserted ahead of it at index 0.
                doc.removeChildren(0, doc.getChildCount());
                WmiMathMLImportParser mathParser = new WmiMathMLImportParser();
                // The current foreground and fontSize are applied here. Changing either only shows
                // after the next parse.
                mathParser.parse(new StringReader(WmiMathMLImportParser.formatInput(math, foreground, fontSize)), doc, 0);
            }
            catch (WmiNoReadAccessException noreadex) {
                MapletError.showError(noreadex.getMessage(), "Error");
                return;
            }
            catch (WmiNoWriteAccessException nowriteex) {
                MapletError.showError(nowriteex.getMessage(), "Error");
                return;
            }
            catch (WmiParseException parseex) {
                MapletError.showError(parseex.getMessage(), "Parse Error");
                parseex.printStackTrace();
                return;
            }
            catch (WmiModelIndexOutOfBoundsException idxout) {
                MapletError.showError(idxout.getMessage(), "Error");
                return;
            }
            finally {
                // Runs on every path, including the returns in the catch blocks, so the lock is
                // always released once taken.
                WmiModelLock.writeUnlock(doc);
            }
        }        
    }

    /**
     * Returns a JComponent object for this element
     *
     * @throws ComponentAccessException
     *             When can't access the component this element represents
     */
    public JComponent createJComponent() throws ComponentAccessException {
        // Attribute order matters. "width" must be read before "breakwidth" and "wrapped", because
        // both fall back to it.
        JScrollPane scrollPane;
        theMathMLViewer = new JPanel();
        theMathMLViewer.setLayout(new BorderLayout());    
        scrollPane = new JScrollPane(view, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JViewport viewport = scrollPane.getViewport();

        theMathMLViewer.add(scrollPane);
        try {
            // Garnering values from the XML for what the viewer will look like
            Target initialTarget;
            String arg = this.getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                viewport.setBackground(ElementAttributes.stringToColor(arg));
                view.setBackground(ElementAttributes.stringToColor(arg));
                background = ElementAttributes.stringToColor(arg);
            }
            else {
                // Without a "background" attribute only the viewport is painted white. The view
                // and the background field keep their defaults.
                viewport.setBackground(Color.white);
            }
            arg = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                theMathMLViewer.setEnabled(ElementAttributes.stringToBoolean(arg, true));
            }
            arg = getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                foreground = ElementAttributes.stringToColor(arg);
            }
            else {
                foreground = DEFAULT_FOREGROUND_COLOR;
            }
            arg = getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                // A non-numeric value throws NumberFormatException. Only ExecutionException is
                // converted below.
                height = Integer.parseInt(arg);
            }
            arg = getAttribute("value");
            String substitutedText;
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                // Restores real line breaks from the "__newline__" placeholder before the text is
                // tested for MathML.
                substitutedText = ElementAttributes.replace(arg, "__newline__", "\n");
            }
            else {
                substitutedText = "";
            }            
            arg = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                theMathMLViewer.setVisible(ElementAttributes.stringToBoolean(arg));
            }
            arg = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                width = Integer.parseInt(arg);
            }
            arg = getAttribute("fontsize");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                fontSize = Integer.parseInt(arg);
            }
            arg = getAttribute("breakwidth");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                breakWidth = Integer.parseInt(arg);
                // A break width of 0, given or left as default, means "use the component width".
                if (breakWidth == 0) {
                    breakWidth = width;
                }
            }
            else { // The default breakwidth is the JComponent width
                breakWidth = width;
            }
            arg = getAttribute("wrapped");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                wrapped = ElementAttributes.stringToBoolean(arg);
            }
            // "wrapped" overrides "breakwidth". Example: width 300 and breakwidth 500 give a view
            // break width of 290 when wrapped and 490 otherwise.
            if (wrapped) {
                // Leave room for the scrollbar
                view.setBreakWidth(width-SCROLLBAR_ALLOWANCE);
            }
            else {
                // Leave room for the scrollbar
                view.setBreakWidth(breakWidth-SCROLLBAR_ALLOWANCE);
            }
            if (!ElementAttributes.isAttributeNonEmpty(getAttribute("visible"))) {
                theMathMLViewer.setVisible(true);
            }
            
            // Minimum, preferred and maximum sizes are equal, so layout managers keep the viewport
            // at exactly width by height.
            Dimension dim = new Dimension(width, height);
            viewport.setSize(dim);
            viewport.setPreferredSize(dim);
            viewport.setMinimumSize(dim);
            viewport.setMaximumSize(dim);
            theMathMLViewer.setSize(dim);
            theMathMLViewer.setMinimumSize(dim);        

            // Check for if the value is in MathMLExport, if not then we need to export it to MathMLExport
            if (substitutedText.length() > 0) {
                // Text containing both "<math" and "math>" is treated as MathML and parsed
                // directly. Anything else is treated as a Maple expression and sent for
                // evaluation.
                if (substitutedText.indexOf("<math") > -1 && substitutedText.indexOf("math>") > -1) {
                    parseMathML(substitutedText);
                    // Only this branch records mathML. The evaluation branch leaves it unchanged
                    // here.
                    mathML = substitutedText;
                }
                else {
                    // The reference attribute determines where the model text gets sent,
                    // so it gets set with whatever we evaluate
                    initialTarget = new Target(getAttribute("reference"), "value");
                    Target[] targets = {initialTarget};
                    String readyValue = MapletContext.makeStringXMLClean(substitutedText);                   
                    // The evaluation result is directed to the "value" of the element named by
                    // "reference".
                    getMapletContext().evaluate("MathML:-ExportPresentation(" + readyValue + ");", targets);
                }
            }
            theMathMLViewer.invalidate();
        }
        catch (ExecutionException e) {
            // Execution failures reach the caller only as ComponentAccessException, carrying the
            // localized message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        return theMathMLViewer;
    }
    
    /**
     * Get the model report of the document model
     * @param modelToBeReported The MathML document model to get a report on
     * @return String represenation of the document model
     * @throws WmiNoReadAccessException
     */
    private String generateModelReport(WmiMathDocumentModel modelToBeReported) throws WmiNoReadAccessException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(stream);
        WmiModelLock.readLock(modelToBeReported, false);
	    (new WmiModelWriter(out)).report(modelToBeReported, true);        
        WmiModelLock.readUnlock(modelToBeReported);        
        String model = stream.toString();
        return model;
    }

    /**
     * Get the given parameter values of a MathML viewer on the screen
     * @param parameter The requested parameter type
     * @return String of requested value
     * @exception ParameterNotFoundException Raised when the given parameter
     * cannot be found.
     * @exception ParameterAccessException Raised when the parameter value
     * cannot be accessed.
     */
    public String getParameter(final String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String parameterName = parameter;

        assert parameterName != null;

        // Called only to make sure the component exists, so theMathMLViewer and view are set. The
        // result is not needed.
        getJComponent();

        String returnVal;

        if (parameterName.equalsIgnoreCase("background")) {
            // Reads the panel's background, which is what setParameter("background") changes.
            returnVal = ElementAttributes.colorToString(theMathMLViewer.getBackground());
        }
        else if (parameterName.equalsIgnoreCase("foreground")) {
        	returnVal = ElementAttributes.colorToString(foreground);
        }
        else if (parameterName.equalsIgnoreCase("height")) {
            // Reports the panel's current size after layout, which can differ from the "height"
            // and "width" attributes.
            returnVal = Integer.toString(theMathMLViewer.getSize().height);
        }
        else if (parameterName.equalsIgnoreCase("value")) {
            // Null until MathML has been parsed through one of the direct paths. That ends in
            // ParameterAccessException below, or an AssertionError when assertions are enabled.
            returnVal = mathML;            
        }
        else if (parameterName.equalsIgnoreCase("width")) {
            returnVal = Integer.toString(theMathMLViewer.getSize().width);
        }
        else if (parameterName.equalsIgnoreCase("breakwidth")) {
            // Returns the view's actual break width, scrollbar allowance included. Example:
            // breakwidth 300 set at creation is reported as 290.
            returnVal = Integer.toString(view.getBreakWidth());            
        }
        else if (parameterName.equalsIgnoreCase("wrapped")) {
            returnVal = Boolean.toString(wrapped);
        }
        else if (parameterName.equalsIgnoreCase("reference")) {
            returnVal = getAttribute("reference");
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
            returnVal = Boolean.toString(theMathMLViewer.isVisible());
        }
        else if (parameterName.equalsIgnoreCase("name")) {
            returnVal = getAttribute("name");

            // Name not being used so retrieve reference name
            if (returnVal == null || returnVal == "") {
                returnVal = getAttribute("reference");

                // Reference not being used return default
                if (returnVal == null || returnVal == "") {
                    returnVal = "unknown";
                }
            }
        }
        else {
            throw (new ParameterNotFoundException(this, parameterName));
        }

        assert returnVal != null;

        if (returnVal == null) {
            throw (new ParameterAccessException(this, parameterName));
        }
        else {
        	// Re-encoded for the kernel first, then made XML-safe.
        	returnVal = MapletContext.makeStringXMLClean(RuntimeLocale.getKernelEncoder().fromUnicode(returnVal, false));
            return returnVal;
        }
    }

    /**
     * Sets the given parameter value. Allowable parameters include "background", "foreground",
     * "breakwidth", "visible", and "value".
     * @param parameter The requested parameter type
     * @exception ParameterNotFoundException
     *                Raised when the given parameter cannot be found.
     * @exception IllegalValueException
     *                Raised when the given value cannot be used for
     *                the specific parameter.
     */
    public void setParameter(final String parameter, final String newValue) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        String parameterName = parameter;
        // Turns escaped quotes \' back into plain ' before the value is used.
        String parameterValue = ElementAttributes.replace(newValue, "\\'", "'");

        assert parameterName != null;
        assert parameterValue != null;
        getJComponent();
        
        assert theMathMLViewer != null;        

        if (parameterName.equalsIgnoreCase("background")) {
        	Color newBackground = ElementAttributes.stringToColor(parameterValue);
        	theMathMLViewer.setBackground(newBackground);
        	view.setBackground(newBackground);
        	view.getParent().setBackground(newBackground);
        	background = newBackground;
        }
        else if (parameterName.equalsIgnoreCase("foreground")) {
        	// Only stored. The new colour appears when "value" is next set as MathML.
        	foreground = ElementAttributes.stringToColor(parameterValue);
        }
        else if (parameterName.equalsIgnoreCase("breakwidth")) {
        	// Used as given, with no scrollbar allowance. Example: set 300 and get returns 300,
        	// unlike the 290 produced at creation. A non-numeric value throws
        	// NumberFormatException.
        	view.setBreakWidth(Integer.valueOf(parameterValue).intValue());
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
        	theMathMLViewer.setVisible(Boolean.valueOf(parameterValue).booleanValue());
        }
        else if (parameterName.equalsIgnoreCase("value")) {
            if (!ElementAttributes.isAttributeNonEmpty(parameterValue)) {
                // An empty value becomes an empty math element, so the viewer is cleared rather
                // than an empty expression being evaluated.
                parameterValue = "<math></math>";
            }
            if (parameterValue.indexOf("<math") > -1 && parameterValue.indexOf("math>") > -1) {
                parseMathML(parameterValue);
                mathML = parameterValue;
            }
            else {
                // The reference attribute determines where the model text gets sent,
                // so it gets set with whatever we evaluate
                Target initialTarget = new Target(getAttribute("reference"), "value");
                Target[] targets = {initialTarget};
                String cleanOutput = MapletContext.makeStringXMLClean(parameterValue);
                getMapletContext().evaluate("MathML:-ExportPresentation(" + cleanOutput + ");", targets);            
            }
        }
        else {
            throw (new ParameterNotFoundException(this, parameterName));
        }
        theMathMLViewer.invalidate();
        theMathMLViewer.repaint();
        // A 1x1 rectangle at the panel's width and height asks any enclosing scroll pane to show
        // the bottom-right corner.
        theMathMLViewer.scrollRectToVisible(new Rectangle(theMathMLViewer.getWidth(), theMathMLViewer.getHeight(), 1, 1));        
    }

    /**
     * Implementation of {@link MathObjectSettable#setMathObject(String, MathObject)}
     * to set the MathML on the viewer.
     *
     * @param parameter name string
     * @param mathObject object containing the mathml object
     */
    public void setMathObject(final String parameter, final MathObject mathObject) {
        assert parameter != null : "parameterName == null";
        assert mathObject != null : "mathObject == null";

        String parameterValue = null;

        // Only MapleObject and MathObjectGeneric supply an expression. Any other type leaves the
        // value null.
        if (mathObject instanceof MapleObject) {
            parameterValue = ((MapleObject)mathObject).getExpression();
        }
        else if (mathObject instanceof MathObjectGeneric) {
            parameterValue = ((MathObjectGeneric)mathObject).getExpression();
        }
        else {
            assert false : "Unhandled mathObject type";
        }

        assert parameterValue != null : "exression == null";

        // Failures are printed or asserted, never passed to the caller.
        try {
            setParameter(parameter, parameterValue);
        }
        catch (ParameterNotFoundException e) {
            e.printStackTrace();
        }
        catch (IllegalValueException e) {
            assert false : "IllegalValueException: " + e.toString();
        }
        catch (ComponentAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the name of this element.
     *
     * @return abbreviated name of this element
     */
    public static String getAbbreviatedName() {
        return "MathMLViewer";
    }

    /**
     * Gets the list of attribute descriptions for element.
     *
     * @return list of attribute descriptions for this element
     */
    public static Attribute[] getAttributes() {
        // A breakwidth of 0 stands for "use the component width", as handled in createJComponent.
        return new Attribute[] {
            new Attribute("background", null, null, 1,
                "Maplets:-Tools:-Attributes:-color",
                String.valueOf(DEFAULT_BACKGROUND_COLOR)),
            new Attribute("breakwidth", "posint", null, 1, null, String.valueOf(DEFAULT_BREAK_WIDTH)),            
            new Attribute("height", "posint", null, 1, null, String.valueOf(DEFAULT_HEIGHT)),
            new Attribute("fontsize", "posint", null, 1, null, String.valueOf(DEFAULT_FONT_SIZE)),
            new Attribute("foreground", null, null, 1,
                "Maplets:-Tools:-Attributes:-color",
                String.valueOf(DEFAULT_FOREGROUND_COLOR)),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("value", null, null, 1,
                "Maplets:-Tools:-Attributes:-MathMLViewer:-value", null),
            new Attribute("width", "posint", null, 1, null, String.valueOf(DEFAULT_WIDTH)),
            new Attribute("visible", "truefalse", null, 1, null, "true"),
            new Attribute("wrapped", null, null, 1, null, String.valueOf(DEFAULT_WRAPPED))
        };
    }

    /**
     * Gets the MapleProcedure needed to call the setup routine for this element.
     *
     * @return fully-qualified procedure name that can be used to call the setup for this element
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-MathMLViewer";
    }

    /**
     * Nulls out the reference to the viewer component before disposing.
     */
    public void dispose() {
        // Drops the panel reference. A later getParameter or setParameter depends on getJComponent
        // to rebuild it.
        theMathMLViewer = null;
        super.dispose();
    }
}
