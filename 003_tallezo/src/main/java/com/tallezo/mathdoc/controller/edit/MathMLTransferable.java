package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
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


    private MathMLTransferable() {
    }


    public static EditTransferable fromSelection(WmiSelection selection)
    {
        MathMLTransferable xferable = null;
        // Filled by getModelInterval: index 0 holds the start node and offset, index 1 the end.
        WmiModel[] nodes = new WmiModel[2];
        int[] offsets = new int[2];

        // With no model interval the result is null.
        if (selection.getModelInterval(nodes, offsets)) {
            // Assumes the selection's source document is a MathML document view.
            WmiMathMLDocumentView documentView = (WmiMathMLDocumentView)selection.getSourceDocument();
            xferable = fromRange(nodes[0], offsets[0], nodes[1], offsets[1], documentView);
        }

        return xferable;
    }

    private static MathMLTransferable fromRange(WmiModel start, int startOff, WmiModel end, int endOff, WmiMathMLDocumentView documentView) {
        MathMLTransferable xfer = null;

        WmiCompositeModel parent = start.getParent();
        WmiModel child = null;
        WmiMathDocumentModel docModel = null;

        try {
            NodePath sPath = new NodePath(start);
            NodePath ePath = new NodePath(end);
            int depth;
            int i;

            // nothing to transfer if either path is empty
            if (sPath.depth() == 0 || ePath.depth() == 0) {
                return null;
            }

            // find the common root
            depth = sPath.depth() < ePath.depth() ? sPath.depth() : ePath.depth();

            // Descends while both paths share the same child index. It stops at the first
            // divergence, at a non-composite child, or on reaching start, leaving i at the level
            // whose children are copied.
            for (i = 0; i < depth; i++) {
                int sOffset = sPath.peek(i);

                // if the paths diverge at this point, this is
                // the root of our selection
                if (sOffset != ePath.peek(i)) {
                    break;
                }

                child = parent.getChild(sOffset);
                if (!(child instanceof WmiCompositeModel) || child == start) {
                    break;
                }
                parent = (WmiCompositeModel) child;
            }

            // A parent that cannot be transferred gives null.
            if (canTransfer(parent)) {
                // Covers the children of the common parent from the start path's index to the end
                // path's index at level i.
                OperandList opList = new OperandList(parent, sPath.peek(i), ePath.peek(i));

                // pass the math context on to the operand list
                if (parent instanceof MathModel) {
                    int context = ((MathModel) parent).getContext();
                    opList.setContext(context);
                }

                trimLeading(opList, sPath, i, startOff);
                trimTrailing(opList, ePath, i, endOff, startOff);

                xfer = new MathMLTransferable();

                StringWriter writer = new StringWriter();
                WmiMathMLExportFormatter formatter = new WmiMathMLExportFormatter(documentView);
                // When both ends lie in the same node, only that child is exported, not the
                // operand list.
                if (sPath.equals(ePath)) {
	                formatter.write(writer, parent.getChild(sPath.peek(i)));
                }
                else {
				formatter.write(writer, opList);
                }
                String mathMLString = writer.toString();

                // wrap the export in a math root element if it has none
                if (!mathMLString.startsWith("<math")) {
                    // Gives the parser below a single root element with the MathML namespace.
                    mathMLString = "<math xmlns='http://www.w3.org/1998/Math/MathML'>" + mathMLString + "</math>";
                }

                xfer.addFlavor(DataFlavor.stringFlavor, mathMLString);

                // Off-screen view used only to render the image, with its break width fixed at
                // 400.
                WmiMathMLDocumentView mathMLDocument = new WmiMathMLDocumentView() {
                    public int getBreakWidth() {
                        return 400;
                    }
                };
                docModel = (WmiMathDocumentModel)mathMLDocument.getModel();

                MathMLParser parser = new MathMLParser();
                StringReader reader = new StringReader(mathMLString);

                // The lock is taken after docModel is set, so the finally block can release it.
                WmiModelLock.writeLock(docModel, true);
                parser.parse(reader, docModel, 0);
                docModel.applyEdit(null); // commit the changes without passing an edit context

                // The size is read after the parse has been applied, so it reflects the parsed
                // content.
                int height = mathMLDocument.getHeight();
                int width = mathMLDocument.getWidth();

                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D imageGraphics = image.createGraphics();
                mathMLDocument.draw(imageGraphics, new WmiRenderPath(mathMLDocument), new Rectangle(0, 0, width, height));

                xfer.addFlavor(DataFlavor.imageFlavor, image);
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
        catch (ReaderException err) {
            ExceptionDialog.report(err);
        }
        catch (WmiNoUpdateAccessException err) {
            ExceptionDialog.report(err);
        } catch (WriterException err) {
            ExceptionDialog.report(err);
		} finally {
            if (docModel != null) {
                WmiModelLock.writeUnlock(docModel);
            }
        }

        return xfer;
    }

}
