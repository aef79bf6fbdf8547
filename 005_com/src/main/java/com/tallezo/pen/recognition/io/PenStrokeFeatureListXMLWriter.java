/*
 * Writes a PenStrokeFeatureList as a stroke-feature-list element whose children follow its token
 * sequence. Each PenStrokeShape token becomes a shape element with its optional attributes, and
 * every other token becomes an empty stroke-end element. PenStrokeFeatureListXMLReader rebuilds
 * the list from these same element and attribute names, so both must change together.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PenStrokeFeatureListXMLWriter extends PenRecognitionDataXMLWriter
{

	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLWriter#createElement(org.w3c.dom.Document, com.tallezo.pen.recognition.database.PenRecognitionData)
	 */
	protected Element createElement(Document doc, PenRecognitionData obj)
	{
		Element xmlElement;
		xmlElement = doc.createElement("stroke-feature-list");
		
		// Any data that is not a PenStrokeFeatureList makes this cast throw ClassCastException.
		PenStrokeFeatureList strokeFeatureList = (PenStrokeFeatureList)obj;
		Iterator iterator = strokeFeatureList.getShapeIterator();
		float baselineRatio;
		float lowerCaseRatio;
		
		baselineRatio = strokeFeatureList.getBaselineRatio();
		// A negative ratio is left out, and on reading the reader then does not call the matching
		// setter.
		if(baselineRatio >= 0)
		{
			xmlElement.setAttribute("baseline-ratio", Float.toString(baselineRatio));
		}
		lowerCaseRatio = strokeFeatureList.getLowerCaseHeightRatio();
		if(lowerCaseRatio >= 0)
		{
			xmlElement.setAttribute("lower-case-ratio", Float.toString(lowerCaseRatio));
		}

		// i counts every token, stroke ends included, and is the key for
		// getCriticalPointsForIndex; the reader depends on the same count over child elements.
		for(int i = 0;  iterator.hasNext(); i++)
		{
			Object token = iterator.next();
			
			if(token instanceof PenStrokeShape)
			{
				Element shapeElement;
				PenStrokeShape shape = (PenStrokeShape)token;
				
				shapeElement = doc.createElement("shape");
				
				String id = shape.getID();
				shapeElement.setAttribute("id", id);
				
				String orient = shape.getOrientationString();
				if(orient != null)
				{
					shapeElement.setAttribute("orient", orient);
				}

				String wind = shape.getWindingString();
				if(wind != null)
				{
					shapeElement.setAttribute("wind", wind);
				}

				
				// -1 means the intersection count was not tested
				int intersectionCount = shape.getIntersection();
				if(intersectionCount != -1)
				{
					shapeElement.setAttribute("intsect", Integer.toString(intersectionCount));
				}

				String criticalPoint = strokeFeatureList.getCriticalPointsForIndex(i);
				if(criticalPoint != null)
				{
					shapeElement.setAttribute("critical-point", criticalPoint);
				}

				
				xmlElement.appendChild(shapeElement);
				
			}
			else
			{
				// Any token that is not a shape is written as a stroke end, and the reader turns
				// it back into an endStroke call.
				xmlElement.appendChild(doc.createElement("stroke-end"));
			}
		}
		return xmlElement;
	}
}
