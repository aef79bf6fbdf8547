/*
 * Lays out a worksheet's element tree as lines of printable objects and serves them page by page
 * through the java.awt.print Printable interface. The first call to print or getNumberOfPages runs
 * paginate. That method walks the tree with processNode, and for each worksheet tag the mapped
 * print action's start and end update shared state: the x offset, indents, the stack of section
 * and group ranges, and several "first in" flags. The actions append text, images, equations and
 * plots to the current layout line, and page-break markers to the flat layout list. paginate then
 * splits that list into pages by height, adding page-number lines when enabled, and print draws
 * one page's lines together with range bars. Static helpers load and save the page format in the
 * "Printer" property group and collect a print attribute set used on unix.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.J2DRowExtractor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.plot.PlotCanvas;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.document.print.PageNumberManager;
import com.tallezo.worksheet.document.print.PrintLayoutLine;
import com.tallezo.worksheet.document.print.PrintLayoutPageBreak;
import com.tallezo.worksheet.document.print.PrintLayoutPageNumberLine;
import com.tallezo.worksheet.document.print.PrintableEquation;
import com.tallezo.worksheet.document.print.PrintableImage;
import com.tallezo.worksheet.document.print.PrintablePlot;
import com.tallezo.worksheet.document.print.PrintableSectionBox;
import com.tallezo.worksheet.document.print.PrintableText;
import com.tallezo.worksheet.document.print.RangeLine;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SectionView;
import com.tallezo.worksheet.document.view.SpreadsheetView;
import com.tallezo.worksheet.document.view.TextFieldView;
import com.tallezo.worksheet.document.view.TextRunView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

import javax.media.jai.InterpolationBilinear;
import javax.media.jai.JAI;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Layout is computed once per instance. paginated is set true by paginate and never cleared, so
 * later print and getNumberOfPages calls reuse the pages built with the Graphics and PageFormat of
 * the first call.
 */
public class WorksheetPrinter implements Printable
{
	/**
	 * Both values are in points. The fallback margin of 36 is half an inch, because values are
	 * divided by PRINT_SCALE_INCH (72) to build the inch-based MediaPrintableArea.
	 */
	private static final double PRINT_MARGIN = 36D;
	private static final double PRINT_SCALE_INCH = 72D;
		
	/**
	 * Line-breaking modes used by the text makePrintable. BREAK_SPACE is the default, BREAK_ANY
	 * and BREAK_NEWLINE come from the "linebreak" attribute, and BREAK_KANJI is chosen whenever
	 * the font family equals KANJI_FONT, overriding the attribute.
	 */
	private static final int BREAK_SPACE = 0;
	private static final int BREAK_ANY = 1;
	private static final int BREAK_NEWLINE = 2;
	private static final int BREAK_KANJI = 3;
	/**
	 * Minimum height given to the line at the start of a text field, the line after a field, and
	 * the line after a group.
	 */
	private static final double SPACER_HEIGHT = 2.5D;
	
	private static final String KANJI_FONT = "MS Mincho";
	
	/**
	 * Keys read by setUserDefinedPageSettings and written by saveUserDefinedPageSettings, both
	 * inside the "Printer" property group.
	 */
	private static final String PAPER_WIDTH = "PaperWidth";
	private static final String PAPER_HEIGHT = "PaperHeight";
	private static final String IMAGEABLE_X = "ImageableX";
	private static final String IMAGEABLE_Y = "ImageableY";
	private static final String IMAGEABLE_HEIGHT = "ImageableHeight";
	private static final String IMAGEABLE_WIDTH = "ImageableWidth";
	private static final String ORIENTATION = "Orientation";
	private static final String LANDSCAPE = "landscape";
	private static final String PORTRAIT = "portrait";
	private static final String REVERSE_LANDSCAPE = "reverse_landscape";
	
	/**
	 * maplePage is shared by all printers and built lazily by getMaplePage. rowExtractor is static
	 * but replaced by every constructor, so getFormatter returns the formatter of the most
	 * recently created printer's extractor.
	 */
	private static PageFormat maplePage = null;
	private static J2DRowExtractor rowExtractor = null;
	/**
	 * Accumulates attributes from every setUserDefinedPageSettings and changeUnixSettings call for
	 * the lifetime of the class.
	 */
	private static HashPrintRequestAttributeSet unixSettings = new HashPrintRequestAttributeSet();
	
	private WorksheetDocument document;
	/**
	 * Set by print and getNumberOfPages before layout, because text measurement and equation row
	 * extraction need a Graphics2D.
	 */
	private Graphics2D graphics = null;
	/**
	 * During layout offsetX is the next x position on the current line. offsetY is reset before
	 * layout and only advanced in the page-splitting loop and in print.
	 */
	private float offsetX = 0.0F;
	private float offsetY = 0.0F;
	/**
	 * imageableHeight stays at the full imageable height of the page format. It is used to slice
	 * tall images and size plots, while paginate reduces its own local page height to make room
	 * for page numbers.
	 */
	private double imageableHeight = 0D;
	private double imageableWidth = 0D;
	/**
	 * pages holds one Vector of PrintLayoutLine objects per page. layout is the flat sequence of
	 * lines and PrintLayoutPageBreak markers built by processNode; it is cleared once pages are
	 * filled.
	 */
	private Vector pages = null;
	private Vector layout = null;
	private PrintLayoutLine currentLine = null;
	private Vector currentPage = null;
	private boolean paginated = false;

	// the length of the bullet/prompt characters that prefix a text field.
	private double currentPrefixLength = 0D;
	
	// the ranges associated with this segment.
	private Stack rangeLines = new Stack();
	
	// flag used to indicate that the next text run
	// is the first within the current segment.  This
	// controls the height given to an empty line.
	private boolean runFirstInSegment = false;

	// flag used to indicate whether or not we've encountered
	// a new Section Title
	private boolean segmentFirstInTitle = false;
	
	// flag used to indicate whether of not we've encountered
	// a new text field
	private boolean segmentFirstInTextField = false;
	
	// flag used to indicate whether or not the first object in
    // a section has been encountered
	private boolean textFieldFirstInSection = false;
	
    // flag used to indicate whether or not the first object in
    // a group has been encountered
	private boolean textFieldFirstInGroup = false;
	
	// indicates a text field at the start of the line, so
	// the first line indent must still be applied.
	private boolean firstLineInField = false;
	
	// indicates a collapsed section box.  The section title is printed but
	// section contents are not.
	private boolean sectionCollapsed = false;
	
	/**
	 * Maps each WorksheetTag to the EditorPrintAction that handles it. A tag without an entry
	 * still has its children processed.
	 */
	private HashMap tagTable = new HashMap();
	
	/**
	 * Paragraph attributes loaded by SegmentPrintAction.start and restored to zero and left
	 * alignment by its end. createLine copies the alignment and right indent onto each new line.
	 */
	private double leftIndent = 0;
	private double rightIndent = 0;
	private double firstLineIndent = 0;
	private int currentAlignment = StyleConstants.ALIGN_LEFT;
	
	/**
	 * processNode calls start before visiting children and calls end afterwards, even when start
	 * returned false, so every end must cope with a skipped element.
	 */
	private interface EditorPrintAction
	{
		/**
		 * 
		 * @param tag The enclosing tag for the print action.
		 * @param element The element that has the sub structure to apply 
		 * the print action.
		 * @return Indicates whether or not sub elements should be
		 * processed further by the print engine.
		 */
		public boolean start(WorksheetTag tag, Element element);
		public void end(WorksheetTag tag);
	}

	/**
	 * One action object serves every element with its tag. PLOT and SPREADSHEET share one
	 * ComponentPrintAction, and WORKSHEET and INPUT share the pass-through GenericPrintAction.
	 */
	public WorksheetPrinter(WorksheetDocument document)
	{
		this.document = document;
		pages = new Vector();
		layout = new Vector();
		rowExtractor = new J2DRowExtractor();
		paginated = false;
		
		GenericPrintAction genericAction = new GenericPrintAction();
		TextFieldPrintAction textFieldAction = new TextFieldPrintAction();
		SegmentPrintAction segmentAction = new SegmentPrintAction();
		TextRunPrintAction textRunAction = new TextRunPrintAction();
		GroupPrintAction groupAction = new GroupPrintAction(); 
		OutputPrintAction outputAction = new OutputPrintAction();
		SectionPrintAction sectionAction = new SectionPrintAction();
		SectionTitlePrintAction sectionTitleAction = new SectionTitlePrintAction();
		EquationPrintAction equationAction = new EquationPrintAction();
		ImagePrintAction imageAction = new ImagePrintAction();
		InkPrintAction inkAction = new InkPrintAction();
		ComponentPrintAction componentAction = new ComponentPrintAction();
		PageBreakPrintAction pageBreakAction = new PageBreakPrintAction();
		
		tagTable.put(WorksheetTag.WORKSHEET, genericAction);
		tagTable.put(WorksheetTag.GROUP, groupAction);
		tagTable.put(WorksheetTag.INPUT, genericAction);
		tagTable.put(WorksheetTag.OUTPUT, outputAction);
		tagTable.put(WorksheetTag.TEXT_FIELD, textFieldAction);
		tagTable.put(WorksheetTag.TEXT_SEGMENT, segmentAction);
		tagTable.put(WorksheetTag.TEXT_RUN, textRunAction);
		tagTable.put(WorksheetTag.SECTION, sectionAction);
		tagTable.put(WorksheetTag.SECTION_TITLE, sectionTitleAction);
		tagTable.put(WorksheetTag.EQUATION, equationAction);
		tagTable.put(WorksheetTag.IMAGE, imageAction);
		tagTable.put(WorksheetTag.INK, inkAction);
		tagTable.put(WorksheetTag.PLOT, componentAction);
		tagTable.put(WorksheetTag.SPREADSHEET, componentAction);
		tagTable.put(WorksheetTag.PAGEBREAK, pageBreakAction);
	}
	
	/**
	 * Builds a Paper from saved values; each missing value falls back to a default. Margins
	 * default to 36, and the imageable size defaults to the default Paper size minus two margins.
	 * For the standard 612 by 792 letter paper with no saved values, that is 540 by 720 at (36,
	 * 36). Saved strings that are not numbers make Double.parseDouble throw. Any orientation
	 * string other than landscape or reverse_landscape gives portrait. When no properties exist,
	 * the page is returned unchanged and nothing is added to the unix settings.
	 */
	private static PageFormat setUserDefinedPageSettings(PageFormat page)
	{
		WorksheetProperties props = MapleApp.getInstance().getProperties();
		
		if (props != null)
		{
			props.setGroup("Printer");
			String paper_width = props.getProperty(PAPER_WIDTH);
			String paper_height = props.getProperty(PAPER_HEIGHT);
			String im_x = props.getProperty(IMAGEABLE_X);
			String im_y = props.getProperty(IMAGEABLE_Y);
			String im_h = props.getProperty(IMAGEABLE_HEIGHT);
			String im_w = props.getProperty(IMAGEABLE_WIDTH);
			String orient = props.getProperty(ORIENTATION);
			Paper tempPaper = new Paper();
			// If the values have already been saved in the preferences,
			// use the user-specified values, else use defaults.
			double userDefinedPaperWidth = (paper_width != null)? Double.parseDouble(paper_width) : tempPaper.getWidth();
			double userDefinedPaperHeight = (paper_height != null)? Double.parseDouble(paper_height) : tempPaper.getHeight();
			double userDefinedXValue = (im_x != null)? Double.parseDouble(im_x) : PRINT_MARGIN;
			double userDefinedYValue = (im_y != null)? Double.parseDouble(im_y) : PRINT_MARGIN;
			// The fallback size is taken from tempPaper before setSize, so it uses the default
			// paper size even when a paper width or height was saved.
			double userDefinedWidth = (im_w != null)? Double.parseDouble(im_w) :  tempPaper.getWidth() -  (2 * userDefinedXValue);
			double userDefinedHeight = (im_h != null)? Double.parseDouble(im_h) : tempPaper.getHeight() -  (2 * userDefinedYValue);

			int orientationType = PageFormat.PORTRAIT;
			if (orient != null)
			{
				if (orient.equals(LANDSCAPE))
				{
					orientationType = PageFormat.LANDSCAPE;
				}
				else if (orient.equals(REVERSE_LANDSCAPE))
				{
					orientationType = PageFormat.REVERSE_LANDSCAPE;
				}
			}
			tempPaper.setSize(userDefinedPaperWidth, userDefinedPaperHeight);
			tempPaper.setImageableArea(userDefinedXValue, userDefinedYValue, userDefinedWidth, userDefinedHeight);
			page.setPaper(tempPaper);
			page.setOrientation(orientationType);
			
			// Stash away the page values for unix
			MediaPrintableArea area = new MediaPrintableArea((float)(userDefinedXValue / PRINT_SCALE_INCH), (float)(userDefinedYValue / PRINT_SCALE_INCH), (float)(userDefinedWidth / PRINT_SCALE_INCH), (float)(userDefinedHeight / PRINT_SCALE_INCH), MediaPrintableArea.INCH);
			unixSettings.add(area);
		}
		return page;
	}
	

	/**
	 * Merges every attribute of pset into the shared unix set. In a HashPrintRequestAttributeSet
	 * an attribute replaces any earlier one of the same category.
	 */
	public static void changeUnixSettings(PrintRequestAttributeSet pset)
	{
		unixSettings.addAll(pset);
	}
	
	/**
	 * Built from the printer job's default page plus the saved settings on first use. Later calls
	 * return the cached format until setMaplePage replaces it.
	 */
	public static PageFormat getMaplePage()
	{
		if (maplePage==null)
		{
			maplePage = PrinterJob.getPrinterJob().defaultPage();
			maplePage = setUserDefinedPageSettings(maplePage);
		}
		return maplePage;
	}
	public static PrintRequestAttributeSet getUnixSettings()
	{
		return unixSettings;
	}
	
	public static void setMaplePage(PageFormat page)
	{
		maplePage = page;
	}
	
	public synchronized static J2DFormatter getFormatter()
	{
		return rowExtractor.getFormatter();
	}
	
	/**
	 * Writes each dimension as the String.valueOf form of the double. An orientation outside the
	 * three PageFormat constants leaves the saved orientation untouched.
	 */
	public static void saveUserDefinedPageSettings(PageFormat page)
	{
		WorksheetProperties props = MapleApp.getInstance().getProperties();
		String paperWidth,paperHeight,imageableX,imageableY,imageableWidth,imageableHeight, orient;
		
		if (props != null)
		{
			props.setGroup("Printer");
			Paper paper = page.getPaper();
			double paper_width = paper.getWidth();
			double paper_height = paper.getHeight();
			double x_value = paper.getImageableX();
			double y_value = paper.getImageableY();
			double width = paper.getImageableWidth();
			double height = paper.getImageableHeight();
			int orientationFlag = page.getOrientation();
			
			// Save the new page values
			paperWidth = String.valueOf(paper_width);
			props.setProperty(PAPER_WIDTH, paperWidth, true);
			
			paperHeight = String.valueOf(paper_height);
			props.setProperty(PAPER_HEIGHT, paperHeight, true);
			
			imageableX = String.valueOf(x_value);
			props.setProperty(IMAGEABLE_X, imageableX, true);
			
			imageableY = String.valueOf(y_value);
			props.setProperty(IMAGEABLE_Y, imageableY, true);
			
			imageableWidth = String.valueOf(width);
			props.setProperty(IMAGEABLE_WIDTH, imageableWidth, true);
			
			imageableHeight = String.valueOf(height);
			props.setProperty(IMAGEABLE_HEIGHT, imageableHeight, true);
			
			switch (orientationFlag)
			{
				case PageFormat.LANDSCAPE:
					orient = LANDSCAPE;
					props.setProperty(ORIENTATION, orient, true);
					break;
				case PageFormat.PORTRAIT:
					orient = PORTRAIT;
					props.setProperty(ORIENTATION, orient, true);
					break;
				case PageFormat.REVERSE_LANDSCAPE:
					orient = REVERSE_LANDSCAPE;
					props.setProperty(ORIENTATION, orient, true);
					break;
			}			
		}
	}
		
	/**
	 * Space left between the current x position and the right indent. For example, with an
	 * imageable width of 540, offsetX of 100 and rightIndent of 20, this returns 420.
	 */
	private double getAvailableLineWidth()
	{
		double width = (imageableWidth - offsetX - rightIndent);
		return width;
	}
	
	// Text is accepted on the current line if at least 2 units
	// are left over.
	private boolean textFitsWidth (double offset)
	{
		// For example, with an imageable width of 540 and no right indent, an end offset of 538
		// fits but 538.5 does not.
		double difference = (imageableWidth - offset - rightIndent);
		return (difference >= 2);
	}

	/**
	 * The page format only matters on the first call, because it is the one that paginates.
	 */
	public int getNumberOfPages(Graphics g, PageFormat pf)
	{
		graphics = (Graphics2D)g;
		if (!paginated)
		{
			paginate(graphics, pf);
		}
		return pages.size();
	}
	
	private double approximateStringWidth(String str, Font font)
	{
		return PrintableText.approximateStringWidth(graphics, str, font);
	}
	
	/**
	 * Each tab character adds tabWidth to the measured width. For example, "a\tb" with tabWidth 62
	 * measures as the plain width of the string plus 62.
	 */
	private double approximateStringWidth(String str, Font font, int tabWidth)
	{
		double width = approximateStringWidth(str, font);
		int tabs = 0;
		for (int i = 0; i < str.length(); i++)
		{
			if (str.charAt(i) == '\t')
			{
				tabs++;
			}
		}
		width += (tabs * tabWidth);
		return width;
	}
	
	/**
	 * Finalises the previous line's height, then starts a new line at the position given by
	 * getStartOfLine. The new line receives the current range stack, alignment and right indent,
	 * so those must be set before the line is created.
	 */
	private void createLine()
	{
		if (currentLine != null)
		{
			currentLine.adjustLineHeight();
		}
		currentLine = new PrintLayoutLine();
		layout.add(currentLine);
		resetX();
		currentLine.setRangeLines(rangeLines);
		currentLine.setAlignment(currentAlignment);
		currentLine.setRightIndent(rightIndent);
	}
	
	private void createLine(double height)
	{
		createLine();
		currentLine.calculateHeight(height);
	}
	
	/**
	 * Start x is the prefix width, plus the innermost range's position and its gap, plus
	 * leftIndent. For example, with a prefix of 20, a section range at 6 and leftIndent 10, the
	 * start is 20 + 6 + 12 + 10 = 48.
	 */
	private float getStartOfLine()
	{
		float startX = (float)currentPrefixLength; 
		if (!rangeLines.empty())
		{
			RangeLine range = (RangeLine)rangeLines.peek();
			startX += range.getPosition();
			// type 1 is a section range, type 2 a group range
			if (range.getType() == 1)
			{
				// If we encounter a section box, there is a space between this
				// preceding line and the text.
				startX += 12F;
			}
			else if (range.getType() == 2)
			{
				startX += 3F;
			}
		}
		return (float)(startX + leftIndent);
	}
	
	/**
	 * Something is hidden only when the pane exists and the property is exactly "false". A missing
	 * pane or property counts as shown.
	 */
	private boolean isHidden(String propertyName)
	{
		boolean hidden = false;
		WorksheetPane pane = document.getWorksheetPane();
		if (pane != null)
		{
			String prop = pane.getProperty(propertyName);
			hidden = (prop != null) && (prop.equals("false"));
		}
		return hidden;
	}
	
	/**
	 * A text field is input-only when all of its children are, so an empty field counts as
	 * input-only. A segment is input-only when every TEXT_RUN or EQUATION child carries
	 * executable=true and no other tagged child is present. Children whose name is not a
	 * WorksheetTag leave the result unchanged. Any other tag gives false.
	 */
	private boolean isInputOnly(Element elem)
	{
		boolean inputField = false;
		AttributeSet attr = elem.getAttributes();
		Object nameTag = attr.getAttribute(StyleConstants.NameAttribute);

		if (nameTag instanceof WorksheetTag)
		{
			WorksheetTag tag = (WorksheetTag)nameTag;
			if (tag.equals(WorksheetTag.TEXT_FIELD))
			{
				inputField = true;
				for (int i = 0; inputField && (i < elem.getElementCount()); i++)
				{
					inputField = isInputOnly(elem.getElement(i));
				}
			}
			else if (tag.equals(WorksheetTag.TEXT_SEGMENT))
			{
				inputField = true;
				for (int i = 0; inputField && (i < elem.getElementCount()); i++)
				{
					Element seg = elem.getElement(i);
					attr = seg.getAttributes();
					nameTag = attr.getAttribute(StyleConstants.NameAttribute);
					if (nameTag instanceof WorksheetTag)
					{
						tag = (WorksheetTag)nameTag;
						if (tag.equals(WorksheetTag.TEXT_RUN) || tag.equals(WorksheetTag.EQUATION))
						{
							inputField = attr.containsAttribute("executable", "true");
						}
						else
						{
							inputField = false;
						}
					}
				}
			}
		}
		return inputField;
	}
	
	/**
	 * Shrinks the image proportionally to the available width. For example, 800 by 400 with 400
	 * available becomes 400 by 200. The image is then cut into strips no taller than the imageable
	 * height, each on its own line. A height of 1500 on a 700-high page gives strips of 700, 700
	 * and 100 at crops of 0, 700 and 1400.
	 */
	private void makePrintable(RenderedImage image, double width, double height)
	{
		// Apply the first line indent once per text field
		if (firstLineInField)
		{
			offsetX += firstLineIndent;
			firstLineInField = false;
		}
		double availableWidth = getAvailableLineWidth();
		if (width > availableWidth)
		{
			double scale = availableWidth / width;
			width *= scale;
			height *= scale;
		}
		float modifyY = ((float)height) / image.getHeight();
		float modifyX = ((float)width) / image.getWidth();
		ParameterBlock pb = new ParameterBlock();
		
		// Scale the image to the requested size
		if (modifyY < 1 || modifyY > 1 || modifyX < 1 || modifyX > 1)
		{
			pb.addSource(image);
			pb.add(modifyX);
			pb.add(modifyY);
			pb.add(0F);
			pb.add(0F);
			pb.add(new InterpolationBilinear());
			image = JAI.create("scale", pb, null);
		}
		
		// Split the image across multiple lines if necessary
		double visible = height;
		double crop = 0.0;
		
		do
		{
			double printableHeight = Math.min(visible, imageableHeight);
			RenderedImage renderedPart = image;
			// An image that fits in one strip is used whole. Otherwise JAI "crop" takes the band
			// starting at the current crop offset.
			if (printableHeight < height)
			{
				ParameterBlock crb = new ParameterBlock();
				crb.addSource(image);
				crb.add(0F);
				crb.add((float)crop);
				crb.add((float)width);
				crb.add((float)printableHeight);
				renderedPart = JAI.create("crop", crb);
			}
			
			PrintableImage printable = new PrintableImage(renderedPart, crop);
			currentLine.appendObject(printable, offsetX);
			
			visible -= printableHeight;
			crop += printableHeight;
			
			if (visible > 0.0)
			{
				createLine();
			}
		} while (visible > 0.0);
		
		// Only the final line's x position advances by the image width, since the earlier strips
		// sit on lines that are already complete.
		offsetX += width;
	}

	private void makePrintable(StringBuffer str, AttributeSet attr)
	{
		makePrintable(str, attr, false);
	}
	
	/**
	 * Places one run of text on the current line and new lines as needed, splitting it at break
	 * points. With indentPrompt, the text is the bullet or prompt prefix: decorations are turned
	 * off and its width becomes currentPrefixLength, so wrapped lines start after it.
	 */
	private void makePrintable(StringBuffer str, AttributeSet attr, boolean indentPrompt)
	{
		boolean newline = false;
		String fontName = StyleConstants.getFontFamily(attr);
		String breakProperty = (String)attr.getAttribute("linebreak");
		int breakType = BREAK_SPACE;
		// Tab width is 62 for left-aligned text and 10 for any other alignment.
		int tabSize = 62;
		
		if (breakProperty != null && breakProperty.equals("any"))
		{
			breakType = BREAK_ANY;
		}
		else if (breakProperty != null && breakProperty.equals("newline"))
		{
			breakType = BREAK_NEWLINE;
		}

		boolean underline = !indentPrompt && StyleConstants.isUnderline(attr);
		boolean superscript = !indentPrompt && StyleConstants.isSuperscript(attr);
		boolean subscript = !indentPrompt && StyleConstants.isSubscript(attr);
		boolean opaque = !indentPrompt && attr.containsAttribute("opaque", "true");
		int justification = StyleConstants.getAlignment(attr);
		
		if (justification != StyleConstants.ALIGN_LEFT)
		{
			tabSize = 10;
		}
		
		Color backgroundColor = null;
		if (opaque)
		{
			backgroundColor = StyleConstants.getBackground(attr);
		}
		
		if (fontName.equals(KANJI_FONT))
		{
			breakType = BREAK_KANJI;
		}

		Font f = document.getFont(attr);
		Color c = StyleConstants.getForeground(attr);
				
		double lineHeight = PrintableText.approximateStringHeight(f, superscript, subscript);
		double width = approximateStringWidth(str.toString(), f, tabSize);
		if (indentPrompt)
		{
			currentPrefixLength = width;
		}
		
		// A run that is only "\n" becomes an empty line. It gets the font's height only when it is
		// the first run in its segment and the line does not end in a section box; otherwise its
		// height is 0. A prompt newline always keeps full height.
		if (str.toString().endsWith("\n"))
		{
			newline = true;
			str.deleteCharAt(str.length() - 1);
			if (str.length() == 0)
			{
				if (!indentPrompt)
				{   
					if (!runFirstInSegment) 
					{
						lineHeight = 0;
					}
					else if (currentLine.endsInSectionBox())
					{
						// If we just rendered a section box , don't add any extra space 
						lineHeight = 0;
					}
				}
				
				currentLine.calculateHeight(lineHeight);
				createLine();
				return;
			}
		}
		
		// apply the first line indent
		if (firstLineInField)
		{
			offsetX += firstLineIndent;
			firstLineInField = false;
		}
		
		// offset is the projected right edge of the text collected in saved, while offsetX stays
		// where saved will be placed.
		double offset = offsetX;
		StringBuffer saved = new StringBuffer();
		
		// Consumes str one chunk at a time until the rest fits. With BREAK_SPACE, "alpha beta"
		// yields "alpha", then " " (a break at index 0 is moved to 1), then "beta", because no
		// space remains.
		while (!textFitsWidth(offset+width) && str.length() > 0)
		{
			int position = 0;
			switch (breakType)
			{
				case BREAK_ANY:
					position = 1;
					break;
				case BREAK_NEWLINE:
					position = str.toString().indexOf('\n');
					break;
				case BREAK_KANJI:
					position = TextRunView.findKanjiBreakPoint(str.toString(), 0);
					break;
				case BREAK_SPACE:
				default:
					position = str.toString().indexOf(' ');
					break;
			}
			
			// treat the very unlikely zero-width case, to prevent accidental infinite
			// loop below...
			if (position == 0)
			{
				position = 1;
			}
			
			if (position < 0)
			{
				position = str.length();
			}
			
			String temp = str.substring(0, position);
			double tempWidth = approximateStringWidth(temp, f, tabSize);
			// A chunk that still fits joins saved without moving offsetX.
			if (textFitsWidth(offset+tempWidth))
			{
				// if it fits on the same line with the rest of the text, accumulate it in saved 
				saved.append(temp);
				offset += tempWidth;
			}
			else
			{
				// if the accumulated text takes up some width print it first
				int sBufLength = saved.length();
				// A chunk that does not fit ends the line. The text collected so far is placed,
				// and a new line begins.
				if (sBufLength > 0)
				{
					// special case for right aligned text - trim the last space (if any) from the current line 
					if (currentAlignment == StyleConstants.ALIGN_RIGHT && breakType == BREAK_SPACE && sBufLength > 1 && saved.charAt(sBufLength - 1) == ' ' )
					{
						saved.setLength(sBufLength - 1);
					}
					// create a PrintableText object for accumulated text in saved and append it to line                   
					PrintableText text = new PrintableText(saved.toString(), f, underline, superscript, subscript, c, backgroundColor, tabSize);
					currentLine.appendObject(text, offsetX);
					createLine();
				}
				
				// special case for break type = BREAK_SPACE: trim the space before defaulting to the next line
				if (breakType == BREAK_SPACE && temp.startsWith(" "))
				{
					temp = temp.substring(1);
					tempWidth = approximateStringWidth(temp, f, tabSize);
				}
				
				if (breakType == BREAK_NEWLINE && temp.startsWith("\n"))
				{
					temp = temp.substring(1);
					tempWidth = approximateStringWidth(temp, f, tabSize);
				}
				
				// the following check deals with a huge text string which needs to be displayed in several lines
				if (breakType == BREAK_SPACE && !textFitsWidth(tempWidth + offsetX))
				{
					if ((int)offsetX == (int)getStartOfLine())
					{
						position = temp.length();
						StringBuffer sb = new StringBuffer(temp);
						while (sb.length() > 0 && !textFitsWidth(tempWidth + offsetX))
						{
							--position;
							sb.deleteCharAt(position);
							tempWidth = approximateStringWidth(sb.toString(), f, tabSize);
						}
						temp = sb.toString();
					}
					else
					{
						createLine();
					}
				}
				// accumulate the right sub-string in saved
				saved = new StringBuffer(temp);
				offset = offsetX + tempWidth;
			}
			//delete the right length substring from str.
			str.delete(0, position);
			width = approximateStringWidth(str.toString(), f, tabSize);
		}
		
		// Text collected in the last passes is placed on the current line.
		if (saved.length() > 0)
		{
			double tempWidth = approximateStringWidth(saved.toString(), f, tabSize);
			PrintableText text = new PrintableText(saved.toString(), f, underline, superscript, subscript, c, backgroundColor, tabSize);
			currentLine.appendObject(text, offsetX);
			offsetX += tempWidth;
		}
		
		// Whatever remains after the loop already fits, so it goes right after saved.
		if (str.length() > 0)
		{
			double remainderWidth = approximateStringWidth(str.toString(), f, tabSize);
			PrintableText remainder = new PrintableText(str.toString(), f, underline, superscript, subscript, c, backgroundColor, tabSize);
			currentLine.appendObject(remainder, offsetX);
			offsetX += remainderWidth;
		}
		
		if (newline)
		{
			createLine();
		}
	}
	
	/**
	 * Computes all pages. Lines are moved from the flat layout into page vectors until adding a
	 * line would reach or exceed the page height. Page numbers at the bottom (position 0) are
	 * added as each page closes. Page numbers at the top (position 1) are added as each page
	 * opens, and they reduce the usable height by their own height.
	 */
	private void paginate(Graphics2D g, PageFormat pf)
	{
		pages.clear();
		currentPage = null;
		double pageheight;
		// 0 places page numbers at the bottom of the page, 1 at the top
		int numericPageNumPosition = 0;
		PrintLayoutPageNumberLine numericPageNumbers = null;

		WorksheetDocument.WorksheetPageNumbers pageNumberSettings = document.getPageNumberSettings();
		PageNumberManager pageNumbers = null;
		if ((pageNumberSettings != null) && pageNumberSettings.isEnabled())
		{
			pageNumbers = new PageNumberManager(pageNumberSettings,g);
		}
		// The page format's imageable height is kept in imageableHeight for layout, while the
		// local pageheight is the value reduced for page numbers.
		pageheight = imageableHeight = pf.getImageableHeight();
		imageableWidth = pf.getImageableWidth();
		resetX();
		resetY();

		// offsetY stays 0 throughout this tree walk, because only the loop below and print advance
		// it.
		processNode(document.getDefaultRootElement());
		
		// An empty layout creates no pages, so getNumberOfPages returns 0 and print reports that
		// no page exists.
		if (!layout.isEmpty())
		{
			if (pageNumbers != null)
			{
				numericPageNumPosition = pageNumbers.getVerticalLocation();
				pageheight -= pageNumbers.getHeight();
			}
			currentPage = new Vector();
			pages.add(currentPage);
			if ((pageNumbers != null) && (numericPageNumPosition == 1))
			{
				currentPage.add(pageNumbers.getPageNumberLayout(g));
			}
		}
		
		for (int lineindex = 0; lineindex < layout.size(); lineindex++)
		{
			Object tempObj = layout.get(lineindex);
			// A page-break marker closes the current page even if it is empty, and it is never
			// itself added to a page.
			if (tempObj instanceof PrintLayoutPageBreak)
			{
				if (pageNumbers != null)
				{
					numericPageNumbers = pageNumbers.getPageNumberLayout(g);
					if (numericPageNumPosition == 0)
					{
						currentPage.add(numericPageNumbers);
					}
				}
				
				currentPage = new Vector();
				pages.add(currentPage);
				if ((pageNumbers != null) && (numericPageNumPosition == 1))
				{
					currentPage.add(numericPageNumbers);
				}
				resetY();
			}
			else
			{
				PrintLayoutLine line = (PrintLayoutLine)tempObj;
				// A line that would reach or pass the page height starts a new page. After resetY
				// it is added regardless, so a line taller than a page still gets a page of its
				// own.
				if ((offsetY + line.getHeight()) >= pageheight)
				{
					if (pageNumbers != null)
					{
						numericPageNumbers = pageNumbers.getPageNumberLayout(g);
						if (numericPageNumPosition == 0)
						{
							currentPage.add(numericPageNumbers);
						}
					}
					currentPage = new Vector();
					pages.add(currentPage);
					if ((pageNumbers != null) && (numericPageNumPosition == 1))
					{
						currentPage.add(numericPageNumbers);
					}
					resetY();
				}
				currentPage.add(line);
				offsetY += line.getHeight();
			}
		}
		if ((pageNumbers != null) && (numericPageNumPosition == 0) && (currentPage != null))
		{
			currentPage.add(pageNumbers.getPageNumberLayout(g));
		}
		// The flat layout is dropped once pages hold the lines, and the next tree walk would start
		// with a fresh currentLine.
		layout.clear();
		currentLine = null;
		paginated = true;
	}
	
	/**
	 * Only elements whose name attribute is a WorksheetTag are visited; any other element is
	 * skipped together with its subtree. A tag with an action can stop the descent by returning
	 * false from start, but its end still runs.
	 */
	private void processNode(Element elem)
	{
		String name = "[UNKNOWN TAG]";
		EditorPrintAction action = null;
		boolean processChildren = true;		
		AttributeSet attr = elem.getAttributes();
		Object nameTag = attr.getAttribute(StyleConstants.NameAttribute);

		if (nameTag instanceof WorksheetTag)
		{
			WorksheetTag tag = (WorksheetTag)nameTag;
			if (tag != null)
			{
				name = tag.toString();
				action = (EditorPrintAction)tagTable.get(tag);
				if (action != null)
				{
					processChildren = action.start(tag, elem);
				}
			}
			
			for (int i = 0; processChildren && i < elem.getElementCount(); i++)
			{
				Element child = elem.getElement(i);
				processNode(child);
			}
			
			if (action != null)
			{
				action.end(tag);
			}
		}
	}
	
	private void resetX()
	{
		offsetX = getStartOfLine();
	}
	
	private void resetY()
	{
		offsetY = 0F;
	}
	
	/**
	 * Returning NO_SUCH_PAGE for an index past the last page tells the printer job to stop. The
	 * Graphics is translated to the imageable origin so that lines draw from (0, 0).
	 */
	public int print(Graphics g, PageFormat pf, int page) throws PrinterException
	{
		int returnCode = Printable.NO_SUCH_PAGE;
		graphics = (Graphics2D)g;
		if (!paginated)
		{
			paginate(graphics, pf);
		}

		if (page < pages.size())
		{
			returnCode = Printable.PAGE_EXISTS;
			graphics.translate(pf.getImageableX(), pf.getImageableY());
			resetY();
			boolean printSectionRanges = !isHidden("Show Section Range");
			boolean printGroupRanges = !isHidden("Show Group Range");

			currentPage = (Vector)pages.get(page);
			for (int i = 0; i < currentPage.size(); i++)
			{
				// Every entry in a page is a PrintLayoutLine, since paginate never puts page-break
				// markers into pages.
				PrintLayoutLine line = (PrintLayoutLine)currentPage.get(i);
				if (line instanceof PrintLayoutPageNumberLine)
				{
					int altpos = ((PrintLayoutPageNumberLine)line).getVerticalLocation();
					// page numbers at the bottom of the page
					if (altpos == 0)
					{
						// A bottom page number is drawn at a fixed position, imageable height
						// minus its own height, no matter how much content the page has. A top
						// page number is drawn at the current offsetY like any other line.
						offsetY = (float)(pf.getImageableHeight() - line.getHeight());
					}
				}
				if (!(line instanceof PrintLayoutPageNumberLine))
				{
					Vector ranges = line.getRangeLines();
				
					if (ranges != null && (printSectionRanges || printGroupRanges))
					{
						Stroke oldStroke = graphics.getStroke();
						Stroke newStroke = new BasicStroke(0.5F);
						graphics.setStroke(newStroke);
						graphics.setPaint(Color.black);
						int x = 0;
						int height = (int)offsetY;
						int endY = (int)(offsetY + line.getHeight());
						// For each visible range, draws a 0.5-point vertical bar from the line's
						// top to its bottom at the range's x position. Section ranges are type 1
						// and group ranges are type 2.
						for (int r = 0; r < ranges.size(); r++)
						{
							RangeLine range = (RangeLine)ranges.get(r);
							int type = range.getType();
							if (((printSectionRanges && (type == 1)) || (printGroupRanges && (type == 2))))
							{
								// Draw the range line.
								x = (int)range.getPosition();
								graphics.drawLine(x, height, x, endY);
							}
						}
						// delimiter bit 4 ends a group range, bit 2 a section range
						int delimitingType = line.rangeDelimiters();
						// The closing tick is 3 units long at the line's bottom, drawn from the x
						// of the last bar drawn, or from 0 if no bar was drawn.
						if ((printGroupRanges && (delimitingType & 4) > 0) || (printSectionRanges && (delimitingType & 2) > 0))
						{
							// Draw the end line for ranges
							graphics.drawLine(x, endY, x + 3, endY);
						}
						graphics.setStroke(oldStroke);
					}
				}
				line.print(graphics, pf.getImageableWidth(), offsetY);
				offsetY += line.getHeight();
			}
		}
		return returnCode;
	}

	private class GenericPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		public boolean start(WorksheetTag tag, Element element)
		{
			return true;
		}
	}
	


	/**
	 * skip holds the result of the hidden-input test between start and end of the same field.
	 */
	private class TextFieldPrintAction implements EditorPrintAction
	{
		private boolean skip = false;
		public void end(WorksheetTag tag)
		{
			// Clearing the prefix first means lines after this field no longer start after its
			// bullet, even when the field was skipped.
			currentPrefixLength = 0D;
			if (skip)
			{
				return;
			}
				
			createLine(SPACER_HEIGHT);
			firstLineInField = false;
		}

		public boolean start(WorksheetTag tag, Element element)
		{
			skip = false;
			if (isHidden("Show Input") && isInputOnly(element))
			{
				skip = true;
				return false;
			}
			
			// The first text field of a section reuses the line that SectionPrintAction.start
			// opened; every other field opens a zero-height line first.
			if (!textFieldFirstInSection)
			{
				createLine(0.0D);
			}

			currentLine.calculateHeight(SPACER_HEIGHT);
			segmentFirstInTextField = true;
			textFieldFirstInSection = false;

			// The first text field in a group opens the group range at the current x minus the
			// left indent, and marks a fresh line with delimiter value 4.
			if (textFieldFirstInGroup )
			{
				rangeLines.push(new RangeLine((int)(offsetX - leftIndent), 2));
				createLine();
				currentLine.setDelimiting(4);
			}
			
			textFieldFirstInGroup = false;
			firstLineInField = true;
			return true;
		}
	}
	
	/**
	 * Applies one paragraph's formatting: alignment, indents, page break, space above and below,
	 * the section box for a title, and the bullet or prompt. end restores the defaults so
	 * following content starts unindented and left-aligned.
	 */
	private class SegmentPrintAction implements EditorPrintAction
	{
		// font used to size the space below the segment.
		private Font belowFont = null;
		private boolean skip = false;

		public void end(WorksheetTag tag)
		{
			if (skip)
			{
				return;
			}
			if (belowFont != null)
			{
				double spacing = PrintableText.approximateStringHeight(belowFont, false, false);
				createLine(spacing);
			}

			leftIndent = 0;
			rightIndent = 0;
			firstLineIndent = 0;
			currentAlignment = StyleConstants.ALIGN_LEFT;
			belowFont = null;
		}

		public boolean start(WorksheetTag tag, Element element)
		{
			skip = false;
			if (isHidden("Show Input") && isInputOnly(element))
			{
				skip = true;
				return false;
			}
			
			AttributeSet attr = element.getAttributes();
			currentAlignment = StyleConstants.getAlignment(attr);
			leftIndent = StyleConstants.getLeftIndent(attr);
			rightIndent = StyleConstants.getRightIndent(attr);
			firstLineIndent = StyleConstants.getFirstLineIndent(attr);
			
			// The marker is followed by a fresh line, so content after it is paginated onto the
			// new page.
			if (attr.containsAttribute("pagebreak-before", "true"))
			{
				PrintLayoutPageBreak pageBreak = new PrintLayoutPageBreak();
				layout.add(pageBreak);
				createLine();
			}
			
			double spaceAbove = StyleConstants.getSpaceAbove(attr);
			double spaceBelow = StyleConstants.getSpaceBelow(attr);
			Font  aboveFont = null;

			// Space above and below is turned into a line height by building a font of that point
			// size, truncated to int. For example, 12.5 points of space becomes a size-12 font's
			// height.
			if (spaceAbove > 0)
			{
				SimpleAttributeSet sas = new SimpleAttributeSet(attr);
				StyleConstants.setFontSize(sas, (int)spaceAbove);
				aboveFont = document.getFont(sas);
				double spacing = PrintableText.approximateStringHeight(aboveFont, false, false);
				createLine(spacing);
			}
			if (spaceBelow > 0)
			{
				SimpleAttributeSet sas = new SimpleAttributeSet(attr);
				StyleConstants.setFontSize(sas, (int)spaceBelow);
				belowFont = document.getFont(sas);
			}
			
			// The first segment of a section title gets a section box.
			if (segmentFirstInTitle)
			{
				// The box is placed at offsetX minus leftIndent, so it ignores the paragraph
				// indent. A range bar 6 units to the right of the box start is pushed only when
				// the section is expanded; SectionPrintAction.end pops it.
				boolean showRanges = !isHidden("Show Section Range");
				double width = 18;
				PrintableSectionBox box = new PrintableSectionBox(sectionCollapsed, width, showRanges);
				currentLine.appendObject(box, offsetX - leftIndent);
				if (!sectionCollapsed)
				{
					rangeLines.push(new RangeLine((int)(offsetX - leftIndent + 6), 1));
				}
				offsetX += width;
			}
			else
			{
				createLine();
			}
			segmentFirstInTitle = false;
			StringBuffer bullet_num = new StringBuffer();

			TextFieldView.getBulletText(attr, bullet_num);
			String prompt = (String)attr.getAttribute("prompt");
			if (prompt == null)
			{
				prompt = "";
			}
			bullet_num.append(prompt);
			// The bullet and prompt print only for the field's first segment, and as a prompt, so
			// that wrapped lines hang after them.
			if (bullet_num.length() > 0 && segmentFirstInTextField)
			{
				makePrintable(bullet_num, attr, true);
			}
			segmentFirstInTextField = false;
			runFirstInSegment = true;
			return true;
		}
	}
	
	/**
	 * Reads the run's text from the document and lays it out with the run's attributes. Any
	 * exception is swallowed and returns false, which skips the run's children. runFirstInSegment
	 * is cleared after the first run, whether or not it printed.
	 */
	private class TextRunPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		public boolean start(WorksheetTag tag, Element element)
		{
			if (isHidden("Show Input")
					&& element.getAttributes().containsAttribute("executable", "true"))
			{
				return false;
			}
			boolean success = true;

			try
			{
				StringBuffer buffer = new StringBuffer(document.getText(element
						.getStartOffset(), element.getEndOffset()
						- element.getStartOffset()));
				makePrintable(buffer, element.getAttributes());
			}
			catch (Exception e)
			{
				success = false;
			}
			
			runFirstInSegment = false;
			return success;
		}
	}
	
	/**
	 * If the whole equation does not fit on the rest of the line, it moves to a new line first.
	 * The row extractor then splits it into rows no wider than the available space. Each row after
	 * the first goes on its own line, and each advances x by the common maximum row width.
	 * Returning false keeps the tree walk out of the equation's children.
	 */
	private class EquationPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		public boolean start(WorksheetTag tag, Element element)
		{
			AttributeSet attr = element.getAttributes();
			EquationView.WorksheetEquation eq = (EquationView.WorksheetEquation)attr.getAttribute("equation");
			Dag dag = eq.getDag();
			Color color = eq.getColor();
			
			double availableSpace = getAvailableLineWidth();
			if (eq.getWidth() > availableSpace)
			{
				createLine();
				availableSpace = getAvailableLineWidth();
			}
			rowExtractor.setGraphics(graphics);
			double maxlinewidth = rowExtractor.extractRows(dag, eq.getFontStyle(), availableSpace);
			@SuppressWarnings("unchecked") ArrayList rows = rowExtractor.getExtractedRows();
			for (int i = 0; i < rows.size(); i++)
			{
				if (i > 0)
				{
					createLine();
				}
				LayoutBox box = (LayoutBox)rows.get(i);
				PrintableEquation equation = new PrintableEquation(box, color, maxlinewidth);
				currentLine.appendObject(equation, offsetX);
				offsetX += maxlinewidth;
			}
			return false;
		}
	}
	
	private class  InkPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		/**
		 * The image is scaled to the visible ink size by makePrintable. A missing component or
		 * image returns false.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			boolean success = false;
			
			if (isHidden("Show Graphics"))
			{
				return false;
			}
			AttributeSet attr = element.getAttributes();
			InkView.WorksheetInk ink = (InkView.WorksheetInk)StyleConstants.getComponent(attr);
			if (ink != null)
			{
				BufferedImage image = ink.createImage(1);
				if (image != null)
				{
					success = true;
					double width = ink.getInkVisibleWidth();
					double height = ink.getInkVisibleHeight();
					makePrintable(image, width, height);
				}
			}

			return success;
		}
	}

	private class ImagePrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		/**
		 * The image is scaled to its visible size by makePrintable, which also splits it across
		 * lines when it is taller than the page.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			boolean success = false;
			
			if (isHidden("Show Graphics"))
			{
				return false;
			}
			
			AttributeSet attr = element.getAttributes();
			ImageView.WorksheetImage img = (ImageView.WorksheetImage)StyleConstants.getComponent(attr);
			if (img != null)
			{
				RenderedImage image = img.createImage();
				if (image != null)
				{
					success = true;
					double width = img.getImageVisibleWidth();
					double height = img.getImageVisibleHeight();
					makePrintable(image, width, height);
				}
			}
			return success;
		}
	}
	
	private class ComponentPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		/**
		 * Handles plots and spreadsheets. It returns true whenever a component is present, even if
		 * no image was produced.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			boolean success = false;
			AttributeSet attr = element.getAttributes();
			Component component = StyleConstants.getComponent(attr);
			if (component != null)
			{
				success = true;
				
				if (component instanceof PlotView.WorksheetPlot)
				{
					if (isHidden("Show Graphics"))
					{
						return false;
					}
			        
					// 0 prints the plot canvas directly, anything else prints a rendered image
					int printQuality = 0;
					WorksheetProperties props = MapleApp.getInstance().getProperties();
			        props.setGroup("Printer");
			        try
			        {
			            printQuality = Integer.parseInt(props.getProperty("PlotPrintQuality", false));
			        }
			        catch (NumberFormatException nfe)
			        {
			        }

			        // Any non-zero quality prints a raster of the plot at the image's pixel size.
			        if (printQuality != 0)
			        {
			        	PlotView.WorksheetPlot plot = (PlotView.WorksheetPlot)component;
			        	BufferedImage image = plot.createImage(1);
			            double imageHeight = image.getHeight();
			            double imageWidth = image.getWidth();
			            makePrintable(image, imageWidth, imageHeight);
			        }
			        else
			        {
 						if (firstLineInField)
 						{
 							offsetX += firstLineIndent;
 							firstLineInField = false;
 						}
 						
 						PlotView.WorksheetPlot plot = (PlotView.WorksheetPlot)component;
						PlotCanvas canvas = (PlotCanvas)plot.getPlotModel().getPlotManager().getInteractiveComponent();
			            double originalHeight = ((Component)canvas).getHeight();
			            double originalWidth = ((Component)canvas).getWidth();
			            double width = originalWidth;
			            double height = originalHeight;
			            double availableWidth = getAvailableLineWidth();
			            // offsetY is 0 during layout, so this is the full imageable height.
			            double availableHeight = (imageableHeight - offsetY);
			            double scale = 1.0;
			            
			            scale = Math.min(1.0, Math.min(availableWidth, originalWidth)/originalWidth);
			            width *= scale;
			            height *= scale;

			            // The proportional scaling only decides whether to open a new line. The
			            // width and height given to PrintablePlot are each clamped separately to
			            // the available width and page height.
			            scale = Math.min(1.0, Math.min(availableHeight, originalHeight)/height);
			            width *= scale;
			            height *= scale;

			            if (height > (imageableHeight - offsetY))
			            {
							createLine();
						}
			            width = Math.min(availableWidth, originalWidth);
			            height = Math.min((imageableHeight - offsetY), originalHeight);
			            PrintablePlot printablePlot = new PrintablePlot(canvas, width, height);
			            currentLine.appendObject(printablePlot, offsetX);
			        }
			    }
			    else if (component instanceof SpreadsheetView.WorksheetSpreadsheet)
			    {
			    	if (isHidden("Show Spreadsheets"))
					{
						return false;
					}
			    	SpreadsheetView.WorksheetSpreadsheet spreadsheet = (SpreadsheetView.WorksheetSpreadsheet)component;
			    	// The spreadsheet is rendered at the full imageable width, and makePrintable
			    	// then shrinks it to the space left on the line.
			    	BufferedImage image = spreadsheet.getSpreadsheetAsPrintableImage(imageableWidth);
			    	if (image != null)
			    	{
				    	makePrintable(image, image.getWidth(), image.getHeight());
			    	}
			    }
			}
			return success;
		}
	}
	
	private class OutputPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}
		
		/**
		 * Hiding output drops every OUTPUT element's subtree.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			if (isHidden("Show Output"))
		    {
		        return false;
		    }
			return true;
		}
	}

	private class GroupPrintAction implements EditorPrintAction
	{
		/**
		 * Closes the group. It pops the innermost range, marks the closing line with delimiter
		 * value 4 so print draws the end tick, and adds a spacer line.
		 */
		public void end(WorksheetTag tag)
		{
			textFieldFirstInGroup = false;
			createLine();
			
			if(!rangeLines.empty())
			{
				rangeLines.pop();  
				currentLine.setDelimiting(4);
			}
			
			createLine(SPACER_HEIGHT);
		}
		
		/**
		 * Arms textFieldFirstInGroup so the group's first text field pushes the group range.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{			
			textFieldFirstInGroup = true;
			resetX();
			return true;
		}
	}
	
	private class SectionPrintAction implements EditorPrintAction
	{
		/**
		 * Closes the section. When expanded, it pops the range pushed by the title's first segment
		 * and marks the line with delimiter value 2. sectionCollapsed is then cleared for whatever
		 * follows.
		 */
		public void end(WorksheetTag tag)
		{
			textFieldFirstInSection = false;
			if (!sectionCollapsed)
			{ 
				createLine();
				if (!rangeLines.empty())
				{
					rangeLines.pop();
					currentLine.setDelimiting(2);
				}
			}
			sectionCollapsed = false;
		}
		
		/**
		 * For a collapsed section, only a SECTION_TITLE first child is laid out, directly through
		 * processNode. Returning false then skips the section's content.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{		
			textFieldFirstInSection = true;
			createLine();
			sectionCollapsed = SectionView.isViewCollapsed(element);
			if (sectionCollapsed && element.getElementCount() > 0)
			{
				Element title = element.getElement(0);
				AttributeSet attr = title.getAttributes();
				Object nameTag = attr.getAttribute(StyleConstants.NameAttribute);

				if (nameTag instanceof WorksheetTag)
				{
					tag = (WorksheetTag)nameTag;
					if (tag != null && tag.equals(WorksheetTag.SECTION_TITLE))
					{
						processNode(title);
					}
				}
			}
			return !sectionCollapsed;
		}
	}
	
	private class SectionTitlePrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
			segmentFirstInTitle = false;
		}
		
		/**
		 * Arms segmentFirstInTitle so the title's first segment draws the section box. end clears
		 * it in case no segment consumed it.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			segmentFirstInTitle = true;
			return true;
		}
	}

	private class PageBreakPrintAction implements EditorPrintAction
	{
		public void end(WorksheetTag tag)
		{
		}

		/**
		 * Adds a page-break marker and a fresh line for the content that follows, then lets
		 * children be processed.
		 */
		public boolean start(WorksheetTag tag, Element element)
		{
			PrintLayoutPageBreak pb = new PrintLayoutPageBreak();
			layout.add(pb);
			createLine();
			return true;
		}
	}
}
