package com.tallezo.mathdoc.util;

import com.tallezo.client.JavaCallbackListener;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfacePropertiesChangeAdapter;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.SetGetHandler;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMathMLParagraphModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.util.Base64Encoder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.media.jai.JAI;

/**
 * This class contains a collection of general purpose
 * methods for working with Math models.
 */
public final class WmiMathTools {

   /**
    * Lower bound, in pixels, for the maximum width handed to the formatter. Every conversion
    * raises a smaller request to this value before breaking and clamping.
    */
   private static final int MIN_BREAK_WIDTH = 96;

   // this is a utility class, so don't allow public instantiation
   private WmiMathTools() {
   }

   /**
    * Convert the supplied MathML into a GIF image.
    *
    * @param mathML
    *           the MathML string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertMathMLToGIF(String mathML, int maxWidth, String outputFilename) {
      return convertMathMLToGIF(mathML, maxWidth, outputFilename, false);
   }

   /**
    * Convert the supplied MathML into a GIF image.
    *
    * @param mathML
    *           the MathML string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertMathMLToGIF(String mathML, int maxWidth, String outputFilename, boolean disableStretchy) {
      return convertMathMLToGIF(mathML, maxWidth, outputFilename, disableStretchy, null);
   }

   /**
    * Convert the supplied MathML into a GIF image. All of the relevant information about the image is passed back to the
    * caller in the dimensions array.
    *
    * @param mathML
    *           the MathML string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @param dimensions
    *           an array of 3 integers to be populated with the image data. dimensions[0] is the baseline, dimensions[1]
    *           is the width, and dimensions[2] is the height.
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertMathMLToGIF(String mathML, int maxWidth, String outputFilename, boolean disableStretchy,
                                            int[] dimensions) {

      boolean success = true;

      WmiMathDocumentModel model = new WmiMathDocumentModel();
      WmiMathDocumentView view = null;

      if (disableStretchy) {
         // disableStretchyOps is a static flag shared by every model in the process. The
         // conversion methods in this class only ever set it to true. Once any call passes true,
         // later calls that pass false still get non-stretchy operators.
         WmiMathOperatorModel.disableStretchyOps = true;
      }

      // If the write lock cannot be taken, nothing is parsed and the result is false.
      if (WmiModelLock.writeLock(model, true)) {
         try {
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            parser.parse(new StringReader(mathML), model, 0);
            // The parser's first child is cast to a paragraph model; any other type throws
            // ClassCastException, which the catch below turns into false. If there is no
            // paragraph, or its first child is not a math wrapper, nothing is formatted. In that
            // case the dimensions array is left untouched, and the method still returns true.
            WmiMathMLParagraphModel paragraph = (WmiMathMLParagraphModel) model.getChild(0);
            if (paragraph != null) {
               WmiModel mathWrapper = paragraph.getChild(0);
               if (mathWrapper instanceof WmiMathWrapperModel) {
                  WmiMathWrapperModel mathModel = (WmiMathWrapperModel) mathWrapper;
                  view = new WmiMathDocumentView(model);
                  Writer fileWriter;
                  // With no filename the output goes to a writer that discards it. The call then
                  // only measures, and the dimensions array is still filled.
                  if (outputFilename == null) {
                     fileWriter = new WmiNullFileWriter();
                  } else {
                     fileWriter = new WmiRawFileWriter(outputFilename);
                  }
                  WmiMathToolsFormatter formatter = new WmiMathToolsFormatter(view, WmiMathToolsFormatter.GIF_TARGET,
                                                                              disableStretchy);
                  // A request of 0 or a negative width becomes a 96 pixel limit rather than an
                  // error.
                  if (maxWidth < MIN_BREAK_WIDTH) {
                     maxWidth = MIN_BREAK_WIDTH;
                  }
                  // setMaxWidth is static, so the limit is held by the formatter class rather than
                  // this instance. It must be set right before formatting, and the last value set
                  // applies to every formatter.
                  WmiMathToolsFormatter.setMaxWidth(maxWidth);
                  formatter.format(fileWriter, mathModel);
                  // Arrays shorter than 3 are left untouched rather than partly filled.
                  if (dimensions != null && dimensions.length >= 3) {
                     dimensions[0] = formatter.getBaseline();
                     dimensions[1] = formatter.getWidth();
                     dimensions[2] = formatter.getHeight();
                  }
                  fileWriter.close();
               }
            }
         } catch (Exception ex) {
            ex.printStackTrace();
            success = false;
         } finally {
            // Unlocking, releasing the view and cancelling the caret timer run on every path,
            // including a failed parse.
            WmiModelLock.writeUnlock(model);
            if (view != null) {
               view.release();
            }
            // Cancel any outstanding timers.
            WmiCaret.cancelTimer();
         }

      } else {
         success = false;
      }

      return success;
   }

   /**
    * Converts the supplied MathML into a BufferedImage
    *
    * @param mathML
    *           the MathML string to parse
    * @param maxWidth
    *           the maximum width of the image to return
    * @return a BufferedImage representing the given MathML
    * @throws WmiNoReadAccessException
    *            if the model containing the parsed MathML can't be locked for read access
    * @throws WmiNoWriteAccessException
    *            if the model containing the parsed MathML can't be locked for write access
    * @throws WmiModelIndexOutOfBoundsException
    * @throws WmiParseException
    * @throws IOException
    */
   public static BufferedImage convertMathMLToImage(String mathML, int maxWidth) throws WmiNoReadAccessException,
                                                                                       WmiNoWriteAccessException, WmiParseException,
                                                                                       WmiModelIndexOutOfBoundsException,
                                                                                       IOException {
      return convertMathMLToImage(mathML, maxWidth, false);
   }

   /**
    * Converts the supplied MathML into a BufferedImage
    *
    * @param mathML
    *           the MathML string to parse
    * @param maxWidth
    *           the maximum width of the image to return
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return a BufferedImage representing the given MathML
    * @throws WmiNoReadAccessException
    *            if the model containing the parsed MathML can't be locked for read access
    * @throws WmiNoWriteAccessException
    *            if the model containing the parsed MathML can't be locked for write access
    * @throws WmiModelIndexOutOfBoundsException
    * @throws WmiParseException
    * @throws IOException
    */
   public static BufferedImage convertMathMLToImage(String mathML, int maxWidth, boolean disableStretchy) throws WmiNoReadAccessException,
                                                                                       WmiNoWriteAccessException, WmiParseException,
                                                                                       WmiModelIndexOutOfBoundsException,
                                                                                       IOException {
      BufferedImage image = null;

      WmiMathDocumentModel model = new WmiMathDocumentModel();
      WmiMathDocumentView view = null;

      if (disableStretchy) {
         WmiMathOperatorModel.disableStretchyOps = true;
      }

      // The result is null when the lock cannot be taken or no math wrapper is found. Parse and
      // format exceptions reach the caller after the finally block has unlocked and released.
      if (WmiModelLock.writeLock(model, true)) {
         try {
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            parser.parse(new StringReader(mathML), model, 0);
            WmiMathMLParagraphModel paragraph = (WmiMathMLParagraphModel) model.getChild(0);
            if (paragraph != null) {
               WmiModel mathWrapper = paragraph.getChild(0);
               if (mathWrapper instanceof WmiMathWrapperModel) {
                  WmiMathWrapperModel mathModel = (WmiMathWrapperModel) mathWrapper;
                  view = new WmiMathDocumentView(model);
                  WmiMathToolsFormatter formatter = new WmiMathToolsFormatter(view, WmiMathToolsFormatter.IMAGE_TARGET,
                                                                              disableStretchy);
                  if (maxWidth < MIN_BREAK_WIDTH) {
                     maxWidth = MIN_BREAK_WIDTH;
                  }
                  WmiMathToolsFormatter.setMaxWidth(maxWidth);
                  formatter.writeMathModel(mathModel);

                  // The formatter keeps the drawn image for every target; IMAGE_TARGET only skips
                  // writing a file or encoding bytes.
                  image = formatter.getImage();
               }
            }
         } finally {
            WmiModelLock.writeUnlock(model);
            if (view != null) {
               view.release();
            }
         }

      }

      return image;
   }

   /**
    * Converts the supplied MathML to TypeMK notation.
    *
    * @param mathML
    *           the MathML string to parse
    * @return a TypeMK string representing the given MathML
    * @throws WmiNoReadAccessException
    *            if the model containing the parsed MathML can't be locked for read access
    * @throws WmiNoWriteAccessException
    *            if the model containing the parsed MathML can't be locked for write access
    * @throws WmiParseException
    * @throws WmiModelIndexOutOfBoundsException
    */
   public static String convertMathMLToTypeMK(String mathML) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                                                                    WmiParseException, WmiModelIndexOutOfBoundsException {
      // Stays empty both when the lock fails and when no math wrapper is found.
      String typeMK = "";

      WmiMathDocumentModel model = new WmiMathDocumentModel();

      if (WmiModelLock.writeLock(model, true)) {
         try {
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            parser.parse(new StringReader(mathML), model, 0);
            WmiMathMLParagraphModel paragraph = (WmiMathMLParagraphModel) model.getChild(0);
            if (paragraph != null) {
               WmiModel mathWrapper = paragraph.getChild(0);
               if (mathWrapper instanceof WmiMathWrapperModel) {
                  WmiMathWrapperModel mathModel = (WmiMathWrapperModel) mathWrapper;
                  typeMK = DagBuilder.lPrint(mathModel.toDag());
               }
            }
         } finally {
            WmiModelLock.writeUnlock(model);
         }

      }

      return typeMK;
   }

   /**
    * Convert the supplied Maple Classic dotm into a GIF image.
    *
    * @param dotm
    *           the dotm string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertDotMToGIF(String dotm, int maxWidth, String outputFilename) {
      return convertDotMToGIF(dotm, maxWidth, outputFilename, false);
   }

   /**
    * Convert the supplied Maple Classic dotm into a GIF image.
    *
    * @param dotm
    *           the dotm string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertDotMToGIF(String dotm, int maxWidth, String outputFilename, boolean disableStretchy) {
      return convertDotMToGIF(dotm, maxWidth, outputFilename, disableStretchy, null);
   }

   /**
    * Convert the supplied Maple Classic dotm into a GIF image. All the relevant information about the image is passed
    * back to the caller in the dimensions array.
    *
    * @param dotm
    *           the dotm string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param outputFilename
    *           the name to give to the image file
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @param dimensions
    *           an array of 3 integers to be populated with the image data. dimensions[0] is the baseline, dimensions[1]
    *           is the width, and dimensions[2] is the height.
    * @return true if the conversion was successful, false otherwise
    */
   public static boolean convertDotMToGIF(String dotm, int maxWidth, String outputFilename, boolean disableStretchy,
                                          int[] dimensions) {

      boolean success = true;
      WmiMathDocumentModel model = new WmiMathDocumentModel();
      // The wrapper is built directly on the new document model and filled from the dotm string
      // below, with no parsing step.
      WmiMathWrapperModel mathModel = new WmiMathWrapperModel(model);
      WmiMathDocumentView view = null;

      if (disableStretchy) {
         WmiMathOperatorModel.disableStretchyOps = true;
      }

      // The lock is taken on the wrapper rather than on the document model.
      if (WmiModelLock.writeLock(mathModel, true)) {
         try {
            mathModel.createMathChildren(dotm);
            view = new WmiMathDocumentView(model);
            Writer fileWriter;
            if (outputFilename == null) {
               fileWriter = new WmiNullFileWriter();
            } else {
               fileWriter = new WmiRawFileWriter(outputFilename);
            }
            WmiMathToolsFormatter formatter = new WmiMathToolsFormatter(view, WmiMathToolsFormatter.GIF_TARGET,
                                                                        disableStretchy);
            if (maxWidth < MIN_BREAK_WIDTH) {
               maxWidth = MIN_BREAK_WIDTH;
            }
            WmiMathToolsFormatter.setMaxWidth(maxWidth);

            formatter.format(fileWriter, mathModel);
            if (dimensions != null && dimensions.length >= 3) {
               dimensions[0] = formatter.getBaseline();
               dimensions[1] = formatter.getWidth();
               dimensions[2] = formatter.getHeight();
            }
            fileWriter.close();
         } catch (Exception ex) {
            // Failure is reported only through the false return; the exception is neither printed
            // nor logged.
            success = false;
         } finally {
            WmiModelLock.writeUnlock(mathModel);
            if (view != null) {
               view.release();
            }
            // Cancel any outstanding timers.
            WmiCaret.cancelTimer();
         }

      } else {
         success = false;
      }

      return success;
   }

   /**
    * Convert the supplied dotm into a representative Byte Array in JPEG format.
    *
    * @param dotm
    *           the dotm string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @return a byte array representing the dotm string in JPEG format
    * @throws IOException
    * @throws WmiNoWriteAccessException
    * @throws WmiNoReadAccessException
    */
   public static byte[] convertMathToByteArray(String dotm, int maxWidth) throws IOException, WmiNoReadAccessException,
                                                                                 WmiNoWriteAccessException {
      return convertMathToByteArray(dotm, maxWidth, false);
   }

   /**
    * Convert the supplied dotm into a representative Byte Array in JPEG format.
    *
    * @param dotm
    *           the dotm string to parse
    * @param maxWidth
    *           the maximum width for the generated image (in pixels)
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return a byte array representing the dotm string in JPEG format
    * @throws IOException
    * @throws WmiNoWriteAccessException
    * @throws WmiNoReadAccessException
    */
   public static byte[] convertMathToByteArray(String dotm, int maxWidth, boolean disableStretchy) throws IOException,
                                                                                 WmiNoReadAccessException,
                                                                                 WmiNoWriteAccessException {

      byte[] imageData = null;

      WmiMathDocumentModel model = new WmiMathDocumentModel();
      WmiMathDocumentView view = null;
      WmiMathWrapperModel mathModel = new WmiMathWrapperModel(model);

      if (disableStretchy) {
         WmiMathOperatorModel.disableStretchyOps = true;
      }
      if (WmiModelLock.writeLock(mathModel, true)) {
         try {
            mathModel.createMathChildren(dotm);
            view = new WmiMathDocumentView(model);
            WmiMathToolsFormatter formatter = new WmiMathToolsFormatter(view, WmiMathToolsFormatter.BYTE_ARRAY_TARGET,
                                                                        disableStretchy);
            if (maxWidth < MIN_BREAK_WIDTH) {
               maxWidth = MIN_BREAK_WIDTH;
            }
            WmiMathToolsFormatter.setMaxWidth(maxWidth);
            // No writer is passed; with BYTE_ARRAY_TARGET the formatter encodes the drawn image as
            // JPEG bytes instead.
            formatter.format(null, mathModel);
            imageData = formatter.getImageData();
         } catch (WmiFormatException ex) {
            WmiErrorLog.log(ex);
         } finally {
            WmiModelLock.writeUnlock(mathModel);
            if (view != null) {
               view.release();
            }
            // Cancel any outstanding timers.
            WmiCaret.cancelTimer();
         }
         return imageData;
      }

      // Null only when the lock cannot be taken.
      return null;

   }

   /**
    * Determines the dimensions of the image that would be generated if the given math model were rendered.
    *
    * @param mathML
    *           MathML markup or a dotm string
    * @param maxWidth
    *           maximum width of the bounding box that would contain the formula, used to determine when the formula
    *           should be positioned on multiple lines
    * @return an array of integers containing the image dimensions. The elements of the array are: <li>
    *         <ol>
    *         the baseline offset of the image
    *         </ol>
    *         <ol>
    *         the width of image, in pixels
    *         </ol>
    *         <ol>
    *         the height of the image, in pixels
    *         </ol>
    *         </li>
    * @throws WmiNoReadAccessException
    * @throws WmiNoWriteAccessException
    * @throws WmiParseException
    * @throws WmiModelIndexOutOfBoundsException
    * @throws IOException
    */
   public static int[] getImageDimensions(String mathML, int maxWidth) throws WmiNoReadAccessException,
                                                                               WmiNoWriteAccessException, WmiParseException,
                                                                               WmiModelIndexOutOfBoundsException, IOException {
      return getImageDimensions(mathML, maxWidth, null, false);
   }

   /**
    * Determines the dimensions of the image that would be generated if the given math model were rendered.
    *
    * @param mathML
    *           MathML markup or a dotm string
    * @param model
    *           the document model to work with, if a new one shouldn't be created
    * @param maxWidth
    *           maximum width of the bounding box that would contain the formula, used to determine when the formula
    *           should be positioned on multiple lines
    * @return an array of integers containing the image dimensions. The elements of the array are: <li>
    *         <ol>
    *         the baseline offset of the image
    *         </ol>
    *         <ol>
    *         the width of image, in pixels
    *         </ol>
    *         <ol>
    *         the height of the image, in pixels
    *         </ol>
    *         </li>
    * @throws WmiNoReadAccessException
    * @throws WmiNoWriteAccessException
    * @throws WmiParseException
    * @throws WmiModelIndexOutOfBoundsException
    * @throws IOException
    */
   public static int[] getImageDimensions(String mathML, WmiMathDocumentModel model, int maxWidth)
         throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiParseException,
         WmiModelIndexOutOfBoundsException, IOException {

      // Note the argument order: the model is the second argument here but the third in the
      // overload it calls.
      return getImageDimensions(mathML, maxWidth, model, false);
   }

   /**
    * Determines the dimensions of the image that would be generated if the given math model were rendered.
    *
    * @param mathML
    *           MathML markup or a dotm string
    * @param model
    *           the document model to work with, if a new one shouldn't be created
    * @param maxWidth
    *           maximum width of the bounding box that would contain the formula, used to determine when the formula
    *           should be positioned on multiple lines
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return an array of integers containing the image dimensions. The elements of the array are: <li>
    *         <ol>
    *         the baseline offset of the image
    *         </ol>
    *         <ol>
    *         the width of image, in pixels
    *         </ol>
    *         <ol>
    *         the height of the image, in pixels
    *         </ol>
    *         </li>
    * @throws WmiNoReadAccessException
    * @throws WmiNoWriteAccessException
    * @throws WmiParseException
    * @throws WmiModelIndexOutOfBoundsException
    * @throws IOException
    */
   public static int[] getImageDimensions(String mathML, int maxWidth, WmiMathDocumentModel model, boolean disableStretchy)
         throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiParseException,
         WmiModelIndexOutOfBoundsException, IOException {

      // An all-zero array is returned when the lock cannot be taken.
      int[] dimensions = new int[3];
      WmiMathDocumentView documentView = null;

      WmiMathDocumentModel docModel;
      // A caller's model is used as it is. The parsed content is added to it and remains after the
      // call; only the view made here is released.
      if (model == null) {
         docModel = new WmiMathDocumentModel();
      } else {
         docModel = model;
      }
      WmiMathWrapperModel mathWrapper = null;

      if (disableStretchy) {
         WmiMathOperatorModel.disableStretchyOps = true;
      }

      if ( WmiModelLock.writeLock(docModel, true) )
         {
         try {
            // Any string that isMathML does not accept is treated as dotm.
            if (isMathML(mathML)) {
               WmiMathMLImportParser parser = new WmiMathMLImportParser();
               parser.parse(new StringReader(mathML), docModel, 0);
               WmiMathMLParagraphModel paragraph = (WmiMathMLParagraphModel) docModel.getChild(0);
               if (paragraph != null) {
                  WmiModel mathMLObject = paragraph.getChild(0);
                  // If the MathML yields no math wrapper, mathWrapper stays null and the overload
                  // below returns all zeros.
                  if (mathMLObject instanceof WmiMathWrapperModel) {
                     mathWrapper = (WmiMathWrapperModel) mathMLObject;
                  }
               }
            } else {
               mathWrapper = new WmiMathWrapperModel(docModel);
               mathWrapper.createMathChildren(mathML);
            }
            documentView = new WmiMathDocumentView(docModel);
            
            // Lay out the new view before measuring it.
            documentView.updateView();
            
            // Measured after updateView, so the view has been laid out before the formatter draws
            // it.
            dimensions = getImageDimensions(documentView, mathWrapper, maxWidth, disableStretchy);
         } finally {
            WmiModelLock.writeUnlock(docModel);
            if (documentView != null) {
               documentView.release();
            }

         }
   }

      return dimensions;
   }

   /**
    * Determines the dimensions of the image that would be generated if the given math model were rendered.
    *
    * @param view
    *           math document view
    * @param mathModel
    *           the math model to be rendered
    * @param maxWidth
    *           maximum width of the bounding box that would contain the formula, used to determine when the formula
    *           should be positioned on multiple lines
    * @param disableStretchy
    *           disables the use of stretchy operators if true
    * @return an array of integers containing the image dimensions. The elements of the array are: <li>
    *         <ol>
    *         the baseline offset of the image
    *         </ol>
    *         <ol>
    *         the width of image, in pixels
    *         </ol>
    *         <ol>
    *         the height of the image, in pixels
    *         </ol>
    *         </li>
    */
   public static int[] getImageDimensions(WmiMathDocumentView view, WmiMathWrapperModel mathModel, int maxWidth,
                                          boolean disableStretchy) {
      int[] dimensions = new int[3];
      // A null view or model gives all zeros.
      if ( view != null && mathModel != null ) {
         WmiMathToolsFormatter formatter = new WmiMathToolsFormatter(view, WmiMathToolsFormatter.DIMENSIONS_TARGET,
                                                               disableStretchy);
         if (maxWidth < MIN_BREAK_WIDTH) {
            maxWidth = MIN_BREAK_WIDTH;
         }
         WmiMathToolsFormatter.setMaxWidth(maxWidth);

         try {
            formatter.writeMathModel(mathModel);
            dimensions[0] = formatter.getBaseline();
            dimensions[1] = formatter.getWidth();
            dimensions[2] = formatter.getHeight();
         } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
            // Reset so a failure never returns partly filled values.
            Arrays.fill(dimensions, 0);
         } catch (IOException ex) {
            WmiErrorLog.log(ex);
            Arrays.fill(dimensions, 0);
         }
      }
      return dimensions;
   }
   /**
    * Convert the supplied MathML string into a dotm string.
    *
    * @param mathML
    *           the MathML string to parse
    * @return a dotm string represent the supplied MathML
    * @throws WmiParseException
    * @throws WmiModelIndexOutOfBoundsException
    * @throws WmiNoWriteAccessException
    * @throws WmiNoReadAccessException
    */
   public static String convertMathMLToDotM(String mathML) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                                                                  WmiParseException, WmiModelIndexOutOfBoundsException {

      String dotm = "";

      WmiMathDocumentModel model = new WmiMathDocumentModel();

      if (WmiModelLock.writeLock(model, true)) {
         try {
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            parser.parse(new StringReader(mathML), model, 0);
            WmiMathMLParagraphModel paragraph = (WmiMathMLParagraphModel) model.getChild(0);
            if (paragraph != null) {
               WmiModel mathWrapper = paragraph.getChild(0);
               if (mathWrapper instanceof WmiMathWrapperModel) {
                  // Now we need to build an inline math model, so that we
                  // do the scope wrapping on the whole formula.
                  // First, create the inline math model
                  WmiInlineMathModel inlineMath = new WmiInlineMathModel(model);
                  // Now remove the rows and move them into the inline math model
                  WmiMathWrapperModel mathModel = (WmiMathWrapperModel) mathWrapper;
                  // The rows are appended to the inline model first and removed from the wrapper
                  // in a single call afterwards. The inline model then becomes the wrapper's only
                  // child.
                  for (int i = 0; i < mathModel.getChildCount(); i++) {
                     inlineMath.appendChild(mathModel.getChild(i));
                  }
                  mathModel.removeChildren(0, mathModel.getChildCount());
                  mathModel.appendChild(inlineMath);
                  // createDotm runs on the restructured wrapper, so the dotm describes one inline
                  // math model that holds the whole formula.
                  dotm = DagBuilder.createDotm(mathModel.toDag());

                  // Base64-encode the dotm
                  StringBuffer buffer = new StringBuffer();

                  // The result is the Base64 form of the dotm. When no math wrapper is found, the
                  // empty string is returned unencoded.
                  Base64Encoder.encode(dotm, buffer);
                  dotm = buffer.toString();
               }
            }
         } finally {
            WmiModelLock.writeUnlock(model);
         }

      }

      return dotm;
   }

   /**
    * Returns true if the string is a valid MathML string - i.e. if it starts with <math and ends with /math>
    *
    * @param mathML
    *           the string to check
    * @return true if the string looks like MathML
    */
   private static boolean isMathML(String mathML) {
      // Both tests run on the trimmed string, so surrounding whitespace is ignored. Text that
      // starts with an XML declaration or a prefixed tag such as "<m:math" fails the prefix test
      // and is handled as dotm. A null argument throws NullPointerException from trim().
      if (mathML.trim().startsWith("<math") && mathML.trim().endsWith("</math>")) {
         return true;
      }
      return false;
   }

   /**
    * For testing, convert the supplied MathML into a GIF file in the users home directory.
    *
    * @param args
    */
   public static void main(String args[]) {
      try {
         String homeDirectory = System.getProperty("user.home") + System.getProperty("file.separator");
         String mathML;
         if (args.length > 0) {
            mathML = args[0];
         } else {
            // please don't remove this from the code!
            mathML = "<math><mrow><mrow><msubsup><mo>&int;</mo><mrow><mn>1</mn></mrow><mrow><mn>3</mn></mrow></msubsup><mrow><mo>[</mo><mn>9</mn><mo>-</mo><mfrac><mfrac><msup>" +
                     "           <mrow>             <mi>x</mi>           </mrow>           <mrow>             <mn>2</mn>           </mrow>         </msup>" +
                     "         <mn>9</mn>        </mfrac>        <mi>y</mi>        </mfrac>        <mo>-</mo>         <mo>(</mo>         <mi>x</mi>" +
                     "         <mo>+</mo>         <mn>1</mn>         <mo>)</mo>       </mrow>       <mo>]</mo>       <mo>&DifferentialD;</mo>" +
                     "       <mrow>         <mi>x</mi>       </mrow>     </mrow>   </mrow> </math>";
         }
         // Writes non-stretchy.gif in the home directory at a 400 pixel limit. The second call
         // passes no filename and only measures.
         String outputFilename = homeDirectory + "non-stretchy.gif";
         int baseline[] = new int[3];
         convertMathMLToGIF(mathML, 400, outputFilename, false, baseline);
         convertMathMLToGIF(mathML, 400, null, false, new int[3]);
      } catch (Exception ex) {
         ex.printStackTrace(); // to help diagnose problems when we're debugging from this main method
      }
   }

   /**
    * Test driver that evaluates each expression in the kernel and converts each real-math reply it
    * receives, using the width from the matching testData row.
    */
   protected static class WmiMathToolsTest extends KernelAdapter implements KernelConnectionListener {

      /**
       * Each row holds an expression and its maximum width as a decimal string. The width is
       * parsed when the reply arrives.
       */
      private static String[][] testData = {
         {"int(x,x)", "50"},
         {"Int(1/x^(2*m+1)/sqrt(x^2+a^2),x)=(2*m)!/(m!)^2*(sqrt(x^2+a^2)/a^2*Sum((-1)^(m-r+1)*r!*(r-1)!/2/(2*r)!/(4*a^2)^(m-r)/x^(2*r),r=1..m)+(-1)^(m+1)/2^(2*m)/a^(2*m+1)*log((sqrt(x^2+a^2)+a)/x))", "400"},
         {"Int(1/x^(2*m+1)/sqrt(x^2+a^2),x)=(2*m)!/(m!)^2*(sqrt(x^2+a^2)/a^2*Sum((-1)^(m-r+1)*r!*(r-1)!/2/(2*r)!/(4*a^2)^(m-r)/x^(2*r),r=1..m)+(-1)^(m+1)/2^(2*m)/a^(2*m+1)*log((sqrt(x^2+a^2)+a)/x))", "400"},
         {"sqrt(X)=sqrt(c)*abs(x+b/2/c)", "400"},
         {"Int(1/(a+b*x+c*x^2)^n/sqrt((a+b*x+c*x^2)),x)=2*(2*c*x+b)*sqrt((a+b*x+c*x^2))/(2*n-1)/(4*a*c-b^2)/(a+b*x+c*x^2)^n+2*(4*c/(4*a*c-b^2))*(n-1)/(2*n-1)*Int(1/(a+b*x+c*x^2)^(n-1)/sqrt((a+b*x+c*x^2)),x)", "400"},
         {"Int((a+b*x+c*x^2)^n*sqrt(a+b*x+c*x^2),x)=(2*n+2)!/((n+1)!)^2/(4*(4*c/(4*a*c-b^2)))^(n+1)*((4*c/(4*a*c-b^2))*(2*c*x+b)*sqrt(a+b*x+c*x^2)/c*Sum(r!*(r+1)!*(4*(4*c/(4*a*c-b^2))*(a+b*x+c*x^2))^r/(2*r+2)!,r=0..n) + Int(1/sqrt(a+b*x+c*x^2),x))", "400"},
         {"Int(sqrt(x/(a^3-x^3)),x)=2/3*arcsin((x/a)^(3/2))", "400"},
         {"Int(x^m*sin(a*x),x)=cos(a*x)*Sum((-1)^(r+1)*m!/(m-2*r)!*x^(m-2*r)/a^(2*r+1),r=0..floor(m/2))+sin(a*x)*Sum((-1)^r*m!/(m-2*r-1)!*x^(m-2*r-1)/a^(2*r+2),r=0..floor((m-1)/2))", "400"},
         {"Int(x^m*cos(a*x),x)=sin(a*x)*Sum((-1)^r*m!/(m-2*r)!*x^(m-2*r)/a^(2*r+1),r=0..floor(m/2))+cos(a*x)*Sum((-1)^r*m!/(m-2*r-1)!*x^(m-2*r-1)/a^(2*r+2),r=0..floor((m-1)/2))", "400"},
         {"Int(x^n*arccsc(a*x),x)=x^(n+1)/(n+1)*arccsc(a*x)+1/(n+1)*Int(x^n/sqrt(a^2*x^2-1),x)", "400"},
         {"Int(1/x^2*log((x+a)/(x-a)),x)=1/x*log((x-a)/(x+a))-1/a*log((x^2-a^2)/x^2)+(2*a^(m+1))/(m+1)*Sum(1/(m-2*r+2)*(x/a)^(m-2*r+2),r=1..floor((m+1)/2))", "400"},
         {"Int(1/x^2*log((x+a)/(x-a)),x)=1/x*log((x-a)/(x+a))-1/a*log((x^2-a^2)/x^2)+(2*a^(m+1))/(m+1)*Sum(1/(m-2*r+2)*(x/a)^(m-2*r+2),r=1..floor((m+1)/2))", "400"},
         {"Int(log((a+b*x+c*x^2)),x)=(x+b/2/c)*log(a+b*x+c*x^2)-2*x+sqrt(b^2-4*a*c)/c*arctanh((2*c*x+b)/sqrt(b^2-4*a*c))", "400"},
         {"Int(1/(a*exp(m*x)+b*exp(-m*x)),x)=1/m/sqrt(a*b)*arctan(exp(m*x)*sqrt(a/b))", "400"},
         {"Int(exp(a*x)*(cos(x))^m*(sin(x))^n,x)=exp(a*x)*(cos(x))^(m-1)*(sin(x))^n*(a*cos(x)+(m+n)*sin(x))/((m+n)^2+a^2)-n*a/((m+n)^2+a^2)*Int(exp(a*x)*(cos(x))^(m-1)*(sin(x))^(n-1),x)+(m-1)*(m+n)/((m+n)^2+a^2)*Int(exp(a*x)*(cos(x))^(m-2)*(sin(x))^n,x)", "400"},
         {"Int(x^(-p+1)*BesselJ(p,x),x)=-x^(-p+1)*BesselJ(p-1,x)", "400"},
         {"Int(x^(m-1)/(1+x^n),x=0..infinity)=Pi/n/sin(m*Pi/n)","400"},
         {"Int(x^a/(m+x^b)^c,x=0..infinity)=m^((a+1-b*c)/b)/b*GAMMA((a+1)/b)*GAMMA(c-(a+1)/b)/GAMMA(c)","400"},
         {"Int((cos(a*x)-cos(b*x))/x,x=0..infinity)=log(abs(b/a))","400"},
         {"Int(1/(1+tan(x)^m),x=0..Pi/2)=Pi/4","400"},
         {"Int(exp(-a*x^2-b/x^2),x=0..infinity)=sqrt(Pi/a)/2*exp(-2*sqrt(a*b))","400"}
      };
      private static final int MATHML_SOURCE = 0;
      private static final int DOTM_SOURCE = 1;
      /**
       * These codes belong to the test class only and differ from WmiMathToolsFormatter's own set,
       * where DIMENSIONS_TARGET is 3 rather than 4. They are never passed to the formatter.
       */
      private static final int GIF_TARGET = 0;
      private static final int BYTE_ARRAY_TARGET = 1;
      private static final int IMAGE_TARGET = 2;
      private static final int TYPEMK_TARGET = 3;
      private static final int DIMENSIONS_TARGET = 4;
      /**
       * Static and set to 1 by runTests, so the first reply reads row 0.
       */
      private static int outputFileCounter;
      private static String homeDir;

      private int inputFormat = MATHML_SOURCE;
      private int outputFormat = GIF_TARGET;
      private boolean disableStretchy = false;

      private SetGetHandler setGetHandler;

      private KernelConnection kernelConnection = null;
      private int kernelID = -999;

      public KernelConnection getConnection() {
         return kernelConnection;
      }

      public int getKernelID() {
         return kernelID;
      }

      public void restart() {
         KernelProxy.getInstance().evaluate(getKernelID(), new KernelAdapter(), "restart;");
      }

      public void processConnection(KernelConnectionEvent e) {
         // Runs gc() in the kernel when the connection event reports state 1.
         if (e.getKernelState() == 1) {
            KernelProxy.getInstance().evaluate(getKernelID(), this, "gc();");
         }

      }

      public void processDisconnection(KernelConnectionEvent e) {
      }

      public void setConnection(KernelConnection k) {
         kernelConnection = k;
         kernelConnection.getInterfaceProperties().addChangeListener(new KernelInterfacePropertiesChangeAdapter());
      }

      public boolean processError(KernelEvent e) {
         System.out.println(e.getText());
         return true;
      }

      public boolean processJava(KernelEvent e) {
         return JavaCallbackListener.processJava(e);
      }

      public boolean processChar(KernelEvent e) {
         System.out.println(e.getDag().getChild(0).getData());
         return true;
      }

      public boolean processRealMath(KernelEvent e) {
         try {
            // Replies are matched to testData by count, which relies on one reply per expression
            // arriving in evaluation order. The counter advances only when the conversion returns
            // without throwing. After a failure, the next reply reuses the same row's width and
            // file number.
            int maxWidth = Integer.parseInt(testData[outputFileCounter - 1][1]);
            if (outputFormat == GIF_TARGET) {
               if (inputFormat == MATHML_SOURCE) {
                  convertMathMLToGIF(e.getDag().getChild(0).getData(), maxWidth, homeDir + "MathToolsResult_" + (outputFileCounter) + ".gif", disableStretchy);
               } else {
                  convertDotMToGIF(e.getDotm(), maxWidth, homeDir + "MathToolsResult_" + (outputFileCounter) + ".gif", disableStretchy);
               }
            } else if (outputFormat == BYTE_ARRAY_TARGET) {
               convertMathToByteArray(e.getDotm(), maxWidth, disableStretchy);
            } else if (outputFormat == IMAGE_TARGET) {
               convertMathMLToImage(e.getDag().getChild(0).getData(), maxWidth, disableStretchy);
            } else if (outputFormat == TYPEMK_TARGET) {
               System.out.println(convertMathMLToTypeMK(e.getDag().getChild(0).getData()));
            } else {
               // dimensions
               int[] dimensions;
               if (inputFormat == MATHML_SOURCE) {
                  dimensions = getImageDimensions(e.getDag().getChild(0).getData(), maxWidth, null, disableStretchy);
               } else {
                  dimensions = getImageDimensions(e.getDotm(), maxWidth, null, disableStretchy);
               }
               System.out.println(dimensions[0] + ", " + dimensions[1] + ", " + dimensions[2] );
            }
            outputFileCounter++;
         } catch (Exception ex) {
            ex.printStackTrace();
         }
         return true;
      }

      public boolean processSet(KernelEvent event) {
         setGetHandler.processSetHandler(event);
         return true;
      }

      public boolean processGet(KernelEvent event) {
         setGetHandler.processGetHandler(event);
         return true;
      }

      /**
       * Needs three arguments; fewer throw ArrayIndexOutOfBoundsException.
       */
      public static void main(String args[]) {
         WmiMathToolsTest tester = new WmiMathToolsTest();
         // 1st parameter is the input type -- mathml, otherwise dotm
         // 2nd parameter is the output type -- gif, bytearray, image, typemk, otherwise dimensions
         // 3rd parameter disables stretchy operators if true
         tester.runTests(testData, args[0], args[1], args[2]);
      }

      public WmiMathToolsTest() {
         setGetHandler = new SetGetHandler(this);
         homeDir = System.getProperty("user.home") + System.getProperty("file.separator");
      }

      public void runTests(String[][] testData, String inputFormatString, String outputFormatString, String disableString) {

         // Each argument may carry a name before "=". Without "=", indexOf gives -1 and the whole
         // string is used, so "input=mathml" and "mathml" are treated the same.
         String parameter1 = inputFormatString.substring(inputFormatString.indexOf("=") +1);
         String parameter2 = outputFormatString.substring(outputFormatString.indexOf("=") +1);
         String parameter3 = disableString.substring(disableString.indexOf("=") +1);

         // Only "mathml", in any case, selects MathML; every other value means dotm. Likewise, an
         // unknown output name falls through to dimensions.
         if (parameter1.toLowerCase().equals("mathml")) {
            inputFormat = MATHML_SOURCE;
         } else {
            inputFormat = DOTM_SOURCE;
         }
         if (parameter2.toLowerCase().equals("gif")) {
            outputFormat = GIF_TARGET;
         } else if (parameter2.toLowerCase().equals("bytearray")) {
            outputFormat = BYTE_ARRAY_TARGET;
         } else if (parameter2.toLowerCase().equals("image")) {
            outputFormat = IMAGE_TARGET;
         } else if (parameter2.toLowerCase().equals("typemk")) {
            outputFormat = TYPEMK_TARGET;
         } else {
            outputFormat = DIMENSIONS_TARGET;
         }

         // Only "true", in any case, disables stretchy operators.
         if (parameter3.toLowerCase().equals("true")) {
            disableStretchy = true;
         } else {
            disableStretchy = false;
         }

         KernelProxy kernelProxy = KernelProxy.getInstance();
         kernelProxy.createKernelConnection(this);

         // Reset before the evaluations so the first reply indexes row 0.
         outputFileCounter = 1;

         for (int i = 0; i < testData.length; i++) {
            if (inputFormat == MATHML_SOURCE) {
               // In MathML mode the kernel is asked for the expression's presentation MathML. In
               // dotm mode the expression is evaluated as written and the reply's dotm is used.
               kernelProxy.evaluate(getKernelID(), this, "MathML:-ExportPresentation(" + testData[i][0] + ");");
            } else {
               kernelProxy.evaluate(getKernelID(), this, testData[i][0] + ";");
            }
         }
      }
   }

   /**
    * Writer that discards everything; close and flush do nothing. It is used when no output file
    * is named, so formatting only measures.
    */
   protected static class WmiNullFileWriter extends Writer {
      public void close() throws IOException {
      }

      public void flush() throws IOException {
      }

      public void write(char[] cbuf, int off, int len) throws IOException {
      }
   }

   /**
    * Formats a math model through the HTML formatter but keeps the drawn image and its
    * measurements. The target decides whether the image is also written as a GIF file or encoded
    * as JPEG bytes; other targets only keep it.
    */
   protected static class WmiMathToolsFormatter extends WmiHTMLFormatter {
      /**
       * Private codes; the conversion methods reach them through this class, not through the test
       * class's constants.
       */
      private static final int GIF_TARGET = 0;
      private static final int BYTE_ARRAY_TARGET = 1;
      private static final int IMAGE_TARGET = 2;
      private static final int DIMENSIONS_TARGET = 3;
      private int target;
      private byte[] imageData = null;
      private BufferedImage image = null ;
      private int baseline = 0;
      private int height = 0;
      private int width = 0;

      public WmiMathToolsFormatter(WmiMathDocumentView mathDocumentView, int target, boolean disableStretchy) {
         super(mathDocumentView);
         this.target = target;
      }

      public byte[] getImageData() {
         return imageData;
      }

      public BufferedImage getImage() {
         return image;
      }

      public int getBaseline() {
         return baseline;
      }

      public int getHeight() {
         return height;
      }

      public int getWidth(){
         return width;
      }

      /**
       * Overridden as no-ops, replacing the superclass's steps before and after formatting.
       */
      protected void preFormat() throws IOException, WmiNoReadAccessException {
         // do nothing
      }

      protected void postFormat() throws IOException {
         // do nothing
      }

      /**
       * Static, so every formatter reads the same limit, whichever call last set it.
       */
      public static int getMaxWidth() {
         return maxWidth;
      }

      protected void formatLinebrokenMathView(WmiParagraphView paragraphView, String filename)
                                             throws WmiCancelException, WmiNoReadAccessException {
         // Create a render context that is offset by the amount no longer
         // visible. This will position the paragraph view correctly in
         // the output context.
         WmiRenderContext imgContext = new WmiRenderContext(docView);
         // Pushes the negated offsets so the paragraph's visible content starts at the image
         // origin. The pop after export undoes the push.
         imgContext.push(-paragraphView.getHorizontalOffset(), -paragraphView.getVerticalOffset());
         exportPositionedView(paragraphView, imgContext, filename);
         imgContext.pop();
      }

      protected void exportPositionedView(WmiPositionedView positionedView, WmiRenderContext context, String filename)
                                         throws WmiCancelException, WmiNoReadAccessException {

         // Now draw the view to an image.
         image = drawViewToImage(positionedView, context, getMaxWidth());

         // These are read after drawViewToImage has resized the view and shifted its baseline. The
         // reported width, height and baseline therefore describe the padded image, not the
         // laid-out formula. In the example in drawViewToImage they are 400, 110 and the old
         // baseline plus 5. Reading them before the draw would give the unpadded values. The image
         // is drawn for every target, including DIMENSIONS_TARGET.
         baseline = positionedView.getBaseline();
         height = positionedView.getHeight();
         width = positionedView.getWidth();
         // IMAGE_TARGET and DIMENSIONS_TARGET keep only the image and the measurements.
         if (target == GIF_TARGET) {
            createImageFile(image, filename);
         } else if (target == BYTE_ARRAY_TARGET) {
            try {
               ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
               // Encoding errors are printed and leave imageData null.
               ImageIO.write(image, "jpg", byteStream);
               imageData = byteStream.toByteArray();
            } catch (IOException ex) {
               ex.printStackTrace();
            }
         }
      }

      public BufferedImage drawViewToImage(WmiPositionedView rootView, WmiRenderContext context, int maxWidth) {
         BufferedImage image = null;
         // The image width is the view width clamped to maxWidth. When clamping happens, the
         // height is scaled by the same ratio instead of being laid out again. For a view 800 wide
         // and 50 high with maxWidth 400, the width becomes 400, the ratio is 2.0 and the height
         // becomes 100.
         int imgWidth = Math.min(rootView.getWidth(), maxWidth);
         int imgHeight = rootView.getHeight();
         // Check if the maximum width is exceeded and adjust the parameters for image creation
         if (rootView.getWidth() > maxWidth) {
            // Calculate a ratio, based on the horizontal difference, and scale the image height accordingly
            double ratio = rootView.getWidth() * 1.0 / maxWidth;
            imgHeight = (int) Math.round(imgHeight * ratio);
         }
         /**
          * Pad the image height by 10% and increase the paragraph view height to match this, so the
          * image can be centered within the view.
          */
          int paddedHeight = (int) Math.round(imgHeight * 1.1);

          // The padded height is the scaled height plus 10%, rounded. For example, 100 becomes
          // 110, and an unclamped 40 pixel view becomes 44. The extra rows are split by yTrans,
          // giving 5 and 2 pixels above the content in these two cases.
          image = WmiImageUtilities.createImageObject(imgWidth, paddedHeight);
          // The root view is resized to the image size. Anything that reads its width or height
          // afterwards, including exportPositionedView, sees the clamped and padded values.
          rootView.setWidth(imgWidth);
          rootView.setHeight(paddedHeight);
          Graphics2D g2Image = image.createGraphics();
          Rectangle visRect = new Rectangle(image.getWidth(), image.getHeight());

          // Draw the background
          WmiMathDocumentView theDocView = rootView.getDocumentView();
          // The background is the document view's colour 0, or white when the view has no document
          // view.
          g2Image.setPaint( theDocView != null ? theDocView.getColor(0) : Color.WHITE );
          g2Image.fill(new Rectangle2D.Double(0, 0, visRect.getWidth(), visRect.getHeight()));
          // Off-screen settings for drawing into the image rather than the screen.
          context.setScreenDraw(false);
          context.drawStringsWithGlyphVectors(false);

          // Shift all of the elements in the view into the centre of the image
          int yTrans = (paddedHeight - imgHeight) / 2;
          // The baseline moves by the same yTrans as the graphics translation below, so the
          // recorded baseline stays on the drawn glyphs. In the 800 by 50 example it moves down 5
          // pixels. Keep the two shifts equal.
          rootView.setBaseline(rootView.getBaseline() + yTrans);

          // The translation matches the baseline shift above, so the content is drawn centred in
          // the padded height.
          g2Image.translate(0, yTrans);
          rootView.draw(g2Image, context, visRect);

          return image;
      }

      /**
       * Creates an Image file for the configured output filename
       *
       * @param bufferedImg
       *           the image to save to a file
       * @param filename
       *           unused; the formatter's configured filename is used instead
       * @return true if the file was successfully created or no filename is configured, otherwise false
       * @throws WmiCancelException
       */
      protected boolean createImageFile(BufferedImage bufferedImg, String filename) throws WmiCancelException {

         boolean success = false;

         // A filename was configured - use it if we can.
         filename = getFilename();

         // The filename argument is replaced by getFilename(). With no configured name nothing is
         // written and the result is true.
         success = (filename == null);
         if (!success) {
            File file = new File(filename);
            success = WmiImageIO.exportToGIF(bufferedImg, file.getAbsolutePath());

            // If the GIF didn't save, fall back to JAI and write a JPEG instead
            if (!success) {
               // We failed to create a file using the configured filename.
               // Generate a file to replace it.
               file = getNextImageFile(1);
               try {
                  // The fallback writes a JPEG through JAI to the file from getNextImageFile(1),
                  // not to the configured name, and counts as success. If it throws, the exception
                  // is printed and the result stays false.
                  JAI.create("filestore", bufferedImg, file.getPath(), "JPEG");
                  success = true;
               } catch (Exception e) {
                     e.printStackTrace();
               }
            }
         }
         return success;
      }
   }
}
