package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiMapleCodeExportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLContainerExportAction;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.pen.io.xml.PenCanvasExportAction;
import com.tallezo.pen.io.xml.PenCompositeLayerExportAction;
import com.tallezo.pen.io.xml.PenStrokeCollectionExportAction;
import com.tallezo.pen.io.xml.PenStrokeExportAction;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.io.enb.WmiENBElementExportAction;
import com.tallezo.worksheet.io.enb.WmiENBRootExportAction;
import com.tallezo.worksheet.io.enb.WmiENBWrapperExportAction;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The WmiWorksheetFormatter implements the model-tree walking and 
// formatting functionality for creating an XML form a given model-tree. 
// A model-tree is a hierarchy of WmiModel objects. Each of the WmiModel 
// objects correspond to a distinct component of the document to be formatted. 
// For example, a worksheet document may contain WmiMathModel, WmiTextModel, etc.

public class WmiWorksheetFormatter extends WmiAbstractStandardFormatter
{
	private static final Pattern ENTITY = Pattern.compile("&[^&]*?;");

    protected static final String LABEL_DOTM = "_UIUtils:-_LabelDotM";
    protected final static String MVERBATIM = "mverbatim";
    
    private static final String HLMT_PHYSICAL_LAW_EXPORT_CLASS = "com.tallezo.HLMT.io.HLMTPhysicalLawExportAction";
    private static final String HLMT_ADD_PROCEDURE_EC_BUTTON_EXPORT_CLASS = "com.tallezo.HLMT.io.HLMTAddProcedureECButtonExportAction";
    private static final String HLMT_REMOVE_PROCEDURE_EC_BUTTON_EXPORT_CLASS = "com.tallezo.HLMT.io.HLMTRemoveProcedureECButtonExportAction";

	/**
	 * Rtable save modes accepted by enableRTableSave.
	 */
	public final static int SKIP_RTABLES = 0;
	public final static int SAVE_RTABLES = 1;
	public final static int QUERY_SAVE_RTABLES = 2;

	//Stack used by nestFontTags and clearFont.
	private Stack<WmiGenericAttributeSet> fontStack = new Stack<WmiGenericAttributeSet>();
	/**
	 * By default rtables are skipped and styles are saved.
	 */
	private int saveRTables = SKIP_RTABLES;
	private boolean saveStyles = true;

	/**
	 * Set the rtable save mode (SKIP_RTABLES, SAVE_RTABLES or
	 * QUERY_SAVE_RTABLES).
	 *
     * @see #writeRtables
	 */
	public void enableRTableSave(int save)
	{
		this.saveRTables = save;
	}

	/**
	 * Set whether we should save styles in the exported output.
	 *
	 * @see #writeStyles
	 */
	public void enableStyleSave(boolean save)
	{
		this.saveStyles = save;
	}

	/**
	 * Returns the rtable save mode set by enableRTableSave.
	 */
	public int writeRtables()
	{
		return this.saveRTables;
	}
	
	/**
	 * Returns whether styles are saved in the exported output.
	 */
	public boolean writeStyles()
	{
		return this.saveStyles;
	}

	/*
	 * clearFont writes out </font> to the document, and pops the 
	 * fontStack.  It is used by nestFontTags and clearFontStack.
	 *
	 * @throws IOException
	 */
	private void clearFont() throws IOException
	{
		writeBinary("</"+WmiWorksheetTag.FONT+">");
        if (!this.fontStack.isEmpty()) {
            this.fontStack.pop();
        }		
    }
	
	protected void resolveEntityNames(StringBuffer buf)
	{
		// The matcher is reset after every replacement because the buffer has changed length, and
		// scanning resumes just after the inserted text, so that text is not decoded again. A match
		// always runs from an ampersand to the nearest following semicolon with no ampersand between
		// them. Example: in "a&alpha;b" the name "alpha" is passed to the mapper and "&alpha;" is
		// replaced by its result.
		Matcher m = ENTITY.matcher(buf);
		while (m.find())
		{
			if (m.end() - m.start() >= 2)
			{
				StringBuffer sb = new StringBuffer();
				sb.append(WmiMathEntityNameMapper.getUnicodeCharacter(buf.substring(m.start() + 1, m.end() - 1)));
				int start = m.start();
				buf.replace(m.start(), m.end(), sb.toString());
				m.reset(buf);
				m.region(start + sb.length(), buf.length());
			}
			else
			{
				//End of string if this ever happens.
				break;
			}
		}
	}
	
	protected boolean shouldEscape(String text)
	{
		// Any backslash in the text makes it need an encoding attribute.
		boolean backslashes = text.indexOf('\\') >= 0;
		return backslashes;
	}
	
	public boolean needsEncodingAttribute(String text)
	{
		return shouldEncode(text) || shouldEscape(text);
	}
	
	/*
	 * nestFontTags should be called every time that writeText is 
	 * called, if one wants to ensure that the output that he/she
	 * is generating is in a format that the importer will understand.
	 * 
	 * @throws WmiNoReadAccessException 
	 * @throws IOException
	 */
	protected void nestFontTags(WmiTextModel tm) throws WmiNoReadAccessException, IOException
	{
		String text = tm.getText();
		WmiMathDocumentModel doc = this.getDocument();
		WmiAttributeSet textLeafAttrs = tm.getAttributesForRead();
		WmiGenericAttributeSet textLeafAttrsCopy = new WmiGenericAttributeSet();
		textLeafAttrsCopy.addAttributes(textLeafAttrs);

		// These three attributes are never written on font tags, and removing them also keeps them
		// out of the stack comparison below.
		textLeafAttrsCopy.removeAttribute("composed");
		textLeafAttrsCopy.removeAttribute("converted");
		textLeafAttrsCopy.removeAttribute("imselected");
		
		// The encoding attribute is part of the font attributes, so text that needs it can force a
		// different font tag than its neighbours.
		String encoding = this.needsEncodingAttribute(text) ? "UTF-8" : null;
		if (encoding != null)
		{
			textLeafAttrsCopy.addAttribute("encoding", encoding);
		}
		
		Object paragraphFontStyleName = null;
		WmiCompositeModel cm = tm.getParent();
		if (cm != null)
		{
			WmiAttributeSet paragraphAttrs = cm.getAttributesForRead();
			if (paragraphAttrs != null)
			{
				paragraphFontStyleName = paragraphAttrs.getAttribute("font_style_name");
			}
		}
		Object textLeafFontStyleName = textLeafAttrs.getAttribute("font_style_name");

		// A leaf whose style differs from its paragraph writes its style name and drops the
		// attributes that style already supplies, so only overrides remain on the font tag.
		if ((textLeafFontStyleName != null) && !(textLeafFontStyleName.equals(paragraphFontStyleName)))
		{
			textLeafAttrsCopy.addAttribute("style", textLeafFontStyleName); 
			if (doc != null)
			{
				WmiFontAttributeSet newStyle = doc.getFontStyle(textLeafFontStyleName.toString());
				textLeafAttrsCopy = WmiAttributeComparator.subtract(textLeafAttrsCopy, newStyle);
			}
		}
		else if (paragraphFontStyleName == null)
		{
			if (textLeafFontStyleName != null)
			{
				textLeafAttrsCopy.addAttribute("style", textLeafFontStyleName); 
				if (doc != null)
				{
					WmiFontAttributeSet newStyle = doc.getFontStyle(textLeafFontStyleName.toString());
					textLeafAttrsCopy = WmiAttributeComparator.subtract(textLeafAttrsCopy, newStyle);
				}

			}
		}
		else
		{
			WmiGenericAttributeSet originalAttrsCopy = new WmiGenericAttributeSet();
			originalAttrsCopy.addAttributes(textLeafAttrsCopy);
			if (cm != null)
			{
				WmiAttributeSet parentAttrs = cm.getAttributesForRead();
				if (parentAttrs != null)
				{
					textLeafAttrsCopy = WmiAttributeComparator.subtract(textLeafAttrsCopy, parentAttrs);
				}
			}
			
			if ((cm != null) && (paragraphFontStyleName != null) && (doc != null))
			{
				WmiFontAttributeSet paragraphStyle = doc.getFontStyle(paragraphFontStyleName.toString());
				if (paragraphStyle != null)
				{
					WmiGenericAttributeSet fontAttrs = WmiAttributeComparator.subtract(originalAttrsCopy, paragraphStyle);
					if (fontAttrs != null)
					{
						if (textLeafAttrsCopy == null)
						{
							textLeafAttrsCopy = new WmiGenericAttributeSet();
						}
						textLeafAttrsCopy.addAttributes(fontAttrs);
					}
				}
			}
		}

		WmiAttributeSet maxCommonAttrs = null;
		WmiGenericAttributeSet stackEntryCopy = new WmiGenericAttributeSet();

		/*
		 * This loop iterates until one of two things occurs.
		 * 1) It proves that fontStack.peek() is a subset of the text attributes,
		 *    in which case maxCommonAttrs is set to it.
		 * 2) It empties the stack, leaving maxCommonAttrs null.
		 */
		while (!this.fontStack.empty())
		{
			if (WmiAttributeComparator.subtract(this.fontStack.peek(), textLeafAttrsCopy) == null){
				maxCommonAttrs = this.fontStack.peek();
				stackEntryCopy.addAttributes(maxCommonAttrs);
				break;
			}
			this.clearFont();
		}
		
		// Only the attributes not already supplied by the surviving open tags go into the new tag,
		// but the pushed entry is the top entry plus those, keeping entries cumulative. Example:
		// the top is {bold}, the text wants {bold, italic}; the tag writes only italic and {bold,
		// italic} is pushed.
		WmiGenericAttributeSet diff = WmiAttributeComparator.subtract(textLeafAttrsCopy, maxCommonAttrs);
		if ((diff != null) && (diff.getAttributeCount() > 0))
		{
			stackEntryCopy.addAttributes(diff);
			this.fontStack.add(stackEntryCopy);
			writeBinary("<"+WmiWorksheetTag.FONT);
			Enumeration attrs = diff.getAttributeNames();
			while (attrs.hasMoreElements())
			{
				Object attr = attrs.nextElement();
				writeAttribute(attr, diff.getAttribute(attr));
			}					
			writeBinary(">");
		}
		writeText(text);
	}

	/*
	 * clearFontStack can be called by the text-writing code to 
	 * ensure that there are no dangling stack entries.  Additionally,
	 * this method will flush out the remaining entries in the stack.  
	 * However, if the font stack is empty, then clearFontStack is a no-op.
	 */
	public void clearFontStack() throws IOException
	{
		// Each pass writes one end tag, so every open font tag gets exactly one.
		while (!this.fontStack.empty()) 
		{
			this.clearFont();
		}
		this.fontStack.clear();
	}
	
	/**
	 * 
	 * <P>writeAttributeWithNewlines
	 * 
	 * <P>Writes an attribute, keeping &#92;012 (newline) and &#92;009 (tab)
	 * escapes intact.
	 *
	 * @param name the attribute name
	 * @param value the attribute value
	 * @throws java.io.IOException
	 */
	public void writeAttributeWithNewlines(Object name, Object value) throws IOException
	{
		// A null name or value writes nothing, not even the leading space.
		if ((name == null) || (value == null))
		{
			return;
		}

		writeBinary(" ");
		writeText(name.toString());
		writeBinary("=\"");
		// xmlEncodeWithNewlines is applied last, to the output of the other three conversions.
		writeBinary(xmlEncodeWithNewlines(convertToXMLSafe(encode(translateAttribute(value)))));
		writeBinary("\"");
	} 

    public static String xmlEncodeWithNewlines (String val)
    {    
    	StringBuffer results = new StringBuffer();
    	char c;
    	for (int i = 0; i < val.length(); i++)
    	{
    		c = val.charAt(i);
    		// A backslash followed by 012 or 009 is kept as written: only the backslash is
    		// appended here, and the three digits are copied by the next iterations. Any other
    		// backslash becomes \134, and characters 128 to 255 become a backslash plus their
    		// octal value, so 233 becomes \351.
    		if ((c == '\\') && (val.length() - i >= 4) && (val.substring(i+1, i+4).equals("012") || val.substring(i+1, i+4).equals("009")))
    		{
    			results.append('\\');
    		}
    		else if (((c > 127) && (c <= 255)) || (c == '\\'))
    		{
    			results.append('\\');
    			results.append(Integer.toOctalString((int) c));
    			
    		}
    		else
    		{
    			results.append(c);
    		}
    	}
    	
    	
    	return results.toString();
    }
    
    
	/*
	 * 	This method should be extended by any class that wants to
	 * extend the formatter and introduce a new tag the XML file.
	 * It registers the export action for each model tag.
	 */
	protected void hashActions()
	{
		// Subclasses that add tags override this method and call the superclass first, as done
		// here.
		super.hashActions();

		
		// begin Maple's internal components
		this.addAction(WmiWorksheetTag.WORKSHEET, new WmiWorksheetExportAction());
		this.addAction(WmiWorksheetTag.EXECUTION_GROUP, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.CODEEDITOR_EXECGROUP, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.HYPERLINK_WRAPPER, new WmiHyperlinkExportAction());
		this.addAction(WmiWorksheetTag.HYPERLINK_LEAF, new WmiGenericTextExportAction());
		this.addAction(WmiWorksheetTag.HYPERLINK_IMAGE, new WmiImageExportAction()); 
		this.addAction(WmiWorksheetTag.IMAGE, new WmiImageExportAction()); 
		this.addAction(WmiWorksheetTag.IMAGELINK, new WmiImagelinkExportAction());
		this.addAction(WmiWorksheetTag.INPUT_REGION, new WmiXMLContainerExportAction());
		this.addAction(WmiWorksheetTag.LABEL, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.MATH, new WmiGenericMathExportAction());
		this.addAction(WmiWorksheetTag.MAPLETA_TEXT, new WmiMapleTATextExportAction());
		this.addAction(WmiWorksheetTag.OLE_OBJECT, new WmiOLEExportAction());
		this.addAction(WmiWorksheetTag.OUTPUT_REGION, new WmiXMLContainerExportAction());
		
		this.addAction(WmiWorksheetTag.PAGEBREAK, new WmiXMLContainerExportAction());
		this.addAction(WmiModelTag.PLOT, new WmiPlotExportAction());
		this.addAction(PlotModelTag.PLOT_2D, new WmiPlotExportAction());
		this.addAction(WmiWorksheetTag.PRESENTATION_BLOCK, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.RTABLE, new WmiRTableExportAction());
		this.addAction(WmiWorksheetTag.SECTION, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.CODE_SECTION, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.SECTION_TITLE, new WmiXMLContainerExportAction());
		this.addAction(WmiWorksheetTag.TASK_REGION, new WmiTaskRegionExportAction());
		this.addAction(WmiWorksheetTag.SPREADSHEET, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.SS_CELL, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.SS_COLUMN, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.SS_ROW, new WmiXMLBlockExportAction());
		WmiTextFieldExportAction textFieldExportAction = new WmiTextFieldExportAction();
		this.addAction(WmiWorksheetTag.TEXT_FIELD, textFieldExportAction);

		// pen components
		this.addAction(WmiWorksheetTag.SKETCH, new PenCanvasExportAction());
		this.addAction(PenModelTag.STROKE_COLLECTION, new PenStrokeCollectionExportAction());
		this.addAction(PenModelTag.STROKE, new PenStrokeExportAction());
		this.addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, new PenCompositeLayerExportAction());

		// table components
		this.addAction(WmiWorksheetTag.TABLE, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.TABLE_COLUMN, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.TABLE_ROW, new WmiXMLBlockExportAction());
		this.addAction(WmiWorksheetTag.TABLE_CELL, new WmiXMLBlockExportAction());

		// task tag components
		this.addAction(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, new WmiTasktagExportAction());
		this.addAction(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, new WmiTasktagExportAction());

		this.addAction(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER, new WmiAnnotationExportAction());
		this.addAction(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER, new WmiAnnotationExportAction());

		this.addAction(WmiWorksheetTag.EC_RADIOBUTTON, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_BUTTON, new WmiEmbeddedButtonExportAction());
		this.addAction(WmiWorksheetTag.EC_TOGGLEBUTTON, new WmiEmbeddedToggleButtonExportAction());
		this.addAction(WmiWorksheetTag.EC_CHECKBOX, new WmiEmbeddedCheckboxExportAction());
		this.addAction(WmiWorksheetTag.EC_CODE, new WmiEmbeddedCodeExportAction());
		this.addAction(WmiWorksheetTag.EC_TEXTAREA, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_TEXTFIELD, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_COMBOBOX, new WmiListComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_PLOT, new WmiEmbeddedPlotComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_SLIDER, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_ROTARY_GAUGE, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_VOLUME_GAUGE, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_METER, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_DIAL, new WmiEmbeddedComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_LABEL, new WmiEmbeddedLabelExportAction());
		this.addAction(WmiWorksheetTag.EC_SHORTCUT, new WmiEmbeddedShortcutExportAction());
		this.addAction(WmiWorksheetTag.EC_MICROPHONE, new WmiEmbeddedMicrophoneExportAction());
		this.addAction(WmiWorksheetTag.EC_SPEAKER, new WmiEmbeddedSpeakerExportAction());
		this.addAction(WmiWorksheetTag.EC_LIST, new WmiListComponentExportAction());					
		this.addAction(WmiWorksheetTag.EC_MATHCONTAINER, new WmiEmbeddedMathContainerExportAction());
		this.addAction(WmiWorksheetTag.EC_RTABLE_BROWSER, new WmiEmbeddedRTableComponentExportAction());
		this.addAction(WmiWorksheetTag.EC_VIDEO_PLAYER, new WmiEmbeddedVideoComponentExportAction());

		// Tags that are only present when a plugin is available are registered only when their tag
		// lookup returns non-null.
		WmiModelTag mapleSimECModelTag = WmiWorksheetTag.getMapleSimECModelTag();
		if (mapleSimECModelTag != null) {
			this.addAction(mapleSimECModelTag, new WmiEmbeddedComponentExportAction());			
		}

		WmiModelTag tag = WmiWorksheetTag.getHLMTECModelTag();
		if (tag != null) {
			this.addAction(tag, getHLMTPhysicalLawExportAction());			
			this.addAction(WmiWorksheetTag.getHLMTECModelTag("HLMT_ADD_PROCEDURE_BUTTON"), getHLMTAddProcedureECButtonExportAction());
			this.addAction(WmiWorksheetTag.getHLMTECModelTag("HLMT_REMOVE_PROCEDURE_BUTTON"), getHLMTRemoveProcedureECButtonExportAction());
		}			

		this.addAction(WmiWorksheetTag.MAPLE_CODE, new WmiMapleCodeExportAction());

		this.addAction(WmiModelTag.METATAG_WRAPPER, new WmiXMLBlockExportAction());
		
		this.addAction(WmiWorksheetTag.DRAWING_CANVAS, new WmiDrawingCanvasExportAction());
		this.addAction(WmiWorksheetTag.DRAWING_ROOT, new WmiDrawingRootExportAction());

		// ENB components
		this.addAction(WmiWorksheetTag.ENB_ROOT, new WmiENBRootExportAction());
		this.addAction(WmiWorksheetTag.ENB_NX_LINKS_PALETTE, new WmiENBWrapperExportAction());
		this.addAction(WmiWorksheetTag.ENB_TABLE, new WmiENBWrapperExportAction());
		this.addAction(WmiWorksheetTag.ENB_TABLE_COLUMN_SECTION, new WmiENBWrapperExportAction());
		this.addAction(WmiWorksheetTag.ENB_TABLE_COLUMN, new WmiENBElementExportAction());
		this.addAction(WmiWorksheetTag.ENB_TABLE_ROW_SECTION, new WmiENBWrapperExportAction());
		this.addAction(WmiWorksheetTag.ENB_TABLE_ROW, new WmiENBElementExportAction());
	}

	/**
	 * Supply the <code>WmiEmbeddedComponentExportAction</code> class for the HLMT physical law embedded component.
	 * 
	 * @return a <code>WmiEmbeddedComponentExportAction</code> if the HLMT plugin is available, otherwise null.
	 */
	public static WmiEmbeddedComponentExportAction getHLMTPhysicalLawExportAction() {
		// Returns null when HLMT is unavailable or when the class cannot be loaded or
		// instantiated; in the failure case the exception is logged, not thrown.
		WmiEmbeddedComponentExportAction action = null;
		if (WmiWorksheetTag.isHLMTAvailable()) {
			try {
				action = (WmiEmbeddedComponentExportAction) Class.forName(HLMT_PHYSICAL_LAW_EXPORT_CLASS).newInstance();
			} catch (final ClassNotFoundException e) {
				WmiErrorLog.log(e);
			} catch (final SecurityException e) {
				WmiErrorLog.log(e);
			} catch (final InstantiationException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalAccessException e) {
				WmiErrorLog.log(e);
			}		
		}
		return action;
	}

	/**
	 * Same contract as getHLMTPhysicalLawExportAction: null when unavailable or on a logged
	 * loading failure.
	 */
	public static WmiEmbeddedComponentExportAction getHLMTAddProcedureECButtonExportAction() {
		WmiEmbeddedComponentExportAction action = null;
		if (WmiWorksheetTag.isHLMTAvailable()) {
			try {
				action = (WmiEmbeddedComponentExportAction) Class.forName(HLMT_ADD_PROCEDURE_EC_BUTTON_EXPORT_CLASS).newInstance();
			} catch (final ClassNotFoundException e) {
				WmiErrorLog.log(e);
			} catch (final SecurityException e) {
				WmiErrorLog.log(e);
			} catch (final InstantiationException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalAccessException e) {
				WmiErrorLog.log(e);
			}		
		}
		return action;
	}

	/**
	 * Same contract as getHLMTPhysicalLawExportAction: null when unavailable or on a logged
	 * loading failure.
	 */
	public static WmiEmbeddedComponentExportAction getHLMTRemoveProcedureECButtonExportAction() {
		WmiEmbeddedComponentExportAction action = null;
		if (WmiWorksheetTag.isHLMTAvailable()) {
			try {
				action = (WmiEmbeddedComponentExportAction) Class.forName(HLMT_REMOVE_PROCEDURE_EC_BUTTON_EXPORT_CLASS).newInstance();
			} catch (final ClassNotFoundException e) {
				WmiErrorLog.log(e);
			} catch (final SecurityException e) {
				WmiErrorLog.log(e);
			} catch (final InstantiationException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalArgumentException e) {
				WmiErrorLog.log(e);
			} catch (final IllegalAccessException e) {
				WmiErrorLog.log(e);
			}		
		}
		return action;
	}

    /*
     * close a worksheet model tag in the appropriate format/syntax.
     *
     * @ modelTag : the model to close in a composite model tree.
	 * @ throws IOException 
     */
    public void closeCompositeModel(WmiModelTag modelTag) throws IOException
    {
    	// Open font tags are closed before the element's end tag is written, so they nest inside
    	// it.
    	if (modelTag.equals(WmiWorksheetTag.TEXT_FIELD) || modelTag.equals(WmiModelTag.PARAGRAPH) || modelTag.equals(WmiWorksheetTag.HYPERLINK_WRAPPER) || modelTag.equals(WmiWorksheetTag.METATAG_WRAPPER) || modelTag.equals(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER) || modelTag.equals(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER) || modelTag.equals(WmiWorksheetTag.WORKSHEET))
    	{
    		this.clearFontStack();
    	}
    	
    	super.closeCompositeModel(modelTag);

    	// The newline follows block-level end tags and is written after the end tag itself.
    	if((WmiWorksheetTag.SECTION == modelTag) || (WmiWorksheetTag.CODE_SECTION == modelTag) || (WmiWorksheetTag.TASK_REGION == modelTag) || (WmiWorksheetTag.EXECUTION_GROUP == modelTag) || (WmiWorksheetTag.INPUT_REGION == modelTag) || (WmiWorksheetTag.OUTPUT_REGION == modelTag) || (WmiWorksheetTag.TASKTAG_ROW_WRAPPER == modelTag) || (WmiWorksheetTag.WORKSHEET == modelTag))
        {
            writeBinary("\n");
        }
    }

    /*
     * open a worksheet model tag in the appropriate format/syntax.
     *
     * @ modelTag : the model to open in a composite model tree.
	 * @ throws IOException 
     */
    public void openCompositeModel(WmiModelTag modelTag) throws IOException 
    {
        // These inline wrappers close any open font tags first, so a font tag opened for the text
        // before them never encloses the wrapper element.
        if ((WmiWorksheetTag.HYPERLINK_WRAPPER == modelTag) || (WmiWorksheetTag.METATAG_WRAPPER == modelTag) || (WmiWorksheetTag.TASKTAG_INLINE_WRAPPER == modelTag) || (WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER == modelTag))
        {
            this.clearFontStack();
        }

        super.openCompositeModel(modelTag);
        
    	// Block-level start tags get a trailing newline; the inline wrappers above do not.
    	if((WmiWorksheetTag.SECTION == modelTag) || (WmiWorksheetTag.CODE_SECTION == modelTag) ||(WmiWorksheetTag.TASK_REGION == modelTag) || (WmiWorksheetTag.EXECUTION_GROUP == modelTag) || (WmiWorksheetTag.INPUT_REGION == modelTag) || (WmiWorksheetTag.OUTPUT_REGION == modelTag) || (WmiWorksheetTag.TASKTAG_ROW_WRAPPER == modelTag) || (WmiWorksheetTag.WORKSHEET == modelTag))
    	{
    		 writeBinary("\n");
    	} 
    }

    /*
     * Write the worksheet model to the output stream in the appropriate format/syntax.
     *
     * @model : the math model to be formatted.
	 * @throws WmiNoReadAccessException 
	 * @throws IOException 
     */
    public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException 
    {
    	// The model must be a WmiMathWrapperModel; any other WmiMathModel fails this cast.
    	WmiMathWrapperModel wmmodel = (WmiMathWrapperModel) model;
        {
            // drop any style tags remaining from open math regions,
        	// so that exported <equation> tags do not contain
        	// <font> tags.
        	this.clearFontStack();
            
    		// Get some attributes from the math model, and one from
    		// the style model, write start tag and attributes, 
    		// and write end tag. 
    		writeBinary("<" + WmiWorksheetTag.EQUATION);
 
    		WmiAttributeSet attrs = wmmodel.getAttributesForRead();
    		WmiAttributeSet styleModelAttributes = null;

    		//Extract the style attributes, if they exist.
    		for (int i = 0; i < wmmodel.getChildCount(); i++)
    		{
    			if (wmmodel.getChild(i) instanceof WmiMathStyleModel)
    			{
    				styleModelAttributes = ((WmiMathStyleModel) wmmodel.getChild(i)).getAttributesForRead();
    			}
    		}

    		if ((attrs != null) && (attrs.getAttributeCount() > 0))
    		{
    			Object temp = attrs.getAttribute("executable");
    			if (temp != null)
    			{
    				writeAttribute("executable", temp);
    			}
    		}

    		Object styleName = null;
    		// If there are style attributes, extract the style.  Otherwise, or if the
    		// style model has no style name, fall back to the math model's own attributes.
    		if ((styleModelAttributes != null) && (styleModelAttributes.getAttributeCount() > 0))
    		{
    			styleName = styleModelAttributes.getAttribute("font_style_name");
    			if (styleName == null)
    			{
    				styleName = attrs.getAttribute("font_style_name");
    			}
    		}
    		else if ((attrs != null) && (attrs.getAttributeCount() > 0))
    		{
    			styleName = attrs.getAttribute("font_style_name");
    		}

    		//If a style name was found, write it in <equation>
    		if (styleName != null)
    		{
    			writeAttribute("style", styleName);
    		}

			try
			{
				// The input equation is only exported for math outside
				// an output region.
				if (WmiModelSearcher.findFirstAncestor(wmmodel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) == null)
				{
				    // Pass "true" so that the method may throw an exception
				    // instead of failing later.
	                String input = wmmodel.getAutoSimplifiedInput(true); 				       
	                // Input that contains the label or verbatim markers is left out entirely.
	                // Input that mentions Typesetting is written as an empty attribute instead.
	                if ((input != null) && 
	                        (input.indexOf(WmiWorksheetFormatter.LABEL_DOTM) == -1) &&
	                        (input.indexOf(WmiWorksheetFormatter.MVERBATIM) == -1)) //verbatim flat expressions.
	                {
	                    StringBuffer buffer = new StringBuffer(input);
	                    this.resolveEntityNames(buffer);
	                    input = buffer.toString();
	                    if (input.indexOf("Typesetting") != -1)
	                    {
	                        input = "";
	                    }
	                    writeAttribute("input-equation", input);
	                }
				}
				String saveDotM = wmmodel.getSaveDisplayDotM();
				if (saveDotM != null)
				{
					StringBuffer result = new StringBuffer();
					Base64Encoder.encode(saveDotM, result);
					// The display form is written Base64-encoded.
					writeAttribute("display", result);
				}
			}
			catch(WmiNoReadAccessException e) 
			{
				throw e;
			}
			catch(Exception e)
			{
				this.reportModelError(wmmodel, e);
			}
    		writeBinary(">");

            try
            {
				super.writeMathModel(wmmodel);
            }
			catch(WmiNoReadAccessException e)
			{
				throw e;
            }
			catch(Exception e)
			{
				this.reportModelError(wmmodel, e);
            }
    		finally
            {
                // The end tag is written even when the body fails, so every EQUATION start tag
                // written above gets a matching end tag.
                writeBinary("</" + WmiWorksheetTag.EQUATION + ">");
            }			
        }
    }

	/**
	 * Writes a non-empty text model, nesting font tags as needed.
	 *
	 * @throws IOException
	 * @throws WmiNoReadAccessException
	 */
	public void writeTextModel(WmiTextModel tm) throws WmiNoReadAccessException, IOException
	{
		// Empty text writes nothing and leaves the font stack as it is.
		if (tm.getLength() > 0)
		{
			this.nestFontTags(tm);
		}
	}
}
