/*
 * Hosts an editable MathML document in a Swing scroll pane and exposes it as a maplet element
 * whose attributes are read and written by name. createComponent reads the element's attributes
 * once, sizes the viewport, and then does one of two things: it parses MathML straight into the
 * document model, or it sends a conversion request through the maplet context. getParameter and
 * setParameter then turn named attributes into calls on the panel, the view or the model. Every
 * model access takes the model's read or write lock and releases it in a finally block. The ready
 * and parsePending flags are shared between setParameter and dispose, which blocks while ready is
 * false.
 */
package com.tallezo.maplets.elements;

import com.tallezo.mathdoc.components.ContextMenuManager;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathobject.GenericMathObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MapleObject.MapleObjectBase;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.Target;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * The document view and its model are created by initDocumentView, and createComponent must run
 * after that because it wraps documentView in the scroll pane. The getParameter and setParameter
 * calls rely on panel and documentView being set, and they call ensureInitialized first.
 */
public class MMathMLEditor extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable {
    private int fontSize = 12;
    private Color foreground = defaultForeground;
    private Color background = defaultBackground;
    /**
     * Default viewport size is 300 by 100 pixels; createComponent replaces each value only when
     * the matching attribute is set.
     */
    private int height = 100;
    private int width = 300;
    private String focus = "true";
    private boolean extendedPaletteSet = false;
    /**
     * Zero here means "not yet chosen"; createComponent always replaces it, falling back to width
     * when the attribute is missing or zero.
     */
    private int breakWidth = 0;
    private boolean wrapped = false;
    /**
     * Any value other than "presentation" makes getParameter wrap the exported value in a
     * conversion call.
     */
    private String outputFormat = "presentation";

    /**
     * The value branch of setParameter reads and clears this flag, and it also sets ready to true
     * there, which is what dispose waits for.
     */
    private boolean parsePending = false;
    private boolean ready = true;

    private static final Color defaultForeground = Color.BLACK;
    private static final Color defaultBackground = Color.WHITE;
    private DocumentModel model;
    private WmiMathMLEditorDocumentView documentView;
    private JPanel panel;
    private String mathMLValue;
    private ContextMenuManager contextManager;

    protected void initDocumentView() {
        documentView = new WmiMathMLEditorDocumentView();
        // The new view is registered as the active document view before its model is fetched, so
        // any later view lookups see this editor.
        WmiMathDocumentView.setActiveDocumentView(documentView);
        model = (DocumentModel) documentView.getModel();
    }

    public MapletElement cloneElement() {
        // The clone gets its own document view and model rather than sharing the original's.
        // Without this, edits in one editor would appear in the other.
        MMathMLEditor editor = (MMathMLEditor) super.cloneElement();
        editor.initDocumentView();
        return editor;
    }

    private void loadMathML(String expression) {
        // A value that arrives wrapped in double quotes loses its first and last characters, so
        // "\"<math/>\"" becomes "<math/>". The last character is dropped whenever the first one is
        // a quote.
        if (expression.startsWith("\"")) {
            StringBuffer buffer = new StringBuffer(expression);
            buffer.delete(expression.length() - 1, expression.length());
            buffer.delete(0, 1);
            expression = buffer.toString();
        }

        // If the write lock cannot be taken, nothing is cleared or parsed and the document keeps
        // its old content.
        if (ModelLock.acquireWrite(model, true)) {
            try {
                // All existing children are removed first, so the parsed MathML replaces the
                // document instead of being appended to it.
                model.removeChildren(0, model.getChildCount());
                final MathMLParser parser = new MathMLParser();
                // The bare expression is wrapped into full MathML carrying the current foreground
                // colour and font size. A foreground change therefore shows only on the next load.
                final String fullMathMLString = MathMLParser.toFullMathML(expression, this.foreground, this.fontSize);
                parser.parse(new StringReader(fullMathMLString), this.model, 0);
            } catch (NoReadAccessException e) {
                MapletError.showError(e.getMessage(), "Error");
            } catch (NoWriteAccessException e) {
                MapletError.showError(e.getMessage(), "Error");
            } catch (ReaderException e) {
                MapletError.showError(e.getMessage(), "Parse Error");
                e.printStackTrace();
            } catch (ModelIndexOutOfBoundsException e) {
                MapletError.showError(e.getMessage(), "Error");
            } finally {
                // The lock is released in finally so a parse failure cannot leave the model locked
                // for later reads and edits.
                ModelLock.releaseWrite(model);
            }

        }
    }

    public JComponent createComponent()
            throws ComponentAccessException {
        String tmpString;

        panel = new JPanel();
        panel.setLayout(new BorderLayout());

        // The view scrolls vertically only; the constant 30 is passed as the horizontal scrollbar
        // policy.
        JScrollPane panelScroller = new JScrollPane(this.documentView, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 30);

        JViewport vp = panelScroller.getViewport();

        panel.add(panelScroller);

        try {
            Object obj = null;
            tmpString = resolveValue("background");
            if (ElementAttributes.isSet(tmpString)) {
                vp.setBackground(ElementAttributes.parseColor(tmpString));
                documentView.setBackground(ElementAttributes.parseColor(tmpString));
                background = ElementAttributes.parseColor(tmpString);
            } else {    // use a default value
                vp.setBackground(java.awt.Color.white);
            }

            tmpString = resolveValue("foreground");
            if (ElementAttributes.isSet(tmpString))
                foreground = ElementAttributes.parseColor(tmpString);
            else
                foreground = defaultForeground;

            tmpString = resolveValue("height");
            if (ElementAttributes.isSet(tmpString))
                height = Integer.parseInt(tmpString);

            tmpString = resolveValue("value");
            String val;
            if (ElementAttributes.isSet(tmpString)) {
                val = ElementAttributes.replacePattern(tmpString, "__newline__", "\n");
            } else  // use a default value
                val = "<math><mi></mi></math>";

            tmpString = resolveValue("visible");
            if (ElementAttributes.isSet(tmpString)) {
                panel.setVisible(ElementAttributes.parseBoolean(tmpString));
            }

            tmpString = resolveValue("width");
            if (ElementAttributes.isSet(tmpString))
                width = Integer.parseInt(tmpString);

            tmpString = resolveValue("palette");
            if (ElementAttributes.isSet(tmpString))
                if (tmpString.equals("extended"))
                    extendedPaletteSet = true;

            // This must come after width is parsed, since width is the fallback. Example: with
            // width 300 and breakwidth unset or "0", breakWidth becomes 300.
            tmpString = resolveValue("breakwidth");
            if (ElementAttributes.isSet(tmpString)) {
                breakWidth = Integer.parseInt(tmpString);
                if (breakWidth == 0) {
                    breakWidth = width;  // sane value for breakwidth
                }
            } else
                breakWidth = width;


            tmpString = resolveValue("wrapped");
            if (ElementAttributes.isSet(tmpString))
                wrapped = ElementAttributes.parseBoolean(tmpString);

            // When wrapped, the line break follows the visible width, otherwise the break width;
            // both keep a 10-pixel margin. Example: width 300 with wrapped true gives a view break
            // width of 290.
            if (wrapped)
                documentView.setBreakWidth(width - 10);
            else
                documentView.setBreakWidth(breakWidth - 10);

            tmpString = resolveValue("outputformat");
            if (ElementAttributes.isSet(tmpString))
                this.outputFormat = tmpString;


            // The panel is made visible only when no visible attribute was given above.
            if (!ElementAttributes.isSet(resolveValue("visible")))
                panel.setVisible(true);

            // Attach the context menu
            contextManager = new ContextMenuManager(2, documentView, extendedPaletteSet);
            documentView.setContextManager(contextManager);

            // The viewport is pinned to one size through all four size constraints, while the
            // panel only gets a size and a minimum.
            Dimension d = new Dimension(width, height);
            vp.setSize(d);
            vp.setPreferredSize(d);
            vp.setMinimumSize(d);
            vp.setMaximumSize(d);

            panel.setSize(d);
            panel.setMinimumSize(d);

            if (val.length() > 0) {
                // A value is treated as MathML only if it contains both "<math" and "math>";
                // anything else is sent for conversion instead.
                if ((val.indexOf("<math") > -1) && (val.indexOf("math>") > -1)) {
                    // Only load if it looks like MathML
                    loadMathML(val);
                    mathMLValue = val;
                } else {
                    // Ask Maple to convert the value to presentation MathML
                    Target target[] = {new Target(resolveValue("reference"), "value")};
                    String escapedValue = MapletContext.escapeXml(val);
                    getContext().sendTargets(new StringBuffer().append("MathML:-ExportPresentation(").append(escapedValue).append(");").toString(), target);
                }
            } else if (ModelLock.acquireWrite(model, true)) {
                try {
                    loadMathML("<math></math>");
                    model.applyEdit(null);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseWrite(model);
                }
            }

            panel.invalidate();
            // Clearing the default button stops Enter typed in the editor from activating a dialog
            // button.
            getContext().setDefaultButton(null);
        } catch (ExecutionException e) {
            // Execution failures from resolving attributes or sending targets are rethrown as a
            // ComponentAccessException carrying the same message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return panel;
    }

    public String getParameter(String name)
            throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        assert name != null;

        ensureInitialized();

        String returnValue = null;
        if (name.equalsIgnoreCase("background")) {
            // Background, height, width and visibility are read from the live panel, not from the
            // fields, so they report the current on-screen state.
            returnValue = ElementAttributes.formatColor(panel.getBackground());
        } else if (name.equalsIgnoreCase("foreground")) {
            returnValue = ElementAttributes.formatColor(foreground);
        } else if (name.equalsIgnoreCase("height")) {
            returnValue = Integer.toString(panel.getSize().height);
        } else if (name.equalsIgnoreCase("value")) {
            // If the read lock cannot be taken, returnValue stays null and the call ends in a
            // ParameterAccessException below.
            if (ModelLock.acquireRead(model, true)) {

                try {
                    WmiMathMLExportFormatter mathMLFormatter = new WmiMathMLExportFormatter(documentView);
                    StringWriter writer = new StringWriter();
                    mathMLFormatter.write(writer, model);
                    returnValue = writer.toString();
                } catch (WriterException e) {
                    ExceptionDialog.report(e);
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseRead(model);
                }

                // For other formats the exported presentation MathML is wrapped in a call.
                // Example: outputformat "content" returns "__convert_to_content(<math>...</math>)"
                // before escaping.
                if (!outputFormat.equals("presentation"))
                    returnValue = new StringBuffer().append("__convert_to_").append(outputFormat).append("(").append(returnValue).append(")").toString();

            }
        } else if (name.equalsIgnoreCase("width")) {
            returnValue = Integer.toString(panel.getSize().width);
        } else if (name.equalsIgnoreCase("reference")) {
            returnValue = resolveValue("reference");
        } else if (name.equalsIgnoreCase("name")) {
            returnValue = resolveValue("name");
            // The name falls back first to the reference and then to "unknown", so this branch
            // never returns null.
            if (returnValue == null || returnValue.equals("")) {
                returnValue = resolveValue("reference");
                if (returnValue == null || returnValue.equals("")) {
                    returnValue = "unknown";
                }
            }
        } else if (name.equalsIgnoreCase("palette")) {
            returnValue = resolveValue("palette");
        } else if (name.equalsIgnoreCase("breakwidth")) {
            // Reports the view's current break width, which after createComponent already includes
            // the 10-pixel margin.
            returnValue = Integer.toString(documentView.getBreakWidth());
        } else if (name.equalsIgnoreCase("wrapped")) {
            returnValue = Boolean.toString(wrapped);
        } else if (name.equalsIgnoreCase("outputformat")) {
            returnValue = outputFormat;
        } else if (name.equalsIgnoreCase("visible")) {
            returnValue = Boolean.toString(panel.isVisible());
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        assert returnValue != null;

        if (returnValue == null) {
            throw new ParameterAccessException(this, name);
        } else {
            // Every returned value is XML-escaped, including the exported MathML.
            return MapletContext.escapeXml(returnValue);
        }
    }

    public void setParameter(String name, String value)
            throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        // unescape single quotes
        value = ElementAttributes.replacePattern(value, "\\'", "'");

        assert name != null;
        assert value != null;

        ensureInitialized();

        assert panel != null;

        if (name.equalsIgnoreCase("background")) {
            panel.setBackground(ElementAttributes.parseColor(value));
        } else if (name.equalsIgnoreCase("focus")) {
            this.focus = value;
            // Only "true", in any case, gives focus. When the view has no usable position marker,
            // the caret is placed at model position 0 under a read lock. Any other value removes
            // the marker.
            if (this.focus.equalsIgnoreCase("true")) {
                this.documentView.requestFocus();
                WmiPositionMarker marker = documentView.getPositionMarker();
                if (marker != null && marker.getView() != null) {
                    marker.show();
                } else {
                    DocumentModel model = (DocumentModel) documentView.getModel();
                    if (ModelLock.acquireRead(model, true)) {
                        try {
                            documentView.updatePosition(new ModelPosition(documentView.getModel(), (int) 0), 0);
                        } catch (NoReadAccessException e) {
                            ExceptionDialog.report(e);
                        } finally {
                            ModelLock.releaseRead(model);
                        }
                    }
                }

            } else {
                documentView.setPositionMarker(null);
            }
        } else if (name.equalsIgnoreCase("foreground")) {
            // Only the field changes; the displayed math keeps its colour until the next
            // loadMathML call.
            foreground = ElementAttributes.parseColor(value);
        } else if (name.equalsIgnoreCase("breakwidth")) {
            // Unlike createComponent, this sets the value directly with no 10-pixel margin, so
            // "300" gives a view break width of 300. A non-numeric value throws
            // NumberFormatException.
            documentView.setBreakWidth(Integer.valueOf(value));
        } else if (name.equalsIgnoreCase("visible")) {
            panel.setVisible(Boolean.valueOf(value));
        } else if (name.equalsIgnoreCase("value")) {
            String val;
            // An unset value becomes an empty identifier, but that string is only stored in val
            // and is never loaded into the model.
            if (!ElementAttributes.isSet(value)) // check for a missing/empty value
                val = "<math><mi></mi></math>";
            else {
                if (this.parsePending) {
                    // While a parse is pending, the incoming value is stored with its first and
                    // last characters cut off, and an empty result is replaced by a fixed message.
                    // Completing this branch sets ready, which releases a waiting dispose.
                    this.mathMLValue = value.substring(1, value.length() - 1);  // remove quotes
                    if (this.mathMLValue.equals(""))
                        this.mathMLValue = "Could not parse input";
                    this.ready = true;
                    this.parsePending = false;
                } else if ((value.indexOf("<math") > -1) && (value.indexOf("math>") > -1)) {
                    // Only load if it looks like MathML
                    loadMathML(value);
                    this.mathMLValue = value;
                } else {
                    // Ask Maple to convert the value to presentation MathML
                    Target target[] = {new Target(resolveValue("reference"), "value")};
                    String escapedMathML = MapletContext.escapeXml(value);
                    MapletContext context = getContext();
                    context.sendTargets(new StringBuffer().append("MathML:-ExportPresentation(").append(escapedMathML).append(");").toString(), target);
                }
            }
        } else if (name.equalsIgnoreCase("palette")) {
            // Only "extended" has an effect, and it only sets the flag; the context menu built in
            // createComponent is not rebuilt here.
            if (value.equalsIgnoreCase("extended")) {
                extendedPaletteSet = true;
            }
        } else {
            // Unknown names throw before the repaint below, so the panel is left untouched.
            throw new ParameterNotFoundException(this, name);
        }
        panel.invalidate();
        panel.repaint();
        // The target rectangle sits at the panel's bottom-right corner, so the enclosing scroll
        // pane is asked to scroll that corner into view.
        panel.scrollRectToVisible(new Rectangle(panel.getWidth(), panel.getHeight(), 1, 1));
    }

    public void setMathObject(String parameterName, MathObject mathObject) {
        assert parameterName != null : "parameterName == null";
        assert mathObject != null : "mathObject == null";

        String expression = null;

        // Only the two expression-carrying object types are handled; the expression string is then
        // applied exactly as if setParameter had been called with it.
        if (mathObject instanceof MapleObjectBase) {
            expression = ((MapleObjectBase) mathObject).getExpression();
        } else if (mathObject instanceof com.tallezo.mathobject.GenericMathObject) {
            expression = ((GenericMathObject) mathObject).getExpression();
        } else {
            assert false : "Unhandled mathObject type";
        }
        assert expression != null : "exression == null";

        try {
            setParameter(parameterName, expression);
        } catch (ComponentAccessException cae) {
            cae.printStackTrace();
        } catch (ParameterNotFoundException pnfe) {
            pnfe.printStackTrace();
        } catch (IllegalValueException ive) {
            assert false : "IllegalValueException: " + ive.toString();
        }
    }

    public void dispose() {
        // Blocks the calling thread in 20 ms steps until ready is true. An interrupt during the
        // sleep ends the wait early.
        while (!this.ready) {
            try {
                Thread.sleep(20);
            } catch (Exception e) {
                break;
            }
        }
        this.contextManager.hideContextMenu();
        // The panel reference is dropped after the context menu is hidden, so later getParameter
        // or setParameter calls that reach the panel would fail.
        this.panel = null;
        super.dispose();
    }
}
