package com.tallezo.pen.recognition.parser.node;

/**
 * General structure for a binary operator parse node (eg: an infix operator
 * which acts on exactly 2 terms). 
 *
 */
class PenBinaryOperatorNode extends PenNonTerminalNode {

    /**
     * Exactly two children are expected: the left term at index 0 and the right term at index 1.
     */
    private static final int TERM_1_INDEX = 0;
    private static final int TERM_2_INDEX = 1;
    
    private String op = null;
    
    PenBinaryOperatorNode(int type, PenParserResultNode[] children, String op) {
        super(type, children);
        this.op = op;
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // Both terms are always bracketed, e.g. children x and y with op "+" give "(x)+(y)".
        addBrackets(children[TERM_1_INDEX], buffer);
        buffer.append(op);
        addBrackets(children[TERM_2_INDEX], buffer); 
    }
}
