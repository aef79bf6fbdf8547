package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.ImageUtils;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.io.html.HtmlRenderException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.sun.image.codec.jpeg.JPEGCodec;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.media.jai.JAI;

/**
 * An html formatter that renders a view into an image and records the
 * baseline and size of the rendered view.
 * 
 *
 */
public class MathImageFormatter extends HtmlFormatter {
		
		// the buffered image that was produced
		private BufferedImage image = null;
		
		// some basic renderer characteristics
		// this is the baseline location in a rendered control
		private int baseline = 0;
		
		// this is the total height of a rendered control
		private int height = 0;
		
		// this is the total width of a rendered control
		private int width = 0;		
		// the type of output produced from the image:
		// 0 writes an image file, 1 encodes jpeg bytes
		private int outputType;
		
		// passed in by the caller; kept with the formatter
		private boolean forceRender = false;
		
		
		/**
		 * Byte array of the jpeg bytes
		 */
		private byte[] jpegBytes = null;
		
		public MathImageFormatter(WmiMathDocumentView docView, int outputType, boolean forceRender) {
			super(docView);
			// 0 writes an image file, 1 keeps JPEG bytes, and any other value only records the
			// measurements.
			this.outputType = outputType;
			this.forceRender = forceRender;
		}
		
		public int getBaseline() {
			return baseline;
		}
		public int getHeight() {
			return height;
		}
		public int getWidth() {
			return width;
		}
		public static int getMaxWidth() {
			return maxWidth;
		}
		
		/**
		 * Writes the image of a paragraph view.
		 * @param view
		 * @param imageName
		 * @throws NoReadAccessException
		 */
		protected void writeParagraphImage(WmiParagraphView view, String imageName) throws HtmlRenderException, NoReadAccessException {
			// offset the starting draw position back to the top left corner of the image
			WmiRenderPath renderPath = new WmiRenderPath(documentView);
			// Negative offsets move the paragraph's top-left corner to the image origin.
			renderPath.push(-view.getHorizontalOffset(), -view.getVerticalOffset());
			writeViewImage(view, renderPath, imageName);
			renderPath.pop();

		}		
		/**
		 * Renders the view to an image, records its baseline and size,
		 * and writes the image out according to the output type.
		 * 
		 * @param view
		 * @param path
		 */
		protected void writeViewImage(WmiPositionedView view, WmiRenderPath path, String imageName) throws HtmlRenderException, NoReadAccessException {
			// renderImage resizes the view, so the values read next are the clamped width and
			// padded height, not the view's original size.
			image = this.renderImage(view, path, getMaxWidth());
			this.baseline = view.getBaseline();
			this.height = view.getHeight();
			this.width = view.getWidth();
			
			if (outputType == 0) {
				writeImage(image, imageName);
			}
			else if (outputType == 1) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try
				{
					JPEGCodec.createJPEGEncoder(out).encode(image);
					// If encoding fails, jpegBytes keeps its previous value.
					jpegBytes = out.toByteArray();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		/** 
		 * 
		 * Render the view into a new image no wider than the given limit
		 */
		public BufferedImage renderImage(WmiPositionedView view, WmiRenderPath path, int maxWidthLimit) throws NoReadAccessException {
			BufferedImage image = null;
			int actualWidth = Math.min(view.getWidth(), maxWidthLimit);
			int actualHeight = view.getHeight();
			
			// need to scale component size so the scaled image fits
			if (view.getWidth() > maxWidthLimit) {
				// Height grows by the ratio by which the width exceeds the limit. Width 400, limit
				// 200 and height 50 give 100.
				actualHeight = (int)Math.round((double)actualHeight * ((double)view.getWidth()*1.0/(double)maxWidthLimit));
			}
			
			// add a margin so the expression isn't cut off
			int scaledHeight = (int)Math.round((double)actualHeight*1.1);
			
			image = ImageUtils.createBlankImage(actualWidth, scaledHeight);
			// The view's own size is overwritten with the image size.
			view.setWidth(actualWidth);
			view.setHeight(scaledHeight);
			Graphics2D g = image.createGraphics();
			Rectangle canvas = new Rectangle(image.getWidth(), image.getHeight());
			WmiMathDocumentView docView = view.getDocumentView();
			// The background is the document's color 0, or white when there is no document view.
			g.setPaint((docView != null) ? docView.getColor(0) : Color.WHITE);
			
			//Fill the rectangle w the correct color
			Rectangle2D rect = new Rectangle2D.Double(0, 0, canvas.getWidth(), canvas.getHeight());
			g.fill(rect);
			// Drawing targets an off-screen image, not the screen.
			path.setScreenDraw(false);
			path.drawStringsWithGlyphVectors(false);

			// need to offset to the center of the image
			g.translate(0, (scaledHeight-actualHeight)/2);
			// draw the view into the image
			view.draw(g, path, canvas);

			return image;
		}
		/**
		 * Writes that image to file attached to that image name
		 * @return boolean, true of saved to file, false otherwise
		 * 
		 * @throws HtmlRenderException
		 */
		protected boolean writeImage(BufferedImage image, String imageName) throws HtmlRenderException {
			// write the image to the image file
			File file = new File(getImageFileName());
			boolean write = ImageUtils.writeImageFile(image, file.getAbsolutePath());
			if (!write)
			{
				// It failed, fall back to writing a jpeg with JAI
				file = createImageFile(1);
				try {
					JAI.create("filestore", image, file.getPath(), "JPEG");
					write = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return write;
		}
		
		
		}
