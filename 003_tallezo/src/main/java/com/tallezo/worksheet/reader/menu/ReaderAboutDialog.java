/*
 * Customises the inherited About dialog for the reader by overriding its two hooks, the product
 * name and the icon path.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.help.dialog.AboutDialog;

import javax.swing.JFrame;

public class ReaderAboutDialog extends AboutDialog
{
    /**
     * Constructs an {@link ReaderAboutDialog} object.
     * 
     * @param frame
     */
    public ReaderAboutDialog(JFrame frame)
    {
        super(frame);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.worksheet.help.dialog.AboutDialog#getProductName()
     */
    protected String getProductName()
    {
        return "Maple Reader";
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.worksheet.help.dialog.AboutDialog#getIconPath()
     */
    protected String getIconPath()
    {
        // The path begins with a slash, so it names the resource from the root rather than from
        // this package.
        return "/com/tallezo/worksheet/reader/menu/resources/ApplicationIcon.gif";
    }

}
