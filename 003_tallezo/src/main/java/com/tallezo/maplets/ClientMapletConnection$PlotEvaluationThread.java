/*
 * Sends one math object to the kernel through the parser's connection on its own thread, so the
 * parser that starts it does not wait for the send.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;

class ClientMapletConnection$PlotEvaluationThread extends Thread
{
    ClientMapletConnection$PlotEvaluationThread(ClientMapletConnection$ClientMapletConnectionAcmlParser parser, MathObject obj)
    {
        super();
        this.parser = parser;
        this.obj = obj;
    }

    public void run()
    {
        ClientMapletConnection$ClientMapletConnectionAcmlParser.getConnection(this.parser).sendObject(obj);
    }

    private final MathObject obj;
    private final ClientMapletConnection$ClientMapletConnectionAcmlParser parser;
}
