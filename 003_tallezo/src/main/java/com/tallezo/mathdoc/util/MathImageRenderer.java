package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.controller.ViewControllerRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

// Measures a math expression given as MathML or as plain text by
// rendering it into an image.  The result holds the baseline, width
// and height of the rendered expression.

public class MathImageRenderer {

    // this view is used to draw an expression to an image
    // for measuring
    private static WmiMathDocumentView renderView = null;
    private MathImageRenderer() {
    }

    // Measures a MathML or text expression; maxLimit is the maximum
    // image width.
    public static int[] measureMathString(String data, DocumentModel doc, int maxLimit) throws NoReadAccessException, NoWriteAccessException, ReaderException, ModelIndexOutOfBoundsException, InvalidModelInitException, IOException {
        return measureMath(data, maxLimit, doc, false);
    }

    public static int[] measureMath(String data, int maxLimit, DocumentModel theDoc, boolean override) throws NoReadAccessException, NoWriteAccessException, ReaderException, ModelIndexOutOfBoundsException, InvalidModelInitException, IOException {
        int[] size = new int[3];

        DocumentModel doc = null;

        if (theDoc == null) {
            // Without a caller's document, a fresh one is built for this measurement only.
            doc = new DocumentModel();
        }
        else {
            doc = theDoc;
        }

        MathExpression root = null;
        if (override) {
            // This static flag is not reset here, so it stays set after the call.
            WmiMathOperatorModel.renderForced = true;
        }
        // If the write lock is not obtained, nothing is rendered and the result is {0, 0, 0}.
        if (ModelLock.acquireWrite(doc, true)) {
            try {
                if (isMathMLString(data)) {

                    MathMLParser parser = new MathMLParser();
                    // The MathML is parsed in at position 0, which is then read back as the
                    // expression to measure.
                    parser.parse(new StringReader(data), doc, 0);

                    // locate the math expression just parsed into the document
                    MathModel theMathModel = (MathModel) doc.getElementAt(0);
                    if (theMathModel != null) {
                        ModelNode node = theMathModel.getElementAt(0);
                        if (node instanceof MathExpression) {
                            root = (MathExpression) node;
                        }
                    }
                } else {
                    // plain text is placed in a new expression
                    root = new MathExpression(doc);
                    root.renderText(data);
                }

                // measureElement reads this shared static view, so it must be set before
                // measureElement is called on its own.
                renderView = new WmiMathDocumentView(doc, new ViewControllerRegistry());
                renderView.updateView();
                // root stays null when element 0 holds no MathExpression, and measureElement then
                // returns zeros.
                size = measureElement(root, maxLimit, override);
            } finally {
                // Released even when parsing or rendering throws.
                ModelLock.releaseWrite(doc);
            }

        }
        return size;
    }

    // Measures an expression by rendering it through the shared document
    // view; returns baseline, width and height, or zeros on failure.
    public static int[] measureElement(MathExpression element, int maxLimit, boolean override) throws NoReadAccessException {
        MathImageFormatter renderer;
        int[] dimensions = new int[3];
        if (renderView != null && element != null) {
            // Output type 3 is neither 0 nor 1, so the image is only measured, never written or
            // encoded.
            renderer = new MathImageFormatter(renderView, 3, override);
            // Limits under 96 are raised to 96.
            if (maxLimit < 96) {
                maxLimit = 96;
            }
            // The limit is static and shared by every formatter.
            MathImageFormatter.setMaxWidth(maxLimit);
            try {
                renderer.writeMathModel(element);

                // now that it's been rendered to an image, we can
                // measure the image
                dimensions[0] = renderer.getBaseline();
                dimensions[1] = renderer.getWidth();
                dimensions[2] = renderer.getHeight();
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
                Arrays.fill(dimensions, 0);
            } catch (IOException e) {
                ExceptionDialog.report(e);
                Arrays.fill(dimensions, 0);
            }
        }
        return dimensions;
    }
    /**
     * A string is treated as MathML when, after trimming, it starts with
     * "&lt;math" and ends with "&lt;/math&gt;".
     */
    private static boolean isMathMLString(String data) {
        // Surrounding whitespace is ignored. A null string throws NullPointerException.
        if (data.trim().startsWith("<math") && data.trim().endsWith("</math>")) {
            return true;
        }
        return false;
    }
}
