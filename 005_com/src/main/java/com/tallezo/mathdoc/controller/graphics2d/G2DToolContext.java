package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages the drawing tools of a document: the registered tools, the
 * currently active one and the listeners interested in tool changes.
 *
 *
 * @see G2DDrawingContext
 */
public class G2DToolContext
{

    private WmiMathDocumentView docView;
    private G2DSelectionTool selectionTool;

    // index of the currently active tool
    private int currentTool = 0;

    // our list of enabled tools
    private List<WmiController> tools = new ArrayList<WmiController>();

    private List<G2DToolUpdateListener> toolUpdateListeners = new ArrayList<G2DToolUpdateListener>();

    // This identifier keeps track of whether or not the current tool has seized the mouse (meaning it is awaiting a
    // mouse complete event.
    private boolean toolCapturedMouse = false;

    // maps model tags to the object factories that manipulate them
    private Map<WmiModelTag, G2DObjectFactory> tagToManipulator = new HashMap<WmiModelTag, G2DObjectFactory>();


    /**
     * Determines whether or not a tool reverts back to the selection section after committing an object.
     */
    private boolean revertToSelection = true;



    /**
     * A simple constructor.
     *
     * @param docView the document that this Tool Context is owned by.
     */
    public G2DToolContext(WmiMathDocumentView docView)
    {
        this.docView = docView;
    }


    /**
     * Add a new listener that reacts to changed made on the state of the tool content.
     *
     * @param listener the broadcaster listening to the changes made to the tool context.
     */
    public void addToolUpdateListener(G2DToolUpdateListener listener)
    {
        // Duplicates are not checked, so a listener added twice is notified twice. remove drops
        // only one occurrence.
        this.toolUpdateListeners.add(listener);
    }


    public void removeToolUpdateListener(G2DToolUpdateListener listener)
    {
        this.toolUpdateListeners.remove(listener);
    }


    /**
     * Tells all the listeners of the Tool Context that it's current tool selection has changed.
     */
    public void dispatchToolSelectionUpdate()
    {
        // Listeners are called in registration order. The size is re-read on each pass, so a
        // listener added during dispatch is reached in the same pass.
        for (int i = 0; i < this.toolUpdateListeners.size(); i++)
        {
            this.toolUpdateListeners.get(i).toolChanged(getCurrentTool(), getCurrentToolIndex());
        }
    }


    public void dispatchToolStyleUpdate(WmiController tool)
    {
        // An unregistered tool yields index -1, and listeners are still notified with it.
        int index = this.tools.indexOf(tool);
        for (int i = 0; i < this.toolUpdateListeners.size(); i++)
        {
            this.toolUpdateListeners.get(i).toolStyleChanged(tool, index);
        }
    }


    public void dispatchStyleChangeUpdate()
    {
        for (int i = 0; i < this.toolUpdateListeners.size(); i++)
        {
            this.toolUpdateListeners.get(i).stylesUpdated();
        }
    }


    /**
     * Adds a tool to the tool context.
     *
     * @param tool  the tool to add.
     * @param index where to add the tool;
     */
    public void addTool(WmiController tool, int index)
    {
        // At index == size the tool is appended. Above size, the gap is padded with nulls, e.g.
        // size 2 and index 5 puts nulls at 2, 3 and 4 and the tool at 5. Below size, the tool is
        // inserted and later tools shift up one, so indices already handed out, including
        // currentTool, then point at a different tool.
        if (index == this.tools.size())
        {
            // fill out the array regularly
            this.tools.add(tool);
        }
        else // add empty spots in to keep the array sized appropriately
        {
            while (index > this.tools.size())
            {
                this.tools.add(null);
            }
            this.tools.add(index, tool);
        }

        // The last selection tool added becomes the known selection tool. setSelectionTool can
        // still replace it.
        if (tool instanceof G2DSelectionTool)
        {
            this.selectionTool = (G2DSelectionTool)tool;
        }
    }


    /**
     * Notifies the current tool that it lost focus to another tool. This only has an effect if the current tool
     * captured the mouse and is a G2DDrawingTool.
     */
    void notifyCurrentToolLostFocus()
    {
        // Only a tool that has seized the mouse is told it lost focus.
        if (this.toolCapturedMouse)
        {
            WmiController currentTool = getCurrentTool();
            if (currentTool instanceof G2DDrawingTool)
            {
                // The tool is notified under the model write lock. If the lock is not obtained,
                // the tool is not notified, but the capture flag below is still cleared.
                if (WmiModelLock.writeLock(this.docView.getModel(), true))
                {
                    try
                    {
                        ((G2DDrawingTool)currentTool).notifyToolLostFocus();
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock(this.docView.getModel());
                    }
                }
            }

            // Cleared whatever the tool type or lock outcome, so a later switch never notifies
            // twice.
            this.toolCapturedMouse = false;
        }
    }


    /**
     * Sets the tool that will respond to events. The event themselves do not have to steal focus from the Text Area in
     * order to work.
     *
     * @param activeTool the index of the tool to receive events on.
     */
    public void setCurrentTool(int activeTool)
    {
        // Applies to the WmiController overload too: an unregistered tool gives indexOf -1 and is
        // rejected here.
        if (activeTool < 0 || activeTool >= this.tools.size())
        {
            throw new IllegalArgumentException("Invalid tool: " + activeTool);
        }

        // Reselecting the same index does not disturb a capture in progress. The focus-loss call
        // runs before the index changes, so it reaches the outgoing tool.
        if (activeTool != this.currentTool)
        {
            // if there is a temporary graphic that still exists, go and defocus it so that it can be drawn
            // onto the surface.
            notifyCurrentToolLostFocus();
        }

        this.currentTool = activeTool;
    }


    public void setCurrentTool(WmiController activeTool)
    {
        setCurrentTool(this.tools.indexOf(activeTool));
    }


    /**
     * Gets the currently active tool in the Tool Context.
     *
     * @return a drawing tool capable of stylizing a G2DSelection
     *
     * @see #getCurrentToolIndex()
     */
    public WmiController getCurrentTool()
    {
        // The default index 0 throws while no tools are registered. It returns null if slot 0 was
        // padded by addTool.
        return this.tools.get(this.currentTool);
    }


    /**
     * Gets the index of the currently active tool in the Tool Context.
     *
     * @return the index of a drawing tool capable of stylizing a G2DSelection
     *
     * @see #getCurrentTool()
     */
    public int getCurrentToolIndex()
    {
        return this.currentTool;
    }


    /**
     * Gets the Tool located at a given index.
     *
     * @param index the index of the Drawing Tool to retrieve.
     *
     * @return a drawing tool capable of stylizing a G2DSelection
     *
     * @throws IndexOutOfBoundsException if an invalid index is provided
     * @see #getCurrentTool()
     * @see #getCurrentToolIndex()
     */
    public WmiController getTool(int index)
    {
        return this.tools.get(index);
    }


    /**
     * Gets the number of tools available in the tool context.
     *
     * @return the number of tools registered to the Tool Context
     */
    public int getToolCount()
    {
        return this.tools.size();
    }


    /**
     * Sets the Selection tool known by the Tool Context.
     *
     * @param selectionTool the selection tool that responds to selection events.
     */
    public void setSelectionTool(G2DSelectionTool selectionTool)
    {
        this.selectionTool = selectionTool;
    }


    /**
     * Gets the Selection tool known by the Tool Context.
     *
     * @return the selection tool that responds to selection events.
     */
    public G2DSelectionTool getSelectionTool()
    {
        return this.selectionTool;
    }


    public void addManipulator(WmiModelTag version, G2DObjectFactory manipulator)
    {
        // One factory per tag. Adding again for a tag replaces the earlier factory, and an
        // unregistered tag yields null.
        this.tagToManipulator.put(version, manipulator);
    }


    public G2DObjectFactory getManipulator(WmiModelTag version)
    {
        return this.tagToManipulator.get(version);
    }


    public void notifyToolCapturedMouse(boolean captured)
    {
        // Set by a tool that is waiting for a mouse-complete event. notifyCurrentToolLostFocus
        // clears it on a tool switch.
        this.toolCapturedMouse = captured;
    }


    public boolean didToolCaptureMouse()
    {
        return this.toolCapturedMouse;
    }


    public void processToolSelectionEvent(InputEvent event)
    {
        // do nothing
    }

    /**
     * Obtains the document view this tool context belongs to
     */
    protected WmiMathDocumentView getDocumentView()
    {
        return this.docView;
    }


    /**
     * Returns true if tools automatically switch to the selection tool after
     * a G2DView is placed. Defaults to true.
     *
     * @return Returns false if after placing the current place the user will
     * remain in the current tool mode.
     */
    public boolean revertsToSelection()
    {
        return this.revertToSelection;
    }


    /**
     * Sets whether or not the user reverts to the selection mode after placing
     * a G2DView
     *
     * @param reversion true if the user reverts to selection mode, false if the current tool remains current.
     */
    public void setRevertToSelection(boolean reversion)
    {
        this.revertToSelection = reversion;
    }


    public void notifyObjectCreated(G2DCanvasView view, G2DView shape)
    {
        // properly select the object that was just created
        if (!revertsToSelection())
        {
            return;
        }
        
        // A fresh aggregate selection holding only the new shape replaces the canvas selection.
        G2DSelection page = (G2DSelection)this.docView.getSelectionManager().createAggregateSelection(null);
        page.add(shape);
        getSelectionTool().setSelection(view, page);
    }

}
