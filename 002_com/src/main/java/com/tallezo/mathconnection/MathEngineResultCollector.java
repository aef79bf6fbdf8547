package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;
import com.tallezo.mathobject.MapleObject.MapleObject;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This implementation of the result listener simply collects the results in a vector
 * for later access by the client.  This class is useful for displays which compute
 * and entire expression at one time.
 *
 * @note
 * Instances of this class are mutable.
 */
public class MathEngineResultCollector extends MathEngineResultAdapter {
    //
    //  Private instance variables
    //
    /**
     * @invariants
     *   resultCollection
     *     is not null
     */
    private Vector resultCollection = null;

    //
    //  Public instance constructors
    //
    public MathEngineResultCollector() {
        // The vector is the only state isValid checks, so it must exist before the postcondition.
        // Nothing sets it back to null afterwards.
        this.resultCollection = new Vector();

        Debug.postcondition(isValid());
    }

    //
    //  Public instance methods
    //
    /**
     * @preconditions
     *   isValid()
     */
    public void clear() {
        Debug.precondition(isValid());

        // Only the contents are removed; the vector itself remains, so the collector stays valid.
        this.resultCollection.removeAllElements();

        Debug.postcondition(isValid());
    }

    /**
     * @preconditions
     *   isValid()
     *   event != null
     *   event.getResult() != null
     *   event.getResult().getExpression() != null
     * @postconditions
     *   resultCollection.lastElement()
     *     equals to event.getResults().getExpression()
     */
    public void result(MathEngineResultEvent event) {
        Debug.precondition(isValid());
        Debug.precondition(event != null);
        Debug.precondition(event.getResult() != null);
        // Results must be MapleObject instances. Only their expression string is stored, not the
        // result object.
        Debug.precondition(((MapleObject)event.getResult()).getExpression() != null);

        String expr =
          ((MapleObject)event.getResult()).getExpression();
        this.resultCollection.addElement(expr);

        Debug.postcondition(isValid());
    }

    /**
     * @preconditions
     *   isValid()
     *   event != null
     *   event.getMessage() != null
     * @postconditions
     *   resultCollection.lastElement()
     *     equals to event.getMessage()
     */
    public void warning(MathEngineWarningMessageEvent event) {
        Debug.precondition(isValid());
        Debug.precondition(event != null);
        Debug.precondition(event.getMessage() != null);

        String message = event.getMessage();
        // All four callbacks append strings to the same vector. elements() therefore yields
        // results and messages mixed together in arrival order.
        this.resultCollection.addElement(message);

        Debug.postcondition(isValid());
    }

    /**
     * @preconditions
     *   isValid()
     *   event != null
     *   event.getMessage() != null
     * @postconditions
     *   resultCollection.lastElement()
     *     equals to event.getMessage()
     */
    public void diagnostic(MathEngineDiagnosticMessageEvent event) {
        Debug.precondition(isValid());
        Debug.precondition(event != null);
        Debug.precondition(event.getMessage() != null);

        String message = event.getMessage();
        this.resultCollection.addElement(message);

        Debug.postcondition(isValid());
    }

    /**
     * @preconditions
     *   isValid()
     *   event != null
     *   event.getMessage() != null
     * @postconditions
     *   resultCollection.lastElement()
     *     equals to event.getMessage()
     */
    public void text(MathEngineTextMessageEvent event) {
        Debug.precondition(isValid());
        Debug.precondition(event != null);
        Debug.precondition(event.getMessage() != null);

        String message = event.getMessage();
        this.resultCollection.addElement(message);

        Debug.postcondition(isValid());
    }

    /**
     * @preconditions
     *   isValid()
     * @postconditions
     *   enumeration != null
     */
    public Enumeration elements() {
        Debug.precondition(isValid());

        // The enumeration reads the live vector, so clear() or new results arriving during
        // iteration change what it yields.
        Enumeration enumeration = this.resultCollection.elements();

        Debug.assertion(enumeration != null);

        return (enumeration);
    }

    public boolean isValid() {
        if (this.resultCollection != null) {
            return (true);
        }
        else {
            return (false);
        }
    }

    public String toString() {
        // Example with three stored items: "MathEngineResultCollector=()Collection count = 3". The
        // two parts are joined with no separator.
        String string =
          new StringBuffer().append("MathEngineResultCollector=()").
	  append("Collection count = ").
	  append(this.resultCollection.size()).
	  toString();

        Debug.postcondition(string != null);

        return (string);
    }
}
