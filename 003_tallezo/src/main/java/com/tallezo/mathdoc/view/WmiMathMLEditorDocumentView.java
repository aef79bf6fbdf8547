package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.components.ContextMenuManager;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.controller.PopupMouseHandler;
import com.tallezo.mathdoc.controller.ViewControllerRegistry;
import com.tallezo.mathdoc.controller.ReflectingControllerBuilder;
import com.tallezo.mathdoc.controller.MathInputMethodHandler;
import com.tallezo.mathdoc.controller.ViewKeyController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;

/**
 * This class contains an editable document view that is in "MathML" mode.
 */
public class WmiMathMLEditorDocumentView extends WmiMathMLDocumentView implements WmiMathMLEditorButtonMenuEnabledView {

    /**
     * Constructs an empty WmiMathMLEditorDocumentView.
     */
    public WmiMathMLEditorDocumentView(){
        // super() already runs this class's createListeners. The mappings are added afterwards.
        super();
        addMappings();
    }

    /**
     * A single builder instance serves every type listed. The controller class is named by a
     * string, so renaming or moving it is not caught by the compiler.
     */
    private void addMappings(){
        // Map the math model types to the math controller.
        ViewControllerRegistry registry = (ViewControllerRegistry)getViewFactory();
        ReflectingControllerBuilder builderToUse = new ReflectingControllerBuilder("com.tallezo.mathdoc.controller.WmiMathController");
        registry.registerController(ModelType.cx, builderToUse);
        registry.registerController(ModelType.cy, builderToUse);
        registry.registerController(ModelType.cG, builderToUse);
        registry.registerController(ModelType.cF, builderToUse);
        registry.registerController(ModelType.cz, builderToUse);
        registry.registerController(ModelType.cA, builderToUse);
        registry.registerController(ModelType.cH, builderToUse);
        registry.registerController(ModelType.cK, builderToUse);
        registry.registerController(ModelType.cJ, builderToUse);
        registry.registerController(ModelType.cI, builderToUse);
        registry.registerController(ModelType.cq, builderToUse);
        registry.registerController(ModelType.cn, builderToUse);
        registry.registerController(ModelType.cL, builderToUse);
        registry.registerController(ModelType.co, builderToUse);
        registry.registerController(ModelType.cM, builderToUse);
        registry.registerController(ModelType.cN, builderToUse);
        registry.registerController(ModelType.cP, builderToUse);
        registry.registerController(ModelType.cm, builderToUse);
        registry.registerController(ModelType.cS, builderToUse);
        registry.registerController(ModelType.cU, builderToUse);
    }


    /**
     * This replaces the parent's listeners entirely and does not call super. It runs from inside
     * the superclass constructor.
     */
    protected void createListeners() {
		       
    	//listen for right clicks and mouse drags
    	PopupMouseHandler mouseController = new PopupMouseHandler(this);
        this.addMouseListener(mouseController);
        this.addMouseMotionListener(mouseController);
        
    	// listen to keyboard events in the document.
        keyListener = new ViewKeyController(this);
        this.addKeyListener(keyListener);
        
        //listen to focus events. when the view loses focus we lose the selection.
        this.addFocusListener(this);
        
        // Create an input method listener to handle input method events,
        // such as keyboard or handwriting input.
        // Input method events are only handled here on Windows or Mac OS X.
        // Otherwise, we let Java perform its default behaviour.
        if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()) {
            inputMethodListener = new MathInputMethodHandler(this);
        }
        this.addInputMethodListener(inputMethodListener);
    }

    /**
     * @param value true value implies that an alphabetic character will be checked against
     * known names, while false implies that an alphabetic character will be handled by other means.
     * @see MathIdentifier#setKnownNamesEnabled
     */
    public void initializeItalicsMode(boolean value){
        // This is a static setting on MathIdentifier, so it affects every view, not just this one.
        MathIdentifier.setKnownNamesEnabled(value);
    }

    /**
     * Not implemented for this view; reports an exception.
     */
    public void registerIdentifierCharacter(Character c){
        // Reports the problem without throwing, so the caller carries on.
        ExceptionDialog.report(new Exception("not implemented"));
    }

    public void notifyPopupRequest(WmiView view, MouseEvent ev) {
	// Without a context menu the request is dropped, and the superclass is not notified either.
	if(contextMenu != null) {
	    super.notifyPopupRequest(view, ev);
	    contextMenu.handleRightClick(this, ev);
	}
    }
    
    public void popdownMenu(){
    	// Assumes contextMenu is a ContextMenuManager.
    	if(contextMenu != null) {
    		((ContextMenuManager)contextMenu).hideContextMenu();
    	}
    }    

    public void notifyMouseClick(){
        // A click makes this view the active document view.
        WmiMathDocumentView.setActiveDocumentView(this);
    }   
    
}
