package com.tallezo.worksheet.event;

/**
 * Carries a selection type (one of the constants below) and whether the selection sits at the top
 * level of the document-view hierarchy.
 */
public class WorksheetSelectionEvent {

    public static final int EMPTY_SELECTION = 0;
    public static final int SINGLE_COMPONENT = 1;

    public static final int SINGLE_SECTION = 2;
    public static final int MULTI_SECTION = 3;

    private int type;
    private boolean top;

    /**
     * Create the event with the selection-model type.
     */
    public WorksheetSelectionEvent(int type) {
        this.type = type;
        this.top = false;
    }

    /**
     * Passing true for topLevelSelection makes hasParent() return false.
     */
    public WorksheetSelectionEvent(int type, boolean topLevelSelection){
        this.type = type;
        this.top = topLevelSelection;
    }

    /**
     * Get the event's selection type.
     */
    public int getType(){
        return this.type;
    }

    /**
     * Flag that indicates more parents are higher in the
     * worksheet document-view hierarchy.
     */
    public boolean hasParent(){
        // The one-argument constructor leaves top false, so such events report a parent.
        return !this.top;
    }
}
