/*
 * Builds a short text description of a Dag for DagStringifier. Registered handlers append to the
 * StringBuffer that getResult supplies and DagTraversal installs as the walk result; types with
 * only a display name fall back to the type 0 handler, which prints that name. The traversal calls
 * walk before dispatch on each node, and walk descends only through a one-element expression
 * sequence. So for such a sequence holding the integer 42, the sequence itself adds nothing and
 * the output is "42".
 */
package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/**
 * A DagWalker that produces a simple String description of the DAG. 
 */
class DagStringWalker extends DispatchDagWalker {

    /**
     * Gives a type both its handler and the display name that nameOf returns instead of the
     * default short type name.
     */
    private void registerWithName(int type, NodeVisitor handler, String name) {
        setHandler(type, handler);
        setName(type, name);
    }

    /* Only an expression sequence with a single child is walked into. */
    public void walk(WalkNode wn, WalkState state) {
        Dag dag = wn.getDag();

        // Only a one-element expression sequence has its child pushed; every other node, including
        // the child itself, is described without descending.
        if (dag.getType() == 29 && dag.getLength() == 1)
            super.walk(wn, state);
    }


    /* Assigns the type-specific handlers to particular DAG types. */
    protected void registerHandlers() {
        // Replaces the no-op type 0 handler, so types registered below with a name only, such as
        // 3, print that name.
        setHandler(0,      new DefaultStringHandler(this));

        registerWithName(1,    new NegativeIntegerHandler(this), "Negative Integer");
        registerWithName(2,    new PositiveIntegerHandler(this), "Positive Integer");

        setName(3,        "Rational");
        setName(4,        "Float Number");
        setName(5,         "Hardware Float");
        setName(6,         "Complex Value");
        
        registerWithName(7,          new QuotedStringHandler(this), "String");
        registerWithName(8,            new IdentifierHandler(this), "Identifier");

        setName(9,          "Member");
        setName(10,        "Table Reference");
        setName(11,          "Type Specification");
        setName(12,        "Name Concatenation");
        setName(13,           "Power");
        
        // Product and Sum store children in pairs, so TermSumHandler reports half the child count
        // as terms; for example, six children give "Sum with 3 terms".
        registerWithName(14,         new TermSumHandler(this), "Product");
        registerWithName(15,          new SeriesHandler(this), "Series");
        registerWithName(16,             new TermSumHandler(this), "Sum");
        setName(17,          "Polynomial");
        setName(18,        "Function Call");
        setName(19,     "Unevaluated Expression");
        setName(20,        "Equality");
        setName(21,         "Inequality");
        setName(22,          "Less Than or Equal");
        setName(23,        "Less Than");
        setName(24,             "Logical AND");
        setName(25,             "Logical NOT");
        setName(26,              "Logical OR");
        setName(27,             "Logical Xor");
        setName(28,         "Inplication");
        
        registerWithName(29,        new ExpseqHandler(this), "Expression Sequence");
        registerWithName(30,            new ListHandler(this), "List");

        setName(31,           "Local Variable");
        setName(32,       "Procedure Parameter");
        setName(33,         "Lexically Scoped Variable");
        setName(34,            "Procedure Definition");
        
        setName(35,           "Range");
        
        // Sets reuse the list handler, giving for example "Set with 4 elements".
        registerWithName(36,               new ListHandler(this), "Set");

        setName(37,           "Table");
        setName(38,          "Rectangular Table");
        setName(39,         "Module Definition");
        setName(40,          "Module Instance");
        setName(41,          "Assignment");
        setName(42,             "For/While Loop");
        setName(43,              "If Statement");
        setName(44,            "Read Statement");
        setName(45,            "Save Statement");
        setName(46,         "Statement Sequence");
        setName(47,            "Stop Maple");
        setName(48,           "Error Statement");
        setName(49,             "Try Statement");
        setName(50,          "Return Statement");
        setName(51,           "Break Statement");
        setName(52,            "Next Statement");
        setName(53,             "Use Statement");
        setName(54,          "Binary Object");
        setName(55,            "Hash Table");
        setName(56,         "Back Reference");
        setName(57,         "Garbage");
        setName(58,         "Foreign Data");
        setName(59,         "Control Structure");
        setName(60,           "Debug");
    }

    /* Sets the format for the walk result to be a simple String. */
    public Object getResult() {
        // A new buffer is made on each call, so separate traversals that share one walker do not
        // append to each other's text.
        return new StringBuffer();
    }
}
