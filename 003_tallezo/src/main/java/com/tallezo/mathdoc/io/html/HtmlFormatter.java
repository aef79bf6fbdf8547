/*
 * Writes a document model out as HTML, rendering math, plots and other views to GIF or JPEG image
 * files placed beside the output file. writeBody sets the view zoom to 100 and writes the head,
 * then walks the model tree through writeNode2, which hands each model to the handler mapped to
 * its tag in styleHandlers. Handlers such as HtmlParagraphWriter call back into this writer. Text
 * styles become nested font, strong, em, u, sup and sub tags, tracked on styleStack so that runs
 * sharing a style keep their tags open until a paragraph end flushes them. Image names come from
 * per-type counters, and an abort during image file creation sets imageFailed, which stops descent
 * into further children.
 */
package com.tallezo.mathdoc.io.html;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ImageUtils;
import com.tallezo.mathdoc.io.MathModelImportAction;
import com.tallezo.mathdoc.io.ModelBoundaryHandler;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.ModelWriteHandler;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.PlotExportableView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

import javax.media.jai.JAI;

public class HtmlFormatter
	extends AbstractModelWriter
	implements ModelWriteHandler
{
	/**
	 * The nine attributes getFontAttributes copies from a model; opaque is read separately and
	 * anything else is dropped.
	 */
	private static final Object[] fontAttributeNames = {
		"family", "size", "bold", "italic", "underline", "foreground",
		"background", "subscript", "superscript"
	};

	/**
	 * Maps a model tag to the ModelImportHandler that writes it; filled once in the static block
	 * and shared by all instances. A tag absent from the map gets no output at all, children
	 * included.
	 */
	private static HashMap styleHandlers;

	protected WmiMathDocumentView documentView = null;
	/**
	 * Holds the attribute sets pushed by writeGroup and openStyle. The top entry matches the
	 * innermost open tags, and closeTopStyle pops it.
	 */
	protected Stack styleStack = new Stack();

	/**
	 * Separate counters for GIF and JPEG names. nextImageFileName increments one before each use,
	 * so the first GIF is numbered 1, and a failed GIF attempt still uses up its number.
	 */
	protected int gifCount = 0;
	protected int jpgCount = 0;
	/**
	 * Shared by every formatter instance. Widths above this are scaled down in writeImageTag and
	 * trigger the paragraph re-layout in writeMathModel.
	 */
	protected static int maxWidth = -1;

	/**
	 * Set once overwrite-all is chosen in createImageFile; from then on no existing image file
	 * prompts again for this formatter.
	 */
	private boolean overwriteAll = false;

	// set by markImageFailed when image output is cancelled; stops the
	// descent into child models
	private boolean imageFailed = false;

	/**
	 * Cached by getDocumentDirectory on first use, so a later change of writer name is not picked
	 * up.
	 */
	private String documentDirectory = null;

	/**
	 * Cached from imageDirectoryPath on the first createImageFile call; file names are appended to
	 * it directly.
	 */
	private String imageDirectory = null;

	/**
	 * PLOT and PLOT_2D share the boundary handler type but get separate instances.
	 */
	static
	{
		styleHandlers = new HashMap();
		styleHandlers.put( WmiModelTag.DOCUMENT, new HtmlBodyWriter() );
		styleHandlers.put( WmiModelTag.MATH, new MathModelImportAction() );
		styleHandlers.put( WmiModelTag.PARAGRAPH, new HtmlParagraphWriter() );
		styleHandlers.put( WmiModelTag.PLOT, new ModelBoundaryHandler() );
		styleHandlers.put( PlotModelTag.PLOT_2D, new ModelBoundaryHandler() );
		styleHandlers.put( WmiModelTag.TEXT, new TextModelHandler() );
	}

	public HtmlFormatter(WmiMathDocumentView docView)
	{
		super();

		documentView = docView;
	}

	/**
	 * Escapes <, > and newlines; & is left as is. A newline becomes "\n<br>". In a run of spaces
	 * the first stays and the rest become &nbsp; so the run is not collapsed: "a   b" gives "a
	 * &nbsp;&nbsp;b". The index skips past each insertion so it is never rescanned. Null text or
	 * dest leaves dest unchanged.
	 */
	public static void appendEscapedText(String text, StringBuffer dest)
	{
		if (text == null || dest == null)
		{
			return;
		}

		StringBuffer buff = new StringBuffer(text);
		int index = 0;
		boolean spaceReplaced = false;

        while (index < buff.length())
        {
            char c = buff.charAt(index);

            switch (c) {
            case '\n':
            	buff.deleteCharAt(index);
            	buff.insert(index, "\n<br>");
                index += "\n<br>".length();
                spaceReplaced = false;
                break;
            case ' ':
            	if (spaceReplaced)
            	{
                	buff.deleteCharAt(index);
                	buff.insert(index, "&nbsp;");
                    index += "&nbsp;".length();
            	}
            	else
            	{
            		index++;
            	}
            	spaceReplaced = true;
            	break;
            case '<':
            	buff.deleteCharAt(index);
            	buff.insert(index, "&lt;");
                index += "&lt;".length();
            	spaceReplaced = false;
                break;

            case '>':
            	buff.deleteCharAt(index);
            	buff.insert(index, "&gt;");
                index += "&gt;".length();
                spaceReplaced = false;
                break;

            // let everything else go
            default:
            	index++;
            	spaceReplaced = false;
            }
        }
        dest.append(buff.toString());
	}

	/**
	 * Maps a point size to the HTML font size scale. Sizes below 4 give 0, and others give (size -
	 * 3) / 3 with integer division, so 12 gives 3 and 18 gives 5.
	 */
	public static int toHtmlFontSize(int size)
	{
		int retVal = 0;
		if (size < 4)
		{
			retVal = 0;
		}
		else
		{
			retVal = (size - 3) / 3;
		}
		return retVal;
	}

	/**
	 * Gives a Color as "#" plus hex via WmiColorAttributeKey, an r,g,b string with one character
	 * on each side in the same hex form, anything else as its toString, and null as null.
	 * writeProperty sends every attribute value through here, so non-colours such as sizes come
	 * back as plain text.
	 */
	public static String toHtmlColor(Object c)
	{
		String retVal = null;
		if (c instanceof Color)
		{
			retVal = "#"
				+ WmiColorAttributeKey.createRGBHexStringFromColor((Color)c);
		}
		else if (c != null)
		{
			// The pattern needs exactly one character before and after the triplet, as in
			// "(255,0,128)".
			if (c.toString().matches(".[0-9]+,[0-9]+,[0-9]+."))
			{
				int splitIndex = 0;
				String[] elements = c.toString().split("[^0-9]");
				int[] rgb = new int[3];

				// The array index is taken before splitIndex rises, so rgb[0] reads elements[1];
				// element 0 is the empty string before the leading bracket. For "(255,0,128)" the
				// split gives "", "255", "0", "128", and rgb becomes 255, 0, 128.
				rgb[splitIndex++] = Integer.parseInt(elements[splitIndex]);
				rgb[splitIndex++] = Integer.parseInt(elements[splitIndex]);
				rgb[splitIndex++] = Integer.parseInt(elements[splitIndex]);
				retVal = "#"
					+ WmiColorAttributeKey.createRGBHexStringFromColorTriplet(rgb[0], rgb[1], rgb[2]);
			}
			else
			{
				retVal = c.toString();
			}
		}

		return retVal;
	}

	/**
	 * Returns a new set holding only the font attributes present on the model, with colours
	 * converted and the point size mapped through toHtmlFontSize. A null model or null attribute
	 * set yields an empty set.
	 */
	public static WmiGenericAttributeSet getFontAttributes(WmiModel model) throws WmiNoReadAccessException
	{
		WmiGenericAttributeSet style = new WmiGenericAttributeSet();

		if (model != null)
		{
			// copy the font information we can from an AttributeSet to a WmiGenericAttributeSet
			WmiAttributeSet attributes = model.getAttributes();

			if (attributes != null)
			{
				for (int i = 0; i < fontAttributeNames.length; i++)
				{
					Object val = attributes.getAttribute(fontAttributeNames[i]);
					if (val != null)
					{
						style.addAttribute(fontAttributeNames[i], val);
					}
				}

				// opaque must equal the string "true"; any other value, including a Boolean, drops
				// the background.
				Object opaque = attributes.getAttribute("opaque");
				if (opaque != null && opaque.equals("true"))
				{
					convertColorAttribute("foreground", style);
					convertColorAttribute("background", style);
				}
				else
				{
					// if the text isn't being shown opaque, remove the background color
					style.removeAttribute("background");
					convertColorAttribute("foreground", style);
				}

				// Only an Integer size is converted; a size stored as another type reaches the
				// font tag unchanged.
				Object sizeObj = style.getAttribute("size");
				if (sizeObj instanceof Integer)
				{
					int htmlFontSize = toHtmlFontSize(((Integer)sizeObj).intValue());
					style.addAttribute("size", new Integer(htmlFontSize));
				}
			}
		}

		return style;
	}

	/**
	 * Only String colour values are rewritten, through a colour index, into "#" plus hex. Color
	 * objects are left for toHtmlColor to convert when the tag is written.
	 */
	private static void convertColorAttribute(String attr, WmiAttributeSet attributes)
	{
		Object colorObj = attributes.getAttribute(attr);
		if (colorObj instanceof String)
		{
			String colorStr = WmiColorAttributeKey.createRGBHexStringFromColorIndex(WmiColorAttributeKey.createColorIndexFromRGBString(colorObj.toString()));
			attributes.addAttribute(attr, "#" + colorStr);
		}
	}

	public static int getMaxWidth()
	{
		return maxWidth;
	}

	public static void setMaxWidth(int width)
	{
		maxWidth = width;
	}

	/**
	 * Closes tags in the reverse of the order openFontTags opens them (sub, sup, u, em, strong,
	 * then font), so the output nests. It must get the same set that was opened, which is why each
	 * stack entry holds only its own change.
	 */
	protected void writeCloseTags(WmiAttributeSet attr) throws IOException
	{
		Object o;
		boolean needFontTag = false;

		o = attr.getAttribute("subscript");
		if (o != null && o.equals("true"))
		{
			writeRaw("</sub>");
		}
		o = attr.getAttribute("superscript");
		if (o != null && o.equals("true"))
		{
			writeRaw("</sup>");
		}

		o = attr.getAttribute("underline");
		if (o != null && o.equals("true"))
		{
			writeRaw("</u>");
		}

		o = attr.getAttribute("italic");
		if (o != null && o.equals("true"))
		{
			writeRaw("</em>");
		}

		o = attr.getAttribute("bold");
		if (o != null && o.equals("true"))
		{
			writeRaw("</strong>");
		}

		// The font tag is closed when any of family, size, foreground or background is present,
		// the same test openFontTags uses to open it.
		o = attr.getAttribute("family");
		if (o != null)
		{
			needFontTag = true;
		}

		o = attr.getAttribute("size");
		if (o != null)
		{
			needFontTag = true;
		}

		o = attr.getAttribute("foreground");
		if (o != null)
		{
			needFontTag = true;
		}

		o = attr.getAttribute("background");
		if (o != null)
		{
			needFontTag = true;
		}

		if (needFontTag)
		{
			writeRaw("</font>");
		}
	}

	/**
	 * Tries GIF through ImageUtils first; if that reports failure, a fresh JPEG name is taken and
	 * JAI writes the file. An encoding exception is reported and leaves the result false, and only
	 * a written file gets an img tag.
	 */
	protected boolean writeImage(BufferedImage image, String caption) throws HtmlRenderException, IOException
	{
		File imageFile = createImageFile(0);
		boolean result = ImageUtils.writeImageFile(image, imageFile.getAbsolutePath());
		if (!result)
		{
			imageFile = createImageFile(1);

			try
			{
				JAI.create("filestore", image, imageFile.getPath(), "JPEG");
				result = true;
			}
			catch(Exception encodingFailed)
			{
				ExceptionDialog.report(encodingFailed);
			}
		}

		if (result)
		{
			result = writeImageTag(imageFile.getName(), caption, image.getWidth(), image.getHeight());
		}

		return result;
	}

	/**
	 * Renders each child line of the paragraph as its own image, separated by <br> with none after
	 * the last.
	 */
	protected void writeParagraphImage(WmiParagraphView paragraphView, String caption) throws HtmlRenderException, WmiNoReadAccessException, IOException
	{
		int row = 0;
		int childCount = paragraphView.getChildCount();
		WmiRenderContext parentRenderPath = new WmiRenderContext(documentView);

		if (childCount > 0)
		{
			do
			{
				WmiPositionedView child = (WmiPositionedView)paragraphView.getChild(row);
				// Negating the child's offsets moves the render origin so the child draws at the
				// image's top left; the pop restores the context for the next child.
				parentRenderPath.push(-child.getHorizontalOffset(), -child.getVerticalOffset());
				writeViewImage(child, parentRenderPath, caption);
				parentRenderPath.pop();

				row++;
				if (row < childCount)
				{
					writeRaw("<br>");
				}
			} while (row < childCount);
		}
	}

	/**
	 * Plot views are exported through the document's PlotExportFactory, GIF first and then JPEG
	 * when the GIF file is missing or empty, and get a tag only for a non-empty file; with no
	 * factory nothing is written. Other views are resized around their baseline, laid out again
	 * and drawn to an image capped at getMaxWidth.
	 */
	protected void writeViewImage(WmiPositionedView view, WmiRenderContext path, String caption) throws HtmlRenderException, WmiNoReadAccessException, IOException
	{
		if (view instanceof PlotExportableView)
		{
			PlotExportableView plotView = (PlotExportableView)view;
			if(plotView instanceof WmiPlotView)
			{
				((WmiPlotView) plotView ).fitToWidth( getMaxWidth() );
			}

			PlotExportFactory exportFactory = null;

			WmiMathDocumentView docView = view.getDocumentView();
			if (docView != null)
			{
				exportFactory = docView.getPlotExportFactory();
			}

			if (exportFactory != null)
			{
				File imageFile = createImageFile(0);
				exportFactory.export(plotView, "gif", imageFile);

				if (!imageFile.exists() || imageFile.length() == 0)
				{
					imageFile = createImageFile(1);
					exportFactory.export(plotView, "jpg", imageFile);
				}

				if (imageFile.exists() && imageFile.length() > 0)
				{
					writeImageTag(imageFile.getName(), caption, view.getWidth(), view.getHeight());
				}
			}
		}
		else
		{
			// A height below twice the baseline is raised to exactly twice it: height 16 with
			// baseline 12 gives 24. Otherwise the view grows to twice its part below the baseline.
			if (view.getHeight() < 2 * view.getBaseline())
			{
				view.setHeight(2 * view.getBaseline());
			}
			else
			{
				// For height 30 and baseline 10: top 10, bottom 20, new height 40 and dy 10, so
				// the view moves up 10 and the render origin moves down 10 to match.
				float top = view.getBaseline();
				float bottom = view.getHeight() - top;
				// twice the height below the baseline
				float targetTop = Math.round(bottom * 2.f);

				// The new height of the view
				view.setHeight(Math.round(targetTop));
				// Amount by which the view grew
				int dy = Math.round( targetTop - ( top + bottom ) );
				// shift the view and the render origin by that amount
				view.setVerticalOffset(view.getVerticalOffset() - dy);
				path.translateOrigin(0, dy);
			}

			// Marks the view invalid and lays it out again so the drawing uses the new height and
			// offset.
			view.markInvalid(1);
			view.layoutView();
			BufferedImage image = WmiViewUtil.drawViewToImage(view, path, getMaxWidth());
			writeImage(image, caption);
		}
	}

	/**
	 * Builds alt text from the model's printed DAG form, capped at 200 characters plus "...", so
	 * at most 203. A NullPointerException from the conversion is reported, and the text built so
	 * far, possibly empty, is returned.
	 */
	protected String getTruncatedText(WmiMathModel model) throws WmiNoReadAccessException
	{
		StringBuffer truncatedText = new StringBuffer();

		try
		{
			truncatedText.append(DagBuilder.lPrint(model.toDag()));

			if (truncatedText.length() > 200)
			{
				truncatedText.setLength(200);
				truncatedText.append("...");
			}
		}
		catch (NullPointerException e)
		{
			ExceptionDialog.report(e);
		}
		return truncatedText.toString();
	}

	/**
	 * Absolute path of the output file with its last separator and file name cut off:
	 * "/tmp/out/doc.html" gives "/tmp/out".
	 */
	protected String getDocumentDirectory()
	{
		if (documentDirectory == null)
		{
			File documentFile = new File(getWriterName());
			documentDirectory = documentFile.getAbsolutePath();
			int directoryEndIndex = documentDirectory.lastIndexOf(File.separatorChar);
			if (directoryEndIndex >  -1)
			{
				documentDirectory = documentDirectory.substring(0, directoryEndIndex);
			}

		}
		return documentDirectory;
	}

	/**
	 * Returns null for a tag with no entry.
	 */
	protected ModelImportHandler getStyleHandler(WmiModelTag type)
	{
		return (ModelImportHandler)styleHandlers.get(type);
	}

	/**
	 * Prefixes both the image file path and the img src, so the two stay consistent; empty keeps
	 * images beside the HTML file.
	 */
	protected String getImageSubdirectory()
	{
		return "";
	}

	protected String imageDirectoryPath()
	{
		return getDocumentDirectory()
			+ File.separatorChar
			+ getImageSubdirectory();
	}

	/**
	 * Strips the extension from the output file name, then appends an underscore, the incremented
	 * counter for the type and the extension: the first GIF for "report.html" is "report_1.gif".
	 * Type 0 means GIF, and any other value means JPEG.
	 */
	protected String nextImageFileName(int imageType)
	{
		final String fileName = getDocumentFileName();

		int dot = fileName.lastIndexOf(".");
		// No dot, or a dot only at position 0 as in ".html", keeps the whole name as the base.
		if (dot < 1)
		{
			dot = fileName.length();
		}

		StringBuffer result = new StringBuffer(fileName.substring(0, dot));

		if (imageType == 0)
		{
			gifCount++;
			result.append("_"
				+ gifCount);
			result.append(".gif");
		}
		else
		{
			jpgCount++;
			result.append("_"
				+ jpgCount);
			result.append(".jpg");
		}

		return result.toString();
	}

	// Picks the next image file, asking before an existing file is replaced
	protected File createImageFile(int imageType) throws HtmlRenderException
	{
		File imageFile;
		boolean overwrite;
		if (imageDirectory == null)
		{
			imageDirectory = imageDirectoryPath();
		}
		File imageSubdirectory = new File(imageDirectory);
		String fileName;
		// mkdirs runs on every call and only creates directories that are missing.
		imageSubdirectory.mkdirs();
		int response;

		imageFile = null;
		// With overwriteAll already set, the dialog is skipped and the first name is returned even
		// if the file exists.
		overwrite = overwriteAll;

		do
		{
			// Each pass takes a new number, so declining a replacement moves on to the next name
			// instead of asking about the same file again.
			fileName = imageDirectory
				+ nextImageFileName(imageType);

			imageFile = new File(fileName);
			if (imageFile.exists() && !overwriteAll)
			{
				MessageDialog md = new MessageDialog(
					"com.tallezo.mathdoc.io.html.resources.HTMLFormatter"
				);
				md.setButtonType(4);
				md.setMessage("REPLACE_EXISTING_FILE_MESSAGE", fileName);
				md.setTitle("REPLACE_EXISTING_FILE_TITLE");
				response = md.showAndGetResult();

				// Response 1 aborts through HtmlRenderException, which writeMathModel and
				// writeNode turn into markImageFailed. Any other unlisted response leaves
				// overwrite false, so the loop tries the next name while the file exists.
				switch (response)
				{
				case 1:
					// abort the operation
					throw new HtmlRenderException();

				case 2:
					// overwrite the existing file
					overwrite = true;
					break;

				case 3:
					// don't overwrite, but keep looking
					overwrite = false;
					break;

				case 4:
					// overwrite all existing files
					overwrite = true;
					overwriteAll = true;
					break;

				default:
				}
			}
		}
		while (!overwrite && imageFile.exists());

		return imageFile;
	}

	protected String getDocumentFileName()
	{
		File writerFile = new File(getWriterName());
		return writerFile.getName();
	}

	/**
	 * Pops entries until WmiAttributeComparator.subtract returns null for the style of all remaining entries;
	 * those are kept and the new entry holds only the change. If the stack empties, the change is taken against null. A new
	 * entry is pushed, and tags opened, only for a non-empty change.
	 */
	protected void writeGroup(WmiTextModel text) throws WmiNoReadAccessException, IOException
	{
		// Style of this run, compared below with the merged stack.
		WmiGenericAttributeSet attr = getFontAttributes(text);
		WmiAttributeSet currentAttr = null;
		WmiGenericAttributeSet styleMap = new WmiGenericAttributeSet();
		while (!styleStack.empty())
		{
			WmiAttributeSet inEffect = styleInEffect();
			Object match = WmiAttributeComparator.subtract(inEffect, attr);
			if (match == null)
			{
				// the new stack entry holds only the tags it opens
				currentAttr = inEffect;
				break;
			}
			else
			{
				closeTopStyle();
			}
		}
		WmiGenericAttributeSet change = WmiAttributeComparator.subtract(attr, currentAttr);
		if (change != null
			&& change.getAttributeCount() > 0)
		{
			styleMap.addAttributes(change);
			styleStack.add(styleMap);
			openFontTags(change);
		}

		if (text.getLength() > 0)
		{
			writeEscaped(text.getText());
		}
	}

	/**
	 * Merges every stack entry, bottom to top, into a new set; since each entry holds only its own
	 * change, the merge is the full style in force.
	 */
	private WmiAttributeSet styleInEffect()
	{
		WmiGenericAttributeSet inEffect = new WmiGenericAttributeSet();
		for (int i = 0; i < styleStack.size(); i++)
		{
			inEffect.addAttributes((WmiAttributeSet)styleStack.get(i));
		}
		return inEffect;
	}

	/**
	 * Opens one font tag carrying colour, size, face and background style when any of those is
	 * present, then strong, em, u, sup and sub for attributes equal to "true".
	 */
	protected void openFontTags(WmiAttributeSet attr) throws IOException
	{
		Object o;
		Object fontFamily;
		Object fontSize;
		Object foreground;
		Object background;
		boolean needFontTag = false;

		fontFamily = attr.getAttribute("family");
		if (fontFamily != null)
		{
			needFontTag = true;
		}
		fontSize = attr.getAttribute("size");
		if (fontSize != null)
		{
			needFontTag = true;
		}
		foreground = attr.getAttribute("foreground");
		if (foreground != null)
		{
			needFontTag = true;
		}
		background = attr.getAttribute("background");
		if (background != null)
		{
			needFontTag = true;
		}
		if (needFontTag)
		{
			writeRaw("<font");
			if (foreground != null)
			{
				writeProperty("color", foreground);
			}
			if (fontSize != null)
			{
				writeProperty("size", fontSize);
			}
			if (fontFamily != null)
			{
				// Monospaced becomes the CSS generic family monospace; other family names pass
				// through unchanged.
				if (fontFamily.equals("Monospaced"))
				{
					fontFamily = "monospace";
				}
				writeProperty("face", fontFamily);
			}
			if (background != null)
			{
				// Background has no font attribute, so it goes into an inline style.
				Object value = "background-color: "
					+ background.toString();
				writeProperty("style", value);
			}
			writeRaw(">");
		}

		o = attr.getAttribute("bold");
		if (o != null && o.equals("true"))
		{
			writeRaw("<strong>");
		}

		o = attr.getAttribute("italic");
		if (o != null && o.equals("true"))
		{
			writeRaw("<em>");
		}

		o = attr.getAttribute("underline");
		if (o != null && o.equals("true"))
		{
			writeRaw("<u>");
		}

		o = attr.getAttribute("superscript");
		if (o != null && o.equals("true"))
		{
			writeRaw("<sup>");
		}

		o = attr.getAttribute("subscript");
		if (o != null && o.equals("true"))
		{
			writeRaw("<sub>");
		}
	}

	protected void writeHeader() throws IOException, WmiNoReadAccessException
	{
		writeHtmlStart();
	}

	protected void writeFooter() throws IOException
	{
		writeHtmlEnd();
	}

	/**
	 * Walks the model tree depth first. The handler for the tag opens the model, children are
	 * written only if the handler is recursive, no image has failed and the model is composite,
	 * and then the handler closes it. A model with a null tag or no handler writes nothing,
	 * children included.
	 */
	public void writeNode2(WmiModel model) throws IOException, WmiNoReadAccessException
	{
		// Invisible models are skipped whenever checkModel is true, which it is here.
		if (!model.isVisible()
			&& checkModel())
		{
			return;
		}

		WmiModelTag type = model.getTag();

		if (type != null)
		{
			ModelImportHandler han = null;

			boolean isRecursive = false;

			han = getStyleHandler(type);
			if (han != null)
			{
				han.beginModel(this, model);
				isRecursive = han.isRecursive();
			}

			// Once imageFailed is set it stays set, so every later composite model is opened and
			// closed with no children written.
			if (isRecursive && !imageFailed
				&&  model instanceof WmiCompositeModel) {
				WmiCompositeModel comp = (WmiCompositeModel)model;
				for (int i = 0; i < comp.getChildCount(); i++) {
					writeNode2(comp.getChild(i));
				}
			}

			if (han != null)
			{
				han.endModel(this, model);
			}
		}
	}

	protected void writeHtmlEnd() throws IOException
	{
		writeRaw("\n</html>");
	}

	/**
	 * Writes the html and head openings, a content-type meta tag naming the charset, the output
	 * file name as title and a generator comment. UTF-8 and Shift_JIS encoders get those standard
	 * charset names; any other encoder's getName is used as is.
	 */
	protected void writeHtmlStart() throws IOException
	{
		writeRaw("<html>\n<head>\n");

		writeRaw("<meta http-equiv=\"content-type\" content=\"text/html; " +
				"charset=");

		String encoding = "us-ascii";
		AbstractStringEncoder enc = getEncoder();
		if (enc instanceof UTF8Encoder) {
			encoding = "utf-8";
		}
		else if (enc instanceof ShiftJISEncoder) {
			encoding = "Shift_JIS";
		}
		else {
			encoding = enc.getName();
		}

		writeRaw(encoding);
		writeRaw("\">\n");

		writeRaw("<title>");
		File documentFile = new File(getWriterName());
		String title = documentFile.getName();
		writeEscaped(title);
		writeRaw("</title>\n");

		writeRaw("<!-- Created by Maple 11.02");

		// The os.name system property is appended only when it is set.
		String os = System.getProperty("os.name");
		if (os != null)
		{
			writeRaw(", "
				+ os);
		}
		writeRaw(" -->\n");
		writeRaw("</head>\n");
	}

	/**
	 * Always returns true. A width above getMaxWidth is clamped, and the height is scaled to keep
	 * the ratio: 800 by 400 with a maximum of 600 becomes 600 by 300.
	 */
	protected boolean writeImageTag(String imageName, String altText, int width, int height) throws IOException
	{
		boolean result = true;
		writeRaw("<img src=\"");
		int myMaxWidth = getMaxWidth();
		if (width > myMaxWidth)
		{
			double scale = 1.0 * width;
			double newHeight = height / scale * myMaxWidth;
			height = (int) Math.round(newHeight);
			width = myMaxWidth;
		}
		String imageDir = imageDirectoryPath();
		File imageDirFile = new File(imageDir);

		imageDirFile.mkdirs();

		// One leading and one trailing quote are stripped, then &, quotes and angle brackets are
		// escaped so the text cannot end the alt attribute early.
		if (altText.startsWith("\""))
		{
			altText = altText.substring(1);
		}

		if (altText.endsWith("\""))
		{
			altText = altText.substring(0, altText.length() - 1);
		}

		// the alt text goes into a quoted attribute
		altText = altText.replace("&", "&amp;").replace("\"", "&quot;")
			.replace("<", "&lt;").replace(">", "&gt;");

		String imageSubdir = getImageSubdirectory();

		// The src is the image subdirectory plus the bare file name, relative to the HTML file,
		// matching where createImageFile put it.
		writeEscaped(imageSubdir
			+ imageName);
		writeRaw("\"");
		writeRaw(" width=\""
			+ width
			+ "\"");
		writeRaw(" height=\""
			+ height
			+ "\"");
		writeRaw(" alt=\""
			+ altText
			+ "\"");
		writeRaw(" align=\"center\" border=\"0\">");

		return result;
	}
	protected void markImageFailed()
	{
		imageFailed = true;
	}

	/**
	 * Pops every entry, writing its close tags innermost first; paragraph ends call this so no
	 * style tag spans paragraphs.
	 */
	public void flushStyles() throws IOException
	{
		while (!styleStack.empty())
		{
			closeTopStyle();
		}
		styleStack.clear();
	}

	/**
	 * An empty stack is a no-op.
	 */
	public void closeTopStyle() throws IOException
	{
		WmiAttributeSet attr;
		if (!styleStack.isEmpty())
		{
			attr = (WmiAttributeSet)styleStack.pop();
			writeCloseTags(attr);
		}
	}

	/**
	 * Tags open before the push, so the matching closeTopStyle pops this set and closes exactly
	 * these tags.
	 */
	public void openStyle(WmiAttributeSet style) throws IOException
	{
		openFontTags(style);
		styleStack.push(style);
	}

	public boolean checkModel()
	{
		return true;
	}

	public boolean supportsEncoding() {
		return true;
	}

	/**
	 * Renders at zoom 100 so image sizes do not depend on the current zoom; finally restores the
	 * original factor on success and failure alike. The order is header, model tree, footer, then
	 * flush. Returns 0 on success, or -1 after handleException for an IOException.
	 */
	protected int writeBody() throws WriterException, WmiNoReadAccessException
	{
		WmiModel model = getModel();
		int originalZoom = 100;

		if (documentView != null)
		{
			originalZoom = documentView.getZoomFactor();
			documentView.setTemporaryZoomFactor(100);
		}

		try
		{
			writeHeader();
			writeNode2(model);
			writeFooter();
			flushWriter();
			return 0;
		}
		catch (IOException exception)
		{
			handleException(exception);
			return -1;
		}
		finally
		{
			if (documentView != null)
			{
				// reset the original zoom factor
				documentView.setTemporaryZoomFactor(originalZoom);
			}
		}
	}


	protected void initWriter(Writer target, WmiModel model) throws WmiNoReadAccessException, WriterException
	{
		// The view supplies layout for rendered images, so the model must belong to the same
		// document; the check runs before super.initWriter.
		if (documentView != null && documentView.getModel().getDocument() != model.getDocument())
		{
			throw new IllegalArgumentException("Model must be part of" +
				"the same hierarchy as the MathDocumentView used for" +
				"formatter initialization.");
		}

		super.initWriter(target, model);
	}

	/**
	 * Characters the encoder cannot encode become numeric references such as "&#233;". The
	 * rest go through enc.fromUnicode. appendEscapedText runs afterward and does not escape &, so the
	 * references survive.
	 */
	protected String encodeString(String data) {
		StringBuffer buff = new StringBuffer();
		
		AbstractStringEncoder enc = getEncoder();
		for(int i = 0; i<data.length(); i++){
			char current = data.charAt(i);
			if(!enc.canEncodeCharacter(current)){
				buff.append("&#");
				buff.append((int)current);
				buff.append(";");
			}
			else buff.append(enc.fromUnicode(Character.toString(current)));	
		}
		data = buff.toString();
		buff.setLength(0);
		appendEscapedText(data, buff);
		return buff.toString();
	}

	/**
	 * Writes key="value" with a leading space and skips the pair when either is null. The value
	 * passes through toHtmlColor, so Color objects and r,g,b strings become hex colours.
	 */
	public void writeProperty(Object key, Object value) throws IOException
	{
		if (key != null
			&& value != null)
		{
			writeRaw(" ");
			writeEscaped(key.toString());
			writeRaw("=\"");
			writeEscaped(toHtmlColor(value));
			writeRaw("\"");
		}
	}

	/**
	 * Math is written as an image, with its printed form as alt text. A view wider than
	 * getMaxWidth is replaced by a WmiMathExportParagraphView over the parent, built to that
	 * width, whose lines become one image each; a view that fits becomes a single image. An
	 * HtmlRenderException marks images failed instead of propagating.
	 */
	public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException
	{
		try
		{
			if (documentView != null)
			{
				WmiView view = createView(model, documentView);
				if (view instanceof WmiPositionedView)
				{
					WmiPositionedView viewRenderView = (WmiPositionedView) view;
					if (viewRenderView.getWidth() > getMaxWidth())
					{
						WmiCompositeModel doc = model.getParent();
						WmiMathExportParagraphView exportView;
						exportView = new WmiMathExportParagraphView(doc, documentView, getMaxWidth());
						writeParagraphImage(exportView, getTruncatedText(model));
						exportView.release();
					}
					else
					{
						writeViewImage((WmiPositionedView) view, new WmiRenderContext(documentView), getTruncatedText(model));

					}
				}
				if (view != null)
				{
					view.release();
				}
			}
		}
		catch (HtmlRenderException e)
		{
			markImageFailed();
		}
	}

	/**
	 * Empty text is skipped, so it neither writes anything nor closes any style.
	 */
	public void writeTextModel(WmiTextModel text) throws WmiNoReadAccessException, IOException
	{
		if (text.getLength() > 0)
		{
			writeGroup(text);
		}
	}



	/**
	 * Writes the model as one image only when its view is a resizable container, using the tag
	 * name as alt text; other views write nothing. The view is released after use.
	 */
	public void writeNode(WmiModel model) throws WmiNoReadAccessException, IOException
	{
		try
		{
			if (documentView != null)
			{
				WmiView viewRenderView = createView(model, documentView);

				if (viewRenderView instanceof WmiResizableContainerView)
				{
					writeViewImage((WmiResizableContainerView)viewRenderView, new WmiRenderContext(documentView), model.getTag().toString());
				}

				if (viewRenderView != null)
				{
					viewRenderView.release();
				}
			}
		}
		catch (HtmlRenderException e)
		{
			markImageFailed();
		}
	}
}
