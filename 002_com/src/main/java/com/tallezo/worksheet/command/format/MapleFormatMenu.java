/*
 * Builds the worksheet's Format menu from a fixed list of command names and resource labels, and
 * enables the Indent and Outdent items only when the selection allows. loadCommands creates one
 * instance of each format command; the names those commands pass to their constructors are the
 * ones the menu list refers to, such as Format.Indent for IndentSelection.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.event.WorksheetSelectionEvent;
import com.tallezo.worksheet.event.WorksheetSelectionListener;

////////////////////////////////////////////////////////
// MapleFormatMenu
//
// The Format menu, holding the character, paragraph,
// indentation and conversion commands.
 
public class MapleFormatMenu extends MapleMenu implements WorksheetSelectionListener{

    /**
     * Entries in menu order; each non-dash entry matches a command name character for character,
     * including the leading '^' that FormatUnderline and FormatSuperscript also put in their
     * names.
     */
    private static final String[] INSERT_MENU_ITEMS = 
    	{
        "Format.Styles", 																	 //$NON-NLS-1$
        "-",																			   //$NON-NLS-1$
        "^Format.Character.Bold",															 //$NON-NLS-1$
        "^Format.Character.Italic",														 //$NON-NLS-1$
        "^Format.Character.Underline",                                                     //$NON-NLS-1$
        "^Format.Character.Superscript",                                                   //$NON-NLS-1$
        "^Format.Character.Subscript",                                                     //$NON-NLS-1$
        "Format.Character.Color",                                                          //$NON-NLS-1$
        "Format.Character.Highlight",                                                      //$NON-NLS-1$
        "Format.Character.-",                                                              //$NON-NLS-1$
        "Format.Character.Attributes",                                                     //$NON-NLS-1$
        "^Format.Paragraph.Left Justify",                                                  //$NON-NLS-1$
        "^Format.Paragraph.Center Justify",                                                //$NON-NLS-1$
        "^Format.Paragraph.Right Justify",                                                 //$NON-NLS-1$
        "Format.Paragraph.-",                                                            //$NON-NLS-1$
        "Format.Paragraph.Attributes",                                                     //$NON-NLS-1$
        "-",																			   //$NON-NLS-1$
        "Format.Page Numbers",                                                             //$NON-NLS-1$
        "-",                                                                             //$NON-NLS-1$
        "Format.Indent",                                                                   //$NON-NLS-1$
        "Format.Outdent",                                                                  //$NON-NLS-1$
        "-",                                                                             //$NON-NLS-1$
        "Format.Convert to.Standard Math",                                                 //$NON-NLS-1$
        "Format.Convert to.Standard Math Input",                                           //$NON-NLS-1$
        "Format.Convert to.Maple Input",                                                   //$NON-NLS-1$
        "Format.Convert to.-",                                                   		   //$NON-NLS-1$
        "Format.Convert to.Hyperlink",                                                     //$NON-NLS-1$
        "Format.Convert to.Plain Text"                                                     //$NON-NLS-1$
    };
    
    /**
     * StyleNamePanel uses the same bundle name, so menu and style panel labels come from one
     * resource file.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";       //$NON-NLS-1$
    
    public MapleFormatMenu() 
    {
        super("Format", RESOURCES ); //$NON-NLS-1$
        this.buildMenu(MapleFormatMenu.INSERT_MENU_ITEMS, RESOURCES);
    }
    
    /**
     * Indent needs any selection event type other than 0; Outdent additionally needs the selection
     * to have a parent, so type 0 disables both and a parentless selection leaves only Indent on.
     */
    public void selectionChange(WorksheetSelectionEvent evt) {
    	boolean enable = evt.getType() != 0;
    	boolean enablePrevious = enable && evt.hasParent();
    	this.enableMenuItem("Format.Indent", enable); //$NON-NLS-1$ 
    	this.enableMenuItem("Format.Outdent", enablePrevious);//$NON-NLS-1$  
    }
	
	/**
	 * Creates each command once and keeps no reference to any of them here, so whatever makes them
	 * reachable later happens in their constructors.
	 */
	public static void loadCommands() 
	{
		new FormatStyles();
		new FormatBold();
		new FormatItalic();
		new FormatUnderline();
		new FormatSuperscript();
		new FormatSubscript();
		new FormatCustomFont();
		new FormatColor();
		new FormatHighlight();
		new FormatLeft();
		new FormatCenter();
		new FormatRight();
		new FormatCustomLayout();
		new FormatPageNumbers();
		new IndentSelection();
		new OutdentSelection();
		new ConvertToStandardMath();
		new ConvertToStandardMathInput();
		new ConvertToPlainText();
		new ConvertToMapleInput();
		new ConvertToHyperlink();
		new FormatFont();
		new FormatSize();
		
        new ToggleExecutableMath();
        new ToggleExecutableText();
        new ToggleTextMath();
        
	}
}
