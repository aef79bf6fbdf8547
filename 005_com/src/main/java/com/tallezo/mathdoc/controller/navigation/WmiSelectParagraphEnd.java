package com.tallezo.mathdoc.controller.navigation;

/**
 * <p>Title: WmiSelectParagraphEnd</p>
 * <p>Description: Selection variant of WmiMoveParagraphEnd.</p>
 */
public class WmiSelectParagraphEnd extends WmiMoveParagraphEnd
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectParagraphEnd.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectParagraphEnd to handle the command
     * id, "select.paragraph.end".
     */
    public WmiSelectParagraphEnd()
    {
        super("select.paragraph.end");
    }

    /**
     * Selection mode for the inherited paragraph-end move, so doCommand snapshots the selection
     * and may repeat an unchanged one.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
