package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectParagraphStart</p>
 * <p>Description: Selection variant of WmiMoveParagraphStart.</p>
 */
public class WmiSelectParagraphStart extends WmiMoveParagraphStart
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectParagraphStart.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectParagraphStart to handle the command
     * id, "select.paragraph.start".
     */
    public WmiSelectParagraphStart()
    {
        super("select.paragraph.start");
    }

    /**
     * Runs the inherited paragraph-start move as a selection, enabling the base class's
     * before-and-after selection comparison.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
