/*
 * Builds a clipboard transferable from a document selection. It walks the model paths of the
 * selection's start and end to find their deepest shared composite model, and exports the covered
 * children as MathML text, which becomes the string flavor. That text is then parsed into a
 * throwaway math document view and drawn into an image, which becomes the image flavor. The
 * throwaway model stays write-locked from parse to the finally block. Any model, parse or format
 * exception is shown through ExceptionDialog, and fromRange then returns whatever xfer holds at
 * that point.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * <p/>
 * This object provides a <code>Transferable</code>
 * for MathML, String and image data
 *
 */
public class MathMLTransferable extends EditTransferable implements Transferable, ClipboardOwner {

    public static final DataFlavor mathmlFlavor =
        new DataFlavor("application/x-java-maple-mathml;class=java.lang.String", "MathML");
    public static final DataFlavor mathmlImageFlavor =
        new DataFlavor("application/x-java-maple-mathml-image", "MathML Image");


    /**
     * Private, so instances are created only by fromRange inside this class.
     */
    private MathMLTransferable() {
    }


    /**
     * Returns null when the selection has no interval start or end. The source document is cast to
     * WmiMathMLDocumentView, so the selection must come from such a view.
     */
    public static EditTransferable fromSelection(WmiSelection selection)
    {
        MathMLTransferable xferable = null;
        // The start and end positions of the selection's model interval.
        WmiModelPosition start = selection.getIntervalStart();
        WmiModelPosition end = selection.getIntervalEnd();

        if (start != null && end != null) {
            WmiMathMLDocumentView documentView = (WmiMathMLDocumentView)selection.getSourceDocument();
            xferable = fromRange(start.getModel(), start.getOffset(), end.getModel(), end.getOffset(), documentView);
        }

        return xferable;
    }

    private static MathMLTransferable fromRange(WmiModel start, int startOff, WmiModel end, int endOff, WmiMathMLDocumentView documentView) {
        MathMLTransferable xfer = null;

        WmiCompositeModel parent = start.getDocument();
        WmiModel child = null;
        WmiMathDocumentModel docModel = null;

        try {
            WmiModelPath sPath = new WmiModelPath(start);
            WmiModelPath ePath = new WmiModelPath(end);
            int depth;
            int i;

            // nothing to transfer if either path is empty
            if (sPath.depth() == 0 || ePath.depth() == 0) {
                return null;
            }

            // find the common root
            depth = sPath.depth() < ePath.depth() ? sPath.depth() : ePath.depth();

            // Descends while both paths pick the same child. It stops where they diverge, at a
            // non-composite child, or at the start model itself. Example: sPath [2,0,3] and ePath
            // [2,1,0] match at step 0, so parent becomes child 2; at step 1, 0 and 1 differ, so i
            // stays 1 and the range is children 0 to 1 of that parent.
            for (i = 0; i < depth; i++) {
                int sOffset = sPath.peek(i);

                // if the paths diverge at this point, this is
                // the root of our selection
                if (sOffset != ePath.peek(i)) {
                    break;
                }

                child = parent.getChild(sOffset);
                // Reaching the start model ends the descent without stepping into it, so parent
                // stays the model that contains start.
                if (!(child instanceof WmiCompositeModel) || child == start) {
                    break;
                }
                parent = (WmiCompositeModel) child;
            }

            // If the shared parent is not copyable, xfer stays null.
            if (isCopyable(parent)) {
                // The operand list covers the parent's children from the start path's step i to
                // the end path's step i.
                WmiTransferModel opList = new WmiTransferModel(parent, sPath.peek(i), ePath.peek(i));

                // pass the math semantics on to the operand list
                if (parent instanceof WmiMathModel) {
                    opList.setSemantics(((WmiMathModel) parent).getSemantics());
                }

                // The two trims cut the end children down to the selected offsets, using the path
                // steps below level i.
                trimLeading(opList, sPath, i, startOff);
                trimTrailing(opList, ePath, i, endOff, startOff);

                xfer = new MathMLTransferable();

                StringWriter writer = new StringWriter();
                WmiMathMLExportFormatter formatter = new WmiMathMLExportFormatter(documentView);
                // Equal paths mean start and end lie in the same child, so that child is exported
                // whole instead of the trimmed operand list.
                if (sPath.equals(ePath)) {
	                formatter.format(writer, parent.getChild(sPath.peek(i)));
                }
                else {
				formatter.format(writer, opList);
                }
                String mathMLString = writer.toString();

                // wrap the export in a math root element if it has none
                if (!mathMLString.startsWith("<math")) {
                    // The wrapped string is both the string flavor and the input to the reparse
                    // below.
                    mathMLString = "<math xmlns='http://www.w3.org/1998/Math/MathML'>" + mathMLString + "</math>";
                }

                xfer.addFlavor(DataFlavor.stringFlavor, mathMLString);

                // This anonymous view fixes the break width at 400 for laying out the copied
                // expression.
                WmiMathMLDocumentView mathMLDocument = new WmiMathMLDocumentView() {
                    public int getBreakWidth() {
                        return 400;
                    }
                };
                docModel = (WmiMathDocumentModel)mathMLDocument.getModel();

                WmiMathMLImportParser parser = new WmiMathMLImportParser();
                StringReader reader = new StringReader(mathMLString);

                // docModel was assigned above, so if parse or update throws, the finally block can
                // still release this lock.
                WmiModelLock.writeLock(docModel, true);
                parser.parse(reader, docModel, 0);
                docModel.update(null); // commit the changes without passing an edit context

                int height = mathMLDocument.getHeight();
                int width = mathMLDocument.getWidth();

                // BufferedImage needs a positive width and height. TYPE_INT_ARGB starts fully
                // transparent, so only what draw paints shows up.
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D imageGraphics = image.createGraphics();
                mathMLDocument.draw(imageGraphics, new WmiRenderContext(mathMLDocument), new Rectangle(0, 0, width, height));

                xfer.addFlavor(DataFlavor.imageFlavor, image);
                // Releases the graphics context after drawing; the image keeps its pixels.
                imageGraphics.dispose();
            }
        }
        catch (WmiNoReadAccessException err) {
            ExceptionDialog.report(err);
        }
        catch (WmiNoWriteAccessException err) {
            ExceptionDialog.report(err);
        }
        catch (WmiModelIndexOutOfBoundsException err) {
            ExceptionDialog.report(err);
        }
        catch (WmiParseException err) {
            ExceptionDialog.report(err);
        }
        catch (WmiNoUpdateAccessException err) {
            ExceptionDialog.report(err);
        } catch (WmiFormatException err) {
            ExceptionDialog.report(err);
		} finally {
            // Unlocks only when the throwaway model was created, which is also after the lock was
            // taken.
            if (docModel != null) {
                WmiModelLock.writeUnlock(docModel);
            }
        }

        // Null when a path is empty, the parent is not copyable, or an exception came before xfer
        // was created.
        return xfer;
    }

}
