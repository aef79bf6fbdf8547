package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A presentation element which can be rendered in a list of style choices.  
 * It renders itself as a combination of a label for the style and an icon from a resource file indicating 
 * the style type - character or paragraph.
 */

public class StyleListItem extends JLabel {
    private String styleName;
    private int type;
    private ImageIcon typeImage;
    
    /**
     * childType 1 gives a character style and 2 a paragraph style, each with its own icon. Any
     * other value leaves type 0 and no icon.
     */
    public StyleListItem(String sType, int childType) {
        super();
        this.styleName = sType;
        switch(childType)
        {
            case 1 :
                type = 1;
                typeImage = MapleIcon.loadIcon(this.getResourcePath() + "charstyle.gif"); //$NON-NLS-1$
                break;
            case 2 :
                type = 2;
                typeImage = MapleIcon.loadIcon(this.getResourcePath() + "parastyle.gif"); //$NON-NLS-1$
                break;
        }
        this.setIcon(this.typeImage);
        this.setText(this.styleName);
        // Opaque so the background set by the renderer is painted.
        this.setOpaque(true);
        
    }
    
    /**
     * Create a renderer for lists of style items.
     * @return a new StyleListRenderer
     */
    public static StyleListRenderer getListRenderer()
    {
    	return new StyleListRenderer();
    }
    
    
    /**
     * Returns the list value itself, so every value must be a JLabel. Selected colours follow the
     * active worksheet's selection colours.
     */
    protected static class StyleListRenderer implements ListCellRenderer
    {

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			JLabel item = (JLabel)value;
			if ( isSelected )
			{
	            item.setForeground(WorksheetPane.getActiveWorksheet().getSelectedTextColor());
	            item.setBackground(WorksheetPane.getActiveWorksheet().getSelectionColor());
			}
			else
			{
				item.setForeground(Color.black);
	            item.setBackground(Color.white);
			}
            return item;
		}
    	
    }
    
    /**
     * Get the text name for this style
     * 
     * @return a String representing the style's name
     */
    public String getName()
    {
    	return this.styleName;
    }
    
    /**
     * Get the type for this style 
     * 
     * @return the character/paragraph type for this style
     */
    public int getPrimaryType()
    {
    	return this.type;
    }
    
    
    private String getResourcePath() {
        return "/com/tallezo/worksheet/command/format/resources/"; //$NON-NLS-1$
    }
}
