package com.tallezo.pen.recognition.parser;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.parse.PenParseTree;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.recognition.structural.baseline.PenStructuralBaselineStrategy;

import java.io.StringReader;

/**
 * Coordinates parsing of input data into structured mathematical expressions.
 */
public class PenStructuralParser 
{
	/**
	 * Returns null when the data is not a region node. Otherwise it returns a list with exactly
	 * one result.
	 */
	public WmiCandidateModel parse( PenRecognitionData data, WmiMathDocumentModel context ) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
        PenRecognitionResultListModel ret = null;
        
        if( data instanceof PenRegionNode )
        {
    		// ensure the recognition data has the correct bounding boxes
    		PenRegionNode region = (PenRegionNode)data;
    		// Bounds must be current before grouping, because grouping works on box geometry. They
    		// are recomputed after grouping, since the regrouped tree has different boxes.
    		region.updateBounds();
    		
    		// Apply structural techniques to form a new layout tree
    		region = PenStructuralBaselineStrategy.groupStrokes(region);
    		
            // update the bounds of the regrouped tree
    		region.updateBounds();
    		    		
    		// apply pre-processing transformations to the parse tree
    		PenPreParsingStrategy.preprocessExpression(region);
    		
    		// tokenize terminals
    		PenParseTree pt = new PenParseTree(region);
    		
    		// parse the tree into MathML
    		PenParsingStrategy.parseExpression(pt);
    
    		// return the results
    		String expressions[] = new String[1];
    		// The parse tree's XML is wrapped as the only expression passed to createResults.
    		expressions[0] = pt.toXMLString();
    		ret = createResults(expressions,context);
        }
        
        return ret;
	}
	
	// Create the results model from the expression list.
    private PenRecognitionResultListModel createResults(String []expressions,WmiMathDocumentModel context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	   	PenRecognitionResultListModel recognitions = new PenRecognitionResultListModel(context);
	   	// One parser instance is reused for every expression.
	   	WmiMathMLImportParser parser = new WmiMathMLImportParser();
	   	
	   	for(int i=0;i<expressions.length;i++) {
	   		String expr = expressions[i];
	   		WmiModel subtree = null;
	   		// A fresh root per expression keeps earlier results out of later searches.
	   		WmiGenericCompositeModel root = new WmiGenericCompositeModel(context, null);
	   		// Every ampersand is escaped before MathML parsing, including one that already starts
	   		// an entity.
	   		expr = expr.replaceAll("&","&amp;");
	   		StringReader reader = new StringReader(expr);
	   		
	   		try {
		   		// parse the string into the parse tree
		   		parser.parse(reader,root,0);
	   		
		   		// now find the root node for the new parse tree.
		   		subtree = WmiModelSearcher.findFirstDescendantForward(root, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
	   		} catch(WmiNoReadAccessException e){
	   			WmiErrorLog.log(e);
	   		} catch(WmiModelIndexOutOfBoundsException e){
	   			WmiErrorLog.log(e);
	   		} catch(WmiParseException e){
	   			System.err.println("*** parse exception dealing with:");
	            System.err.println(expressions[i]);
	            System.err.println("===");
	            System.err.println(expr);
	   			WmiErrorLog.log(e);
	   		}
	   		
	   		// When parsing fails or no MATH element is found, subtree is still null and is added
	   		// anyway. Every expression therefore yields one child, each with weight 1.0.
	   		recognitions.addChild(subtree,1.0F);
	   	}
	   	
	   	return recognitions;
    }
	
}
