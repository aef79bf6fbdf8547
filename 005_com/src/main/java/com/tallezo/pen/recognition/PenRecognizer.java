package com.tallezo.pen.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.parse.PenParseTree;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.recognition.parser.PenParsingStrategy;
import com.tallezo.pen.recognition.parser.PenPreParsingStrategy;
import com.tallezo.pen.recognition.structural.baseline.PenStructuralBaselineStrategy;

import java.io.StringReader;

/**
 * This class is responsible for taking a {@link PenStrokeCollectionModel} and
 * returning a result list with the math expressions recognized.
 */
public class PenRecognizer {
    /**
     * Recognizes the strokes as a single math expression.
     */
    @Deprecated
    public static PenRecognitionResultListModel recognizeMath(final PenStrokeCollectionModel strokes)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null otherElements means the strokes alone are recognized.
        return recognizeMath(strokes, null);
    }

    /**
     * Recognizes the strokes, together with the given other elements, as a
     * single math expression.
     */
    @Deprecated
    public static PenRecognitionResultListModel recognizeMath(final PenStrokeCollectionModel strokes, WmiModel[] otherElements)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Hook to geometric recognition.
        final PenRecognitionData penData = PenRecognizerFactory.getStructuralRecognizer()
                .recognize(strokes, otherElements);

        // Iterate the PenData, and group the strokes properly.
        PenRecognitionResultListModel resultList = null;
        // Any other result from the structural recognizer, null included, makes this method return
        // null.
        if (penData instanceof PenRegionNode) {

            final PenRegionNode root = (PenRegionNode) penData;
            root.updateBounds();

            System.out.println("Geometric grouping:");
            System.out.println(root.toString());

            final PenRegionNode structuralResult = PenStructuralBaselineStrategy
                    .groupStrokes(root);
            structuralResult.updateBounds();

            System.out.println("Structural grouping:");
            System.out.println(structuralResult.toString());

            // Preparsing and parsing change the trees in place, so the trees printed afterwards
            // are the altered ones.
            PenPreParsingStrategy.preprocessExpression(structuralResult);
            System.out.println("Preparsing:");
            System.out.println(structuralResult.toString());

            // prepare parse tree
            PenParseTree parseTree = new PenParseTree(structuralResult);
            PenParsingStrategy.parseExpression(parseTree);
            System.out.println("Parsing:");
            System.out.println(structuralResult.toString());
            System.out.println(parseTree.toXMLString());

            final WmiMathDocumentModel document = strokes.getDocument();
            // Only one candidate is produced, the MathML of the parse tree.
            resultList = createResults(new String[]{parseTree.toXMLString()}, document);
        }

        return resultList;
    }

    /**
     * Helping method to create a recognition result list.
     *
     * @param mathML the MathML strings to parse into result models
     * @param document the document the results belong to
     * @return the result list
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static PenRecognitionResultListModel createResults(
            final String[] mathML, final WmiMathDocumentModel document)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        final PenRecognitionResultListModel results = new PenRecognitionResultListModel(
                document);

        // One parser is reused for every input string.
        final WmiMathMLImportParser parser = new WmiMathMLImportParser();
        for (int i = 0; i < mathML.length; i++) {

            String finalMathML = mathML[i];
            // Every '&' is escaped, including ones that already start an entity, so "&lt;" becomes
            // "&amp;lt;".
            finalMathML = finalMathML.replaceAll("&", "&amp;");

            // Create child model
            final StringReader reader = new StringReader(finalMathML);
            WmiModel childModel = null;

            // A fresh parent for each string keeps the search below limited to this string's
            // parse.
            final WmiGenericCompositeModel parent = new WmiGenericCompositeModel(document, null);
            try {
                parser.parse(reader, parent, 0);
                // This gives the first MATH model found, or null if the parse produced none.
                childModel = WmiModelSearcher.findFirstDescendantForward(parent,
                        WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            } catch (final WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (final WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (final WmiParseException e) {
                // Both the raw and the escaped text are printed so the two can be compared.
                System.err.println("*** parse exception dealing with:");
                System.err.println(mathML[i]);
                System.err.println("===");
                System.err.println(finalMathML);
                WmiErrorLog.log(e);
            }

            // The child is added even when parsing failed and it is null, so the result list
            // always has one entry per input string, in input order, all with the same value 1.0f.
            results.addChild(childModel, 1.0f);
        }

        return results;
    }

    /**
     * Text recognition is not supported; this always returns null.
     */
    public static PenRecognitionResultListModel recognizeText(
            final PenStrokeCollectionModel strokes)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // We currently have no support for text recognition.
        return null;
    }
}
