/*
 * Imports the classic text worksheet format into a content model. `initialize` binds each classic
 * tag to an import action, named by package and class. The parser then drives the tag actions and
 * calls back through the `ClassicHandler` methods, which share one `StyleTable`. That table
 * collects character and paragraph styles, tracks group nesting and writes style names into the
 * model tree. `beginImport` must run before any callback because it creates or resets the table.
 * As text containers are inserted, `normalizeStyles` walks them and resolves named styles against
 * the document and a saved context; `parseVersion` reads the number that follows the version tag.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.WorksheetExporter;
import com.tallezo.worksheet.io.classic.attributes.ClassicAttributes;
import com.tallezo.worksheet.io.classic.attributes.AttributeHandler;
import com.tallezo.worksheet.io.classic.attributes.ModelAttributes;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.RegionModel;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.StyleNode;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;
import java.io.Reader;

/**
 * Imports a classic worksheet document into a content model.
 * 
 */
public class ClassicImporter extends ClassicParser implements ClassicHandler, com.tallezo.worksheet.io.FormatVersionReader {

	/**
	 * Null until the first `beginImport`, which creates it; later imports reuse it after a reset.
	 * Every handler callback dereferences it.
	 */
	private StyleTable styleTable;

	/**
	 * Optional collaborator; while it is null, `resolveStyleName` returns labels unchanged and
	 * `hasUnresolvedStyle` is false.
	 */
	private WorksheetExporter exporter = null;

	/*
	 * Reads the number that follows the version tag, delimited by spaces.
	 */
	private static int parseVersion(String s) {
		// Skips past the version tag and then the first space found from the tag's end, so the
		// number starts just after that space. Example: with text "TAG 1 rest", the start lands on
		// '1', the next space follows it, and the substring "1" parses to 1.
		int firstSpaceIndex = s.indexOf(' ', s.indexOf(ClassicTag.VERSION2.toString()) + ClassicTag.VERSION2.toString().length()) + 1;
		// If no space follows the number, this is -1 and `substring` throws
		// `IndexOutOfBoundsException`; non-digit text throws `NumberFormatException`. Both callers
		// catch these.
		int secondSpaceIndex = s.indexOf(' ', firstSpaceIndex);

		return Integer.parseInt(s.substring(firstSpaceIndex, secondSpaceIndex));
	}

	/**
	 * Verify that a classic worksheet string is being parsed for a supported
	 * version.
	 * 
	 * @param classicDoc
	 *            the meaty part of the worksheet.
	 * @return true if the Classic Worksheet is supported,
	 * @throws ClassicParseException
	 *             if the version cannot be parsed.
	 */
	public static boolean isVersionSupported(String classicDoc) throws ClassicParseException {
		// -1 is a sentinel that survives whenever any of the caught exceptions occurs.
		int version = -1;

		try {
			// A null document throws `NullPointerException` inside `parseVersion`, which is caught
			// below like the other parse failures.
			version = parseVersion(classicDoc);
		} catch (NumberFormatException e) {
			// Version number not parsed.
		} catch (NullPointerException npe) {
			// Version number not parsed.
		} catch (IndexOutOfBoundsException ooby) {
			// Version number not parsed.
		}

		// Also reached when a negative number such as "-2" parses successfully, since any value
		// below zero is treated as unparsed.
		if (version < 0) {
			throw new ClassicParseException("Could not parse " + classicDoc + " for version information.");
		}

		// Only versions 0 and 1 count as supported; for example, 2 returns false.
		return version <= 1;
	}

	/**
	 * Recursive, depth-first. A `TextContainer` saves the context, applies its layout style and
	 * copies its font style into the current context, recurses into its children, then applies
	 * paragraph styles and calls `reset`. `TextNode` and `MathExpression` leaves take the current
	 * context first, then their own named styles. Generated style names are replaced with "Text"
	 * or "Normal" afterwards.
	 */
	private void normalizeStyles(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentModel dm = this.getModelTree();
		if (model instanceof TextContainer) {
			// Paired with `reset` after the children are processed, so the font style copied at
			// the next steps affects only this container's descendants.
			this.saveContext();
			AttributeSet3 attribs = model.getAttributes();

			String styleName = (String) attribs.getValue("layout_style_name");
			if (styleName != null) {
				// A name with no matching section in the document leaves the paragraph style
				// unchanged.
				ParagraphAttributes style = dm.getSection(styleName);
				if (style != null) {
					model.setParagraphStyle(style);
				}
			}
			styleName = (String) attribs.getValue("font_style_name");
			if (styleName != null) {
				TextStyle style = dm.getElement(styleName);
				if (style != null) {
					this.currentContext.copyFrom((AttributeSet3) style);
				}
			}
		} else if (model instanceof TextNode || model instanceof MathExpression) {
			AttributeSet3 attribs = model.getAttributes();
			// Captured before the style calls below and written back at the end when present, so
			// the attribute survives restyling.
			Object tmp = attribs.getValue("executable");

			String styleName = (String) attribs.getValue("font_style_name");
			// Applied in order: current context, then the document's named style, then the style
			// table's handler. Later steps override earlier ones for any attribute they set.
			model.setStyle(this.currentContext);

			if (styleName != null) {
				model.setAttribute("font_style_name", styleName);
				TextStyle style = dm.getElement(styleName);
				if (style != null) {
					model.setStyle(style);
				}

				AttributeHandler info = this.styleTable.getCharacterStyle(styleName);
				if (info != null) {
					info.applyTo(this.currentContext, model);
				}

			}
			// Re-read rather than reusing `styleName`, because the calls above may have changed
			// the attribute.
			styleName = (String) model.getAttributes().getValue("font_style_name");
			if (styleName != null && this.styleTable.isGeneratedCharacterStyle(styleName)) {
				model.setAttribute("font_style_name", "Text");
			}
			if (tmp != null) {
				model.setAttribute("executable", tmp);
			}
			// Leaves skip both the recursion and the paragraph-style step below.
			return;
		}
		// For text containers, the recursion runs between `saveContext` and `reset`, so the
		// children see the container's font style.
		if (model instanceof WmiCompositeModel) {
			WmiCompositeModel cm = (WmiCompositeModel) model;
			for (int i = 0; i < cm.getChildCount(); i++) {
				this.normalizeStyles(cm.getChild(i));
			}
		}

		if (model instanceof TextContainer) {
			this.styleTable.applyParagraphStyles((TextContainer) model);
			this.reset();
			AttributeSet3 attribs = model.getAttributes();
			Object fontStyle = attribs.getValue("font_style_name");
			Object layoutStyle = attribs.getValue("layout_style_name");
			if (fontStyle != null && this.styleTable.isGeneratedCharacterStyle(fontStyle.toString())) {
				model.setAttribute("font_style_name", "Text");
			}

			// A paragraph style generated during import falls back to "Normal" in the model.
			if (layoutStyle != null && this.styleTable.isGeneratedParagraphStyle(layoutStyle.toString())) {
				model.setAttribute("layout_style_name", "Normal");
			}

		}
	}

	/**
	 * True if an exporter is set and it is not enabled, so styles may be unresolved.
	 */
	public boolean hasUnresolvedStyle() {
		return (this.exporter != null) ? !this.exporter.isEnabled() : false;
	}

	/**
	 * Maps a numeric id to a character style name; requires `beginImport` to have created the
	 * table.
	 */
	public String getStyleName(int styleId) {
		return this.styleTable.getCharacterStyleName(styleId);
	}

	/**
	 * Looks up a paragraph style name for the id, not a character style.
	 */
	public String getStyleNameForIndex(int styleId) {
		return this.styleTable.getParagraphStyleName(styleId);
	}

	public void setExporter(WorksheetExporter exporter) {
		this.exporter = exporter;
	}

	/**
	 * Falls back to the label when there is no exporter or formatValue returns null. The model
	 * tree must be a WmiWorksheetModel for the cast.
	 */
	public String resolveStyleName(String label) {
		String s = null;
		if (this.exporter != null) {
			// Attempt to resolve the style (if possible)
			s = this.exporter.formatValue((WmiWorksheetModel) this.getModelTree(), label);
		}
		return (s != null) ? s : label;
	}


	
	/**
	 * Registers every classic tag. Several tags share one action: all plot kinds use the plot
	 * action, metafile, OLE, button and fragment tags use the unsupported action, and MARK,
	 * RTABLE2, NAME and option tags use the generic ignore action from the mathdoc package.
	 */
	protected void initialize() {
		String IO_MATHDOC_PACKAGE = "com.tallezo.mathdoc.io"; //$NON-NLS-1$
		String IO_CLASSIC_PACKAGE = "com.tallezo.worksheet.io.classic"; //$NON-NLS-1$
		this.registerAction(ClassicTag.BITMAP, IO_CLASSIC_PACKAGE, "WmiClassicImageImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.BTN, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.CSTYLE, IO_CLASSIC_PACKAGE, "WmiClassicCharStyleImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.EXCHG, IO_CLASSIC_PACKAGE, "WmiClassicExchangeImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.HYPERLNK, IO_CLASSIC_PACKAGE, "WmiClassicHyperlinkImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.URLLINK, IO_CLASSIC_PACKAGE, "WmiClassicHyperlinkImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.IMAGEMAP, IO_CLASSIC_PACKAGE, "WmiClassicImageImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.IMAGELINK, IO_CLASSIC_PACKAGE, "WmiClassicImagelinkImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MPLTEXT, IO_CLASSIC_PACKAGE, "WmiClassicTextElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MARK, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.R5MATHOBJ, IO_CLASSIC_PACKAGE, "WmiClassicMathElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.MATHOBJ, IO_CLASSIC_PACKAGE, "WmiClassicMathElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.METAFILE, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.OLE, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PAGEBK, IO_CLASSIC_PACKAGE, "WmiClassicPagebreakImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PAGENUMBERS, IO_CLASSIC_PACKAGE, "WmiClassicPageNumbersImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PARA, IO_CLASSIC_PACKAGE, "WmiClassicParagraphImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PLOTDATA, IO_CLASSIC_PACKAGE, "WmiClassicPlotDataImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.GLPLOT2D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.GLPLOT3D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.NEWSMARTPLOT2D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.NEWSMARTPLOT3D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SMARTPLOT2D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SMARTPLOT3D, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.INLPLOT, IO_CLASSIC_PACKAGE, "WmiClassicPlotImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.PSTYLE, IO_CLASSIC_PACKAGE, "WmiClassicParaStyleImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.RTABLE2, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.RTABLE_HANDLES, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SECT, IO_CLASSIC_PACKAGE, "WmiClassicSectionImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.SPREADSHEET2, IO_CLASSIC_PACKAGE, "WmiClassicSpreadsheetImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.NAME, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.SSOPTS, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.CELL2, IO_CLASSIC_PACKAGE, "WmiClassicCellImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.CELLOPTS, IO_MATHDOC_PACKAGE, "WmiGenericIgnoreImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.SSFRAGMENT, IO_CLASSIC_PACKAGE, "WmiClassicUnsupportedImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.COLWIDTHS, IO_CLASSIC_PACKAGE, "WmiClassicSpreadsheetColumnWidthsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.ROWHEIGHTS, IO_CLASSIC_PACKAGE, "WmiClassicSpreadsheetRowHeightsImportAction");//$NON-NLS-1$
		this.registerAction(ClassicTag.USTYLETAB, IO_CLASSIC_PACKAGE, "WmiClassicStyleTableImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.TEXT2, IO_CLASSIC_PACKAGE, "WmiClassicTextElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.VERSION2, IO_CLASSIC_PACKAGE, "WmiClassicVersionImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.VIEWOPTS, IO_CLASSIC_PACKAGE, "WmiClassicViewOptionsImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.XPPEDIT, IO_CLASSIC_PACKAGE, "WmiClassicMathElementImportAction"); //$NON-NLS-1$
		this.registerAction(ClassicTag.XPPMATH, IO_CLASSIC_PACKAGE, "WmiClassicMathElementImportAction"); //$NON-NLS-1$
	}

	protected void beginImport(WmiCompositeModel destination, int insertionPoint) {
		super.beginImport(destination, insertionPoint);

		// Reusing the table through `reset` discards styles from a previous import.
		if (this.styleTable == null) {
			this.styleTable = new StyleTable();
		} else {
			this.styleTable.reset();
		}
	}

	/**
	 * Runs once parsing ends, so the names of every style collected during the import are written.
	 */
	protected void onParseComplete() throws WmiNoWriteAccessException {
		this.styleTable.writeStyleNames(this.getModelTree());
	}

	public void insertModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {

		// Set only when a math model sits directly in a cell; it is inserted after the original
		// model.
		TextFieldModel mdlOut = null;
		if (model != null) {
			ModelType modelType = model.getType();
			if (modelType == ClassicTag.MATH) {
				WmiCompositeModel parent = model.getGroup();
				// The math model is swapped for a new text field in the same cell. The original
				// object is still passed to `super.insertModel` below, and the field is inserted
				// by the recursive call at the end.
				if (parent.getType() == ClassicTag.CELL) {
					mdlOut = new TextFieldModel(getModelTree());
					mdlOut.setName("Maple Output");//$NON-NLS-1$
					mdlOut.setName("2D Output"); //$NON-NLS-1$
					mdlOut.setGroup(parent);
					model.replaceWith(mdlOut);
				}

			}
		}
		// Insertion happens first so `normalizeStyles` works on a model that is already placed in
		// the tree.
		super.insertModel(model);
		if (model instanceof TextContainer) {
			// Root nodes need to be styled
			this.normalizeStyles(model);
			// finish a pending region as well
			WmiModel currentModel = this.getCurrentModel();
			// A region left current after a text container is inserted is itself inserted, which
			// completes it.
			if (currentModel instanceof RegionModel) {
				super.insertModel(currentModel);
			}
		} else if (model instanceof StyleNode) {
			// Character styles collected in the table are applied to style nodes as they arrive.
			this.styleTable.applyCharacterStyles((StyleNode) model);
		} else if (this.getCurrentModel() == this.rootModel && !(model instanceof GroupModel) && model instanceof WmiTableModel) {
			// nothing to do for a top level table
		}
		if (mdlOut != null){
			this.insertModel(mdlOut);
		}
	}

	public void loadDocument(String str) throws WmiNoReadAccessException, WmiNoWriteAccessException {

		// When the locale supplies a display encoder, all incoming text passes through it before
		// any routing below.
		AbstractStringEncoder e = RuntimeLocale.getDefaultDisplayEncoder();
		if (e != null) {
			str = e.encode(str);
		}

		WmiModel currentModel = this.getCurrentModel();
		// Inside a link, the text becomes a `ReferenceElement` that is attached to the root and
		// dispatched, instead of going through the parser's normal load.
		if (currentModel instanceof LinkModel) {
			if(str != null) {
				ReferenceElement element = new ReferenceElement(this.getModelTree(), str);
				element.attachTo(this.getRootModel());
				this.dispatchModel(element);
			}
		} else {
			super.loadDocument(str);
		}

	}

	public void appendModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// A text container appended to a group that has no children gets a `RegionModel` appended
		// first, so the region becomes the group's first child.
		if (model instanceof TextContainer) {
			WmiModel insertionPoint = getCurrentModel();

			if (insertionPoint instanceof GroupModel) {
				WmiCompositeModel ip = (WmiCompositeModel) insertionPoint;

				if (ip.getChildCount() == 0) {
					// an empty group gets a region first
					super.appendModel(new RegionModel(getModelTree()));
				}
			}
		}
		super.appendModel(model);
	}

	/**
	 * Makes the character style name unique before storing it. Example: a name whose parsed index
	 * is 3, with an info index of 5, gets "5" appended. A name without an index, such as "Heading"
	 * with index 2, becomes "Heading2", then "Heading22", and so on until no existing style has
	 * that name.
	 */
	public void handleAttributes(AttributeHandler info) {
		String name = info.getName();
		if (name != null && name.length() > 0) {
			// Append the index to make the name unique where needed.
			int index = info.getIndex();
			int nameIndex = AttributeHandler.parseIndex(name);
			if (nameIndex >= 0 && nameIndex != index) {
				name += index;
			}
			while (nameIndex < 0 && this.styleTable.hasCharacterStyle(name)) {
				name += index;
			}

			info.putAttribute("name", name);
		}

		// Added even when the name is null or empty; in that case no "name" attribute is written.
		this.styleTable.addCharacterStyle(info);
	}

	/**
	 * Applies the same uniqueness rule as `handleAttributes`, but checks against paragraph style
	 * names.
	 */
	public void handleAttributeSet(ClassicAttributes info) {
		String name = info.getName();
		if (name != null && name.length() > 0) {
			// Append the index to make the name unique where needed.
			int index = info.getIndex();
			int nameIndex = ClassicAttributes.parseIndex(name);
			if (nameIndex >= 0 && nameIndex != index) {
				name += index;
			}
			while (nameIndex < 0 && this.styleTable.hasParagraphStyle(name)) {
				name += index;
			}

			info.putAttribute("name", name);
		}
		this.styleTable.addParagraphStyle(info);
	}

	/**
	 * `clearState` and `finishState` exit and enter one group level in the table, so parser calls
	 * to them must be balanced.
	 */
	public void clearState() {
		this.styleTable.exitGroup();
	}

	public boolean hasPendingState() {
		return this.styleTable.isTopLevel();
	}

	public void handleModel(WmiModel model) {
		this.styleTable.addStyledElement(model);
	}

	public void finishState() {
		this.styleTable.enterGroup();
	}

	/**
	 * Writes both style sets into the model tree; character styles are written before paragraph
	 * styles.
	 */
	public void finishElement() throws WmiNoWriteAccessException {
		this.styleTable.writeCharacterStyles(this.getModelTree());
		this.styleTable.writeParagraphStyles(this.getModelTree());
	}

	public void handleStyle(ModelAttributes model) throws WmiNoWriteAccessException {
		model.applyToModel(this.getCurrentModel());
	}

	/**
	 * Reads at most 80 characters in a single call; if fewer arrive, the rest of the buffer stays
	 * as NUL characters. The version tag must therefore appear near the start of the file. Returns
	 * -1 on any failure, including `IOException`.
	 */
	public int readVersion(Reader doc) {
		int version = -1;

		try {
			// Read the first 80 characters
			char[] buf = new char[80];
			doc.read(buf, 0, 80);

			String linetoread = new String(buf);
			version = parseVersion(linetoread);
		} catch (IOException e) {
		} catch (NumberFormatException e) {
			// Version number not parsed.
		} catch (NullPointerException npe) {
			// Version number not parsed.
		} catch (IndexOutOfBoundsException ooby) {
			// Version number not parsed.
		}

		return version;
	}

}
