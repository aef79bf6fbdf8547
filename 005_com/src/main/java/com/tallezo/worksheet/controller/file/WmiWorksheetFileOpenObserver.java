/*
 * Collects the problems a parser reports during a load into three lists: error messages,
 * unrecognized objects and unsupported objects. Callers can then query them, print them as a
 * delimited report, or clear them. parseBegin and parseEnd record nothing, so entries from an
 * earlier load remain until reset is called.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.io.WmiParseObserver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collect errors while a file is being opened and
 * present a summary at the end of the load.
 *
 */
public class WmiWorksheetFileOpenObserver implements WmiParseObserver
{
    private ArrayList<String> allErrors;
    private ArrayList<Object> allUnrecognized;
    private ArrayList<Object> allUnsupported;

    public WmiWorksheetFileOpenObserver() {
        allErrors = new ArrayList<String>();
        allUnrecognized = new ArrayList<Object>();
        allUnsupported = new ArrayList<Object>();
    }

    /**
     * Scans the error messages in order and stops at the first one containing the exact,
     * case-sensitive text Re-execute; it returns false when there are no errors.
     */
    public boolean isReexecute() {
		boolean isReexecute = false;
		Iterator iter = allErrors.iterator();
		while (iter.hasNext() && !isReexecute) {
			String s = (String) iter.next();
			if (s != null && s.indexOf("Re-execute") != -1) { //$NON-NLS-1$
				isReexecute = true;
			}
		}
		return isReexecute;
	}


    public boolean observedError() {
        return !allErrors.isEmpty();
    }


    public boolean observedUnrecognized() {
        return !allUnrecognized.isEmpty();
    }


    public boolean observedUnsupported() {
        return !allUnsupported.isEmpty();
    }


    /**
     * Each non-empty list is printed one entry per line between matching >>NAME and <<NAME
     * markers; empty lists print nothing, so a clean load writes no output.
     */
    public void report(PrintStream out) {
        if (observedError()) {
            out.println(">>ERRORS"); //$NON-NLS-1$
            for (int i=0; i < allErrors.size(); ++i) {
                out.println(allErrors.get(i).toString());
            }
            out.println("<<ERRORS"); //$NON-NLS-1$
        }

        if (observedUnrecognized()) {
            out.println(">>UNRECOGNIZED"); //$NON-NLS-1$
            for (int i=0; i < allUnrecognized.size(); ++i) {
                out.println(allUnrecognized.get(i).toString());
            }
            out.println("<<UNRECOGNIZED"); //$NON-NLS-1$
        }

        if (observedUnsupported()) {
            out.println(">>UNSUPPORTED"); //$NON-NLS-1$
            for (int i=0; i < allUnsupported.size(); ++i) {
                out.println(allUnsupported.get(i).toString());
            }
            out.println("<<UNSUPPORTED"); //$NON-NLS-1$
        }
    }


    public void reset() {
        allErrors.clear();
        allUnrecognized.clear();
        allUnsupported.clear();
    }


    /** Implements WmiParseObserver's method. */
    public void objectError(String msg, Object objName, WmiModel context, Object sub) {
        // Builds the message as msg, a colon and two spaces, then sub, ignoring objName and
        // context. For example, msg "Bad tag" and sub "x" give "Bad tag:  x". When both are null,
        // an empty string is still added, so observedError becomes true.
        StringBuffer buf = new StringBuffer();
        if (msg != null) {
            buf.append(msg + ":  "); //$NON-NLS-1$
        }
        if (sub != null) {
            buf.append(sub.toString());
        }
        allErrors.add(buf.toString());
    }


    /** Implements WmiParseObserver's method. */
    public void parseBegin(WmiMathDocumentModel document) {
    }


    /** Implements WmiParseObserver's method. */
    public void parseEnd(WmiMathDocumentModel document) {
    }


    /** Implements WmiParseObserver's method. */
    public void unrecognizedInputObject(String name, Object value) {
        // The name is recorded in preference to the value; when both are null, nothing is
        // recorded. The same rule applies to unsupported objects below.
        if (name != null) {
            allUnrecognized.add(name);
        }
        else if (value != null) {
            allUnrecognized.add(value);
        }
    }


    /** Implements WmiParseObserver's method. */
    public void unsupportedInputObject(String name, Object value) {
        if (name != null) {
            allUnsupported.add(name);
        }
        else if (value != null) {
            allUnsupported.add(value);
        }
    }
    
}
