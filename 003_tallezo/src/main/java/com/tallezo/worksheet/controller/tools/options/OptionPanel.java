/*
 * A Swing panel that registers itself with its owning options dialog as soon as it is built, keeps
 * a list of option items, and reads and writes option values through that dialog, using each
 * item's title as the section. The dialog later calls applyItems to have every item load its value
 * and areAllValid to have every item save its value.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class OptionPanel extends JPanel
{

    /**
     * Shared with every other panel of the same dialog; all option storage, lookup and
     * localization go through it.
     */
    protected OptionsDialog2 dialog;
    protected List items;

    public OptionPanel( OptionsDialog2 dialog )
    {
        this.dialog = dialog;
        // Registration happens before items exists, which works because addPanel only stores the
        // reference. Construction order becomes the dialog's load and commit order.
        this.dialog.addPanel( this );
        this.items = new ArrayList();
    }


    protected String abbreviate( String text )
    {
        // A 30-character text becomes its first 30 characters plus "...", 33 in all. A
        // 29-character text comes back unchanged.
        return text.length() < 30 ? text : text.substring( 0, 30 ) + "...";
    }


    public boolean setOption( OptionItem item, String key, String value )
    {
        // The item's title is the section name, so items with equal titles share one section.
        String section = item.getTitle();
        return this.dialog.saveOption( section, key, value );
    }


    public String getOption( OptionItem item, String key )
    {
        String section = item.getTitle();
        String result =  this.dialog.getOption( section, key );
        // A value missing from both the mapper and the session comes back as "", so callers never
        // have to test for null.
        return result!=null ? result : "";
    }


    public OptionItem addItem( OptionItem item )
    {
        items.add( item );
        return item;
    }


    public void applyItems()
    {
        for( int i = 0; i < this.items.size(); i++ )
        {
            OptionItem item = (OptionItem)this.items.get( i );
            item.load();
        }
    }


    public boolean areAllValid()
    {
        boolean result = true;

        for( int i = 0; i < this.items.size(); i++ )
        {
            OptionItem item = (OptionItem)this.items.get( i );

            // There is no early exit, so every item's save runs even after an earlier one failed.
            // The result is false if any one of them fails.
            if ( item.save() == false )
            {
                result = false;
            }
        }

        return result;
    }


    public final String localize( String key )
    {
        return this.dialog.localizeKey( key );
    }


    public JComponent wrapComponent( JComponent comp )
    {
        // Only on Mac is the component wrapped in a GridBag panel that fills horizontally. The
        // wrapper's size is then locked to its preferred size.
        if ( RuntimePlatform.isMac() )
        {
            JPanel panel = new JPanel();
            panel.setLayout( new GridBagLayout() );
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets( 0, 0, 0, 0 );
            gbc.weightx = 1.0;
            panel.add( comp, gbc );

            //fix the width to its preferred size;
            lockSize( panel );
            comp = panel;
        }

        return comp;
    }


    protected void lockSize( JComponent comp )
    {
        // Setting the minimum, maximum and preferred size to one value stops layouts from
        // stretching or shrinking the component.
        Dimension d = comp.getPreferredSize();
        comp.setMinimumSize( d );
        comp.setMaximumSize( d );
        comp.setPreferredSize( d );
    }

}
