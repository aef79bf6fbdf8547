/*
 * Three fixed instances, made only through the private constructor, name the stages of grid-layout
 * parsing, and toString gives each one's label.
 */
package com.tallezo.maplets.elements;

class LayoutState
{
    private final String label;
    
	public static final LayoutState COMPLETE = new LayoutState("COMPLETE");
	public static final LayoutState LAYOUT = new LayoutState("LAYOUT");
	public static final LayoutState ROW = new LayoutState("ROW");

	private LayoutState(String label)
	{
        this.label = label;
	}

    public String toString()
    {
        return this.label;
    }
}
