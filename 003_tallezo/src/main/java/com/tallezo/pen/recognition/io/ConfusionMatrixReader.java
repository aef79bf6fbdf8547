/*
 * Rebuilds a confusion matrix from its XML form. The base class finds the first confusion-matrix
 * element and passes it to parseRecord. parseRecord creates a database named by the recognizer-id
 * attribute and walks every confusion-entry inside the first confusion-entries-matrix element.
 * Each entry goes to parseEntry with one shared StrokeFeatureListReader. The row feature is either
 * a nested stroke feature list or a string attribute, the column is always a stroke feature list,
 * and confidence and count come from attributes.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.database.PersistableMatrix;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the confusion matrix and transforms it to the object representation
 */
public class ConfusionMatrixReader extends XmlRecordReader {
    protected String getTagName() {
        return "confusion-matrix";
    }
    
    
    protected PersistableMatrix parseRecord(Element tree) {
        String atLeastOneFile = tree.getAttribute("recognizer-id");
        com.tallezo.pen.recognition.character.NamedRecognizerDatabase resultMatrix = new com.tallezo.pen.recognition.character.NamedRecognizerDatabase(atLeastOneFile);
        
        // get the dom entries (confusion-entries-matrix) list
        Element entriesElem = (Element)tree.getElementsByTagName("confusion-entries-matrix").item(0);
        
        // get the dom entries of the entries
        NodeList entryList = entriesElem.getElementsByTagName("confusion-entry");
        // A single reader instance parses every nested feature list in this document.
        StrokeFeatureListReader strokeReader = new StrokeFeatureListReader();
        
        // Entries are added to the matrix in document order.
        for (int i = 0; i < entryList.getLength(); i++) {
            Element entryElem = (Element)entryList.item(i);
            parseEntry(entryElem, strokeReader, resultMatrix);
        }
        
        return resultMatrix;
    }
    
    
    /**
     * Expects the entry to contain a feature1 and a feature2 element; if either is missing,
     * item(0) is null and the call fails with a NullPointerException.
     */
    private void parseEntry(Element entryElement, StrokeFeatureListReader strokeReader, com.tallezo.pen.recognition.database.ConfusionMatrix matrix) {
        
        // the category element
        NodeList featureElements1 = entryElement.getElementsByTagName("feature1");
        NodeList featureElements2 = entryElement.getElementsByTagName("feature2");
        // A missing or malformed confidence or count attribute makes the parse calls at the end
        // throw NumberFormatException.
        String conf = entryElement.getAttribute("confidence");
        String count = entryElement.getAttribute("count");
        
        Object feature1 = null;
        com.tallezo.pen.recognition.character.stroketokenization.FeatureList feature2 = null;
        
        // the row
        Element f1Element = (Element)featureElements1.item(0);
        String f1Str = f1Element.getAttribute("feature");
        // Without a feature attribute, the row is a nested feature list taken from the first child
        // node, which must be the stroke-feature-list element itself for the cast to succeed.
        if (!f1Element.hasAttribute("feature")) {
            feature1 = (com.tallezo.pen.recognition.character.stroketokenization.FeatureList)strokeReader.parseRecord((Element)featureElements1.item(0).getFirstChild());
        }
        else {
            if (f1Str.startsWith("\\u") && f1Str.length() > 2) {
                f1Str = f1Str.substring("\\u".length());
                f1Str = Character.toString((char)Integer.parseInt(f1Str, 16));
                feature1 = f1Str; 
            }
            else {
                feature1 = f1Str; 
            }
            
        }
        
        // the column
        feature2 = (com.tallezo.pen.recognition.character.stroketokenization.FeatureList)strokeReader.parseRecord((Element)featureElements2.item(0).getFirstChild());
        
        // add the row, col, and value[confidence] to the matrix
        matrix.add(feature1, feature2,
                java.lang.Float.parseFloat(conf), Integer.parseInt(count));
    }
}
