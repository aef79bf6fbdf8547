package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.util.ResourceLoader;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * A RunWindow element runs a window. 
 *
 * REQUIRED ARGUMENTS:
 *  window - The window to run.
 */
public class MCommandRunWindow extends AbstractMCommand
    implements Executable
{
    public MCommandRunWindow() {}


    /**
     * Execute RunWindow command.
     *
     * Requires a set window attribute naming an element that provides a
     * JFrame. The frame gets the Maplet icon, is made visible and is handed
     * to the context.
     */
    public void execute() throws ExecutionException {


        JFrame window = null;
        // Fixed to false here, so the frame gets the icon and is handed to the context.
        boolean block = false;

        String xmlTag = "window";
        String nameRef = resolveValue(xmlTag);
        assert nameRef != null;

        if (!ElementAttributes.isSet(nameRef)) {
            throw new AttributeRequiredException(this, xmlTag);
        }


        // element is symbol table entry for the window
        MapletElement element = getContext().getElement(nameRef);

        // error if the element does not provide a frame
        if (!(element instanceof JFrameGettable)) {
            throw new TypeMismatchException(this, "window", "Window element");
        }
        
        assert element != null;
        assert element instanceof JFrameGettable;

        JFrameGettable runnable = (JFrameGettable)element;


        // Only used on the blocking path.
        Object lock = new Object();

        try {
            window = runnable.getFrame();

            // Only the non-blocking path below sets the Maplet icon.
            if (block) {
                window.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            synchronized(lock){
                                lock.notify();
                            }
                        }
                    });

                window.setVisible(true);
                synchronized(lock){
                    try{
                        // An interrupt ends the wait quietly and execute returns normally.
                        lock.wait();
                    }catch (InterruptedException ie) { }
                }
            } else {
                // The icon is set unconditionally, replacing any icon the frame already had,
                // unlike RunDialog, which fills in only a missing owner icon.
                Image im = ResourceLoader.loadImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                
                // A null image leaves the frame icon unchanged.
                if (im != null) {
                    ImageIcon iconim = new ImageIcon(im);
                    window.setIconImage(iconim.getImage());
                }

                // Made visible before the context receives it.
                window.setVisible(true);
                getContext().showWindow(window);
            }

        } catch (ComponentAccessException e) {

            throw new ExecutionException(e.getLocalizedMessage());
        }
        return;

    }

}
