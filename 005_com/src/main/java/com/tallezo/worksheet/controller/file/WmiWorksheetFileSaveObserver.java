/*
 * Collects the problems a document format pass reports. Each error becomes a line of the model tag
 * and the message, each unrecognized model contributes its tag, and report prints both groups
 * between marker lines. formatBegin and formatEnd do nothing, so results pile up across passes
 * until reset is called.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.io.WmiFormatObserver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * A simple observer which collects all Unrecognized and Error items
 */
public class WmiWorksheetFileSaveObserver implements WmiFormatObserver {

    private ArrayList<String> allErrors= new ArrayList();
    private ArrayList<WmiModelTag> allUnrecognized= new ArrayList();
    
    /**
     * @return true if error messages were received
     */
    public boolean observedError() {
        return ! (allErrors.isEmpty());
    }

    /**
     * @return true if unrecognized messages were received
     */
    public boolean observedUnrecognized() {
        return ! (allUnrecognized.isEmpty());
    }

    /**
     * Report the results
     * @param stream - the stream to print to
     */
    public void report(PrintStream stream) {
        // Each section is printed only when it has entries, so a clean run prints nothing at all.
        int i;
        if (observedError() ) {
            stream.println(">>ERRORS");
            for (i= 0; i< allErrors.size(); i++) {
                stream.println((allErrors.get(i)).toString());
            }
            stream.println("<<ERRORS");
        }
        if (observedUnrecognized() ) {
            stream.println(">>UNRECOGNIZED");
            for (i= 0; i< allUnrecognized.size(); i++) {
                stream.println((allUnrecognized.get(i)).toString());
            }
            stream.println("<<UNRECOGNIZED");
        }
    }

    /**
     * Reset us
     */
    public void reset() {
        allErrors.clear();
        allUnrecognized.clear();
    }

    public void formatBegin(WmiMathDocumentModel m) {
        // Empty
    }

    public void formatEnd(WmiMathDocumentModel m) {
        // Empty
    }

    /**
     * Either part may be missing; with both null an empty line is still recorded, which makes
     * observedError return true.
     */
    public void modelError(WmiModel m, Object o) {
        StringBuffer buf= new StringBuffer();
        if (m != null) {
            buf.append(m.getTag()+":  ");
        }
        if (o != null) {
            buf.append( o.toString() );
        }
        allErrors.add(buf.toString());
    }

    /**
     * Null models are ignored, so they never make observedUnrecognized return true.
     */
    public void unrecognizedModelTag(WmiModel m) {
        if (m != null) {
            allUnrecognized.add(m.getTag());
        }
    }
}
