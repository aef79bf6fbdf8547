/*
 * Writes a worksheet model tree as XML, using a writer object chosen per model type in
 * registerHandlers and wrapping runs of text in font elements that carry only attribute changes. A
 * stack of attribute maps mirrors the font elements currently open. writeElement closes entries
 * that no longer fit the next text node and opens one for whatever differs. writeMathModel and the
 * begin/end hooks for container types empty the stack so that no font element crosses an equation
 * or container boundary. Attribute values are XML-escaped and then octal-escaped, and equation
 * input text has entity references decoded before it is written.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.ActionWriter;
import com.tallezo.mathdoc.io.MathModelImportAction;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.io.xml.AttributelessTagWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.StyleSheet;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.MathRowModel;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.pen.io.xml.PenCanvasAttributeNames;
import com.tallezo.pen.io.xml.PenCompositeLayerWriter;
import com.tallezo.pen.io.xml.PenStrokeCollectionWriter;
import com.tallezo.pen.io.xml.PenStrokeExporter;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * A concrete implementation of the <tt>XMLWriter</tt> class.
 */
public class WorksheetXmlWriter extends AbstractUtf8XmlWriter {
	
	/**
	 * Attribute maps of the currently open font elements, with the innermost on top. Each entry
	 * holds the full set of attributes in effect at that level, not only what its own tag wrote,
	 * and its size matches the number of font tags written but not yet closed.
	 */
	private Stack elementStack;
	private int depth;
	private boolean enabled;

	/**
	 * Matches an ampersand, the shortest run of characters without another ampersand, and a
	 * semicolon. In "a & &beta;" the first ampersand cannot start a match, so only "&beta;" is
	 * found.
	 */
	private static final Pattern entityPattern =
		Pattern.compile("&[^&]*?;");

	public void setDepth(final int depth) {
		this.depth = depth;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}	
	
	public int getDepth() {
		return this.depth;
	}
	
	public boolean isEnabled() {
		return this.enabled;
	}
	
	public WorksheetXmlWriter() {
		super();
		this.elementStack = new Stack();
		this.depth = 0;
		this.enabled = true;
	}
	
	/**
	 * Closes the element currently on the top of the stack.
	 * @throws IOException
	 */
	private void closeElement() throws IOException {
		// Pops after writing, so callers must check that the stack is non-empty, because Stack.pop
		// on an empty stack throws EmptyStackException. The font end tag is always correct here
		// because font maps are the only entries ever pushed.
		writeRaw("</" + WorksheetModelType.FONT + ">");
		elementStack.pop();
	}
	
	/**
	 * Replaces entity references of the form &amp;name; with the
	 * characters they name.
	 */
    private void decodeEntities(StringBuffer line) {
		int startIndex = 0, endIndex;

		// Entities are replaced in place, from left to right. For "x&alpha;y" the match spans
		// offsets 1 to 8, the name "alpha" is looked up, and the whole reference is replaced by
		// the mapper's text.
		Matcher m = entityPattern.matcher(line);
		while (m.find()) {
			startIndex = m.start();
			endIndex = m.end();
			
			if (endIndex - startIndex < 2) {
				break;
			}

			StringBuffer buf = new StringBuffer();

			buf.append(
				WmiMathEntityNameMapper.charForEntityName(
					line.substring(m.start() + 1, m.end() - 1)));

			// m.start and m.end still refer to the unmodified buffer at this point, so exactly the
			// matched reference is replaced.
			line.replace(m.start(), m.end(), buf.toString());

			// A fresh matcher is needed because the buffer was just modified and the old offsets
			// are stale. The search resumes just after the inserted text.
			m = entityPattern.matcher(line); // reset the matcher
			// Because the search starts past the inserted text, mapped text that itself contains
			// an ampersand is not decoded a second time.
			m.region(startIndex + buf.length(), line.length());
		}
	}

	protected boolean containsBackslash(String str) {
		return str.indexOf('\\') >= 0;
	}
	
	/**
	 * True for text that contains any non-ASCII character or a backslash. writeElement then adds
	 * an encoding attribute of UTF-8 to the attributes it builds for the node.
	 */
	public boolean requiresEncoding(String elem) {
		return containsNonAscii(elem) || containsBackslash(elem);
	}
	
	/**
	 * Writes one text node. It first closes and opens font elements so the open stack fits the
	 * node's attributes, then writes the escaped text. Before the stack is compared, the node's
	 * attributes are narrowed against its style sheet or its parent, so formatting that is already
	 * in effect is not written again.
	 */
	protected void writeElement(final TextNode model)
					throws WmiNoReadAccessException, IOException {
		String textData = model.getText();
		WmiMathDocumentModel docModel = getDocumentModel();
		AttributeSet3 oldAtts = model.getAttributes();
		AttributeMap newAtts = new AttributeMap();
		newAtts.copyFrom(oldAtts);
		
		// These keys are removed from the new map built here rather than from the node's attribute
		// set, so they stay out of the written font attributes.
		newAtts.removeValue("composed");
		newAtts.removeValue("converted");
		newAtts.removeValue("imselected");
		String encode = null;
		if (requiresEncoding(textData)) {
			encode = "UTF-8";
		}
		if(encode != null) {
			newAtts.setValue("encoding", encode);
		}

		// We only want to set font style name if it has changed
		Object parentStyleNameAtt = null;
		WmiCompositeModel parentModel = model.getParent();
		if(parentModel != null){
			AttributeSet3 parentAtts = parentModel.getAttributes();
			if(parentAtts != null){
				parentStyleNameAtt = parentAtts.getValue("font_style_name");
			}
		}
		Object styleNameAtt = oldAtts.getValue("font_style_name");
		
		// Taken when the node names a style that its parent does not share, including when the
		// parent has no style name. The style name is recorded, and the map is narrowed against
		// that named style sheet.
		if(styleNameAtt != null && !styleNameAtt.equals(parentStyleNameAtt)){
			newAtts.setValue("style", styleNameAtt);
			if(docModel != null){
				StyleSheet as = docModel.getElement(styleNameAtt.toString());
				newAtts = MapDiff.changes(newAtts, as);
			}
		} else if (parentStyleNameAtt == null && styleNameAtt != null) {
			// The format in the document model is the one that matters
			newAtts.setValue("style", styleNameAtt);
			if(docModel != null){
				StyleSheet as = docModel.getElement(styleNameAtt.toString());
				newAtts = MapDiff.changes(newAtts, as);
			}
		} else if (parentStyleNameAtt != null) {
			// Keep only the attributes that differ from the parent model,
			// plus those that differ from the parent's document style.
			AttributeMap parentBeginTextAtts = new AttributeMap();
			// This copy is taken before the map is narrowed against the parent, so the second
			// comparison below, against the parent's style sheet, starts from the full set rather
			// than the already reduced map.
			parentBeginTextAtts.copyFrom(newAtts);
			
			if(parentModel != null){
				AttributeSet3 parentModelAtts = parentModel.getAttributes();
				if(parentModelAtts != null){
					newAtts = MapDiff.changes(newAtts, parentModelAtts);
				}
			}
			if(parentModel != null && parentStyleNameAtt != null && docModel != null){
				StyleSheet parentDocStyle = docModel.getElement(parentStyleNameAtt.toString());
				if(parentDocStyle != null){
					AttributeMap tmp = MapDiff.changes(parentBeginTextAtts, parentDocStyle);
					if(tmp != null){
						// MapDiff.changes can return null, as the checks on its results here and
						// in the stack loop show, so an empty map is created before merging.
						if(newAtts == null){
							newAtts = new AttributeMap();
						}
						newAtts.copyFrom(tmp);
					}
				}
			}
			
		} 
		
		AttributeSet3 attSetTop = null;
		AttributeMap currentAttributes = new AttributeMap();
		
	    // Close the top of the stack until you find the right scope for this element 
        while (!elementStack.empty()) { 
        	// A non-null difference means the open font element cannot enclose this text, so it is
        	// closed and the next one down is tried. The first top that gives null becomes the
        	// scope to build on. If none does, the stack ends empty and attSetTop stays null.
        	AttributeMap diff = MapDiff.changes((AttributeSet3) elementStack.peek(), newAtts);
        	if(diff != null){
        		closeElement();
        	} else {
        		attSetTop = (AttributeSet3) elementStack.peek();
        		currentAttributes.copyFrom(attSetTop);
        		break;
        	}
        }
        
        // Add a font tag which has any attribute diffs with what is in the stack
        AttributeMap stackDiff = MapDiff.changes(newAtts, attSetTop);
        if(stackDiff != null && stackDiff.size() > 0){
        	// We then push the new attributes onto the stack (and write a new font element to the file)
        	currentAttributes.copyFrom(stackDiff);
        	// The pushed map combines the enclosing element's attributes with the new differences,
        	// so later comparisons see everything in effect, while the tag written below carries
        	// only stackDiff.
        	elementStack.add(currentAttributes);
        	
        	writeRaw("<" + WorksheetModelType.FONT);

        	Enumeration enumKeys = stackDiff.keys();
        	Object key;
        	while( enumKeys.hasMoreElements() ) {
        		key = enumKeys.nextElement();

        		writeProperty(key, stackDiff.getValue(key));
        	}
        	writeRaw(">");
        }
		
		// The text lands inside whichever font element is open after the adjustments above, or
		// directly in the parent element when none is open.
		writeEscaped(textData);
	}
	
	/**
	 * Closes every open font element, innermost first, leaving the stack empty.
	 */
	public void closeAllElements() throws IOException{
        while (!elementStack.empty()) {
        	closeElement();
        }
        elementStack.clear();
	}
	
	public void writeAttribute(Object name, Object value)
	    throws IOException
	{
	    // A null name or value writes nothing, not even the leading space.
	    if (name != null && value != null) {
	    	writeRaw(" ");
	        writeEscaped(name.toString());
	        writeRaw("=\"");
	        // The value is converted to a string, passed through encodeIfNeeded, XML-escaped, and
	        // octal-escaped last, so the backslashes added by escapeOctal are not touched by the
	        // XML escaping.
	        writeRaw(escapeOctal(escapeXml(encodeIfNeeded(toAttributeString(value)))));
	        writeRaw("\"");
	    }
	}

	/**
	 * Replaces each character from 128 to 255, and each backslash, with a backslash followed by
	 * its octal code: é (233) becomes \351 and a lone backslash becomes \134. Characters up to 127
	 * and above 255 are copied unchanged.
	 */
	public static String escapeOctal(String str) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			boolean wasAlreadyEscaped = false;
			if (ch == '\\') {
				// A backslash needs three more characters after it to be checked for "012". If
				// they match, the backslash is kept as a single character and the following
				// iterations copy the digits, so an existing \012 passes through unchanged.
				if (str.length() - i >= 4) {
					wasAlreadyEscaped = str.substring(i+1, i+4).equals("012");
				}
				
			}
			if (wasAlreadyEscaped) {
				buf.append('\\');
			} else if ((ch > 127 && ch <= 255) || ch == '\\') {
				buf.append('\\').append(Integer.toOctalString((int)ch));
			} else {
				buf.append(ch);
			}
		}
		return buf.toString();
	}
	
	/**
	 * Registers the writer used for each element type.
	 */
	protected void registerHandlers() {
		// The base class registrations run first, and the calls below add the worksheet element
		// types to them.
		super.registerHandlers();

		// Each registration creates its own writer instance, so no writer object is shared between
		// types.
		registerHandler(WorksheetModelType.WORKSHEET, new WorksheetWriter());
		registerHandler(WorksheetModelType.GROUP, new TagWriter());
		registerHandler(WorksheetModelType.HYPERLINK, new HyperlinkWriter());
		registerHandler(WorksheetModelType.HYPERLINK_TEXT, new TextModelHandler());		
		registerHandler(WorksheetModelType.HYPERLINK_IMAGE, new ZoomableImageWriter());
		registerHandler(WorksheetModelType.IMAGE, new ZoomableImageWriter());
		registerHandler(WorksheetModelType.IMAGE_LINK, new StyleTextWriter());
		registerHandler(WorksheetModelType.INPUT, new AttributelessTagWriter());
		registerHandler(WorksheetModelType.CONTAINER, new TagWriter());
		registerHandler(WorksheetModelType.MATH, new MathModelImportAction());
		registerHandler(WorksheetModelType.MAPLETA_TEXT, new ModelContentWriter());
		registerHandler(WorksheetModelType.OLE_OBJECT, new DualImageWriter());
		registerHandler(WorksheetModelType.OUTPUT, new AttributelessTagWriter());
		registerHandler(WorksheetModelType.PAGE_BREAK, new AttributelessTagWriter());
		// Both the generic plot type and the 2D plot component type use PlotWriter. For 2D plots
		// it builds the dag from the model itself, and for other plots it reads the dag from the
		// plot attribute.
		registerHandler(ModelType.PLOT, new PlotWriter());
		registerHandler(PlotComponentType.plot2d, new PlotWriter());
		registerHandler(WorksheetModelType.PRESENTATION_BLOCK, new TagWriter());
		registerHandler(WorksheetModelType.RTABLE, new WmiBase64HandleWriter());

		
		
		registerHandler(WorksheetModelType.SECTION, new TagWriter());
		registerHandler(WorksheetModelType.TITLE, new AttributelessTagWriter());
		
		// spreadsheet elements
		registerHandler(WorksheetModelType.SPREADSHEET, new TagWriter());
		registerHandler(WorksheetModelType.CELL, new TagWriter());
		registerHandler(WorksheetModelType.COLUMN, new TagWriter());
		registerHandler(WorksheetModelType.ROW, new TagWriter());
		
		// sketch-related handlers
		registerHandler(WorksheetModelType.TEXT_FIELD, new WmiWorksheetPropertiesWriter());
		registerHandler(WorksheetModelType.SKETCH, new PenCanvasAttributeNames());
		registerHandler(ElementType.STROKE_COLLECTION, new PenStrokeCollectionWriter());
		registerHandler(ElementType.STROKE, new PenStrokeExporter());
		registerHandler(ElementType.COMPOSITE_LAYER, new PenCompositeLayerWriter());
		
		// configuration file elements
		registerHandler(WorksheetModelType.CONFIGURATION, new TagWriter());
		registerHandler(WorksheetModelType.CONFIGURATION_ITEM, new TagWriter());
		registerHandler(WorksheetModelType.CONFIGURATION_GROUP, new TagWriter());
		registerHandler(WorksheetModelType.CONFIGURATION_VALUE, new TagWriter());
		
		// The hnc structures
		registerHandler(WorksheetModelType.HNC_COMPONENT, new MetadataElementWriter());
		registerHandler(WorksheetModelType.HNC_METADATA, new MetadataElementWriter());
		registerHandler(WorksheetModelType.SKIP_WHEN, new SkipWhenWriter());
		registerHandler(WorksheetModelType.SKIP_WHEN_ITEM, new SkipWhenWriter());

		// hnc button elements
	    registerHandler(WorksheetModelType.BUTTON, new ButtonWriter());
	    registerHandler(WorksheetModelType.BUTTON_PROPERTIES, new WmiButtonPropertyWriter());
	    registerHandler(WorksheetModelType.CONTROL_SIZE, new ControlSizeWriter());
	    registerHandler(WorksheetModelType.BUTTON_ATTRIBUTE, new WmiAttributeWriter());
	    registerHandler(WorksheetModelType.BUTTON_ATTRIBUTE_VALUE, new WmiAttributeWriter());
	    
	    // menu's for buttons and textfields
	    registerHandler(WorksheetModelType.MENU, new ItemListControlWriter());
	    
	    // the plot hnc component
	    registerHandler(WorksheetModelType.PLOT_COMPONENT, new PlotElementWriter());
	    registerHandler(WorksheetModelType.PLOT_COMPONENT_ATTRIBUTE, new WmiAttributeWriter());

	    // the textfield hnc component
	    registerHandler(WorksheetModelType.TEXT_FIELD_COMPONENT, new WmiTextFieldPropertyWriter());
	    registerHandler(WorksheetModelType.TEXT_FIELD_MENU, new ItemListControlWriter());
	    
	    // the HTMLPane and MathPane hnc component
	    registerHandler(WorksheetModelType.EMBEDDED_PANE, new WmiEmbeddedComponentWriter());
	    
	    // FindAndReplace wrapper
	    registerHandler(WorksheetModelType.FIND_AND_REPLACE, new ActionWriter());
	    
	    // Revision History wrapper
	    registerHandler(ModelType.REVISION_HISTORY, new TagWriter());
	    
	    // Drawing Canvas component
	    registerHandler(WorksheetModelType.DRAWING_CANVAS, new DrawingCanvasWriter());

	    // skipped elements
	    registerHandler(WorksheetModelType.SKIPPED_ELEMENT, new WmiNoAttributeWriter());
	}

	
	/** writes the <equation> tag. */
	public void writeMathModel(MathModel model)
			throws WmiNoReadAccessException, IOException {
		
		// Callers must pass a MathExpression; any other MathModel fails here with
		// ClassCastException.
		MathExpression expressionModel = (MathExpression) model;
		
		// We should close the font tag before writing the start of an equation, it should not wrap the equation
        closeAllElements();

		writeRaw("<" + WorksheetModelType.EQUATION);

		AttributeSet3 attribs = expressionModel.getAttributes();
		MathRowModel rowModel;
		AttributeSet3 row_atts = null;
		// When several children are rows, the attributes of the last row are the ones used.
		for(int i = 0; i < expressionModel.getChildCount(); i++) {
			if (expressionModel.getChild(i) instanceof MathRowModel) {
				rowModel = (MathRowModel)expressionModel.getChild(i);
				row_atts = rowModel.getAttributes();
			}
		}
		
		if(attribs != null && attribs.size() > 0) {
			Object executable = attribs.getValue("executable");
			if (executable !=null)
				writeProperty("executable", executable);
		}		
	
		Object style_name = null;
		
		// The style name comes from the row's font_style_name and falls back to the expression's.
		// If the row attribute set is absent or empty, the expression's value is used directly.
		if(row_atts != null && row_atts.size() > 0) {
			style_name = row_atts.getValue("font_style_name");
			if (style_name == null && attribs != null){
				style_name = attribs.getValue("font_style_name");
			}
		} else if (attribs != null && attribs.size() > 0) {
			style_name = attribs.getValue("font_style_name");
		}
		
		if(style_name != null){
			writeProperty("style", style_name);
		}

		// Failures while building the optional attributes are reported through
		// handleWriteException, and the tag is still closed with ">", so one bad expression does
		// not stop the save. A read-access failure is rethrown instead.
		try {		
			
			// Skip the input equation when an OUTPUT element is found for this model
			if (MathTreeUtils.findFirstWithAttribute(expressionModel, WorksheetModelType.OUTPUT) == null) {
				
				String tableText = expressionModel.getTableText();
				// Skip the input equation when it contains these markers
				if (tableText != null && (tableText.indexOf("_UIUtils:-_LabelDotM") == -1) && (tableText.indexOf("mverbatim") == -1)) {
					StringBuffer tableData = new StringBuffer(tableText);
	
					decodeEntities(tableData);
					
					String inputEquationData = tableData.toString();
	
					if (inputEquationData.indexOf("Typesetting") != -1) {
						// Typesetting input is written as an empty input equation
						inputEquationData = "";
					}
					writeProperty("input-equation", inputEquationData);
				}
			}		
			
			boolean inEnabledSection = true;
			// Only the first child's semantics are checked. When they are a disabled
			// ConditionalDag, the display attribute is left out.
			WmiMathSemantics containedDag = expressionModel.getChildCount() > 0 ? ((MathModel) expressionModel.getChild(0)).getDagProvider() : null;
			
			if (containedDag instanceof ConditionalDag) {
				inEnabledSection = ((ConditionalDag) containedDag).isEnabled();
			}
						
			if (inEnabledSection) {
				String altTxt = expressionModel.getAltText();
				
				if (altTxt != null) {
				    StringBuffer encodedFormattedInput = new StringBuffer();
				    // The alt text is Base64 encoded before it is stored in the display attribute.
				    Base64Encoder.encode(altTxt, encodedFormattedInput);
				    this.writeProperty("display", encodedFormattedInput);	
				}
			}
		} catch (WmiNoReadAccessException e) {
			throw e;

		} catch (Exception e) {
			// Report the exception and carry on saving the file
			handleWriteException(expressionModel, e);

		}
		
		writeRaw(">");
		
		// The rows of the expressionModel must be written out in between the <equation> and </equation> elements
		try {
			// The superclass call writes the rows themselves. If it fails with anything other than
			// a read-access error, the failure is reported and the closing equation tag is still
			// written.
			super.writeMathModel(expressionModel);

		} catch (WmiNoReadAccessException e) {
			throw e;
			
		} catch (Exception e) {
			// Report the exception and still try to save out as much of the document as possible
			handleWriteException(expressionModel, e);

		}
		
		writeRaw("</" + WorksheetModelType.EQUATION + ">");
	}
	
	public void writeTextModel(TextNode specialModel) throws WmiNoReadAccessException, IOException {
		// Don't write out empty strings
        if (specialModel.getLength() <= 0) {
        	return;
        }
		
		writeElement(specialModel);
	}
	
	public void writeEndModel(ModelType ID) throws IOException{
		
		// Font elements are closed before these end tags so that none stays open across the
		// container's closing tag. Other types leave the stack as it is.
		if (WorksheetModelType.TEXT_FIELD.equals(ID) || ModelType.PARAGRAPH.equals(ID)
		|| WorksheetModelType.HYPERLINK.equals(ID) || WorksheetModelType.SCOPE_BREAK.equals(ID)
		|| WorksheetModelType.HNC_COMPONENT.equals(ID) || WorksheetModelType.SKIP_WHEN.equals(ID) || WorksheetModelType.WORKSHEET.equals(ID)) {
	        closeAllElements();
        }		
		
		super.writeEndModel(ID);
		
		// Now break up the worksheet file after this tag is written
		if (WorksheetModelType.SECTION == ID || WorksheetModelType.GROUP == ID
		|| WorksheetModelType.INPUT == ID || WorksheetModelType.OUTPUT == ID || WorksheetModelType.HNC_METADATA == ID || WorksheetModelType.WORKSHEET == ID) {
			// A newline follows only the end tags of these block types, which splits the output
			// into lines.
			writeRaw("\n");
		}
	}
	
	public void writeBeginModel(ModelType modelType) throws IOException {
		
		// Only these begin tags close the open font elements first. Paragraph and text field do so
		// at their end tags instead.
		if (WorksheetModelType.HYPERLINK == modelType || WorksheetModelType.SCOPE_BREAK == modelType
		|| WorksheetModelType.HNC_COMPONENT == modelType || WorksheetModelType.SKIP_WHEN == modelType) {
            closeAllElements();
		}		
		
		super.writeBeginModel(modelType);
		
		// Now break up the worksheet file after this tag is written
		if(WorksheetModelType.SECTION == modelType || WorksheetModelType.GROUP == modelType
				|| WorksheetModelType.TEXT_FIELD == modelType || WorksheetModelType.INPUT == modelType || WorksheetModelType.OUTPUT == modelType || WorksheetModelType.HNC_METADATA == modelType || WorksheetModelType.WORKSHEET == modelType) {
			// TEXT_FIELD gets a newline after its begin tag but not after its end tag.
			writeRaw("\n");
		}
		
	}
}
