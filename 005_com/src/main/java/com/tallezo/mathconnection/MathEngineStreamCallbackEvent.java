package com.tallezo.mathconnection;

/**
 *
 * Event describing a stream callback sent by a MathEngine: the stream name
 * and its arguments.
 *
 */

public class MathEngineStreamCallbackEvent
        extends MathEngineEvent
{
    private String streamName;
    private int argc;
    private String argv[];

    /**
     * argc is stored separately and not checked against v.length. The array is kept as passed, so
     * getArguments() returns that same array.
     */
    public MathEngineStreamCallbackEvent(
        MathEngine con, String sn, int c, String v[])
    {
        super(con);

        streamName = sn;
        argc = c;
        argv = v;

        return;
    }

    public String getStreamName()
    {
        return(streamName);
    }

    public int getArgumentCount()
    {
        return(argc);
    }

    public String[] getArguments()
    {
        return(argv);
    }
}
