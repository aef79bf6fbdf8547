/*
 * Thread that hands one math object to a named destination through the parser's connection, so
 * that plot results are sent off the thread that parses replies.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;

class MapleConnection$1 extends Thread
{
    private final String command;
    private final MathObject result;
    private final MapleConnection$MapleConnectionAcmlParser parser;
    MapleConnection$1( MapleConnection$MapleConnectionAcmlParser parser, String command, MathObject result) {
        this.parser = parser;
        this.command = command;
        this.result = result;
    }
    public void run()
    {
        MapleConnection$MapleConnectionAcmlParser.getConnection( parser).sendMathObjectTo( command, result);
    }
}
