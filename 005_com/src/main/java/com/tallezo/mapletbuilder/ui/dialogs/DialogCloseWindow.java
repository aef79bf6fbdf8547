/*
 * Replaces an action element's children with one MapletCloseWindow command and sets its window
 * property to the name of the first MapletWindow in the builder's element list; if there is none,
 * that property is left unset. All the work happens in the constructor, and no window is shown.
 */
package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.MapletWindow;
import com.tallezo.mapletbuilder.elements.commands.MapletCloseWindow;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

public class DialogCloseWindow
{
    private MapletElement m_action;


    /**
     * default constructor.
     * @param action MapletElement is the Action element.
    */
    public DialogCloseWindow(MapletElement action)
    {
        m_action = action;
        // Old children are cleared before the command is added, so the new command is not removed
        // along with them.
        prepareAction();

        MapletCloseWindow closewindow = new MapletCloseWindow(action);
        MapletBuilder.getInstance().dropElementToParent(m_action, closewindow);
        action.addChild(closewindow);

        Vector maplets = MapletBuilder.getInstance().getElements();
        for(int index = 0; index<(maplets.size()); index ++)
        {
            MapletElement element = (MapletElement)maplets.elementAt(index);
            if(element instanceof MapletWindow)
            {
                closewindow.setPropValue("window", element.getName());
                break; //takes first one
            }
        }
    }

    /**
     * removes the previous children
    */
    private void prepareAction()
    {
        // Delegates the removal to the builder.
        MapletBuilder.getInstance().removeChildren(m_action);
    }
}
