package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenu;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteContentPanel;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Base MathML editor palette: one insert2DMathList entry per button, indexed like the buttons.
 * Rows are measured while items are added when a column count is set.
 */
public class WmiMathMLEditorPalette extends WmiConfigurablePalette {

	private static final long serialVersionUID = 0L;
	//keys for accessing properties in resource bundle
	public static final String PALETTE_BUTTON_LIST_PROPERTY = "buttons";
	public static final String EXTENDED_BUTTON_LIST_PROPERTY ="extended";
	/**
	 * A suffix appended to an item key, for example "k" becomes "k.insert.2dmath".
	 */
	public static final String PALETTE_INSERT_2D_MATH_PROPERTY = ".insert.2dmath";
	public static final String PALETTE_PREFERRED_WIDTH_PROPERTY = "palette.preferred.width";
	public static final String PALETTE_PREFERRED_HEIGHT_PROPERTY = "palette.preferred.height";
	public static final String PALETTE_PREFERRED_EXTENDED_WIDTH_PROPERTY = "palette.preferred.extended.width";
	public static final String PALETTE_PREFERRED_EXTENDED_HEIGHT_PROPERTY = "palette.preferred.extended.height";

	protected List<String> indexToNameList;
	protected List<String> indexToExtendedNameList;
	protected ArrayList<String> insert2DMathList;

	/**
	 * A single factory shared by every palette instance.
	 */
	protected static WmiPaletteButtonFactory buttonFactory;
	protected WmiMathMLEditorButtonMenu menu;
	protected int paletteWidth;
	protected int paletteHeight;
	public static final int DEFAULT_WIDTH = 200;
	public static final int DEFAULT_HEIGHT = 200;
	
	/**
	 * At 0, addItem skips all row measuring.
	 */
	private int columns = 0;
	private int columnCount = 1;
	private int rowHeight = 0;
	private int rowWidth = 0;
	private int maxRowWidth = 0;

	static {
		buttonFactory = new WmiPaletteButtonFactory(new WmiPaletteButtonDnDManager());
	}
	
	/**
	 * Creates and initializes a new instance of the <code>WmiMathMLEditorPalette</code>.
	 * @param pName The name associated with this palette.
	 * @param pMgr The {@link WmiPaletteManager} that created this palette.
	 * @param extendedPalette Indicates if this palette is an extended palette.
	 */
	public WmiMathMLEditorPalette(String pName, WmiPaletteManager pMgr, boolean extendedPalette) {
		// The empty string stands for the resource package.
		this(pName, "", pMgr, extendedPalette);
	}
	
	public WmiMathMLEditorPalette(String pName, WmiPaletteManager pMgr) {
 		this(pName, "", pMgr, false);
 		// Discards the sizes the other constructor read, so addItem row measuring and
 		// configureSize build the size from the buttons.
 		paletteHeight = paletteWidth = 0;
	}
 	
	public void setColumnCount(int columns) {
		this.columns = columns;
	}
	
	/**
	 * Creates and initializes a new instance of the
	 * <code>WmiMathMLEditorPalette</code>.
	 * 
	 * @param pName
	 *            The name associated with this palette.
	 * @param resourcePackage
	 *            The path to the resource bundle associated with this palette.
	 * @param pMgr
	 *            The {@link WmiPaletteManager} that created this palette.
	 * @param extendedPalette
	 *            Indicates if this palette is an extended palette.
	 */
	public WmiMathMLEditorPalette(String pName, String resourcePackage, WmiPaletteManager pMgr, boolean extendedPalette) {
 		super(pName, resourcePackage, pMgr, extendedPalette);

		// Only created when still null, so entries added before this point are kept.
		if (insert2DMathList == null) 
			insert2DMathList = new ArrayList<String>();

		this.setDragController(new DragController());
		
		//Use default values as back up for palette width and hegiht
		if(extendedPalette) {
			try {
				if(configuration.getStringForKey(PALETTE_PREFERRED_EXTENDED_WIDTH_PROPERTY) != null)
					paletteWidth = Integer.parseInt(configuration.getStringForKey(PALETTE_PREFERRED_EXTENDED_WIDTH_PROPERTY));
				if(configuration.getStringForKey(PALETTE_PREFERRED_EXTENDED_HEIGHT_PROPERTY) != null)
					paletteHeight = Integer.parseInt(configuration.getStringForKey(PALETTE_PREFERRED_EXTENDED_HEIGHT_PROPERTY));
			} catch(Exception e) {
				paletteWidth = DEFAULT_WIDTH;
				paletteHeight = DEFAULT_HEIGHT;
			}
		} 
		// Either side being 0 replaces both. For example, an extended width of 300 with no
		// extended height ends as the normal width and height, or 200x200 if either fails to
		// parse.
		if (paletteWidth==0||paletteHeight==0) {
			try {
				paletteWidth = Integer.parseInt(configuration.getStringForKey(PALETTE_PREFERRED_WIDTH_PROPERTY));
				paletteHeight = Integer.parseInt(configuration.getStringForKey(PALETTE_PREFERRED_HEIGHT_PROPERTY));
			} catch(Exception e) {
				paletteWidth = DEFAULT_WIDTH;
				paletteHeight = DEFAULT_HEIGHT;
			}
 		}
		// Subclasses replace this controller after calling super().
		this.setActionController(new InsertAction());
	}

	public WmiMathMLEditorPaletteManager getPaletteManager() {
		return (WmiMathMLEditorPaletteManager)paletteManager;
	}

	public WmiPaletteButtonFactory getButtonFactory() {
		return buttonFactory;
	}
	
	public List<String> getInsert2DMathList() {
		return insert2DMathList;
	}

	/**
	 * Retrieves the map of buttons to their given index in the grouping panel.
	 * @return Map of buttons to their grouping panel index.
	 */
	public Map<AbstractButton, Integer> getButtonToIndex() {
		return buttonToIndex;
	}
	
	/**
	 * Sets the menu, into which the palette is placed, onto which the button is draggable
	 * 
	 * @param pMenu The menu into which the button's palette is placed 
	 */
	public void setMenu(WmiMathMLEditorButtonMenu pMenu) {
		menu = pMenu;
	}

	/**
	 * This method can be overloaded to create call 
	 * overloaded addItem with specific button type
	 */
	 protected void populateButtonPanel() {
  		
  		// get the items from the resources
  		WmiResourcePackage resources = this.getConfiguration();

  		//get extended button list
		String extended = resources.getStringForKey(EXTENDED_BUTTON_LIST_PROPERTY);
  		// Rebuilt on every populate. Names in it are left out of non-extended palettes.
  		indexToExtendedNameList = new ArrayList<String>();

  		if (extended != null) {
  			// Split on whitespace runs. Leading whitespace yields an empty first name.
  			String[] extendedNames = extended.split("\\s+");
  			for (int i = 0; i < extendedNames.length; i++) {
  				indexToExtendedNameList.add(extendedNames[i]);
  			}
  		}
		// Add the individual buttons
		String buttons = resources.getStringForKey(PALETTE_BUTTON_LIST_PROPERTY);
  		if (buttons != null) {
			String[] names = buttons.split("\\s+");
			indexToNameList = new ArrayList<String>();
			int index = 0;
			for (int i = 0; i < names.length; i++) {
				// Index advances only for added buttons, so indices stay dense and match
				// indexToNameList and buttonToIndex.
				if(extendedPalette||!indexToExtendedNameList.contains(names[i])) {
					AbstractButton button = this.addItem(names[i], resources);
					indexToNameList.add(names[i]);
					buttonToIndex.put(button, new Integer(index));
					index++;
				}
			}
			
			// Do not allow an empty button list.
			if (indexToNameList == null || indexToNameList.size() == 0) {
				throw new WmiItemConfigurationError("Error populating " + this.getResourceName() +
						" palette: empty button list", null);
			}
		} else {
			// Without a "buttons" key, the base class populates the panel.
			super.populateButtonPanel();
		}
	}
		
	public Dimension getPreferredSize() {
		return new Dimension(paletteWidth, paletteHeight);
	}
	
	/**
	 * Closes the last open row. Width becomes the widest row plus 4, and height grows by that
	 * row's height plus 2; for example, rows 96 and 120 wide give a width of 124.
	 */
	public void configureSize(int width, int height) {
		if ( rowWidth > maxRowWidth)
			maxRowWidth = rowWidth;
		paletteWidth = maxRowWidth+4;
		paletteHeight+=rowHeight+2;
	}
	
	/**
	 * customize configurePanel as needed
	 */
	public void configurePanel() {
		this.setUI(new PaletteGroupPanelUI());
		this.setBorder(null);
		this.setLayout(new BorderLayout());
	}

	/**
	 * Without the disclosure triangle that configurePanel leaves out, the palette is always
	 * expanded, so setContent shows its items.
	 */
	public boolean isExpanded() {
		return true;
	}
 	 
	/**
	 * Adds items to the palette as they are added with the
	 * new palette button.  They are modified here rather than
	 * in populateButtonPanel in order to only load in the ones
	 * we need. 
	 * @see #addItem(String, WmiResourcePackage, AbstractButton) for information on the exceptions.
	 */
	public AbstractButton addItem(String key, WmiResourcePackage resources, int index, String text) throws WmiItemConfigurationError {
		AbstractButton button = null;
		try {
			// We should now check for insert entries and save them.
			String insert2D = resources.getStringForKey(key + PALETTE_INSERT_2D_MATH_PROPERTY);
			// The menu must be set. Otherwise this fails and is reported as the missing-insert
			// error below.
			String iconFile = menu.getIconNameForKey(key);
		
			if (insert2D != null) {
				insert2DMathList.add(insert2D);
				// We must make sure that the pattern matching code will not
				// attempt to use any of our pattern macros (%1;) on the
				// toolbar.
				String strippedInsert2D = insert2D.replaceAll("%", "");
				button = buttonFactory.createButton(strippedInsert2D);
				
				if (iconFile != null) {
					button.setIcon(WmiComponentUtil.getImageIcon(menu.getImageResourcePath() + iconFile));
				}
			} else {
				// A nonzero character means the key is an entity name, inserted as "&key;" inside
				// mo when the operator dictionary knows it, else inside mi.
				char c = WmiMathEntityNameMapper.getUnicodeCharacter(key);
				String newInsert2D = "";
				if (c != 0) {
					if (WmiMathOperatorDictionary.isNameForOperator("&" + key + ";")) 
						newInsert2D = "<mrow><mo>&" + key + ";</mo></mrow>";
					else
						newInsert2D = "<mrow><mi>&" + key + ";</mi></mrow>";
					insert2DMathList.add(newInsert2D);
					button = buttonFactory.createButton(WmiMathEntityNameMapper.getUnicodeCharacter(key));
				} else {
					newInsert2D = "";
					// A plain key is wrapped as text, mo if it is an operator, else mi.
					if (WmiMathOperatorDictionary.isNameForOperator(key)) 
						newInsert2D = "<mrow><mo>" + key + "</mo></mrow>";
					else
						newInsert2D = "<mrow><mi>" + key + "</mi></mrow>";
					insert2DMathList.add(newInsert2D);
					
					// A one-character key is shown as that character. Longer keys show the
					// generated markup.
					if (key.length() == 1) {
						button = buttonFactory.createButton(key.charAt(0));
					} else {
						button = buttonFactory.createButton(newInsert2D);
					}
				}
			}
			// Every branch above creates a button and adds exactly one list entry, keeping the
			// list and indices aligned.
			buttonToIndex.put(button, new Integer(index));

		} catch (Exception e) {
			throw new WmiItemConfigurationError(this.getResourceName() + " WmiExpressionPalette item " + key
					+ " needs insert property", e);
		}
		// With columns = 3, the fourth button closes row one. Height grows by its tallest button
		// plus 4, and measuring restarts. Three 30-wide buttons give a rowWidth of 96.
		if(columns>0) {
			if(columnCount>columns) {
				if ( rowWidth > maxRowWidth)
					maxRowWidth = rowWidth;
				paletteHeight+=rowHeight+4;
				columnCount = 1;
				rowWidth = 0;
				rowHeight = 0;
			}
			Dimension size = button.getPreferredSize();
			rowWidth+=(int)size.getWidth()+2;
			if (size.getHeight()>rowHeight)
				rowHeight = (int)(size.getHeight());
			columnCount++;
		}
		// Tooltip from the caller's text, applied after creation in every branch.
		button.setToolTipText(text);
		super.addItem(key, resources, button);
		
		return button;
	}
	
	public void addItem(WmiMathMLEditorButtonMenu menu){
		this.getContent().add(menu);
	}

	/**
	 * Always null in this class.
	 */
	public AbstractButton addMenuButton(String key, WmiResourcePackage resources, int index, WmiMathMLEditorButtonMenu newMenu) throws WmiItemConfigurationError {
		// fill in subclass
		return null;
	}

	/**
	 * Drag controller class 
	 *
	 */
	private class DragController implements WmiDragController {
		 public void dragGestureRecognized(DragGestureEvent  dge, int index)
		    {
			 	// Starting a drag closes the popup menu so the drop target is reachable.
			 	if(menu != null) {
			 		menu.hide();
			 	}
		    }
    }

	/**
	 * An implementation of the <code>WmiActionController</code> interface is
	 * required.
	 */
	public class InsertAction implements WmiConfigurablePalette.WmiActionController {
		public void actionPerformed(ActionEvent ae, int index) {
			// Index into insert2DMathList, which must be in the same order as the buttons.
			WmiMathMLContentInsertionController.insertPaletteContent((Component) ae.getSource(), insert2DMathList.get(index));

			if (menu != null) {
				menu.hide();
			}
		}
	}
	
	/**
	 * The panel used to show the contents of the palette, drawn with a raised bevel border.
	 */
	protected class MathMLPaletteContentPanel extends WmiPaletteContentPanel {
		private static final long serialVersionUID = 0L;

		public MathMLPaletteContentPanel(WmiPalette palette, int badScale, int badOffset) {
			super(palette, badScale, badOffset);
			this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		}
	}
	
	protected JPanel createContentPanel() {
		 return new MathMLPaletteContentPanel(this, rowPadding, columnPadding);
	 }

	protected boolean performLazyInitialize() {
		// Subclasses in this package return false.
		return true;
	}
}
