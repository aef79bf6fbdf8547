package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * Defines the interfaces for all types of line breaking information to be valid.
 * 
 */
public interface LineBreaker {

    /**
     * Lays out n and breaks it into lines that fit within maxWidth.
     */
    public Node2 breakLines(final Node2 n, final PrintContext context, final double maxWidth);

    /**
     * This function will take the children of n and apply the line breaking algorithm.
     */
    public Node2 layoutChildren(final Node2 n, final LineBreakBox box, final PrintContext context, final double width, 
    		final boolean forceBreak, final double x, final double y);

    /**
     * Adds 'n' to layout box 'b' using the logic of this line breaker.
     */
    public void layout(final Node2 n, final LineBreakBox b, final PrintContext context, final double width, 
    		final boolean forceBreak, final double x, final double y);

    /**
     * Determines if 'n' fits in the width, starting at child index i.
     */
    public boolean fitsFrom(final Node2 n, final LineBreakBox box, final double width, final int i);
}
