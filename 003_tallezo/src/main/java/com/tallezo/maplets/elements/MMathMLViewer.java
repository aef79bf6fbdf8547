/*
 * Shows MathML in a scrollable document view and lets the maplet read and change it through named
 * parameters. createComponent reads the element's attributes into fields and Swing sizes, then
 * fills the view. Text that already holds MathML is rendered at once. Any other text is sent
 * through the context as an ExportPresentation command whose result comes back as the "value"
 * parameter. renderMathML replaces the model's whole content under its write lock. setParameter,
 * setMathObject and getParameter use the panel, view and fields that createComponent built, so
 * they need it to have run first.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.Target;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathobject.GenericMathObject;
import com.tallezo.mathobject.MapleObject.MapleObjectBase;
import com.tallezo.mathobject.MathObject;
import com.tallezo.util.RuntimeLocale;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.StringReader;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Keeps the styling fields, the document model and view, the outer panel and the last rendered
 * MathML as per-instance state shared by every method below.
 */
public class MMathMLViewer extends AbstractJComponentGettableMElement
    implements ParameterGettable, ParameterSettable, MathObjectSettable {
    private static final Color defaultForeground = Color.BLACK;
    private static final Color defaultBackground = Color.WHITE;
    /**
     * Point size passed to MathMLParser.applyStyle on each render; the "fontsize" attribute
     * overrides it.
     */
    private int fontSize = 12;
    private Color foreground = MMathMLViewer.defaultForeground;
    private Color background = MMathMLViewer.defaultBackground;
    private int height = 100;
    private int width = 300;
    /**
     * Zero stands for "use the width": createComponent replaces an unset or zero "breakwidth" with
     * width.
     */
    private int breakWidth = 0;
    /**
     * When true, createComponent breaks lines at the viewer width and ignores breakWidth.
     */
    private boolean wrapped = false;
    /**
     * The model belongs to documentView; renderMathML clears and refills it, and it is replaced
     * whenever initDocumentView runs.
     */
    private DocumentModel model;
    private WmiMathMLDocumentView documentView;
    private JPanel panel;
    /**
     * Holds only MathML that was rendered directly; text sent off for conversion is stored once it
     * returns as MathML through setParameter.
     */
    private String value;

    /**
     * Makes a new view, marks it as the active document view, takes its model and flags the model
     * dirty. createComponent and renderMathML use documentView and model without a null check, so
     * this must run before them.
     */
    protected void initDocumentView() {
        documentView = new WmiMathMLDocumentView();
        WmiMathDocumentView.setActiveDocumentView(documentView);
        model = (DocumentModel) documentView.getModel();
        model.setDirty(true);
    }

    /**
     * Calls initDocumentView on the copy so the clone renders into a new view and model of its
     * own.
     */
    public MapletElement cloneElement() {
        MMathMLViewer result = (MMathMLViewer) super.cloneElement();
        result.initDocumentView();
        return result;
    }

    /**
     * Replaces everything shown with the parsed MathML in src, styled with the current foreground
     * and fontSize.
     */
    private void renderMathML(String src) {

    	// strip surrounding quotes
    	if (src.startsWith("\"")) {
    		// Drops the first and last characters, so a quoted "<math>..</math>" string loses its
    		// surrounding quote marks.
    		StringBuffer sb = new StringBuffer(src);
    		sb.delete(src.length() - 1, src.length());
    		sb.delete(0, 1);
    		src = sb.toString();
    	}
        
        MathMLParser parser;

        // If the write lock is not granted, the method returns and the display keeps its old
        // content.
        if (ModelLock.acquireWrite(model, true)) {
            try {
                // Removing the range 0..size2() before parsing makes the new MathML replace the
                // old content instead of being added to it.
                int end = model.size2();
                model.removeRange(0, end);

                parser = new MathMLParser();
                // The parser reads the styled markup into the model at offset 0, which after the
                // clear is its only content.
                parser.read(new StringReader(MathMLParser.applyStyle(src, foreground, fontSize)), model, 0);
            } catch (NoReadAccessException e1) {
            	MapletError.showError(e1.getMessage(), "Error");
            } catch (NoWriteAccessException e) {
            	MapletError.showError(e.getMessage(), "Error");
            } catch (ReaderException e) {
            	MapletError.showError(e.getMessage(), "Parse Error");
            	e.printStackTrace();
            } catch (ModelIndexOutOfBoundsException e) {
            	MapletError.showError(e.getMessage(), "Error");
            } finally {
                // The lock is released on every path, including after a parse error has been
                // shown.
                ModelLock.releaseWrite(model);
            }
        }
    }

    public JComponent createComponent() throws ComponentAccessException {
        panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // The ints 20 and 30 are the Swing ScrollPaneConstants for as-needed vertical and
        // horizontal scroll bars.
        JScrollPane scrollPane = new JScrollPane(documentView, 20, 30);

        JViewport vp = scrollPane.getViewport();
        panel.add(scrollPane);

        JComponent label = null;

        try {
            String value;
            value = resolveValue("background");
            // A set background colours the viewport, the document view and the stored field.
            // Otherwise only the viewport is set, to white.
            if (ElementAttributes.isSet(value)) {
                vp.setBackground(ElementAttributes.parseColor(value));
                documentView.setBackground(ElementAttributes.parseColor(value));
                background = ElementAttributes.parseColor(value);
            } else {
                vp.setBackground(Color.white);
            }

            value = resolveValue("enabled");
            if (ElementAttributes.isSet(value))
                panel.setEnabled(ElementAttributes.parseBooleanOrDefault(value, true));

            value = resolveValue("foreground");
            if (ElementAttributes.isSet(value)) {
                foreground = ElementAttributes.parseColor(value);
            } else {
                foreground = MMathMLViewer.defaultForeground;
            }

            value = resolveValue("height");
            if (ElementAttributes.isSet(value)) {
                // Integer.parseInt throws NumberFormatException for non-numeric text, and the
                // ExecutionException handler below does not catch it. The same applies to width,
                // fontsize and breakwidth.
                height = Integer.parseInt((String) value);
            }

            String savedValue;
            value = resolveValue("value");
            if (ElementAttributes.isSet(value)) {
                // Turns each "__newline__" marker in the stored value back into a real line break
                // before rendering.
                savedValue = ElementAttributes.replacePattern(value, "__newline__", "\n");
            } else {
                savedValue = "";
            }

            value = resolveValue("visible");
            if (ElementAttributes.isSet(value))
                panel.setVisible(ElementAttributes.parseBoolean(value));

            value = resolveValue("width");
            if (ElementAttributes.isSet(value)) {
                width = Integer.parseInt((String) value);
            }
            
            value = resolveValue("fontsize");
            if (ElementAttributes.isSet(value)) {
                fontSize = Integer.parseInt((String) value);
            }
            
            // Example: with width 300 and breakwidth unset or "0", breakWidth becomes 300.
            value = resolveValue("breakwidth");
            if (ElementAttributes.isSet(value)) {
            	breakWidth = Integer.parseInt((String) value);
            	if (breakWidth == 0) {
            		breakWidth = width;
            	}
            } else {
            	breakWidth = width;
            }
            
            value = resolveValue("wrapped");
            if (ElementAttributes.isSet(value))
                wrapped = ElementAttributes.parseBoolean(value);

            // The view breaks 10 pixels inside the chosen width. With width 300, wrapped gives
            // 290; unwrapped with breakwidth 500 gives 490.
            if (wrapped) {
            	documentView.setBreakWidth(width - 10);
            } else {
            	documentView.setBreakWidth(breakWidth - 10);
            }
            // Visibility is applied again here, defaulting to visible when the attribute is unset.
            value = resolveValue("visible");
            panel.setVisible(!ElementAttributes.isSet(value) || ElementAttributes.parseBoolean(value));

            // The viewport is held to exactly width by height; the panel gets that size and uses
            // it as its minimum.
            Dimension vpPrefSize = new Dimension(width, height);
            vp.setSize(vpPrefSize);
            vp.setPreferredSize(vpPrefSize);
            vp.setMinimumSize(vpPrefSize);
            vp.setMaximumSize(vpPrefSize);
            
            panel.setSize(vpPrefSize);
            panel.setMinimumSize(vpPrefSize);
            
            // Text counts as MathML only if it contains both "<math" and "math>". Anything else,
            // such as "x^2", goes to conversion. An empty value renders nothing.
            if (savedValue.length() > 0) {
            	if (savedValue.indexOf("<math") > -1 && savedValue.indexOf("math>") > -1) {
            		renderMathML(savedValue);
            		this.value = savedValue;
            	} else {	
            		// not MathML yet: let Maple convert it and send the result back to this element
            		Target targets[] = { new Target(resolveValue("reference"), "value") };
            		String s = MapletContext.escapeXml(savedValue);
            		this.getContext().sendTargets("MathML:-ExportPresentation(" + s + ");", targets);
            	}
            }
            
            panel.invalidate();

        } catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return panel;
    }

    /**
     * Looks up the named parameter without regard to case, then passes the text through
     * RuntimeLocale translation and XML escaping. Unknown names throw ParameterNotFoundException.
     */
    public String getParameter(String parameterName)
            throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        assert (parameterName != null);
        String result = null;
        JComponent comp = getComponent();

        if (parameterName.equalsIgnoreCase("background")) {
            result = ElementAttributes.formatColor(panel.getBackground());
        } else if (parameterName.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.formatColor(foreground);
        } else if (parameterName.equalsIgnoreCase("height")) {
            // Height and width report the panel's current Swing size, not the height and width
            // fields, so they reflect layout changes.
            result = Integer.toString(panel.getSize().height);
        } else if (parameterName.equalsIgnoreCase("value")) {
            // The field stays null until MathML has been rendered. Until then the null check below
            // throws ParameterAccessException when assertions are off.
            result = value;
        } else if (parameterName.equalsIgnoreCase("width")) {
            result = Integer.toString(panel.getSize().width);
        } else if (parameterName.equalsIgnoreCase("breakwidth")) {
            result = Integer.toString(documentView.getBreakWidth());
        } else if (parameterName.equalsIgnoreCase("wrapped")) {
            result = Boolean.toString(wrapped);
        } else if (parameterName.equalsIgnoreCase("reference")) {
            result = resolveValue("reference");
        } else if (parameterName.equalsIgnoreCase("visible")) {
            result = Boolean.toString(panel.isVisible());
        } else if (parameterName.equalsIgnoreCase("name")) {
            result = resolveValue("name");
            // Name falls back to the reference attribute, then to the literal "unknown".
            if (result == null || result == "") {
                result = resolveValue("reference");
                if (result == null || result == "") {
                    result = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }

        assert (result != null);
        if (result == null) {
            throw new ParameterAccessException(this, parameterName);
        }

        result = RuntimeLocale.getInstance().translate(result, false);
        return MapletContext.escapeXml(result);
    }

    /**
     * Applies one named parameter to the live component, then invalidates, repaints and scrolls
     * the panel. Unknown names throw ParameterNotFoundException.
     */
    public void setParameter(String parameterName, String value)
            throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        // Backslash-escaped single quotes arrive as \' and are turned into plain ' before any
        // parsing.
        value = ElementAttributes.replacePattern(value, "\\'", "'");
        assert (parameterName != null);
        assert (value != null);
        JComponent comp = getComponent();
        assert (panel != null);
        if (parameterName.equalsIgnoreCase("background")) {
            panel.setBackground(ElementAttributes.parseColor(value));
        } else if (parameterName.equalsIgnoreCase("foreground")) {
            // Only the field changes. The new colour shows on the next renderMathML call, because
            // applyStyle reads it there.
            foreground = ElementAttributes.parseColor(value);
        } else if (parameterName.equalsIgnoreCase("breakwidth")) {
        	// Unlike createComponent, the number goes to the view unchanged, with no 10-pixel
        	// reduction. Non-numeric text throws NumberFormatException.
        	documentView.setBreakWidth(Integer.valueOf(value));
        } else if (parameterName.equalsIgnoreCase("visible")) {
            panel.setVisible(Boolean.valueOf(value));
        } else if (parameterName.equalsIgnoreCase("value")) {
        	// An unset value becomes an empty math element, which takes the MathML branch and
        	// clears the display.
        	if (!ElementAttributes.isSet(value)) {
        		value = "<math></math>";
        	}
        	
        	if (value.indexOf("<math") > -1 && value.indexOf("math>") > -1) {
        		renderMathML(value);
        		this.value = value;
        	} else {	
        		Target targets[] = { new Target(resolveValue("reference"), "value") };
        		String s = MapletContext.escapeXml(value);
        		this.getContext().sendTargets("MathML:-ExportPresentation(" + s + ");", targets);
        	}
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }

        panel.invalidate();
        panel.repaint();
        // A 1x1 rectangle at the panel's own width and height asks Swing to scroll toward the
        // bottom-right corner.
        panel.scrollRectToVisible(new Rectangle(panel.getWidth(), panel.getHeight(), 1, 1));
    }

    /**
     * Extracts the expression text from either supported math object type and applies it as the
     * named parameter through setParameter.
     */
    public void setMathObject(String parameterName, MathObject mathObject) {
        assert (parameterName != null) : "parameterName == null";
        assert (mathObject != null) : "mathObject == null";

        String exression = null;

        if (mathObject instanceof MapleObjectBase) {
            exression = ((MapleObjectBase) mathObject).getExpression();
        } else if (mathObject instanceof GenericMathObject) {
            exression = ((GenericMathObject) mathObject).getExpression();
        } else {
            assert (false) : "Unhandled mathObject type";
        }

        assert (exression != null) : "exression == null";

        // Failures from setParameter are printed rather than thrown, so the caller gets no error
        // signal.
        try {
            setParameter(parameterName, exression);
        } catch (ComponentAccessException e) {
            e.printStackTrace();
        } catch (ParameterNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalValueException e) {
            assert (false) : "IllegalValueException: " + e.toString();
        }
    }

    /**
     * Drops the panel reference before the superclass releases its own state; parameter calls
     * after this would find no panel.
     */
    public void dispose() {
        panel = null;
        super.dispose();
    }
}
