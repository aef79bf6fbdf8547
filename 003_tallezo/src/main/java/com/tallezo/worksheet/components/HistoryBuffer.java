/*
 * Keeps a fixed-size circular history of PositionTag entries with a cursor that steps back and
 * forward. The indices current, oldest and newest are -1 until the first push. After that, push
 * writes after current and makes that slot the newest, while back and forward move the cursor one
 * slot at a time.
 */
package com.tallezo.worksheet.components;

import java.awt.Point;

public class HistoryBuffer
{

    protected PositionTag[] entries;
    protected int current;
    protected int oldest;
    protected int newest;

    /**
     * getCapacity is called here, so a subclass override runs before the subclass's own fields are
     * set.
     */
    public HistoryBuffer(){
        entries = new PositionTag[getCapacity()];
        current = -1;
        oldest = -1;
        newest = -1;
    }

    private int previousIndex(int index)
    {
        // Index 0 wraps to the last slot, so with capacity 10 the slot before 0 is 9.
        if (index > 0) {
            return index - 1;
        } else {
            return entries.length - 1;
        }
    }

    private int nextIndex(int index)
    {
        return ((index + 1) % entries.length);
    }

    public boolean canGoBack()
    {

        boolean result;
        // On an empty buffer current and oldest are both -1, so this returns false; otherwise only
        // an entry with a non-null payload can be stepped to.
        if (current == oldest) {
            result = false;
        } else if ((entries[previousIndex(current)] == null) || (!isValid(entries[previousIndex(current)]))) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public boolean canGoForward()
    {

        boolean result;
        if (current == newest) {
            result = false;
        } else if ((entries[nextIndex(current)] == null) || (!isValid(entries[nextIndex(current)]))) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public boolean isEmpty()
    {
        return ((oldest == -1) && (current == -1) && (newest == -1));
    }

    public void push(PositionTag tag) 
    {
        if (!isValid(tag)) {
            return;
        }
        // The first push maps -1 to slot 0, and the -1 check below moves oldest to 0. With
        // capacity 10 and current at 9, the next push lands on slot 0, which equals oldest, so
        // oldest advances to 1 and slot 0 is overwritten.
        current = nextIndex(current);
        if (oldest == current) {
            oldest = nextIndex(oldest);
        }
        entries[current] = tag;
        // Making current the newest cuts off the entries ahead of it after stepping back.
        newest = current;
        if (oldest == -1) {
            oldest++;
        }
    }

    public PositionTag back()
    {
        PositionTag result = null;
        if (canGoBack()) {
            current = previousIndex(current);
            result = entries[current];
        }
        return result;
    }

    public PositionTag forward()
    {
        PositionTag result = null;
        if (canGoForward()) {
            current = nextIndex(current);
            result = entries[current];
        }
        return result;
    }

    public void setCurrentCaret(int row, int column)
    {
        if (current >= 0) {
            PositionTag tag = entries[current];
            tag.setPosition(row, column);
        }
    }

    protected Point currentPoint()
    {
        PositionTag tag = entries[current];
        return new Point(tag.getRow(), tag.getColumn());
    }

    // Does nothing here; subclasses may override.
    public void skipInvalidBackward()
    {

    }

    // Does nothing here; subclasses may override.
    public void skipInvalidForward()
    {

    }

    protected int getCapacity()
    {
        return 10;
    }

    private boolean isValid(PositionTag tag)
    {
        if (tag.getPayload() == null) {
            return false;
        }
        return true;
    }
}
