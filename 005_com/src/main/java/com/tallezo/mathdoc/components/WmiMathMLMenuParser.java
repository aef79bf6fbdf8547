package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;

import java.util.ArrayList;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * The WmiMathMLMenuParser class parses a string representation of a MathML Editor menu to create the buttons and submenus.
 */
public class WmiMathMLMenuParser
{
    //the path (key) to the resource pack containing the palette definition
    public static final String PARSER_RESOURCES = "com.tallezo.mathdoc.components.resources.palette.parser";

	/**
	 * Includes are expanded in the raw text before the split on angle brackets, so this prefix is
	 * matched as text rather than as a token.
	 */
	private static final String INCLUDE_ELEMENT = "<incl";  //handle the include element seperately...

	//tokens for the parsing
	private static final String TOOLBAR_ELEMENT = "tb";
	private static final String TOOLBAR_END_ELEMENT = "/tb";
	private static final String BUTTON_ELEMENT = "btn";
	private static final String BUTTON_END_ELEMENT = "/btn";
	private static final String SUBMENU_ELEMENT = "sub";
	private static final String SUBMENU_END_ELEMENT = "/sub";
	/**
	 * A self-closing "<sep/>" splits into the single token "sep/".
	 */
	private static final String SEPARATOR_ELEMENT = "sep/";

	//attributes for the tokens
	private static final String SIZE_ATTRIBUTE = "size";
	private static final String COLS_ATTRIBUTE = "cols";
	private static final String TYPE_ATTRIBUTE = "type";
    private static final String CUE_ATTRIBUTE = "cue";

	private static final int DEFAULT_COLUMN_COUNT = 4;

	/**
	 * parse() replaces this with the text after include expansion.
	 */
	private String menuXML = "";  //the definition of the menu in a String XML representation
	private WmiMathMLEditorDocumentView view = null; //the view for the MathML Editor window
	private WmiResourcePackage parserPackage = null; //the resource pack containing the menu descriptions

	/**
	 * One LevelInfo per open tb or sub tag, popped by the matching /sub.
	 */
	private Stack<LevelInfo> infoStack = null;	//the stack for the menu definition info.
	/**
	 * The bottom entry is the top-level menu given to the constructor; an entry is pushed only
	 * when a submenu level becomes a drop-down menu.
	 */
	private Stack<MenuInfo> menuStack = null;	//the stack for the menu definition info.
	private int buttonIndex = 0;			//the index of the button being appended to the menu/palette
	/**
	 * Set when an ignored button opens a submenu; it stays set until the next /sub.
	 */
	private boolean ignoreSubmenu = false;  //flag for ignoring all buttons within a menu or submenu...

    //keep track of the pallette we're building
    private WmiMathMLEditorPalette currentPalette = null;

    /**
     * Button contents listed here are never added; if one of them opens a submenu, every button up
     * to the next /sub is dropped too.
     */
    private static ArrayList<String> ignoreButtons = new ArrayList<String>();
    static{
        ignoreButtons.add("HELP");
        ignoreButtons.add("CUT");
        ignoreButtons.add("COPY");
        ignoreButtons.add("PASTE");
        ignoreButtons.add("UNDO");
        ignoreButtons.add("BIGGER");
        ignoreButtons.add("SMALLER");
        ignoreButtons.add("TOOLBOX");
        ignoreButtons.add("CHECKSYNTAX");
    }

	/**
	 * Constructor.
	 * @param menu The WmiMenu that is the top level menu
	 * @param menuXML the String containing the XML describing the menu
	 * @param view WmiMathMLEditorDocumentView the document view that this menu is being added to
	 */
	public WmiMathMLMenuParser(WmiMenu menu, String menuXML, WmiMathMLEditorDocumentView view){

		this.menuXML = menuXML;
		this.view = view;

		//set up the menu and info stacks...
		this.infoStack = new Stack<LevelInfo>();
		this.menuStack = new Stack<MenuInfo>();

		MenuInfo info = new MenuInfo();
		// The menu must be a WmiMathMLEditorButtonMenu or this cast throws ClassCastException.
		info.menu = (WmiMathMLEditorButtonMenu)menu;
		this.menuStack.push(info);

		//get the resource pack to get all the description strings
		this.parserPackage = WmiResourcePackage.getResourcePackage(WmiMathMLMenuParser.PARSER_RESOURCES);

	}

	/**
	 * For testing...
	 */
	public static void main(String args[]){

		String[] strings = {
							   "<tb><btn></btn></tb>",
									   "<tb><btn>FENCESPALETTE</btn><sub cols=1><btn>DEFINT</btn></sub></tb>"

		};

		for (int i = 0; i < strings.length; i++){
			WmiMathMLMenuParser parser = new WmiMathMLMenuParser(new WmiMenu(), strings[i], new WmiMathMLEditorDocumentView());
			parser.parse();
		}
	}

	/**
	 * Parse the the xml string and create the palette controls for the menu.
	 */
	public void parse(){

		//first, parse for includes
		this.menuXML = processIncludes(this.menuXML);

		//the array of tokens that are the components of the xml menu description
		String tokens[] = this.menuXML.split("[<>]");



		String element = null;
		int index = 0;
		int count = tokens.length;
		element = tokens[index];

		//skip all the empty tokens
		while (element.trim().equals("")){
			index++;
			element = tokens[index];
		}


		//parse through all the tokens...
		while ((index < count) && (!element.equals(TOOLBAR_END_ELEMENT))){  //look for the first tag

			//what type of tag is this?
			if (element.startsWith(TOOLBAR_ELEMENT)){
				parseToolbar(element);

			} else if (element.startsWith(BUTTON_ELEMENT)){

				//peek at the next token to see if we are opening a submenu...
				index++;
				String nextElement = tokens[index];  //this is the next token
				parseButton(tokens, index, element, nextElement);

			} else if (element.startsWith(SUBMENU_ELEMENT)){

				parseSubMenu(element);

			} else if (element.startsWith(SUBMENU_END_ELEMENT)){

				parseSubMenuEnd();

			} else if (element.startsWith(BUTTON_END_ELEMENT)){

				//do nothing here

			} else if (element.startsWith(SEPARATOR_ELEMENT)){

				addSeparator();

			} //else, do nothing with this element

			//move to the next token...
			index++;
			element = tokens[index];

			//skip all the empty tokens
			while (element.trim().equals("")){
				index++;
				element = tokens[index];
			}
		}


	}

	/**
	 * Parse for include tags and replace them with the definitions given in the parser resource bundle.
	 * @param xml The String in XML representation that is one long String (with CR, etc...)
	 * @return The original String in XML representation with all the included menu defintions in place.
	 */
	public String processIncludes(String xml){

		boolean finished = false;
		StringBuffer buff = new StringBuffer(xml);

		int index = 0, endIndex = 0, refIndex = 0;
		String key = "", reference = null;
		while (!finished){
			// Example: <incl ref="#KEY"/> gives the key KEY once the quotes, the leading '#' and
			// the trailing '/' are removed.
			index = buff.indexOf(INCLUDE_ELEMENT, index);
			refIndex = buff.indexOf("=", index);
			endIndex = buff.indexOf(">", index);
			// The loop ends when no further "<incl" is found, or when no '>' follows it.
			if ((index >= 0) && (endIndex >= 0)){
				//get the key for the nested string
				key = stripQuotes(buff.substring(refIndex+1, endIndex).trim());
				if (key.startsWith("#")){
					key = key.substring(1);
				}
				if (key.endsWith("/")){  //hmmmm, some of the tags come in with a closing slash at the end, others don't...
					key = key.substring(0, key.length()-1);
				}

				//get the String associated with the key
				reference = this.parserPackage.getStringForKey(key);

				if (reference != null){
					//replace it in the menuXML String
					buff.delete(index, endIndex+1);
					buff.insert(index, reference);

					//don't advance the index, since there may be some nested includes...
				}  else {  //we couldn't get the string for that key
					//move the index past this key...
					index = endIndex;
				}

			} else {
				//there are no more includes
				finished = true;
			}
		}

		return buff.toString();
	}

	/**
	 * Remove all the single and double quotes from the string.
	 * @param value the String to be stripped of quotes
	 * @return the String with all quotes removed
	 */
	private String stripQuotes(String value){


		// This removes every quote character, not only the ones at the ends.
		return value.replaceAll("\"", "").replaceAll("\'", "");

	}

	/**
	 * Parse the toolbar declaration.
	 * @param element The element that is the tag declaration
	 */
	public void parseToolbar(String element){

		// Attributes are split on whitespace. The tag name has no '=' and is skipped. A
		// non-numeric cols value falls back to 4.
		StringTokenizer tokens = new StringTokenizer(element);
		LevelInfo info = new LevelInfo();
		String attribute = "";
		while(tokens.hasMoreTokens()){
			attribute = tokens.nextToken();
			int index = attribute.indexOf("=");
			if (index >= 0){
				String type = attribute.substring(0, index).trim();
				String value = attribute.substring(index+1).trim();
				if (type.equals(SIZE_ATTRIBUTE)){
					info.size = stripQuotes(value);
				} else if (type.equals(COLS_ATTRIBUTE)){
					try{
						info.cols = Integer.parseInt(stripQuotes(value));
					} catch (NumberFormatException e){
						//use the default...
						info.cols = DEFAULT_COLUMN_COUNT;
					}
				} else {
					//ignore...
				}
			}
		}

		//push this info on the stack
		this.infoStack.push(info);

	}

	/**
	 * Parse the button declaration
	 */
	public void parseButton(String[] tokens, int index, String element, String nextElement){

		// nextElement is the text between the button tags, which names the item; buttons inside an
		// ignored submenu are skipped.
		if (!nextElement.equals(BUTTON_END_ELEMENT) && !this.ignoreSubmenu){  //make sure there is something on the button

			StringTokenizer t = new StringTokenizer(element);
			String attribute = "";
			String value = "", type = "";
            String tooltip = "";
			while(t.hasMoreTokens()){
				attribute = t.nextToken();
				int eqIndex = attribute.indexOf("=");
				if (eqIndex >= 0){
					type = attribute.substring(0, eqIndex).trim();
					value = attribute.substring(eqIndex+1).trim();
					if (type.equals(TYPE_ATTRIBUTE)){

						//ignore this for now...

					} else if (type.equals(CUE_ATTRIBUTE)){

                        tooltip = stripQuotes(value).trim();
                    }
				}
			}

			//now, check for the next token...
            index += 3;
			String nextToken = tokens[index];
			while (nextToken.trim().equals("")){
				index++;
				nextToken = tokens[index];
			}

			//only one menu with items, this one...
			LevelInfo info = this.infoStack.peek();
			WmiMathMLEditorButtonMenu menu = this.menuStack.peek().menu;

			// Inside a new sub level, the first button that is followed by a sub turns this level
			// into a drop-down menu. Its MenuInfo is pushed, and the matching /sub pops it.
			if ((info.newLevel) && (!this.ignoreButtons.contains(nextElement))){
				if (nextToken.startsWith(SUBMENU_ELEMENT)){

					WmiMathMLEditorButtonMenu submenu = new WmiMathMLEditorButtonMenu("MathMLEditorContextMenu",
																	"com.tallezo.mathdoc.components.resources.palette.Palette",
																	"com/tallezo/mathdoc/components/resources/palette/",
																	2, this.view, false, false, "");
					this.menuStack.peek().menu.replacePaletteWithMenu(submenu, this.view);

					MenuInfo menuInfo = new MenuInfo();
					menuInfo.menu = submenu;
					this.menuStack.push(menuInfo);

					//add this to the palette
					info.isMenu = true;
					info.newLevel = false;

					//add this as a drop down button
					WmiMathMLEditorPalette paletteButton = submenu.createMenuButton(nextElement, this.parserPackage, tooltip);

					info.palette = paletteButton;
					this.currentPalette = paletteButton;
				} else {
					WmiMathMLEditorPalette palette = info.palette;
					palette.setColumnCount(info.cols);
					palette.addItem(nextElement, this.parserPackage, this.buttonIndex, tooltip);
					this.buttonIndex++;
				}
			} else {
				// This branch runs at toolbar level, or for a level that already became a menu.
				if (!info.newLevel) this.buttonIndex = 0; //reset for next level...

				if (!this.ignoreButtons.contains(nextElement)){
					if (nextToken.startsWith(SUBMENU_ELEMENT)){

						info.palette = menu.createMenuButton(nextElement, this.parserPackage, tooltip);
						this.currentPalette = info.palette;
					} else {
						menu.createMenuItemButton(nextElement, this.parserPackage, this.buttonIndex, tooltip);
					}

				} else {
					if (nextToken.startsWith(SUBMENU_ELEMENT)){
						this.ignoreSubmenu = true;
					}
				}

			}

		}

	}

	/**
	 * Parse the sub-menu declaration.
	 * @param element The element that is the tag declaration
	 */
	public void parseSubMenu(String element){

		this.buttonIndex = 0; //reset
		StringTokenizer tokens = new StringTokenizer(element);
		LevelInfo info = new LevelInfo();
		info.newLevel = true;
		// A nested sub fills the palette of the drop-down button created just before it.
		info.palette = this.currentPalette; //keep track of parent palette
		String attribute = "";
		while(tokens.hasMoreTokens()){
			attribute = tokens.nextToken();
			int index = attribute.indexOf("=");
			if (index >= 0){
				String type = attribute.substring(0, index).trim();
				String value = attribute.substring(index+1).trim();
				if (type.equals(SIZE_ATTRIBUTE)){
					info.size = stripQuotes(value);
				} else if (type.equals(COLS_ATTRIBUTE)){
					try{
						info.cols = Integer.parseInt(stripQuotes(value));
					} catch (NumberFormatException e){
						//use the default...
						info.cols = DEFAULT_COLUMN_COUNT;
					}
				} else {
					//ignore...
				}
			}
		}

		//push this info on the stack
		this.infoStack.push(info);
	}

	/**
	 * Mark the end of a menu or submenu.
	 */
	public void parseSubMenuEnd(){

		LevelInfo info = this.infoStack.pop();
		//pop of the top MenuInfo object on the stack
		if (info.isMenu){
			this.menuStack.pop();
		} else if ((info.palette != null) && (!this.ignoreSubmenu)){
			// Size the palette from its column count and the number of items added at this level.
			info.palette.configureSize(info.cols, this.buttonIndex);
		}

		// Leaving any submenu re-enables buttons.
		this.ignoreSubmenu = false;
		this.buttonIndex = 0;
	}

	public void addSeparator(){

	}

	/**
	 * Class for keeping track of the menu information.
	 */
	private class MenuInfo{
		WmiMathMLEditorButtonMenu menu;
	}

	/**
	 * Class for keeping track of the nested info of the menu tokens.
	 */
	private class LevelInfo{
		String size = "";
		/**
		 * These defaults apply when a tag has no size or cols attribute.
		 */
		int cols = DEFAULT_COLUMN_COUNT;
		boolean newLevel = false;
		WmiMathMLEditorPalette palette;
		boolean isMenu = false;
	}


}
