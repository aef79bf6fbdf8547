/*
 * Converts a FeatureList into a stroke-feature-list element, the inverse of
 * StrokeFeatureListReader. Ratios are written only when non-negative. The token iterator is then
 * walked once: StrokeToken items become shape elements, and every other item becomes a stroke-end
 * element. A running position j links each item to its critical-point description, so writer and
 * reader must count positions the same way.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.StrokeToken;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StrokeFeatureListWriter extends XmlRecordWriter {
    protected Element toElement(Document doc, PersistableMatrix matrix) {
        Element flElem = doc.createElement( "stroke-feature-list" );
        // The matrix must be a FeatureList; other types throw ClassCastException.
        FeatureList fl = (FeatureList)matrix;
        Iterator iter = fl.tokenIterator();
        
        float baselineRatio = fl.getBaseline();
        // A negative ratio counts as unset, so the attribute is omitted and the reader leaves the
        // list's default in place.
        if ( baselineRatio >= 0.0f )
            flElem.setAttribute( "baseline-ratio", Float.toString( baselineRatio ) );
        float lowerCaseRatio = fl.getLowerCaseHeight();
        if ( lowerCaseRatio >= 0.0f )
            flElem.setAttribute( "lower-case-ratio", Float.toString( lowerCaseRatio ) );
        
        int j = 0;
        while ( iter.hasNext() ) {
            Object itemObj = iter.next();
            if ( itemObj instanceof StrokeToken ) {
                StrokeToken itemToken = (StrokeToken)itemObj;
                Element shapeElem = doc.createElement( "shape" );
                shapeElem.setAttribute( "id", itemToken.getTypeName() );
                String directionName = itemToken.getDirectionName();
                // Null names are left out; the reader then gets an empty attribute value for them.
                if ( directionName != null )
                    shapeElem.setAttribute( "orient", directionName );
                String rotationName = itemToken.getRotationName();
                if ( rotationName != null )
                    shapeElem.setAttribute( "wind", rotationName );
                int inflectionIndex = itemToken.getInflectionIndex();
                // An inflection index of -1 means none, so no intsect attribute is written.
                if ( inflectionIndex != -1 )
                    shapeElem.setAttribute( "intsect", Integer.toString( inflectionIndex ) );
                
                // add critical point feature
                String cpDescription = fl.describeFeature( j );
                if ( cpDescription != null )
                    shapeElem.setAttribute( "critical-point", cpDescription );
                
                flElem.appendChild( shapeElem );
            }
            else {
                flElem.appendChild( doc.createElement( "stroke-end" ) );
            }
            // Incremented on both branches so positions stay aligned with the reader's element
            // count.
            j++;
        }
        
        return flElem;
    }
}
