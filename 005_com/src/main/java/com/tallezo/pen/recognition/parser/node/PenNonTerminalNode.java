package com.tallezo.pen.recognition.parser.node;

/**
 * Base structure for a non-terminal node of the parse tree. These non-terminal
 * nodes may have 0 or more children. 
 *
 */
abstract class PenNonTerminalNode implements PenParserResultNode {

    /**
     * The array is stored as passed. Subclasses index it at fixed positions without checking its
     * length.
     */
    protected PenParserResultNode[] children = null;
    private int type = -1; 
    
    PenNonTerminalNode(int type, PenParserResultNode[] children) {
        this.type = type;
        this.children = children;
    }
    
    @Override
    public int getType() {
        return type;
    }

    /**
     * Adds the subnode to the given string buffer, surrounding it in 
     * brackets. The subnode may be either terminal or non-terminal; this
     * function will call the required functions to recurse down the tree for
     * non-terminal nodes. 
     * @param subnode The subnode which this function should parse and add 
     *    brackets around (will recurse down the tree if required)
     * @param buffer The buffer in which the expression should be added 
     */
    protected void addBrackets(PenParserResultNode subnode, StringBuffer buffer) {
        // Brackets are added even around a single terminal, so x becomes "(x)". The output then
        // never depends on the enclosing operator's precedence.
        buffer.append("(");
        subnode.getExpression(buffer);
        buffer.append(")");        
    }
    
}
