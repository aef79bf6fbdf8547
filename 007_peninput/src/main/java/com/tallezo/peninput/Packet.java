/*
 * Holds one sampled pen point with its pen state, button and creation time, and converts to and
 * from the text form "[x,y]". The string constructor reads what toString writes, but only x and y
 * survive the round trip; state, button and time are set afresh.
 */
package com.tallezo.peninput;

import java.io.Serializable;

public class Packet implements Serializable
{
    public static final long serialVersionUID = 2270087923223588651L;
    public int x;
    public int y;

    public byte penState;
    public byte penButton;
    public long time;

    public static final byte PEN_STATE_UP = 0;
    public static final byte PEN_STATE_DOWN = 1;

    public static final byte PEN_BTN_DRAW = 0;
    public static final byte PEN_BTN_ERASE = 1;

    public Packet(int x, int y)
    {
        this(x, y, PEN_STATE_DOWN, PEN_BTN_DRAW);
    }

    public Packet(int x, int y, byte state, byte button)
    {
        this.x = x;
        this.y = y;
        this.penState = state;
        this.penButton = button;
        // The time stamp is the wall clock at construction, in milliseconds.
        this.time = System.currentTimeMillis();
    }

    public Packet(String stroke)
    {
        this(0, 0);
        //strip the brackets
        stroke = stroke.substring(1, stroke.length() - 1);
        this.x = Integer.parseInt(stroke.substring(0, stroke.indexOf(',')));
        this.y = Integer.parseInt(stroke.substring(stroke.indexOf(',') + 1));
    }

    /**
     * Adds the offsets before scaling and truncates toward zero: (10,20) with offsets 5 and -5 at
     * scale 0.5 gives (7,7). The result is a new down/draw packet with a new time.
     */
    public Packet affineTransform(int xoffset, int yoffset, double scaling)
    {
        return new Packet((int) ((this.x + xoffset) * scaling), (int) ((this.y +
                yoffset) * scaling));
    }

    public String toString()
    {
        return "[" + x + "," + y + "]";
    }
}
