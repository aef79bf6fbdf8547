/*
 * Serializes a ConfusionMatrix to XML in the layout ConfusionMatrixReader parses. toElement
 * accepts only ConfusionMatrix. matrixElement writes a confusion-matrix root with summary counts,
 * and entriesElement walks every row key and each cell of that row, emitting one confusion-entry
 * per distinct CellStats. Each entry holds confidence, count, and the row and column features, and
 * all feature lists share one StrokeFeatureListWriter.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.database.CellStats;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the confusion matrix 2 its xml representation
 */
public class ConfusionMatrixWriter extends XmlRecordWriter {
    
    
    protected Element toElement(Document doc, PersistableMatrix matrix) {
        if (matrix instanceof ConfusionMatrix) {
            return matrixElement(doc, (ConfusionMatrix)matrix);
        }
        else {
            // Any other PersistableMatrix type throws here, so write() stops before writeDocument
            // and no file is produced.
            throw new IllegalArgumentException();
        }
    }
    
    
    private Element matrixElement(Document doc, ConfusionMatrix matrix) {
        Element matrixElement = doc.createElement("confusion-matrix");
        // These summary attributes are informational; the shown reader does not read any of them
        // back.
        matrixElement.setAttribute("entries", Integer.toString(matrix.getEntryCount()));
        matrixElement.setAttribute("features", Integer.toString(matrix.getRowCount()));
        matrixElement.setAttribute("training-steps", Integer.toString(matrix.getTotalCount()));
        
        matrixElement.appendChild(entriesElement(doc, new StrokeFeatureListWriter(), matrix));
        
        return matrixElement;
    }
    
    
    private Element entriesElement(Document doc, StrokeFeatureListWriter strokeWriter, ConfusionMatrix matrix) {
        Element entriesElem = doc.createElement("confusion-entries-matrix");
        // Tracks cells already written, so a CellStats reached from more than one row is emitted
        // once; the test relies on CellStats equality and hashing.
        HashSet alreadyWrittenEntries = new HashSet();
        
        Object rows[] = matrix.getRowKeysArray();
        for (int i = 0; i < rows.length; i++) {
            Iterator cols = matrix.valuesOf(rows[i]);
            while (cols.hasNext()) {
                // get the value
                CellStats stats = (CellStats)cols.next();
                if (!alreadyWrittenEntries.contains(stats)) {
                    alreadyWrittenEntries.add(stats);
                    Element entryElem = entryElement(doc, strokeWriter, stats);
                    entriesElem.appendChild(entryElem);
                }
            }
        }
        
        return entriesElem;
    }
    
    
    private Element entryElement(Document doc, StrokeFeatureListWriter strokeWriter, CellStats stats) {
        Element entryElement = doc.createElement("confusion-entry");
        // Float.toString output parses back exactly with Float.parseFloat in the reader.
        entryElement.setAttribute("confidence", Float.toString(stats.confidence));
        entryElement.setAttribute("count", Integer.toString(stats.count));
        
        // create feature1
        Element feature1 = doc.createElement("feature1");
        // A FeatureList row is nested as a child element, which the reader recognises by the
        // absence of the feature attribute.
        if (stats.feature1 instanceof FeatureList) {
            feature1.appendChild(strokeWriter.toElement(doc, (FeatureList)stats.feature1));
        }
        else if (stats.feature1 instanceof String) {
            // String features are stored as an attribute; characters above 0xFF are written as hex escapes
            String feature = (String)stats.feature1;
            char featureChar = feature.charAt(0);
            if (featureChar > 255) {
                feature = "\\u" + Integer.toHexString(featureChar);
            }
            feature1.setAttribute("feature", feature);
        }
        
        // create feature2
        Element feature2 = doc.createElement("feature2");
        // The column feature must be a FeatureList; any other type fails the cast with
        // ClassCastException.
        feature2.appendChild(strokeWriter.toElement(doc, (FeatureList)stats.feature2));
        
        // append the features
        entryElement.appendChild(feature1);
        entryElement.appendChild(feature2);
        
        return entryElement;
    }
}
