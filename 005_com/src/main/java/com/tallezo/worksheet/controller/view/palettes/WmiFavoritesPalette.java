package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.mathdoc.util.WmiCustomResourcePackage;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Expression palette whose button list is kept per user in a ".properties" file in the user
 * palette directory. The file is rewritten in full after every add and remove.
 */
public class WmiFavoritesPalette extends WmiExpressionPalette
{
    private static final long serialVersionUID = 0;

    public WmiFavoritesPalette(String paletteName, String paletteFullName, WmiWorksheetPaletteManager mgr)
    {
        super(paletteName, paletteFullName, mgr);
    }

    /**
     * Populate the contents of the palette
     */
    protected void populateButtonPanel()
    {
        // make sure we have a configuration which will properly 
        // read the palette configuration
        WmiResourcePackage config = this.getConfiguration();
        // The superclass builds buttons only when a "buttons" key exists. An empty favourites list
        // never has that key, because saveConfiguration omits it when the list is empty.
        if(config != null && config.getStringForKey("buttons") != null)
        {
            // let the superclass populate this
            super.populateButtonPanel();
        }
        
        // Creates the list and the context-menu listener on first use. addButton relies on
        // indexToNameList being non-null once this returns.
        if(indexToNameList == null)
        {
            indexToNameList = new ArrayList<String>();
            
            // Needed for showing commands on context menu.
            buttonPopupListener = WmiPaletteButtonPopupManager.createContextMenuInvocationListener(this);
        }
    }
    
    /**
     * The superclass configures components in a way that
     * may need to be changed if the configuration is corrupt
     * (which is the case if it is not found).
     * Guard to ensure correctness.
     */
    public void configure() throws WmiItemConfigurationError
    {
        // Called for its side effect of loading this.configuration. Without a configuration the
        // superclass configure step is skipped entirely.
        this.getConfiguration();
        if(this.configuration != null)
        {
            super.configure();
        }
    }
    
    /**
     * Adds a passed in item to the panel.
     * @return AbstractButton that was added.
     */
    public AbstractButton addItem(String alias, WmiResourcePackage button, AbstractButton refButton)
        throws WmiItemConfigurationError
    {
        AbstractButton rButton = null;
        AbstractButton refButton1 = null;
        
        
        if (refButton != null)
            refButton1 = refButton;
        rButton = super.addItem(alias, button, refButton1);
        this.invalidate();
        
        return rButton;
    }

    /**
     * Adds a button to the favourites palette, if the button does not
     * already exist
     */
    public AbstractButton addButton(String alias, WmiResourcePackage button)
    {
        AbstractButton addedButton = null;
        if(indexToNameList == null)
        {
            // make sure internal collection have been 
            // initialized
            populateButtonPanel();
        }

        // A duplicate alias is ignored: nothing is added or saved, and null is returned.
        if (!indexToNameList.contains(alias))
        {
            addedButton = this.addItem(alias, button);

            indexToNameList.add(alias);
            // A button's index is its alias's position in indexToNameList. For example, the third
            // alias added gets index 2.
            buttonToIndex.put(addedButton, new Integer(indexToNameList.size() - 1));
    
            // save new palette configuration
            saveConfiguration();
            
            // close and open the palette twice to 
            // allow it to refresh correctly
            setExpanded(false);
            setExpanded(true);
            setExpanded(false);
            setExpanded(true);
        }
        return addedButton;
    }
    
    /**
     * Adds a button that inserts the given content, such as a copied selection. The button is
     * named "favorite" followed by the first number from id on that no button uses yet.
     */
    public AbstractButton addButton(final String content, int id)
    {
        if(indexToNameList == null)
        {
            populateButtonPanel();
        }
        int number = id;
        while (indexToNameList.contains("favorite" + number))
        {
            number++;
        }
        final String alias = "favorite" + number;
        // A package without bundles that knows only the new button's 2-D math.
        WmiResourcePackage content2D = new WmiResourcePackage(null)
        {
            public String getStringForKey(String key, int searchMode)
            {
                return (alias + ".insert.2dmath").equals(key) ? content : null;
            }
        };
        return addButton(alias, content2D);
    }

    /**
     * Removes the specified item from the palette.
     * @param refButton which references the obj to be removed.
     */
    public void removeItem(AbstractButton refButton)
    {
        JComponent c = this.getContent();
        if (c instanceof JPanel) 
        {
            JPanel panel = (JPanel)c;
            String id = refButton.getName();
            Integer index = buttonToIndex.get(refButton);
            
            // Keeps buttonToIndex aligned with list positions. Removing index 1 from buttons at 0,
            // 1 and 2 turns the 2 into 1 and leaves the 0 alone.
            if (index != null)
            {
                // decrement indexes of other buttons
                int iValue = index.intValue();
                Set allButtons = buttonToIndex.keySet();
                if (allButtons != null)
                {
                    Iterator it = allButtons.iterator();
                    while (it.hasNext())
                    {
                        AbstractButton aButton = (AbstractButton)it.next();
                        int anIndex = buttonToIndex.get(aButton).intValue();
                        if (anIndex > iValue)
                        {                       
                            buttonToIndex.put(aButton, new Integer(anIndex - 1));
                        }
                    }
                }
            }
            
            // remove button from internal mappings
            buttonToIndex.remove(refButton);
            // These maps and the name list are looked up by the button's name, so a button's name
            // must equal its alias for the entries to be found.
            insert2DMath.remove(id);
            insert2DEntity.remove(id);
            insertMapleInput.remove(id);
            indexToNameList.remove(id);

            // remove the button from the user interface
            Component[] comps = panel.getComponents();
            // Removes only the first component identical to refButton. If it is not in the panel,
            // the UI is left unchanged.
            for (int i = 0; i < comps.length; i++)
            {
                if (refButton == comps[i])
                {
                    c.remove(i);
                    break;
                }
            }
        }
        
        // remove button from configuration and save
        saveConfiguration();
        invalidateScrollPane();
    }

    /**
     * Returns the configuration file for the Favourites palette.
     * This provides a quasi user-defined locale configuration for the palette.
     */
    public WmiResourcePackage getConfiguration()
    {
        // Loaded once and cached. A user file, when present, overrides the default configuration;
        // otherwise the superclass loads the default.
        if (this.configuration == null)
        {
            String paletteName = this.getResourceName();
            String fileName = paletteManager.getPalettePath() + paletteName;
            String userPaletteFilePath = WmiPlatformFileTools.getUserPaletteDir() + paletteName  + ".properties";
            File userPaletteFile = new File(userPaletteFilePath);
            
            if (userPaletteFile.exists())
            {
                this.configuration = WmiCustomResourcePackage.getResourcePackage(fileName, userPaletteFilePath);	
            }
            else
            {
                super.getConfiguration();
            }
        }
        
        return this.configuration;
    }

    /**
     * Records the list of buttons in the Favourites palette
     * by saving a configuration file in the user palette folder.
     */
    public void saveConfiguration()
    {
        // Rebuilds all properties from the in-memory maps and overwrites the user file, so
        // anything in the file not held in memory is lost.
        String paletteName = this.getResourceName();
        String userPaletteFilePath = WmiPlatformFileTools.getUserPaletteDir() + paletteName  + ".properties";
        
        Properties props = new Properties();
        StringBuffer value = new StringBuffer();
        Iterator it = indexToNameList.iterator();

        // key-value contain each button
        while (it != null && it.hasNext())
        {
            // Aliases are joined with single spaces; for example a, b and c give "a b c". An alias
            // containing a space cannot be told apart from two aliases.
            value.append(it.next().toString());
            if (it.hasNext())
            {
                value.append(" ");
            }
        }

        // An empty list writes no "buttons" key, which populateButtonPanel then treats as an empty
        // palette.
        if (value.length() > 0)
        {
            props.setProperty("buttons", value.toString());
        }
        
        // Save the 1D and 2D map
        it = insertMapleInput.keySet().iterator();
        while (it != null && it.hasNext())
        {
            Object key = it.next();
            Object val = insertMapleInput.get(key);
            if (val != null)
            {
                // For example, alias "x" is stored under "x.insert.mapleinput".
                String newKey = key.toString() + ".insert.mapleinput";
                props.setProperty(newKey, val.toString());
            }
        }
        
        it = insert2DMath.keySet().iterator();
        while (it != null && it.hasNext())
        {
            Object key = it.next();
            Object val = insert2DMath.get(key);
            if (val != null)
            {
                String newKey = key.toString() + ".insert.2dmath";
                props.setProperty(newKey, val.toString());
            }
        }
        
        it = insert2DEntity.keySet().iterator();
        while (it != null && it.hasNext())
        {
            Object key = it.next();
            Object val = insert2DEntity.get(key);
            // An entity equal to its own key is not written; key "x" with value "x" is skipped.
            // Others are stored as "x.insert.2dmath.entity".
            if (val != null && !val.toString().equals(key.toString()))
            {
                String newKey = key.toString() + ".insert.2dmath" + ".entity";
                props.setProperty(newKey, val.toString());
            }
        }

        
        try
        {
            java.io.File file = new java.io.File(userPaletteFilePath);
            if (!file.exists())
            {
                java.io.File parentFile = file.getParentFile();
                // Missing directories are created before the file itself.
                if (!parentFile.exists())
                {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            
            // false truncates the file. IO failures are only logged, so the in-memory state stays
            // changed even when saving fails.
            FileOutputStream fos = new FileOutputStream(userPaletteFilePath, false);
            props.store(fos, "Autogenerated palette file");
            fos.close();
        }
        catch (IOException ioException)
        {
            WmiErrorLog.log(ioException);
        }

    }

}
