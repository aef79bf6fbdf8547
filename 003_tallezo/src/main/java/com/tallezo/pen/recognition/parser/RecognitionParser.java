/*
 * Turns a handwritten region tree into document content. The region's baseline is copied and
 * preprocessed, then a MathRoot parse tree is built and rendered as MathML. That MathML is parsed
 * back through MathMLParser into a SpaceBox list of model subtrees. Input that is not a RegionNode
 * yields null.
 */
package com.tallezo.pen.recognition.parser;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.parse.MathRoot;
import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;
import com.tallezo.pen.recognition.structural.baseline.BaselineBuilder;

import java.io.StringReader;
import java.util.Arrays;

/**
 * Takes an abstract region tree and parses it.
 */
public class RecognitionParser {
	
	public ChildContainer parse(PersistableMatrix handwritten, DocumentModel model)
			throws NoReadAccessException, NoWriteAccessException {
		SpaceBox result = null;
		// Any other PersistableMatrix leaves result null, and null is returned.
		if (handwritten instanceof RegionNode) {
			RegionNode region = (RegionNode) handwritten;
			// Bounds are refreshed on the source before copying and again on the copy before it is
			// used.
			region.updateBounds();
			RegionNode baseline = BaselineBuilder.copyBaseline(region);
			baseline.updateBounds();

			// Order matters: preprocessing runs before MathRoot wraps the baseline, and the tree
			// is built before toMathML reads it.
			BaselinePreprocessor.preprocess(baseline);
			MathRoot mathRoot = new MathRoot(baseline);
			ParseTreeBuilder.build(mathRoot);

			String mathML = mathRoot.toMathML();

			// The single MathML string becomes a one-element array, so the result holds one child.
			result = this.parseStrings(new String[] { mathML }, model);

		}

		return result;
	}

	
    
    /**
     * Parses each of the MathML strings and returns the results as a single list.
     * @param equations strings of raw MathML.
     * @param model the document model for parsed results.
     */
    private SpaceBox parseStrings(String[] equations, DocumentModel model) throws NoReadAccessException, NoWriteAccessException {
    	// One list collects the result of every equation, in input order.
    	SpaceBox results = new SpaceBox(model);
        MathMLParser parser = new MathMLParser();
    	
        for(int i = 0; i < equations.length; i++) {
            String s = equations[i];
            ModelNode modelSubTree = null;
            
            // Every '&' is escaped, so ampersands reach the parser as literal text; an existing
            // entity such as "&lt;" also becomes "&amp;lt;".
            s = s.replaceAll("&","&amp;");

            StringReader reader = new StringReader(s);
            // A fresh container with null type is the parse target; the MATH node is then searched
            // for beneath it.
            TypedNode containedMathChild = new TypedNode(model, null);

            try {
                parser.parse(reader, containedMathChild, 0);
                modelSubTree = MathTreeUtils.findNextWithTag(containedMathChild, ModelType.MATH);
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } catch (ReaderException e) {
            	// The whole input array and the escaped string are printed to standard error
            	// before the exception is reported.
            	System.err.println("*** parse exception dealing with:");
            	System.err.println(Arrays.toString(equations));
            	System.err.println("===");
            	System.err.println(s);

            	ExceptionDialog.report(e);
            }

            // After any caught exception modelSubTree is still null and is added as is; every
            // entry gets the same 1.0F value.
            results.addChild(modelSubTree, 1.0F);
        }

    	return results;
    }

}
