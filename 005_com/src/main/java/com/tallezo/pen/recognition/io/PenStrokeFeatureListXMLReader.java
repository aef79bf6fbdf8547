/*
 * Rebuilds a PenStrokeFeatureList from a stroke-feature-list element written by
 * PenStrokeFeatureListXMLWriter. The optional ratio attributes are applied only when present and
 * non-empty. Descendant elements are then walked in document order: each shape element becomes an
 * appended PenStrokeShape token, and each stroke-end element closes the current stroke.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PenStrokeFeatureListXMLReader extends PenRecognitionDataXMLReader
{

	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLReader#getElementName()
	 */
	protected String getElementName()
	{
		return "stroke-feature-list";
	}

	/* (non-Javadoc)
	 * @see com.tallezo.pen.recognition.io.PenRecognitionDataXMLReader#parseData(org.w3c.dom.Element)
	 */
	protected PenRecognitionData parseData(Element element)
	{
		// The position i of each element is the token index the writer used, because the writer
		// advances its index for shapes and stroke ends alike.
		NodeList featureNodeList = element.getElementsByTagName("*");

		PenStrokeFeatureList strokeFeatureList = new PenStrokeFeatureList();
		
		String baselineRatio = element.getAttribute("baseline-ratio");
		if(baselineRatio != null && baselineRatio.length() > 0)
		{
			strokeFeatureList.setBaselineRatio(Float.parseFloat(baselineRatio));
		}
		String lowerCaseRatio = element.getAttribute("lower-case-ratio");
		if(lowerCaseRatio != null && lowerCaseRatio.length() > 0)
		{
			strokeFeatureList.setLowerCaseHeightRatio(Float.parseFloat(lowerCaseRatio));
		}
		
		for(int i = 0; i < featureNodeList.getLength(); i++)
		{
			Element node;
			String tagName;
			
			node = (Element)featureNodeList.item(i);
			tagName = node.getNodeName();
			
			if(tagName.equals("shape"))
			{
				String id = node.getAttribute("id");
				String orient = node.getAttribute("orient");
				String wind = node.getAttribute("wind");
				String intersect = node.getAttribute("intsect");
				// A shape attribute that is absent arrives as an empty string; the writer leaves
				// out null orientation and winding and an intersection count of -1.
				PenStrokeShape shape = PenStrokeShape.createStrokeShape(id, orient, wind, intersect);
				strokeFeatureList.appendToken(shape);
				
				String criticalPoint = node.getAttribute("critical-point");
				if(criticalPoint != null && criticalPoint.length() > 0)
				{
					// For shape, stroke-end, shape, the second shape's critical point is stored at
					// index 2, the same index the writer read it from.
					strokeFeatureList.setCriticalPointsForIndex( i, criticalPoint);
				}
			}
			else if(tagName.equals("stroke-end"))
			{
				strokeFeatureList.endStroke();
			}
		}
		return strokeFeatureList;
	}

}
