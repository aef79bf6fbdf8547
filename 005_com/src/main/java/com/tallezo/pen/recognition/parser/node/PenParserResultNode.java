package com.tallezo.pen.recognition.parser.node;

/**
 * A node of the tree that the structural parser builds from recognized math. Each node writes
 * its part of the expression in the engine's syntax.
 */
public interface PenParserResultNode {

    /**
     * The parser's symbol type of this node.
     */
    public int getType();

    /**
     * Appends the engine expression of this node, and of the nodes below it, to the buffer.
     */
    public void getExpression(StringBuffer buffer);
}
