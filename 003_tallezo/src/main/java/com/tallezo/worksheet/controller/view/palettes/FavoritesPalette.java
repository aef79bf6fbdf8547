package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.platform.MapleUserPaths;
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
 * Provides utilities for a palette that can be edited by the user to hold a number
 * of favorites buttons, and to save the contents of these buttons to a palette resource
 * file in the user's palette folder automatically whenever changes are made to buttons.
 */
public class FavoritesPalette extends InsertPalette
{
    public FavoritesPalette (String name, String paletteValue, WmiWorksheetPaletteManager paletteController)
    {
        super(name, paletteValue, paletteController);
    }
    
    /**
     * Builds the buttons only if a button list is defined, and sets up the
     * button list and the popup listener on first use.
     */
    protected void populateButtonPanel()
    {
        // getConfiguration prefers the user's saved file. A palette with no "buttons" entry builds
        // no buttons but still gets its empty list below.
        WmiResourcePackage strings = this.getConfiguration();
        if (strings != null && strings.getStringForKey("buttons") != null)
        {
            super.populateButtonPanel();
        }
        // A non-null buttonNames marks setup as done, so the popup listener, which targets this
        // palette, is created only once.
        if (FavoritesPalette.this.buttonNames == null)
        {
            FavoritesPalette.this.buttonNames = new ArrayList();
            buttonMouseListener = PalettePopup.createPopupListener(this);
        }
    }
    
    public void reloadPalette() throws WmiItemConfigurationError
    {
        WmiResourcePackage palette = this.getConfiguration();
        // When no properties can be loaded, the current buttons are kept instead of reloading.
        // configure builds a new content panel and its buttons from the properties.
        if (palette != null)
        {
            configure();
        }
    }
    
    /**
     * Creates a button for a palette using the given name and buttonProps
     *
     * @param name - The button's name.
     * @param buttonProps - The <code>WmiResourcePackage</code> associated with the button.
     * @return  the created button.
     */
    public AbstractButton addItem(String name, WmiResourcePackage buttonProps, AbstractButton button)
        throws WmiItemConfigurationError
    {
        AbstractButton fp = null;
        if (button != null)
        {
            fp = button;
        }
        // The panel is invalidated after every creation so its layout is recomputed to fit the new
        // button.
        fp = super.addItem(name, buttonProps, fp);
        invalidate();
        return fp;
    }
    
    /**
     * Adds each command name at most once. A duplicate returns null and writes nothing. A new
     * button is saved to the user's file at once.
     */
    public AbstractButton addPaletteButton(String commandName, WmiResourcePackage palette)
    {
        AbstractButton button = null;
        // Runs setup on the first add so that buttonNames exists before it is searched.
        if (buttonNames == null)
        {
            populateButtonPanel();
        }
        if (!buttonNames.contains(commandName))
        {
            button = this.addItem(commandName, palette);
            FavoritesPalette.this.buttonNames.add(commandName);
            // The index is the button's position in buttonNames; for example, the third favorite
            // gets 2. removeButton relies on this match.
            FavoritesPalette.this.buttonToIndex.put(button, new Integer(FavoritesPalette.this.buttonNames.size()-1));
            // Writes the file, so it must come after the name list and maps are updated. The
            // toggles below leave the palette collapsed.
            initColors();
            setExpanded(true);
            setExpanded(false);
            setExpanded(true);
            setExpanded(false);
        }
        return button;
    }

    /**
     * Later buttons shift down by one. For example, removing index 1 from 0, 1, 2 moves the last
     * button to 1, which keeps each index equal to its position in buttonNames.
     */
    public void removeButton(AbstractButton button)
    {
        JComponent panel = getContent();
        if (panel instanceof JPanel)
        {
            JPanel panelJPanel = ((JPanel)panel);
            Component[] components = panelJPanel.getComponents();
            String commandName = button.getName();
            Integer indexInteger = buttonToIndex.get(button);
            
            // A button with no recorded index shifts nothing, but it is still removed from the
            // maps and the panel.
            if (indexInteger != null)
            {
                int index = indexInteger.intValue();
                Set keys = buttonToIndex.keySet();
                Iterator keyIterator;
                
                if (keys != null)
                {
                    for (keyIterator = keys.iterator(); keyIterator.hasNext();)
                    {
                        Object key = keyIterator.next();
                        int otherIndex = buttonToIndex.get(key).intValue();
                        if (otherIndex > index)
                        {
                            // Replacing the value of a key already present leaves the key set
                            // unchanged, so the iteration continues.
                            buttonToIndex.put((AbstractButton)key, new Integer(otherIndex-1));
                        }
                    }
                }
            }
            
            buttonToIndex.remove(button);
            // These maps are keyed by the button's name.
            this.twoDMathMap.remove(commandName);
            this.entityMap.remove(commandName);
            this.inputMap.remove(commandName);
            this.buttonNames.remove(commandName);
            
            // Matched by identity, and only the first occurrence is removed from the panel.
            for (int i = 0; i<components.length; i++)
            {
                if (button == components[i])
                {
                    panel.remove(i);
                    break;
                }
            }
        }
        // The file is rewritten with the current state even when the content panel is not a
        // JPanel.
        initColors();
        invalidateScrollPane();
    }
    
    public WmiResourcePackage getConfiguration()
    {
        // Loaded once and cached. Later changes to the file are not re-read while configuration
        // is set.
        if (configuration == null)
        {
            String paletteName = getResourceName();
            String manifestURL = new StringBuffer(paletteManager.getPalettePath()).append(paletteName).toString();
            // Directory and title are joined with no separator added. For example, "/u/pal/" and
            // "Favorites" give "/u/pal/Favorites.properties".
            String manifestPath = new StringBuffer(MapleUserPaths.getPalettesDir()).append(paletteName).append(".properties").toString();
            File manifestFile = new File(manifestPath);
            // The user's file takes priority. The built-in resource is used only when no user file
            // exists.
            if (manifestFile.exists())
            {
                configuration = WmiCustomResourcePackage.getResourcePackage(manifestURL, manifestPath);
            }
            else
            {
                super.getConfiguration();    
            }
        }
        return configuration;
    }
    
    /**
     * Writes the contents of the current buttonNames, inputMap, twoDMathMap and entityMap to the
     * file in the palettes folder.
     */
    public void initColors()
    {
        // Rebuilds the whole file on each call, so entries for removed buttons disappear from it.
        String basePaletteName = getResourceName();
        String manifestPath = new StringBuffer(MapleUserPaths.getPalettesDir()).append(basePaletteName).append(".properties").toString();
        Properties properties = new Properties();
        
        // Need to output:
        // (1) The ordered set of buttons, space-separated, into the property "buttons"
        // (2) The maple input, 2-D math and entity mappings of the buttons
        
        StringBuffer buttons = new StringBuffer();
        Iterator buttonList = buttonNames.iterator();
        
        while ( (buttonList != null) && buttonList.hasNext())
        {
            buttons.append(buttonList.next().toString());
            if (buttonList.hasNext()) 
            {
                buttons.append(" ");
            }
        }
        // An empty list writes no "buttons" key, which populateButtonPanel treats as nothing to build.
        if (buttons.length() > 0)
        {
            properties.setProperty("buttons", buttons.toString());
        }
        
        buttonList = inputMap.keySet().iterator();
        
        while ( (buttonList != null) && buttonList.hasNext())
        {
            Object next = buttonList.next();
            Object obj = inputMap.get(next);
            if (obj != null)
            {
                // Keys take the form "<name>.insert.mapleinput"; for example, "alpha" gives
                // "alpha.insert.mapleinput".
                properties.setProperty(next.toString() + ".insert.mapleinput", obj.toString());
            }
        }
        
        buttonList = twoDMathMap.keySet().iterator();
        
        while ( (buttonList != null) && buttonList.hasNext())
        {
            Object next = buttonList.next();
            Object obj = twoDMathMap.get(next);
            if (obj != null)
            {
                properties.setProperty(next.toString() + ".insert.2dmath", obj.toString());
            }
        }
        
        buttonList = entityMap.keySet().iterator();
        
        while ( (buttonList != null) && buttonList.hasNext())
        {
            Object next = buttonList.next();
            Object obj = entityMap.get(next);
            // An entity is written only when it differs from the command name; for example,
            // "alpha" mapped to "alpha" is left out.
            if (obj != null && !obj.toString().equals(next.toString()))
            {
                properties.setProperty(next.toString() + ".insert.2dmath" + ".entity", obj.toString());
            }
        }
        
        try
        {
            File markerFile = new File(manifestPath);
            if (!markerFile.exists())
            {
                // FileOutputStream does not create missing folders, so the parent folders are made
                // first.
                File parentDir = markerFile.getParentFile();
                if (!parentDir.exists())
                {
                    parentDir.mkdirs();
                }
                markerFile.createNewFile();
            }
            // false means the file is overwritten, not appended to.
            FileOutputStream outputStream = new FileOutputStream(manifestPath, false);
            properties.store(outputStream, "Autogenerated palette file");
            outputStream.close();
        }
        catch (IOException e)
        {
            // I/O errors are reported to the user rather than thrown, and the in-memory buttons
            // are left as they are.
            ExceptionDialog.report(e);
        }
    }
}
