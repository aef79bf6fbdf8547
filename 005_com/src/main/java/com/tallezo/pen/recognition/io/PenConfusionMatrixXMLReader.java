/*
 * Rebuilds a character confusion matrix from the confusion-matrix element written by
 * PenConfusionMatrixXMLWriter. parseData creates the matrix under the element's recognizer-id. It
 * then passes every confusion-entry under the first confusion-entries-matrix to
 * parseConfusionMatrixEntry. All entries share one PenStrokeFeatureListXMLReader. Each entry's
 * input key is a nested stroke feature list or a string, and its output is always a stroke feature
 * list.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.PenCharacterConfusionMatrix;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A PenRecognitionData XML reader implementation that looks for a matrix
 * of input to output data.
 */
public class PenConfusionMatrixXMLReader extends PenRecognitionDataXMLReader
{

	
	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLReader#getElementName()
	 */
	protected String getElementName()
	{
		// Names the XML element this reader handles; the writer creates its root element with the
		// same name.
		return "confusion-matrix";
	}

	
	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLReader#parseData(org.w3c.dom.Element)
	 */
	protected PenRecognitionData parseData(Element element)
	{
		String recId = element.getAttribute( "recognizer-id" );
		PenCharacterConfusionMatrix confusionMatrix = new PenCharacterConfusionMatrix(recId);

		// The element must contain a confusion-entries-matrix descendant, otherwise item(0) is
		// null and this line throws NullPointerException; only the first such descendant is read.
		NodeList matrixEntryList =
			 ( (Element)( element.getElementsByTagName( "confusion-entries-matrix" ) ).item( 0 ) ). 
			 getElementsByTagName( "confusion-entry" );
		
		PenStrokeFeatureListXMLReader xmlReader = new PenStrokeFeatureListXMLReader();
		
		for ( int i = 0; i < matrixEntryList.getLength(); i++ ) {
			
			Element matrixEntryElement = (Element)matrixEntryList.item( i );
			parseConfusionMatrixEntry( matrixEntryElement, xmlReader, confusionMatrix );
		}
		
		return confusionMatrix;
	}

	
	private void parseConfusionMatrixEntry(
           Element element, 
           PenStrokeFeatureListXMLReader xmlReader,
           PenConfusionMatrix pcm)
	{
		PenStrokeFeatureList inputFeatureList = null;
		PenStrokeFeatureList outputFeatureList = null;
		NodeList featureList1, featureList2;
		String confidenceStr, countStr;
		float confidence;
		int count;
		Object inputFeatureKey = null;
		
		featureList1 = element.getElementsByTagName( "feature1" );
		featureList2 = element.getElementsByTagName( "feature2" );
		confidenceStr = element.getAttribute( "confidence" );
		countStr = element.getAttribute( "count" );
		
		Element inputFeatureListElement =
			((Element)(featureList1.item( 0 )));
		
		String inputFeature = inputFeatureListElement.getAttribute( "feature" );
		// an absent attribute comes back empty; the input is then a stroke feature list
		if( inputFeature == null ||
				( inputFeature.length() == 0 && featureList1.item( 0 ).getFirstChild() instanceof Element ) )
		{
			inputFeatureList = (PenStrokeFeatureList)
				xmlReader.parseData( (Element)( featureList1.item( 0 ).getFirstChild() ) );
			inputFeatureKey = inputFeatureList;
		}
		else
		{
			// Convert the key from the unicode escape string we would have written to file into the character
			if( inputFeature.startsWith( PenConfusionMatrixXMLWriter.ESCAPED_HEX_STRING_PREFIX ) &&
					inputFeature.length() > PenConfusionMatrixXMLWriter.ESCAPED_HEX_STRING_PREFIX.length() )
			{
				String hexValStr = inputFeature.substring( PenConfusionMatrixXMLWriter.ESCAPED_HEX_STRING_PREFIX.length() );
				inputFeatureKey = Character.toString( (char)Integer.parseInt( hexValStr , 16 ) );
			}
			else
			{
				inputFeatureKey = inputFeature;
			}
		}
		
		
		// The stroke feature list must be the very first child node of feature2, with no
		// whitespace text before it, because that child is cast straight to Element.
		outputFeatureList = (PenStrokeFeatureList)
			xmlReader.parseData( (Element)( featureList2.item( 0 ).getFirstChild() ) );
		
		// A missing confidence or count attribute reads as an empty string, and these parses then
		// throw NumberFormatException.
		confidence = Float.parseFloat( confidenceStr );
		count = Integer.parseInt( countStr );
		
		pcm.addConfusionResult( inputFeatureKey, outputFeatureList, confidence, count );
	}

}
