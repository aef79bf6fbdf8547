/*
 * Imports the XML form of the classic worksheet into a content model. `initialize` binds lowercase
 * tags to import actions; 2D and 3D plot tags use proxies that build a dimensioned plot action on
 * first use. `loadDocument` routes character data by the type of the current element: base64 math
 * source, image data, plot data, or plain text appended as a styled `TextNode`. `insertModel`
 * expands row and column size lists, swaps math in cells for a text field, and applies styles from
 * a `StyleTable`. That table is shared with the `ClassicHandler` callbacks and must first be
 * created or reset by `beginImport`.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportActionProxy;
import com.tallezo.mathdoc.io.xml.XmlDocumentReader;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.FormatVersionReader;
import com.tallezo.worksheet.io.classic.attributes.ClassicAttributes;
import com.tallezo.worksheet.io.classic.attributes.AttributeHandler;
import com.tallezo.worksheet.io.classic.attributes.ModelAttributes;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.model.RegionModel;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.StyleNode;
import com.tallezo.worksheet.model.ReferenceElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;

/**
 * Imports a classic XML worksheet document into a content model.
 * 
 */
public class ClassicXmlImporter extends XmlDocumentReader implements ClassicHandler, FormatVersionReader {
	/**
	 * Holds the most recent paragraph attribute set from `handleAttributeSet`, so unindexed
	 * character styles can be attached to it; cleared by `beginImport`.
	 */
	private ClassicAttributes currentAttributes = null;
	private StyleTable styleTable = null;

	/**
	 * Put an image in the specified model.
	 * 
	 * @param raw_data
	 * @param model
	 * @throws WmiNoWriteAccessException
	 */
	private void putImage(String raw_data, WmiModel model) throws WmiNoWriteAccessException {
		// The stream that receives the output of `compressString` is itself stored as the "image"
		// attribute.
		ByteArrayOutputStream decompressedImageData = new ByteArrayOutputStream();
		EncodingUtil.compressString(raw_data, decompressedImageData);
		model.setAttribute("image", decompressedImageData);
	}

	private void setBase64Content(String raw_data, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (model instanceof MathExpression){
			try {
				StringBuffer content = new StringBuffer();
				// Decodes the base64 text into `content`. An `IOException` is reported through
				// `fireError` and leaves the model unchanged. An editable owner gets the text
				// rendered; otherwise it is stored as source.
				Base64Encoder.decode(raw_data, content);
				if(model.getOwner().isEditable()) 
					((MathExpression)model).renderText(content.toString());
				else ((MathExpression)model).setSource(content.toString());
			}catch (IOException e) {
				fireError(model.toString(), raw_data, model, e);
			}
		}
	}

	/**
	 * Only WmiPlotModel takes the data, and only while it has no "plot" attribute yet. The first
	 * block wins and later blocks for the same plot are dropped.
	 */
	private void setPlotData(String raw_data, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (model instanceof WmiPlotModel){
			AttributeSet3 attrs = model.getAttributesCopy();
			// The copy can be null, and a model with no attributes is treated the same as one
			// without a "plot" value.
			if (attrs == null || attrs.getValue("plot") == null){
				StringBuffer content = new StringBuffer();
				Base64Encoder.decode(raw_data, content);
				model.setAttribute("plot", content);
			}
		}
	}

	/**
	 * Builds a text node in the root element's style, after passing the text through the display
	 * encoder when one exists. The character style named by the current context is applied on top
	 * of the parent's attributes before the node is dispatched. Null text dispatches nothing.
	 */
	private void appendObject(String str) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel parent = getCurrentModel(); // the paragraph that will contain str
		TextNode text_node = null;
		if (str != null) {
			TextStyle text_style = (TextStyle) getRootModel().getRootElement();

			AbstractStringEncoder encoder = RuntimeLocale.getDefaultDisplayEncoder();
			if (encoder != null) {
				str = encoder.encode(str);
			}

			// Inside a link, a `ReferenceElement` is built instead of a plain `TextNode`.
			if (parent instanceof LinkModel) {
				// create a special TextNode that draws underlined
				text_node = new ReferenceElement(getModelTree(), str, text_style);
			} else {
				text_node = new TextNode(getModelTree(), str, text_style);
			}
		}
		
		if (text_node != null){
			if (parent != null){
				TextStyle attrs = new TextStyle();
				// `applyTo` receives a new `TextStyle` seeded from the parent's attributes, never
				// the parent itself.
				attrs.copyFrom(parent.getAttributesCopy());
				
				AttributeHandler character_style = styleTable.getCharacterStyle(currentContext.getName());
				if (character_style != null){
					character_style.applyTo(attrs, text_node);
				}
			}
			dispatchModel(text_node);
		}
		
	}
	
	// Expands an "index,size,index,size..." text into row or column size nodes.
	private void applySpreadsheetSizes(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		prepare();
		WmiCompositeModel parent = model.getGroup();
		ModelType type = model.getType();
		// The size list is read from the first TEXT node found after the model; if none is found,
		// nothing is added.
		WmiModel modelNode = MathTreeUtils.findNextWithTag(model, ModelType.TEXT);
		if (modelNode instanceof TextNode)
		{
			String text = ((TextNode)modelNode).getText();
			int startIndex = 0;
			int commaIndex = 0;
			// Worked example "2,30,5,40": the first pass reads index 2 and size 30. The second
			// finds no further comma, so its end is the text length, 9, and it reads 5 and 40. The
			// start then moves to 10, and the loop stops. A trailing item without a comma is
			// skipped, and non-numeric text throws `NumberFormatException` out of this method.
			while ((startIndex < text.length()) && ((commaIndex = text.indexOf(',', startIndex)) != -1))
			{
				int endIndex = text.indexOf(',', commaIndex + 1);
				if (endIndex == -1)
				{
					endIndex = text.length();
				}
				int itemIndex = Integer.parseInt(text.substring(startIndex, commaIndex));
				int itemValue = Integer.parseInt(text.substring(commaIndex + 1, endIndex));
				TypedNode nodeBase = new TypedNode(getModelTree(), type);
				WmiModel node = nodeBase;

				if (type == WorksheetModelTypes.ROW)
				{
					// Indices in the text are 1-based and are stored 0-based; for example, "2,30"
					// gives row 1, height 30.
					nodeBase.setAttribute("row", new Integer(itemIndex - 1));
					nodeBase.setAttribute("height", new Integer(itemValue));
				}
				else if (type == WorksheetModelTypes.COLUMN)
				{
					nodeBase.setAttribute("column", new Integer(itemIndex - 1));
					nodeBase.setAttribute("width", new Integer(itemValue));
				}

				// Each size node is added to the model's group, beside the model, not inside it.
				node.setGroup(parent);
				parent.insertChild(node);
				startIndex = endIndex + 1;
			}
		}
	}
	
	public void handleAttributes(AttributeHandler info) {
		if (info != null) {
			styleTable.addCharacterStyle(info);
			// Every character style goes into the table. An unindexed one (index -1) is also
			// stored under the CSTYLE key of the latest paragraph attribute set.
			if (info.getIndex() == -1 && currentAttributes != null) {
				currentAttributes.putAttribute(ClassicTag.CSTYLE.toString(), info);
			}
		}
	}

	/**
	 * Remembered so that later unindexed character styles in `handleAttributes` attach to this
	 * set.
	 */
	public void handleAttributeSet(ClassicAttributes info) {
		styleTable.addParagraphStyle(info);
		currentAttributes = info;
	}

	public void clearState() {
		styleTable.exitGroup();
	}

	public boolean hasPendingState() {
		return styleTable.isTopLevel();
	}

	public void handleModel(WmiModel model) {
		styleTable.addStyledElement(model);
	}

	public void finishState() {
		styleTable.enterGroup();
	}

	public void finishElement() throws WmiNoWriteAccessException {
		styleTable.writeCharacterStyles(getModelTree());
		styleTable.writeParagraphStyles(getModelTree());
	}

	public void handleStyle(ModelAttributes model) throws WmiNoWriteAccessException {
		model.applyToModel(getCurrentModel());
	}

	public ImportActionListener findAction(String tag) {
		ImportActionListener action = super.findAction(tag);

		// For unsupported elements, the end action fires as soon as the action is looked up; the
		// action is still returned to the caller.
		if (action instanceof WmiClassicUnsupportedImportAction) {
			// end the unsupported element right away
			this.fireEndAction(tag, (Object) null);
		}

		return action;
	}

	/**
	 * Plot data, legends and rtable tags use the generic ignore action. The exchange tag uses the
	 * standard group action, and plot tags of both kinds go through proxies rather than class
	 * names.
	 */
	protected void initialize() {
		String IO_MATHDOC_PACKAGE = "com.tallezo.mathdoc.io"; //$NON-NLS-1$
		String IO_STANDARD_PACKAGE = "com.tallezo.worksheet.io.standard"; //$NON-NLS-1$
		String IO_CLASSIC_PACKAGE = "com.tallezo.worksheet.io.classic"; //$NON-NLS-1$
		this.registerAction(ClassicTag.IGNORED_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.BITMAP_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLImageImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.CSTYLE_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicCharStyleImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.EXCHANGE_LOWER, IO_STANDARD_PACKAGE, "WmiGroupImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.HYPERLINK_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLHyperlinkImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MAPLETEXT_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLMapleTextImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MARK_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.R5MATHOBJ_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLMathObjectImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.WINDOWS_METAFILE_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MICROSOFT_OLE_OBJECT_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PAGEBREAK_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicPagebreakImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PAGENUMBERS_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicPageNumbersImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PARA_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLParagraphImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PLOTDATA_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");
		// The proxy creates its delegate only in `loadDelegate`, passing the dimension label that
		// matches its tag.
		this.registerActionProxy(ClassicTag.GLPLOT2D_LOWER, new ImportActionProxy() {
			protected void loadDelegate() {
				this.delegate = new WmiClassicXMLDimensionedPlotImportAction("two-dimensional");
			}
		});
		this.registerActionProxy(ClassicTag.GLPLOT3D_LOWER, new ImportActionProxy() {
			protected void loadDelegate() {
				this.delegate = new WmiClassicXMLDimensionedPlotImportAction("three-dimensional");
			}
		});
		this.registerAction(ClassicTag.LEGEND_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");
		this.registerAction(ClassicTag.LEGENDS_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");
		this.registerActionProxy(ClassicTag.NEWSMARTPLOT2D_LOWER, new ImportActionProxy() {
			protected void loadDelegate() {
				this.delegate = new WmiClassicXMLDimensionedPlotImportAction("two-dimensional");
			}
		});
		this.registerActionProxy(ClassicTag.NEWSMARTPLOT3D_LOWER, new ImportActionProxy() {
			protected void loadDelegate() {
				this.delegate = new WmiClassicXMLDimensionedPlotImportAction("three-dimensional");
			}
		});
		this.registerAction(ClassicTag.PSTYLE_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLParaStyleImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.RTABLE_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.RTABLE_HANDLES_LOWER, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SECTION_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLSectionImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SPREADSHEET_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLSpreadsheetImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.CELL_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLCellImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.CELL_OPTIONS_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLCellOptionsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.COLUMN_WIDTHS_LOWER, IO_CLASSIC_PACKAGE,
				"WmiClassicXMLSpreadsheetColumnWidthsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.SPREADSHEET_OPTIONS_LOWER, IO_CLASSIC_PACKAGE,
				"WmiClassicXMLSpreadsheetOptionsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.ROW_HEIGHTS_LOWER, IO_CLASSIC_PACKAGE,
				"WmiClassicXMLSpreadsheetRowHeightsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.STYLE_TABLE_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicStyleTableImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.TEXT_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLTextElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.VERSION_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicVersionImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.VIEWOPTS_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicViewOptionsImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.XPPEDIT_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLXPPEditImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.XPPMATH_LOWER, IO_CLASSIC_PACKAGE, "WmiClassicXMLXPPMathImportAction"); //$NON-NLS-1$
	}

	protected void beginImport(WmiCompositeModel destination, int insertionPoint) {
		super.beginImport(destination, insertionPoint);

		// Both the remembered attribute set and the style table are cleared, so state from a
		// previous import cannot reach this one.
		currentAttributes = null;
		if (styleTable == null) {
			styleTable = new StyleTable();
		} else {
			styleTable.reset();
		}
	}

	public void insertModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// With a null argument, the current model is processed instead.
		WmiModel node = (model != null) ? model : this.getCurrentModel();
		TextFieldModel mdlOut = null;
		if (node != null) {
			ModelType modelType = node.getType();
			// Row and column nodes are expanded into size nodes and return early, so they are
			// neither inserted nor styled themselves.
			if (WorksheetModelTypes.ROW == modelType || WorksheetModelTypes.COLUMN == modelType) {
				applySpreadsheetSizes(node);
				return;
			} else if (modelType == ClassicTag.MATH) {
				WmiCompositeModel parent = node.getGroup();
				// A math model whose group is a cell is replaced by a new text field in that cell,
				// which is inserted after the original by the recursive call at the end.
				if (parent.getType() == ClassicTag.CELL){
					mdlOut = new TextFieldModel(getModelTree());
					mdlOut.setName("Maple Output");//$NON-NLS-1$
					mdlOut.setName("2D Output"); //$NON-NLS-1$
					mdlOut.setGroup(parent);
					node.replaceWith(mdlOut);
				}
			}
		}
		super.insertModel(node);
		if (node instanceof TextContainer) {
			// Root nodes need to be styled
			styleTable.applyParagraphStyles((TextContainer) node);
			// finish a pending region as well
			WmiModel currentModel = this.getCurrentModel();
			// A region left current after a text container is inserted is inserted too, which
			// completes it.
			if (currentModel instanceof RegionModel) {
				super.insertModel(currentModel);
			}
		} else if (node instanceof StyleNode) {
			styleTable.applyCharacterStyles((StyleNode) node);
		} else if (this.getCurrentModel() == this.rootModel && (model instanceof GroupModel || model instanceof WmiTableModel)) {
			this.finish();
		}
		if (mdlOut != null){
			insertModel(mdlOut);
		}
	}

	public void loadDocument(String str) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel currentModel = this.getCurrentModel();
		// Character data is handled only while the current element matches a text field; otherwise
		// it is ignored.
		if (this.matchesType(WmiWorksheetTag.TEXT_FIELD)) {
			if (currentModel != null) {
				ModelType currentType = currentModel.getType();
				if (ClassicTag.MATH.equals(currentType)) {
					setBase64Content(str, currentModel);
					return;
				}
				if (ClassicTag.IMAGE.equals(currentType)) {
					putImage(str, currentModel);
					return;
				}
				if (ClassicTag.PLOT.equals(currentType)){
					setPlotData(str, currentModel);
					return;
				}
			}
			// Any other element type, or no current model, falls through to plain text.
			appendObject(str);
		}
	}

	public void appendModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// An empty group receiving a text field gets a region first. A read-access failure while
		// counting children is rethrown as a write-access failure.
		if (model instanceof TextFieldModel) {
			WmiModel insertionPoint = getCurrentModel();
			if (insertionPoint instanceof GroupModel) {
				WmiCompositeModel ip = (WmiCompositeModel) insertionPoint;

				try {
					if (ip.getChildCount() == 0) {
						// an empty group gets a region first
						super.appendModel(new RegionModel(getModelTree()));
					}
				} catch (WmiNoReadAccessException e) {
					throw new WmiNoWriteAccessException(ip);
				}
			}
		}

		super.appendModel(model);
	}

	/**
	 * Reads at most 80 characters, finds "<" plus the version tag, then "major", and builds the
	 * version from the characters between the next pair of quotes. Example: major="12" gives 0,
	 * then 1, then 12. Once "major" is found, the result is 0 if no quoted value follows it. A
	 * missing tag, a null reader or an `IOException` gives -1.
	 */
	public int readVersion(Reader doc) {
		int version = -1;
		try {
			Object buf = null;
			if (doc != null) {
				char[] buf2 = new char[80];
				doc.read(buf2, 0, 80);
				buf = new String(buf2);
				String s = "<" + ClassicTag.VERSION_LOWER; //$NON-NLS-1$
				int index = ((String) buf).indexOf(s);
				if (index > 0) {
					index = ((String) buf).indexOf("major", index); //$NON-NLS-1$
					if (index > 0) {
						version = 0;
						boolean inQuotes = false;
						for (int i = index, ie = ((String) buf).length(); i < ie; i++) {
							char c = ((String) buf).charAt(i);
							if (c == '"') {
								if (inQuotes) {
									break;
								}
								inQuotes = !inQuotes;
							} else if (inQuotes) {
								version = 10 * version + c - '0';
							}
						}
					}
				}
			}
		} catch (IOException e) {
		}
		return version;
	}
}
