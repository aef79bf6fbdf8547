package com.tallezo.client.prettyprinter;

/**
 * A default mechanism for laying out the RHS of procs.
 *
 * Note: for now it's just a copy of InlineLayoutBox with its own
 * selection code.
 *
 */
public class ProcLayoutBox extends InlineLayoutBox
{
    /**
     * When providing a l;ayout using this style box provide
     * a mechanism for creating default selection information.
     * 
     * @see SelectIntf
     */
    public int getSelectionCode()
    {
        // This is the same code MultilineTextLayoutBox returns, and it is the only member this
        // class adds to InlineLayoutBox.
        return 2;
    }
}
