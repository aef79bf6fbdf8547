/*
 * Turns image bytes into a worksheet image and inserts it inside a new centred text field in a new
 * execution group. Stream input is read fully into memory and decoded once, only to learn its
 * pixel width and height. The raw bytes are then stored in an image model together with an
 * optional name and reference. Rendered images are first encoded to PNG bytes instead. Every path
 * ends in createGroupAndInsert, which performs the insert and, on success, formats the group,
 * updates the document and scrolls to the new content. The menu command itself reuses the parent
 * class's URI dialog flow with attachment-only mode switched off.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.io.WmiWorkbookFormatter;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.media.jai.JAI;

public class WmiWorksheetInsertImage extends WmiWorksheetInsertImageFromAttachment {

	private static final long serialVersionUID = 0L;

	/**
	 * Resource bundle path from which the error dialog resolves its title and message keys.
	 */
	protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert"; //$NON-NLS-1$

	public final static String COMMAND_NAME = "Insert.Image.FromFile"; //$NON-NLS-1$

	protected static WmiResourcePackage dlgBundle = null;

	public WmiWorksheetInsertImage()
	{
		super(WmiWorksheetInsertImage.COMMAND_NAME);
	}

	public static void showErrorDialog()
	{
		WmiMessageDialog dlg = new WmiMessageDialog(DLG_RESOURCES);
		dlg.setTitle("Insert_Image_Error"); //$NON-NLS-1$
		dlg.setMessage("Insert_Image_Error_Msg"); //$NON-NLS-1$
		dlg.setMessageType(102);
		dlg.show();
	}

	/**
	 * Inserts an image.  There is no specified source or name.
	 *
	 * @param view
	 * @param imageIS
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 */
	public void insertImage(WmiWorksheetView view,
							InputStream imageIS) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		this.insertImage(view, imageIS, null, null);
	}


	/**
	 * Inserts an image read from the given stream. The stream is closed afterwards.
	 *
	 * @param view
	 * @param imageIS
	 * @param imageSource Optional - a reference to the source of the image
	 * @param name Optional - a string to be used as the name/label for the attachment.
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 */
	public void insertImage(WmiWorksheetView view,
							InputStream imageIS, String imageSource, String name) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Both arguments are required; a null in either throws before any reading starts.
		if (view == null || imageIS == null)
		{
			throw new IllegalArgumentException();
		}
		try
		{
			ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
			// Copies the whole stream into memory in 8 KB chunks until read returns -1; e.g. a
			// 20000-byte file needs at least three reads (8192 + 8192 + 3616).
			byte[] chunk = new byte[8192];
			int numBytes;
			while ((numBytes = imageIS.read(chunk)) != -1)
			{
				bytesOut.write(chunk, 0, numBytes);
			}
			byte[] b = bytesOut.toByteArray();
			// Decodes the bytes only to learn the image's pixel size, which becomes the width and
			// height attributes.
			BufferedImage bimg = WmiImageView.createBufferedImage(b);
			Integer height = new Integer(bimg.getHeight());
			Integer width = new Integer(bimg.getWidth());
			// Drops the decoded image so its pixels can be garbage-collected; the model keeps only
			// the encoded bytes.
			bimg = null;
			this.insertImage(view, b, width, height, imageSource, name);
		}
		catch (IOException e)
		{
			// Read failures and runtime failures raised while decoding show the error dialog
			// instead of propagating. Model index and update failures below are only logged, while
			// read and write access exceptions still reach the caller.
			WmiWorksheetInsertImage.showErrorDialog();
		}
		catch (RuntimeException e)
		{
			WmiWorksheetInsertImage.showErrorDialog();
		}
		catch (WmiModelIndexOutOfBoundsException e)
		{
			WmiErrorLog.log(e);
		}
		catch (WmiNoUpdateAccessException e)
		{
			WmiErrorLog.log(e);
		}
		finally
		{
			// Runs on success and failure alike, so once reading has started the caller's stream
			// is closed before this method returns.
			try
			{
				imageIS.close();
			}
			catch (IOException e)
			{
				// Ignore, since we are in finally, just need to clean up.
			}
		}
	}

	/**
	 * Inserts an image from a java.awt.image.RenderedImage, such as is created by
	 * JAI.create("operation", ...);
	 * @param w The desired width of the image.
	 * @param h The desired height of the image.
	 */
	public void insertImage(WmiWorksheetView view, RenderedImage ri, Integer w, Integer h) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
	{
		// Rendered-image path: no name or reference is stored, and the caller's w and h are used
		// as given rather than measured.
		WmiWorksheetModel docModel = (WmiWorksheetModel)view.getModel();
		WmiImageModel imageModel = this.createImageModel(docModel, w, h,null, ri,null);
		this.createGroupAndInsert(view, docModel,imageModel);
	}

	private void insertImage(WmiWorksheetView view,
			                 byte[] imageBytes,
			                 Integer width,
			                 Integer height,
			                 String imageSource,
			                 String name) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
    {
		WmiWorksheetModel docModel = (WmiWorksheetModel)view.getModel();
		WmiImageModel imageModel = this.createImageModel(docModel, width, height, imageSource, imageBytes, name);
		try // Make sure the image export is readable before inserting
		{
			(new WmiWorkbookFormatter()).format(new StringWriter(), imageModel);
		}
		catch (WmiFormatException e)
		{
			// A failed test export is only logged; the insert below goes ahead either way.
			WmiConsoleLog.error("Error while writing image to workbook"); //$NON-NLS-1$
		}
		this.createGroupAndInsert(view, docModel, imageModel);
    }

    private void createGroupAndInsert(WmiWorksheetView view, WmiWorksheetModel docModel, WmiImageModel imageModel) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
    {
		// Nests the content as group, then centred text field, then image, so the image sits in
		// its own execution group.
		WmiExecutionGroupModel groupModel = new WmiExecutionGroupModel(docModel);
		WmiTextFieldModel tfModel = new WmiTextFieldModel(docModel);
		tfModel.addAttribute("alignment","centred"); //$NON-NLS-1$ //$NON-NLS-2$
		groupModel.appendChild(tfModel);
		tfModel.appendChild(imageModel);
		// Formatting, the document update and scrolling run only when performInsert reports
		// success.
		if (this.performInsert(view, groupModel, 1, WmiWorksheetInsertCommand.EXEC_CONTAIN_TAGS))
		{
			// Once we got here, we have performed a successful command
			this.formatGroup(groupModel);
			docModel.update(this.getResource(5));
			this.scrollToInsertedView(view, groupModel);
		}
    }

    /**
     * Builds an image model whose attributes hold the size, the raw image bytes and the name,
     * which may be null. The reference is added only when a source is given. A default graphics
     * root model is appended as its only child.
     */
    private WmiImageModel createImageModel(WmiWorksheetModel docModel, Integer w, Integer h,
    		                               String imageSource, byte[] imageBytes, String name)
		throws WmiNoWriteAccessException
	{
    	WmiImageModel imageModel;
        imageModel = new WmiImageModel(docModel);
		WmiImageAttributeSet attrs = new WmiImageAttributeSet();
		attrs.addAttribute("height",h); //$NON-NLS-1$
		attrs.addAttribute("width",w); //$NON-NLS-1$
		attrs.addAttribute("image",imageBytes); //$NON-NLS-1$
		attrs.addAttribute("name", name); //$NON-NLS-1$
		if (imageSource != null)
		{
			attrs.addAttribute("reference", imageSource); //$NON-NLS-1$
		}
		imageModel.addAttributes(attrs);
		imageModel.appendChild(new G2DDefaultRootModel(docModel));
	  	return imageModel;
    }

   /**
    * Encodes the rendered image as PNG bytes via JAI, then delegates to the byte-array overload;
    * on an IOException it logs and returns null.
    */
   private WmiImageModel createImageModel(WmiWorksheetModel docModel, Integer w, Integer h,
                                          String imageSource, RenderedImage ri, String name)
            throws WmiNoWriteAccessException
    {
        WmiImageModel imageModel = null;
        try
        {
            // Encode the RenderedImage to a byte array
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            JAI.create("encode", ri, baos, "PNG", null); //$NON-NLS-1$ //$NON-NLS-2$
            baos.flush();

            imageModel = this.createImageModel(docModel, w, h, imageSource,baos.toByteArray(),name);
        }
        catch (IOException e)
        {
            WmiErrorLog.log(e);
        }

        return imageModel;
    }

    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Passing false turns off attachment-only mode, so the parent calls the URI dialog with
        // showDialog(true).
        this.insertImage(actionEvent,false);
    }
}
