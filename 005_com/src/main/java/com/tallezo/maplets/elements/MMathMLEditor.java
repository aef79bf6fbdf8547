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
import com.tallezo.mathdoc.components.WmiMathMLContextMenuManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelWriter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectGeneric;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Maplet element that shows an editable MathML expression.
 * 
 * @see MapletElement
 * @see MapletElementFactory
 */
public class MMathMLEditor extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable {


	/**
	 * Used to construct the name of a Maple procedure, in cases where 
	 * we want to convert the value of this element to some other format.
	 * 
	 */
	private final static String CONVERT_TO_PREFIX = "__convert_to_";

	/**
	 * This is the default number of pixels for the default width
	 * of the Editor.
	 * 
	 */
    private final static int DEFAULT_WIDTH = 300;

	/**
	 * This is the default number of pixels for the default height 
	 * of the Editor.
	 * 
	 */
	private final static int DEFAULT_HEIGHT = 100;

	/**
	 * This is the default size of the font.
	 * 
	 */
	private final static int DEFAULT_FONT_SIZE = 12;

	/**
	 * This is the default color for the text in the Editor.
	 * 
	 */
	private final static Color DEFAULT_FOREGROUND_COLOR = Color.BLACK;
	
	/**
	 * This is the default color for the background for the Editor.
	 */
	private final static Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;

	/**
	 * This is the default value for the palette attribute.
	 */
	private final static String DEFAULT_PALETTE = "basic";
	
	/**
	 * This is the default value for the breakwidth attribute.
	 */
	private final static int DEFAULT_BREAK_WIDTH = 0;

	/**
	 * This value calibrates the breakwidth in the view to account for the scrollbar allowance.
	 */
	private final static int SCROLLBAR_ALLOWANCE = 10;

	/**
	 * This is the default value for the wrapped attribute.
	 */
	private final static boolean DEFAULT_WRAPPED = false;

	/**
	 * This is a the default output format of this editor
	 * 
	 */
	private final static String DEFAULT_OUTPUT_FORMAT = "presentation";

	/**
	 * This is a string containing a valid MathML expression used as the default input to this editor
	 * 
	 */
	private final static String DEFAULT_VALUE = "<math><mi></mi></math>";

	/**
	 * "Could not parse input" error string
	 * 
	 */
	private final static String COULD_NOT_PARSE_MESSAGE = "Could not parse input";

	/**
	 * Point size handed to formatInput on every parse of a MathML value.
	 */
	private int fontSize = DEFAULT_FONT_SIZE;

	/**
	 * This is the Foreground Color For the Editor
	 * 
	 */
	private Color foreground = DEFAULT_FOREGROUND_COLOR;

	/**
	 * This is the Background Color For the Editor
	 * 
	 */
	private Color background = DEFAULT_BACKGROUND_COLOR;
	
	/**
	 * This is the height of the Editor
	 * 
	 */
	private int height = DEFAULT_HEIGHT;

	/**
	 * This is the width of the Editor
	 * 
	 */
	private int width = DEFAULT_WIDTH;

	/**
	 * The focus parameter (i.e. maplets[display](focus=x))
	 * 
	 */
	private String focus = "true";

	/**
	 * This allows the selection of an extended palette in the Editor
	 * 
	 */
	private boolean extendedPalette = false;

	/**
	 * This is the width before which line breaking occurs
	 */
	private int breakWidth = DEFAULT_BREAK_WIDTH;

	/**
	 * This determines whether to break lines at breakwidth or at the width of the component
	 */
	private boolean wrapped = DEFAULT_WRAPPED;

	/**
	 * This determines the format of the exported value of the editor.
	 */
	private String outputFormat = DEFAULT_OUTPUT_FORMAT;

	/**
	 * Whether the next value set on this editor is expected to be content MathML.
	 * 
	 */
	private boolean contentMathMLExpected = false;

	/**
	 * True while no content MathML reply is outstanding; dispose() waits until this is true again.
	 */
	private boolean contentMathMLCompleted = true;

	/**
	 * This is the document model that contains the expression for the MathML Editor
	 * 
	 */
	private WmiMathDocumentModel doc;

	/**
	 * This is the view the corresponds to the model for the MathMLEditor
	 * 
	 */
	private WmiMathMLEditorDocumentView view;

	/**
	 * This is the MathMLEditor itself
	 * 
	 */
	private JPanel theMathMLEditor;

	/**
	 * This is the MathML string that contains the expression for the MathMLEditor
	 * 
	 */
	private String mathML;

	/**
	 * This is the Context Menu Manager for the MathMLEditor
	 * 
	 */
	private WmiMathMLContextMenuManager contextMgr;

	/**
	 * Creates a fresh view, makes it the active document view, and takes doc from it, so doc and
	 * view always belong together.
	 */
	protected void initializeViewAndModel() {
		view = new WmiMathMLEditorDocumentView();
		WmiMathDocumentView.setActiveDocumentView(view);
		doc = (WmiMathDocumentModel) view.getModel();
	}

	/**
	 * This method copies the MathMLEditor
	 * 
	 */
	@Override
	public MapletElement copy() {
        MMathMLEditor copy = (MMathMLEditor)super.copy();
        // Gives the copy a view and model of its own, built here, instead of the ones the original
        // uses.
        copy.initializeViewAndModel();
        return copy;
	}

	/**
	 * This method takes a string (of a MathML Expression, not necessarily valid MathML), 
	 * and modifies the model of the MathMLEditor to the correct input.
	 * 
	 * @param s  The string of MathML (but not necessarily valid MathML)
	 */
	private void parseMathML(String s){
		StringBuffer sb = null;
		// A value wrapped in double quotes has its first and last characters removed, so
		// "\"<math>...</math>\"" is parsed as <math>...</math>.
		if (s.startsWith("\"")){
			sb = new StringBuffer(s);
			sb.delete(s.length()-1,s.length());
			sb.delete(0,1);
			s = sb.toString();
		}
		// The model is only changed if the write lock is obtained; otherwise the call returns with
		// the model untouched.
		if (WmiModelLock.writeLock(doc, true))
			try{
				// All existing children are removed first so that the parse, which inserts at
				// index 0, replaces the expression instead of adding to it.
				doc.removeChildren(0,doc.getChildCount());
				WmiMathMLImportParser parser = new WmiMathMLImportParser();
				// The current foreground and fontSize are applied here, so they must be set before
				// parsing for the new expression to use them.
				parser.parse(new StringReader(WmiMathMLImportParser.formatInput(s,foreground,fontSize)),doc,0);
			} catch (WmiNoReadAccessException nrae){
				MapletError.showError(nrae.getMessage(),"Error");
			} catch(WmiNoWriteAccessException wnwae){
				MapletError.showError(wnwae.getMessage(),"Error");
			} catch(WmiParseException wpe){
				MapletError.showError(wpe.getMessage(),"Parse Error");
				wpe.printStackTrace();
			} catch(WmiModelIndexOutOfBoundsException wmioobe){
				MapletError.showError(wmioobe.getMessage(),"Error");
			} finally {
				// Unlocking in finally keeps the model usable after a parse or access error.
				WmiModelLock.writeUnlock(doc);
			}
	}

	/**
	 * Creates the Editor component and fills it with the requested
	 * attributes and initial value of the Editor.
	 * 
	 */
	@Override
	public JComponent createJComponent() throws ComponentAccessException {
		// Elements made from ADML are instantiated without copy(), which is what builds the view.
		if (view == null) initializeViewAndModel();
		JPanel theMathMLEditor = new JPanel();
		this.theMathMLEditor = theMathMLEditor;
		this.theMathMLEditor.setLayout(new BorderLayout());

		JScrollPane scrollPane = new JScrollPane( view, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JViewport viewport = scrollPane.getViewport();
		this.theMathMLEditor.add(scrollPane);
		String backgroundColor = null;
		String foregroundColor = null;
		String height = null;
		String value = null;
		String visible = null;
		String width = null;
		String palette = null;
		String breakwidth = null;
		String wrapped = null;
		String outputformat = null;
		try{
			backgroundColor = null;
			backgroundColor = this.getAttribute("background");
			// With a background attribute, the viewport, the view and the stored background all
			// get that colour; without one, only the viewport is set to white.
			if (ElementAttributes.isAttributeNonEmpty(backgroundColor)) {
				viewport.setBackground(ElementAttributes.stringToColor(backgroundColor));
				view.setBackground(ElementAttributes.stringToColor(backgroundColor));
				background = ElementAttributes.stringToColor(backgroundColor);
			} else viewport.setBackground(Color.white);
			foregroundColor = this.getAttribute("foreground");
			if (ElementAttributes.isAttributeNonEmpty(foregroundColor))
				foreground = ElementAttributes.stringToColor(foregroundColor);
			else foreground = DEFAULT_FOREGROUND_COLOR;
			String fontsize = this.getAttribute("fontsize");
			if (ElementAttributes.isAttributeNonEmpty(fontsize)) fontSize = Integer.parseInt(fontsize);
			height = this.getAttribute("height");
			// Integer.parseInt throws NumberFormatException on a non-numeric height, and the catch
			// below does not handle it.
			if (ElementAttributes.isAttributeNonEmpty(height)) this.height = Integer.parseInt(height);
			value = this.getAttribute("value");
			if (ElementAttributes.isAttributeNonEmpty(value)){
				// The literal token __newline__ in the attribute stands for a real line break.
				value = ElementAttributes.replace(value,"__newline__","\n");
			} else value = "<math><mi></mi></math>";
			visible = this.getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(visible)) theMathMLEditor.setVisible(ElementAttributes.stringToBoolean(visible));
			width = this.getAttribute("width");
			if (ElementAttributes.isAttributeNonEmpty(width)) this.width = Integer.parseInt(width);
			palette = this.getAttribute("palette");
			if (ElementAttributes.isAttributeNonEmpty(palette)) {
				if (palette.equals("extended")) {
					extendedPalette = true;
                }
            }
			// Width must already be read here, because a missing or zero breakwidth falls back to
			// it; for example, width 300 gives breakWidth 300.
			breakwidth = this.getAttribute("breakwidth");
			if (ElementAttributes.isAttributeNonEmpty(breakwidth)) {
				breakWidth = Integer.parseInt(breakwidth);
                if (breakWidth == 0) {
                    breakWidth = this.width;
                }
			} else breakWidth = this.width;
			wrapped = this.getAttribute("wrapped");
			if (ElementAttributes.isAttributeNonEmpty(wrapped)) {
				this.wrapped = ElementAttributes.stringToBoolean(wrapped);
			}
			// Wrapped editors break at the component width, others at breakWidth, in both cases
			// less SCROLLBAR_ALLOWANCE; width 300 with wrapped=true gives a view break width of
			// 290.
			if (this.wrapped) {
				view.setBreakWidth(this.width - SCROLLBAR_ALLOWANCE);
			}else {
				view.setBreakWidth(this.breakWidth - SCROLLBAR_ALLOWANCE);
			}
			outputformat = this.getAttribute("outputformat");
			if (ElementAttributes.isAttributeNonEmpty(outputformat)) {
				outputFormat = outputformat;
			}
			if (!ElementAttributes.isAttributeNonEmpty(visible)) theMathMLEditor.setVisible(true);
			// Built after the palette attribute is read so the extendedPalette choice reaches the
			// context menu.
			contextMgr = new WmiMathMLContextMenuManager(2, view, extendedPalette);
			view.setContextManager(contextMgr);
			// The viewport is pinned to width by height in every size setting; the panel only gets
			// size and minimum size.
			Dimension d = new Dimension(this.width, this.height);
			viewport.setSize(d);
			viewport.setPreferredSize(d);
			viewport.setMinimumSize(d);
			viewport.setMaximumSize(d);
			theMathMLEditor.setSize(d);
			theMathMLEditor.setMinimumSize(d);
			if (value.length() > 0) {
				// Text containing both "<math" and "math>" is taken as MathML and parsed directly.
				// Anything else is treated as a Maple expression and sent to
				// MathML:-ExportPresentation, whose result goes to this element's "value" through
				// its reference.
				if (value.indexOf("<math") > -1 && value.indexOf("math>")  > -1) {
					parseMathML(value);
					mathML = value;
				} else {
					Target[] targets = {new Target(getAttribute("reference"),"value")};
					value = MapletContext.makeStringXMLClean(value);
					this.getMapletContext().evaluate("MathML:-ExportPresentation(" + value + ");",targets);
				}
			} else {
				if (WmiModelLock.writeLock(doc, true))
					try {
						parseMathML("<math></math>");
						doc.update(null);
					} catch (WmiNoUpdateAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.writeUnlock(doc);
					}
			}
			theMathMLEditor.invalidate();
			this.getMapletContext().setDefaultButton(null);
		} catch (ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
		return theMathMLEditor;
	}

	/**
	 * This method returns a string report on the Editor
	 * @param doc the model to report on
	 * @return the report text
	 * @throws WmiNoReadAccessException
	 */
	private String generateModelReport(WmiMathDocumentModel doc) throws WmiNoReadAccessException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(buffer);

		WmiModelLock.readLock(doc, false);
		WmiModelWriter writer = new WmiModelWriter(stream);
		writer.report(doc, true);
		WmiModelLock.readUnlock(doc);
		return buffer.toString();
	}

	/**
	 * This method implements ParameterGettable.getParameter(). It takes the name of a parameter as 
	 * a string and returns the corresponding (Maplets) parameter of this Editor.
	 * @param parameterName string of the parameter in question
	 * @return the parameter associated with the string 
	 */
	public String getParameter(String parameterName) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
		String result = null;
		assert parameterName != null;
		// Called first so the Swing component and its fields exist before any of them are read.
		this.getJComponent();
		if (parameterName.equalsIgnoreCase("background")) {
			result = ElementAttributes.colorToString(theMathMLEditor.getBackground());
		} else if (parameterName.equalsIgnoreCase("foreground")) {
			result = ElementAttributes.colorToString(foreground);
		} else if (parameterName.equalsIgnoreCase("height")) {
			// Reports the current on-screen size, which can differ from the height attribute.
			result = Integer.toString(theMathMLEditor.getSize().height);
		}else if (parameterName.equalsIgnoreCase("value")) {
			// If the read lock is not obtained, result stays null and the method ends in
			// ParameterAccessException.
			if (WmiModelLock.readLock(doc, true)) {
				try {
					WmiMathMLPresentationFormatter formatter = new WmiMathMLPresentationFormatter(view);
					StringWriter outputFile = new StringWriter();
					formatter.format(outputFile,doc);			
					result = (outputFile.toString());
				} catch (WmiFormatException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(doc);
				}
				// A non-default output format wraps the presentation MathML in a Maple procedure
				// call, so "content" yields "__convert_to_content(<math>...</math>)".
				if (!outputFormat.equals(DEFAULT_OUTPUT_FORMAT)) {
					result = CONVERT_TO_PREFIX + outputFormat + "(" + result + ")";
				}
			}
		} else if (parameterName.equalsIgnoreCase("width")) {
			result = Integer.toString(theMathMLEditor.getSize().width);
		} else if (parameterName.equalsIgnoreCase("reference")) {
			result = this.getAttribute("reference");
		} else if (parameterName.equalsIgnoreCase("name")){
			result = this.getAttribute("name");
			if (result == null || result == "") {
				// Falls back to the reference, then to "unknown", so a name is always returned.
				result = this.getAttribute("reference");
                if (result == null || result == "") {
                    result = "unknown";
                }
			}
		}else if (parameterName.equalsIgnoreCase("palette")){
			result = this.getAttribute("palette");
		}else if (parameterName.equalsIgnoreCase("breakwidth")){
			// Read from the view, so this is the scrollbar-adjusted value: 290 for a wrapped
			// editor 300 pixels wide.
			result = Integer.toString(view.getBreakWidth());
		}else if (parameterName.equalsIgnoreCase("wrapped")){
			result = Boolean.toString(wrapped);
		}else if (parameterName.equalsIgnoreCase("outputformat")){
			result = outputFormat;
		}else if (parameterName.equalsIgnoreCase("visible")){
			result = Boolean.toString(theMathMLEditor.isVisible());
		}else {
			throw new ParameterNotFoundException(this, parameterName);
		}
		assert result != null;
		if (result == null) throw new ParameterAccessException(this, parameterName);
		// Every parameter value is XML-cleaned before it is returned.
		return MapletContext.makeStringXMLClean(result);
	}

	/**
	 * This method implements ParameterSettable.setParameter(). It takes the name of a parameter 
	 * as a string and sets the corresponding (Maplets) parameter of this Editor.
	 * @param parameterName string of the parameter in question
	 * @param parameterValue the value to be associated with the string 
	 */
	public void setParameter(String parameterName, String parameterValue) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
		// Escaped single quotes (\') in the incoming value are turned back into plain quotes
		// before any parameter is handled.
		String newValue =  ElementAttributes.replace(parameterValue, "\\'", "'");
		assert parameterName != null;
		assert newValue != null;
		this.getJComponent();
		assert theMathMLEditor != null;
		if (parameterName.equalsIgnoreCase("background")) {
				Color newBackground = ElementAttributes.stringToColor(newValue);
				theMathMLEditor.setBackground(newBackground);
				view.setBackground(newBackground);
				view.getParent().setBackground(newBackground);
				background = newBackground;
		}else if (parameterName.equalsIgnoreCase("focus")) {
			this.focus = newValue;
			// Only "true" (any case) takes focus; any other value removes the position marker.
			if (this.focus.equalsIgnoreCase("true")) {
				this.view.requestFocus();
				WmiPositionMarker pm = this.view.getPositionMarker();
				// With no marker, or one not attached to a view, the caret is placed at model
				// position 0 under a read lock; otherwise the existing marker is just shown again.
				if (pm == null || pm.getView() == null) {
                    final WmiMathDocumentModel model = (WmiMathDocumentModel)this.view.getModel();
					if (WmiModelLock.readLock(model, true)) {
                        try {
                            this.view.updatePosition(new WmiModelPosition(this.view.getModel(), 0), 0);
                        } catch (WmiNoReadAccessException e) {
                        	WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }
				} else {
					pm.show();
				}
			}
			else {
				this.view.setPositionMarker(null);
			}
		} else if (parameterName.equalsIgnoreCase("foreground")) {
				// A new foreground only affects expressions parsed after this call.
				this.foreground = ElementAttributes.stringToColor(newValue);
		} else if (parameterName.equalsIgnoreCase("breakwidth")) {
				// Applied to the view exactly as given, without subtracting SCROLLBAR_ALLOWANCE as
				// createJComponent does.
				view.setBreakWidth(Integer.valueOf(newValue));
		} else if (parameterName.equalsIgnoreCase("visible")) {
				theMathMLEditor.setVisible(Boolean.valueOf(newValue));
		} else if (parameterName.equalsIgnoreCase("value")) {
			if (!ElementAttributes.isAttributeNonEmpty(newValue)) {
				String defaultValue = DEFAULT_VALUE;
			} else if (contentMathMLExpected) {
				mathML = newValue.substring(1,newValue.length()-1);
				if (mathML.equals("")) mathML = COULD_NOT_PARSE_MESSAGE;
				contentMathMLCompleted = true;
				contentMathMLExpected = false;
			} else if (newValue.indexOf("<math") > -1 && newValue.indexOf("math>")  > -1) {
				parseMathML(newValue);
				mathML = newValue;
			} else {
				Target[] targets = {new Target(getAttribute("reference"),"value")};
				newValue = MapletContext.makeStringXMLClean(newValue);
				this.getMapletContext().evaluate("MathML:-ExportPresentation(" + newValue + ");",targets);				
			}
		} else if (parameterName.equalsIgnoreCase("palette")) {
			if (newValue.equalsIgnoreCase("extended")) extendedPalette = true;
		}else {
			throw new ParameterNotFoundException(this,parameterName);
		}
		theMathMLEditor.invalidate();
		theMathMLEditor.repaint();
		// Scrolls towards the panel's bottom-right corner after every change.
		theMathMLEditor.scrollRectToVisible(new Rectangle(theMathMLEditor.getWidth(),theMathMLEditor.getHeight(),1,1));
	}

	/**
	 * This method implements MathObjectSettable.setMathObject(). It takes the name of a parameter as 
	 * a string and a MathObject, and sets the corresponding (Maplets) parameter of this Editor 
	 * to the value of the MathObject.
	 * @param parameterName the parameter to be set
	 * @param mathObject the value to set the parameter to  
	 */
	public void setMathObject(String parameterName, MathObject mathObject) {
		assert parameterName != null : "parameterName == null";
		assert mathObject != null : "mathObject == null";
		String expression = null;
		// Both supported MathObject kinds give a Maple expression string, which is then handled
		// exactly like a string passed to setParameter.
		if (mathObject instanceof MapleObject) {
			expression = ((MapleObject)mathObject).getExpression();
		} else if (mathObject instanceof MathObjectGeneric) {
			expression = ((MathObjectGeneric)mathObject).getExpression();
		} else {
			assert false : "Unhandled mathObject type";
		}
		assert expression != null : "exression == null";
		try {
			setParameter(parameterName, expression);
		} catch (ComponentAccessException cae) {
			// Errors from setParameter are printed, not passed on, so callers never see them.
			cae.printStackTrace();
		} catch (ParameterNotFoundException ae) {
			ae.printStackTrace();
		} catch (IllegalValueException ive) {
			assert false : "IllegalValueException: " + ive.toString();
		}
	}

	/**
	 * Returns the abbreviated name of this element.
	 */
	public static String getAbbreviatedName() {
	    return "MathMLEditor";
	  }

	/**
	 * Returns the attributes accepted by this element.
	 */
	public static Attribute[] getAttributes() {
		return new Attribute[] {
			new Attribute("background", null, null, 1,  "Maplets:-Tools:-Attributes:-color", String.valueOf(DEFAULT_BACKGROUND_COLOR)),
			new Attribute("breakwidth", "posint", null, 1, null, String.valueOf(DEFAULT_BREAK_WIDTH)),
			new Attribute("height", "posint", null, 1, null, String.valueOf(DEFAULT_HEIGHT)),
			new Attribute("fontsize", "posint", null, 1, null, String.valueOf(DEFAULT_FONT_SIZE)),
			new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", String.valueOf(DEFAULT_FOREGROUND_COLOR)),
			new Attribute("name", null, null, 1, null, null),
			new Attribute("reference", null, "ID", 1, null, null),
			new Attribute("value", null, null, 1, "Maplets:-Tools:-Attributes:-MathMLEditor:-value", null),
			new Attribute("width", "posint", null, 1, null, String.valueOf(DEFAULT_WIDTH)),
			new Attribute("palette", null, null, 1, null, String.valueOf(DEFAULT_PALETTE)),
			new Attribute("wrapped", null, null, 1, null, String.valueOf(DEFAULT_WRAPPED)),
			new Attribute("visible", "truefalse", null, 1, null, "true"),
			new Attribute("outputformat", null, null, 1, null, String.valueOf(DEFAULT_OUTPUT_FORMAT))
		};
	}

	/**
	 * Returns the name of the Maple procedure for this element.
	 */
	public static String getMapleProcedure() {
	    return "Maplets:-Tools:-Elements:-MathMLEditor";
	}

	/**
	 * The implementation of MapletElement.dispose().
	 */
	public void dispose() {

      // Wait until a pending content MathML value has been received.
		 while (!contentMathMLCompleted) {
			 // Polls every 20 ms; any exception, including an interrupt, ends the wait early.
			 try {
				 Thread.sleep(20);
			 } catch (Exception ex) {
				 break;
			}
		 }
		// contextMgr is only created in createJComponent, so this needs the component to have been
		// built.
		contextMgr.popdownMenu();
        theMathMLEditor = null;
        super.dispose();
    }

	 
}
