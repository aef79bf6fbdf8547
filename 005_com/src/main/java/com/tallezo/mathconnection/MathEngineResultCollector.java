/*
 * Listener that gathers what an engine reports into one Vector in arrival order: the expression of
 * each result, plus the message string of each warning, diagnostic and text event. Begin and end
 * evaluation events are dropped by the inherited no-ops. Callers read the gathered items through
 * elements() and empty them with clear().
 */
package com.tallezo.mathconnection;

import com.tallezo.mathobject.MapleObject.MapleObject;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class MathEngineResultCollector collects the results and messages
 * reported by a math engine.
 * 
 */
public class MathEngineResultCollector extends MathEngineResultAdapter {
    
    /**
     * Created in the constructor and never set back to null, so isValid stays true and the
     * assertions around it hold.
     */
    private Vector resultCollection=	null;

    /**
     * Constructor MathEngineResultCollector.
     */
    public MathEngineResultCollector() {
        super();
        this.resultCollection=	new Vector();
        assert this.isValid();
    }

    /**
     * Method clear.
     * 
     */
    public void clear() {
        assert this.isValid();
        // Empties the list in place, so the same collector can be reused.
        this.resultCollection.removeAllElements();
        assert this.isValid();
    }

    /**
     * Method result.
     * 
     * @param event
     */
    public void result(MathEngineResultEvent event) {
        assert this.isValid();
        assert event != null;
        assert event.getResult() != null;
        assert ((MapleObject)event.getResult()).getExpression() != null;
        // The result must be a MapleObject; anything else throws ClassCastException here even with
        // assertions disabled.
        Object mObj= ((MapleObject)event.getResult()).getExpression();
        this.resultCollection.addElement(mObj);
        assert this.isValid();
        return;
    }

    /**
     * Method warning.
     * 
     * @param event
     */
    public void warning(MathEngineWarningMessageEvent event) {
        assert this.isValid();
        assert event != null;
        assert event.getMessage() != null;
        // Only the message string is kept; the event and its engine are not.
        Object mObj=	event.getMessage();
        this.resultCollection.addElement(mObj);
        assert this.isValid();
        return;
    }

    /**
     * Method diagnostic.
     * 
     * @param event
     */
    public void diagnostic(MathEngineDiagnosticMessageEvent event) {
        assert this.isValid();
        assert event != null;
        assert event.getMessage() != null;
        Object mObj= (Object)event.getMessage();
        this.resultCollection.addElement(mObj);
        assert this.isValid();
    }

    /**
     * Method text.
     * 
     * @param event
     */
    public void text(MathEngineTextMessageEvent event) {
        assert this.isValid();
        assert event != null;
        assert event.getMessage() != null;
        Object mObj=	event.getMessage();
        this.resultCollection.addElement(mObj);
        assert this.isValid();
    }
    
    /**
     * Method elements.
     * 
     * @return Enumeration
     */
    public Enumeration elements() {
        assert this.isValid();
        // The enumeration reads the collector's own Vector rather than a copy.
        Enumeration res = this.resultCollection.elements();
        assert res != null;
        return res;
    }

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid() {
        if( this.resultCollection != null ) {
            return true;
        }
        return false;
    }
    
    /**
     * Method toString.
     * 
     * @return String
     */
    public String toString() {
        final String I18N_1 = "MathEngineResultCollector=()";
        final String I18N_2 = "Collection count = ";
        
        // The labels are joined without a separator, e.g. three items give
        // "MathEngineResultCollector=()Collection count = 3".
        String res = 
            I18N_1 +
            I18N_2  + this.resultCollection.size();
         
        assert res != null;
        return res;
    }
}
