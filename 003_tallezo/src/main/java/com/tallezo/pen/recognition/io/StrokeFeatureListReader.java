/*
 * Turns a stroke-feature-list element into a FeatureList. Optional baseline and lower-case ratio
 * attributes set the list's metrics. Each descendant element is then replayed in document order: a
 * shape adds a StrokeToken built from its id, orient, wind and intsect attributes plus an optional
 * critical-point description, and a stroke-end closes the current stroke. ConfusionMatrixReader
 * calls it directly for nested lists.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.StrokeToken;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StrokeFeatureListReader extends XmlRecordReader {
    protected String getTagName() {
        return "stroke-feature-list";
    }

    
    protected PersistableMatrix parseRecord(Element flistElem) {
        // The "*" wildcard returns every descendant element in document order, not just direct
        // children.
        NodeList shapes = flistElem.getElementsByTagName( "*" );
        FeatureList newList = new FeatureList();
        
        String ratioTxt = flistElem.getAttribute( "baseline-ratio" );
        // A missing or empty ratio attribute skips the setter, so the FeatureList keeps its own
        // default.
        if ( ratioTxt != null && ratioTxt.length() > 0 )
            newList.setBaseline( Float.parseFloat( ratioTxt ) );
        ratioTxt = flistElem.getAttribute( "lower-case-ratio" );
        if ( ratioTxt != null && ratioTxt.length() > 0 )
            newList.setLowerCaseHeight( Float.parseFloat( ratioTxt ) );
        
        for ( int j = 0; j < shapes.getLength(); j++ ) {
            Element shapeElem = (Element)shapes.item( j );
            String name = shapeElem.getNodeName();
            if ( name.equals( "shape" ) ) {
                newList.addToken( StrokeToken.parseToken( shapeElem.getAttribute( "id" ),
                                                          shapeElem.getAttribute( "orient" ), shapeElem.getAttribute( "wind" ),
                                                          shapeElem.getAttribute( "intsect" ) ) );
                String cpDescription = shapeElem.getAttribute( "critical-point" );
                // j counts all descendant elements, stroke-end included, matching the writer's
                // numbering: for shape, stroke-end, shape, the second shape gets index 2.
                if ( cpDescription != null && cpDescription.length() > 0 )
                    newList.assignFeature( j, cpDescription );
            }
            else if ( name.equals( "stroke-end" ) )
                newList.endStroke();
        }
        
        return newList;
    }
}
