/*
 * Serialises a confusion matrix into the confusion-matrix element that PenConfusionMatrixXMLReader
 * reads back. The root gets summary attributes and a single confusion-entries-matrix child, which
 * holds one confusion-entry per distinct entry. Each entry has confidence and count attributes, a
 * feature1 element holding the input key and a feature2 element holding the output stroke feature
 * list. One PenStrokeFeatureListXMLWriter writes all the nested lists. A string key whose first
 * character is above 255 is stored as a hex escape.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.PenCharacterConfusionMatrix;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PenConfusionMatrixXMLWriter extends PenRecognitionDataXMLWriter
{
	
	/**
	 * The reader strips this backslash-u prefix and parses the rest as hexadecimal, so changing it
	 * here stops files already written from reading back.
	 */
	public static final String ESCAPED_HEX_STRING_PREFIX = "\\u";

	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLWriter#createElement(org.w3c.dom.Document, com.tallezo.pen.recognition.database.PenRecognitionData)
	 */
	protected Element createElement(Document doc, PenRecognitionData obj)
	{
		Element xmlElement;
		
		if(obj instanceof PenConfusionMatrix)
		{
			PenConfusionMatrix pm = (PenConfusionMatrix)obj;
			xmlElement = this.createMatrixElement(doc, pm);
		}
		else
		{
			// Any data that is not a confusion matrix is rejected instead of being written as an
			// empty element.
			throw new IllegalArgumentException();
		}
		
		return xmlElement;
	}
	
	private Element createMatrixElement(Document doc, PenConfusionMatrix pm)
	{
		Element basePenXMLElement;
		
		basePenXMLElement = doc.createElement("confusion-matrix");
		
		// Add root-level attributes
		basePenXMLElement.setAttribute("entries", Integer.toString(pm.getEntriesCount()));
		// Only character confusion matrices carry an identifier; for any other matrix the
		// attribute is left out, and the reader then gets an empty recognizer-id.
		if (pm instanceof PenCharacterConfusionMatrix) {
			basePenXMLElement.setAttribute("recognizer-id", ((PenCharacterConfusionMatrix) pm).getIdentifier());
		}
		// PenConfusionMatrixXMLReader.parseData reads the recognizer-id, and none of the entries,
		// features or training-steps attributes.
		basePenXMLElement.setAttribute("features", Integer.toString(pm.getFeatureCount()));
		basePenXMLElement.setAttribute("training-steps", Integer.toString(pm.getTrainingSteps()));
		
		PenStrokeFeatureListXMLWriter xmlWriter = new PenStrokeFeatureListXMLWriter();
		
		// Write the matrix entries
		basePenXMLElement.appendChild(this.createConfusionEntriesMatrixElement(doc, xmlWriter, pm));
		return basePenXMLElement;
	}
	
	
	private Element createConfusionEntriesMatrixElement(Document xmlDoc, PenStrokeFeatureListXMLWriter xmlWriter, PenConfusionMatrix pm)
	{
		Element confusionMatrixElement;
		
		confusionMatrixElement = xmlDoc.createElement("confusion-entries-matrix");
		// Entries are fetched per feature, so an entry returned for more than one feature would be
		// written twice; the set, going by the entry's equals and hashCode, keeps only the first
		// occurrence.
		HashSet<PenConfusionMatrix.ConfusionMatrixEntry> entries = new HashSet<PenConfusionMatrix.ConfusionMatrixEntry>();
		
		Object[] features = pm.getFeatureArray();
		
		for(int f = 0; f < features.length; f++)
		{
			Iterator iter = pm.getConfusionEntryIterator(features[f]);
			
			while(iter.hasNext())
			{
				PenConfusionMatrix.ConfusionMatrixEntry confEntry = (PenConfusionMatrix.ConfusionMatrixEntry)iter.next();
				
				if(!entries.contains(confEntry))
				{
					entries.add(confEntry);
					confusionMatrixElement.appendChild(this.createConfusionEntryElement(xmlDoc, xmlWriter, confEntry));
				}
			}
		}
		
		return confusionMatrixElement;
	}
	
	
	private Element createConfusionEntryElement( Document xmlDoc, PenStrokeFeatureListXMLWriter xmlWriter, PenConfusionMatrix.ConfusionMatrixEntry confEntry )
	{
		Element confusionEntryElement;
		Element inputFeatureListElement;
		Element outputFeatureListElement;
		
		confusionEntryElement = xmlDoc.createElement("confusion-entry");
		confusionEntryElement.setAttribute("confidence", Float.toString(confEntry.confidence));
		confusionEntryElement.setAttribute("count", Integer.toString(confEntry.count));
		inputFeatureListElement = xmlDoc.createElement("feature1");
		if(confEntry.feature1 instanceof PenStrokeFeatureList)
		{
			inputFeatureListElement.appendChild(xmlWriter.createElement(xmlDoc, (PenStrokeFeatureList)confEntry.feature1));
		}
		else if(confEntry.feature1 instanceof String)
		{
			String feature = (String)confEntry.feature1;
			char c = feature.charAt(0);
			// characters outside Latin-1 are written as a hex escape
			if(c > 255)
			{
				feature = ESCAPED_HEX_STRING_PREFIX + Integer.toHexString(c);
			}
			inputFeatureListElement.setAttribute("feature", feature);
		}
		outputFeatureListElement = xmlDoc.createElement("feature2");
		// The output side is always cast to PenStrokeFeatureList, so any other feature2 type
		// throws ClassCastException.
		outputFeatureListElement.appendChild(xmlWriter.createElement(xmlDoc, (PenStrokeFeatureList)confEntry.feature2));
		
		confusionEntryElement.appendChild(inputFeatureListElement);
		confusionEntryElement.appendChild(outputFeatureListElement);
		
		return confusionEntryElement;
		
	}
}
