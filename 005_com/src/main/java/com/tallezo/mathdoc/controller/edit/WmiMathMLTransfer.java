package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * <p>A data transfer object that associates a transferable MathML
 *    representation of a model subtree.</p>
 *    <p/>
 *    <p>Specifically, the following data flavours are provided:</p>
 *    <ol>
 *    <li>{@link java.awt.datatransfer.DataFlavor#imageFlavor DataFlavor.imageFlavor}</li>
 *    <li>{@link java.awt.datatransfer.DataFlavor#stringFlavor DataFlavor.stringFlavor}</li>
 *    </ol>
 */
public class WmiMathMLTransfer extends WmiTransfer {

    /**
     * <p>The DataFlavor for the MathML string representation.</p>
     *    <p>The data representation for this flavor is the MathML markup.</p>
     */
    public static final DataFlavor MATHML_STRING_FLAVOR = new DataFlavor(
        "application/x-java-maple-mathml;class=java.lang.String", "MathML");

    public static final DataFlavor MATHML_IMAGE_FLAVOR = new DataFlavor(
        "application/x-java-maple-mathml-image", "MathML Image");

    /**
     * Instances are created only by createCompositeModelTransferable or by subclasses.
     */
    protected WmiMathMLTransfer() {
        super();
    }


    /**
     * Creates a WmiTransfer object to represent the data in the specified selection.
     *
     * @param selection The selection whose interval is transferred.
     * @return The WmiTransfer object representing the selection or <code>null</code> if the selection
     *         has no interval or the models are not compatible.
     */
    public static WmiTransfer createTransferable(WmiSelection selection) {
        WmiTransfer transferable = null;
        WmiModelPosition start = selection.getIntervalStart();
        WmiModelPosition end = selection.getIntervalEnd();
        // A selection without both interval ends yields null.
        if (start != null && end != null) {
            WmiMathDocumentView srcDoc = selection.getSourceDocument();
            transferable = createCompositeModelTransferable(start, end, srcDoc);
        }
        return transferable;
    }


    /**
     * Creates a WmiMathMLTransfer object to represent the data between the specified start and end positions
     *
     * @param start The first position in the range.
     * @param end   The last position in the range.
     * @param documentView The source document view.
     * @return The WmiMathMLTransfer object represent the positions or <code>null</code> if the positions are not
     *         compatible.
     */
    private static WmiMathMLTransfer createCompositeModelTransferable(WmiModelPosition start, WmiModelPosition end, WmiMathDocumentView documentView) {
        // Finds the deepest composite model that holds both ends and exports the span between them
        // as MathML text plus a rendered image. Listed model exceptions are logged rather than
        // thrown. If one occurs after the transfer object exists, it is returned with only the
        // flavors added so far.
        WmiMathMLTransfer transferable = null;
        WmiModel startModel = start.getModel();
        WmiModel endModel = end.getModel();
        int startOffset = start.getOffset();
        int endOffset = end.getOffset();
        WmiCompositeModel smallestRoot = startModel.getDocument();
        String mathml = null;
        WmiMathDocumentModel tempModel = null;
        try {
            WmiModelPath startPath = new WmiModelPath(startModel);
            WmiModelPath endPath = new WmiModelPath(endModel);

            // If either path is empty, nothing is built and null is returned.
            if (startPath.depth() != 0 && endPath.depth() != 0) {

                int i = 0;
                int startDepth = startPath.depth();
                int endDepth = endPath.depth();
                int pathDepth = startDepth < endDepth ? startDepth : endDepth;

                // Descends while both paths share an index. For example, start path 2,0,3 and end
                // path 2,1,0 descend into child 2, stop at i = 1 because 0 and 1 differ, and the
                // transfer spans children 0 through 1 of that child.
                for (; i < pathDepth; i++) {
                    int index = startPath.peek(i);
                    if (index != endPath.peek(i)) {
                        break;
                    }
                    WmiModel child = smallestRoot.getChild(index);
                    // Not descending into startModel keeps it a child of smallestRoot, so peek(i)
                    // below still names it.
                    if (!(child instanceof WmiCompositeModel) || child == startModel)
                    {
                        break;
                    }
                    smallestRoot = (WmiCompositeModel) child;
                }

                if (isValidTransferModelRoot(smallestRoot)) {
                    WmiTransferModel transferModel = new WmiTransferModel(smallestRoot, startPath.peek(i), endPath.peek(i));

                    if(smallestRoot instanceof WmiMathModel) {
                        transferModel.setSemantics(((WmiMathModel) smallestRoot).getSemantics());
                    }

                    // The start is trimmed before the end.
                    trimStartPath(transferModel, startPath, i, startOffset);
                    trimEndPath(transferModel, endPath, i, endOffset, startOffset);

                    transferable = new WmiMathMLTransfer();
                    StringWriter writer = new StringWriter();
                    WmiMathMLPresentationFormatter exporter = new WmiMathMLPresentationFormatter(documentView);
                    // When both ends lie in the same child, that child is exported directly
                    // instead of the transfer model.
                    if (startPath.equals(endPath))
                    {
                        exporter.format(writer, smallestRoot.getChild(startPath.peek(i)));
                    }
                    else
                    {
                        exporter.format(writer, transferModel);
                    }

                    mathml = writer.toString();
                    final String mathTag = "<math"; //String-DoNotTranslate
                    // The formatter may return a fragment with no math root. For example,
                    // "<mi>x</mi>" becomes "<math xmlns='...'><mi>x</mi></math>", so readers
                    // always get a complete MathML element.
                    if (!mathml.startsWith(mathTag)) {
                        mathml = mathTag + " xmlns='http://www.w3.org/1998/Math/MathML'>" + mathml + "</math>";
                    }
                    transferable.addDataFlavor(DataFlavor.stringFlavor, mathml);

                    // Machinery to export the image of the model for word processors.
                    WmiMathDocumentView transferDocView = new WmiTransferMathMLView();
                    // The image is made by re-parsing the exported MathML into a scratch document.
                    // The picture therefore matches the text flavor, and the source document is
                    // never write-locked.
                    tempModel = (WmiMathDocumentModel) transferDocView.getModel();

                    WmiMathMLImportParser parser = new WmiMathMLImportParser();
                    StringReader reader = new StringReader(mathml);

                    try {
                        WmiModelLock.writeLock(tempModel, true);
                        parser.parse(reader, tempModel, 0);
                        tempModel.update(null);

                        // The size is read after update so it reflects the parsed content.
                        int height = transferDocView.getHeight();
                        int width = transferDocView.getWidth();
                        // A zero width or height makes this constructor throw
                        // IllegalArgumentException, which none of the catch clauses below handle.
                        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                        Graphics2D g = image.createGraphics();
                        transferDocView.draw(g, new WmiRenderContext(transferDocView), new Rectangle(0, 0, width, height));
                        transferable.addDataFlavor(DataFlavor.imageFlavor, image);

                        // The image keeps its pixels after its Graphics is disposed.
                        g.dispose();
                    } finally {
                        WmiModelLock.writeUnlock(tempModel);
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiParseException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiFormatException e) {
            WmiErrorLog.log(e);
        }

        return transferable;
    }


    /**
     * Its model is the scratch document that the MathML is re-parsed into for the image flavor.
     */
    protected static class WmiTransferMathMLView extends WmiMathDocumentView {

        // Fixed break width used when laying out the transfer image.
        private static final int EQUATION_WIDTH = 400;

        /**
         * @see com.tallezo.mathdoc.view.WmiView#getBreakWidth()
         */
        public int getBreakWidth() {
            return EQUATION_WIDTH;
        }
    }
}
