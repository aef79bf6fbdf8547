/*
 * Defines the attribute keys, allowed option strings and default values for a table element, and
 * seeds each new set with a value for every one of them. The int index constants pair with the
 * option arrays: each one names the position of a single string, so code can hold an index and map
 * it back through its array. copyAttributes builds a fresh set already holding the defaults, then
 * layers this set's values on top.
 */
package com.tallezo.mathdoc.model;

import java.util.ArrayList;

public class WmiTableAttributeSet extends WmiNumberedElementAttributeSet {

    public static final String WIDTH = "width";
    public static final String EXTERIOR = "exterior";
    public static final String INTERIOR = "interior";
    public static final String SHOW_GROUP = "showgroup";
    public static final String SHOW_INPUT = "showinput";
    public static final String SHOW_LABEL = "showlabel";
    public static final String PAGEBREAK = "pagebreak";
    public static final String EXECUTION_ORDER = "order";
    public static final String ALIGNMENT = "alignment";
    public static final String RANDOMIZED = "randomized";
    public static final String RANDOMIZED_ROW_ORDER = "randomizedroworder";
    public static final String POST_EXECUTE = "postexecute";
    /**
     * Allowed values for EXTERIOR. DEFAULT_EXTERIOR_STYLE is the first entry, "all".
     */
    public static final String[] EXTERIOR_STYLES = new String[] { "all", "none", "top", "bottom", "left", "right", "horizontal", "vertical" };
    /**
     * Positions here must match NO_PAGEBREAK_INDEX, ROW_PAGEBREAK_INDEX and CELL_PAGEBREAK_INDEX.
     * For example, PAGEBREAK_OPTIONS[CELL_PAGEBREAK_INDEX] is "cell", which equals
     * DEFAULT_PAGEBREAK.
     */
    public static final String[] PAGEBREAK_OPTIONS = new String[] { "none", "row", "cell" };
    public static final String HIDDEN_BORDER_DISPLAY = "hiddenborderdisplay";
    public static final String[] HIDDEN_BORDER_DISPLAY_OPTIONS = new String[] {"never", "worksheet", "always"};
    /**
     * These three ints are positions in HIDDEN_BORDER_DISPLAY_OPTIONS, so reordering that array
     * changes which string each one selects.
     */
    public static final int HIDDEN_BORDER_DISPLAY_OPTION_NEVER = 0;
    public static final int HIDDEN_BORDER_DISPLAY_OPTION_WORKSHEET = 1;
    public static final int HIDDEN_BORDER_DISPLAY_OPTION_ALWAYS = 2;
    public static final int NO_PAGEBREAK_INDEX = 0;
    public static final int ROW_PAGEBREAK_INDEX = 1;
    public static final int CELL_PAGEBREAK_INDEX = 2;
    /**
     * ORDER_OPTIONS[ROW_ORDER_INDEX] is "row", the same string as DEFAULT_ORDER.
     */
    public static final String[] ORDER_OPTIONS = new String[] { "row", "column" };
    public static final int ROW_ORDER_INDEX = 0;
    public static final int COLUMN_ORDER_INDEX = 1;
    
    public static final String[] INTERIOR_STYLES = new String[] { "all", "none", "group" };
    
    // Strings for table alignment
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";

    // Table post-execution options
    public static final String[] POST_EXECUTE_OPTIONS = new String[] { "insert", "advance" };
    /**
     * POST_EXECUTE_OPTIONS[POST_EXECUTE_INSERT_INDEX] is "insert", matching DEFAULT_POST_EXECUTE.
     */
    public static final int POST_EXECUTE_INSERT_INDEX = 0;
    public static final int POST_EXECUTE_ADVANCE_INDEX = 1;

	public static final String ALIGNMENT_ALL_PLOTS = "ALL";
	
    public static final String DEFAULT_EXTERIOR_STYLE = "all";

    // These are the defaults that should be used when there is no information 
    // available.
    public static final String DEFAULT_INTERIOR_STYLE = "group";
    
	// the real maximum width should never get above 100%
	public static final String MAX_INNER_TABLE_WIDTH = "100%";
    /**
     * The default width is the percentage string "100%", the same value as MAX_INNER_TABLE_WIDTH.
     */
    public static final String DEFAULT_WIDTH = MAX_INNER_TABLE_WIDTH;
    
    public static final String DEFAULT_SHOW_GROUP = "true";
    public static final String DEFAULT_SHOW_INPUT = "true";
    public static final String DEFAULT_SHOW_LABEL = "true";
    public static final String DEFAULT_PAGEBREAK = "cell";
    public static final String DEFAULT_ORDER = "row";
    public static final String DEFAULT_ALIGN = ALIGN_LEFT;
    public static final String DEFAULT_RANDOMIZED = "false";
    /**
     * The default for RANDOMIZED_ROW_ORDER is null, so a new set registers that key with no
     * row-order list.
     */
    public static final ArrayList DEFAULT_RANDOMIZED_ROW_ORDER = null;
    public static final String DEFAULT_POST_EXECUTE = "insert";
    
    public static final String PLOT_ALIGNMENT_LISTS = "plotalignlists";
    public static final String DEFAULT_PLOT_ALIGNMENT_LISTS = "";
    /**
     * Computed by indexing the options array rather than written as a literal.
     * HIDDEN_BORDER_DISPLAY_OPTIONS[1] gives "worksheet".
     */
    public static final String DEFAULT_HIDDEN_BORDER_DISPLAY = HIDDEN_BORDER_DISPLAY_OPTIONS[HIDDEN_BORDER_DISPLAY_OPTION_WORKSHEET];
    
    /**
     * Every key defined above gets its default here, plus "visible" stored as a Boolean while most
     * other defaults are strings.
     */
    public WmiTableAttributeSet() {
        addAttribute("visible", Boolean.TRUE);
        addAttribute(WIDTH, DEFAULT_WIDTH);
        addAttribute(EXTERIOR, DEFAULT_EXTERIOR_STYLE);
        addAttribute(INTERIOR, DEFAULT_INTERIOR_STYLE);
        addAttribute(SHOW_GROUP, DEFAULT_SHOW_GROUP);
        addAttribute(SHOW_INPUT, DEFAULT_SHOW_INPUT);
        addAttribute(SHOW_LABEL, DEFAULT_SHOW_LABEL);
        addAttribute(PAGEBREAK, DEFAULT_PAGEBREAK);
        addAttribute(EXECUTION_ORDER, DEFAULT_ORDER);
        addAttribute(ALIGNMENT, DEFAULT_ALIGN);
        addAttribute(POST_EXECUTE, DEFAULT_POST_EXECUTE);
        addAttribute(RANDOMIZED, DEFAULT_RANDOMIZED);
        addAttribute(RANDOMIZED_ROW_ORDER, DEFAULT_RANDOMIZED_ROW_ORDER);
        addAttribute(PLOT_ALIGNMENT_LISTS, DEFAULT_PLOT_ALIGNMENT_LISTS);
        addAttribute(HIDDEN_BORDER_DISPLAY,DEFAULT_HIDDEN_BORDER_DISPLAY);
    }

    // attributes in this set can be used multiple times, so the
    // copyAttributes() method should provide a non-shared way to
    // make more attribute sets like it
    public WmiAttributeSet copyAttributes() {
        // The new set already holds every default. addAttributes(this) then overwrites each key
        // present in this set, so keys missing here keep their default values in the copy.
        WmiTableAttributeSet newSet = new WmiTableAttributeSet();
        newSet.addAttributes(this);
        return newSet;
    }
}
