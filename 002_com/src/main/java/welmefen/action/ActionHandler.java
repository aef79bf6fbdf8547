package welmefen.action;

import java.awt.Event;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import welmefen.app.Equation;
import welmefen.app.PEquation;
import welmefen.constants.ActionConstants;
import welmefen.constants.AttributeConstants;
import welmefen.schema.Box;
import welmefen.schema.MAction;

/**
 * ActionHandler receives mouse events and processes messages for actions
 */

public class ActionHandler implements ActionConstants, AttributeConstants{

    // the equation we are associated with
    Equation eq = null;
    /**
     * eq stays null with this constructor. handleAction calls methods on eq whenever anything is
     * hit, so eq must be set by then.
     */
    public ActionHandler(){}

    public ActionHandler(Equation e){
        eq = e;
    }
    
/** list of all actions **/
    MAction[] boxes = new MAction[4];

    /** Register another box as handling an action **/
    public void registerAction(MAction a){
	// Grows by doubling when full (4, 8, 16, ...), so registration is amortised constant time.
	if (num_actions >= boxes.length){
	    MAction[] new_boxes = new MAction[boxes.length*2];
	    for(int i=0; i<boxes.length;i++) new_boxes[i] = boxes[i];
	    boxes = new_boxes;
	}
	boxes[num_actions] = a;
	num_actions++;
    }

    public void registerMessage(Message a){
	
	if (num_msgs >= messages.length){
	    Message[] new_messages = new Message[messages.length*2];
	    for(int i=0; i<messages.length;i++) new_messages[i] = messages[i];
	    messages = new_messages;
	}
	messages[num_msgs] = a;
	num_msgs++;
    }

     /**
      * Nulls only the used slots so the registered objects can be released. The arrays keep their
      * grown capacity.
      */
     public void reset(){
       for (int i=0;i<num_actions;i++) boxes[i] = null;
       for (int i=0;i<num_msgs;i++) messages[i] = null;
       num_msgs = 0;
       num_actions = 0;

    }
    
    /** array of boxes that are hit by the current event **/
    MAction[] found_boxes = new MAction[7];
    /** list of all registered messages; one of them can be hit also **/
    Message[] messages = new Message[4];
    Box found_msg_box =null;
    Message found_msg = null;

    /** number of objects in boxes and messages list **/
     int num_actions = 0;
    int num_msgs = 0;
    
    // a vector of all boxes that have pushed highlight onto them
    // use separate arrays for fg and bg to simplify code
    Vector extraFGhighlights      = new Vector();
    Vector extraBGhighlights      = new Vector();
    
    /** handleAction attempts to process an event - returns true if it did something **/
     public boolean handleAction(Event e){
	// loop through our list and see if we're hitting anything
	// while we're here, see if we're hitting multiple onHovers
	for(int i=0;i<num_actions;i++){
	    MAction test_box = boxes[i];
	    int   top    = test_box.abstop;
	    int   bottom = top + test_box.getHeight();
	    int   left   = test_box.absleft;
	    int   right  = left + test_box.getWidth();

	    // Box bounds are virtual coordinates, so the event point is mapped through the box's own
	    // view first. All edges count as inside.
	    int[] pt = test_box.my_view.normalVirtualCoords(e.x,e.y);
     	    if ( pt[0] >= left  && pt[0] <= right && pt[1] >= top && pt[1] <= bottom){
		// we've hit it, save it if it is inside something else which we've saved
		if(found_boxes[test_box.type] == null)
		    found_boxes[test_box.type] = test_box;
		else if ( (test_box.absleft >= found_boxes[test_box.type].absleft) &&
			  (test_box.abstop >= found_boxes[test_box.type].abstop)){
		    MAction xfg = found_boxes[test_box.type];
		    // we may want to push onto the fg
		    if ((test_box.type == 6) || (test_box.type == 0))  {
			if (!extraFGhighlights.contains(xfg) &&
			    xfg.getAttributeByIndex(68).length() > 0){ 
			    xfg.pushAttribute(4,xfg.getAttributeByIndex(68));
			    extraFGhighlights.addElement(xfg);
			}
			// we may want to push onto the bg as well
			if (!extraBGhighlights.contains(xfg) &&
			    xfg.getAttributeByIndex(69).length() > 0){ 
			    xfg.pushAttribute(17,xfg.getAttributeByIndex(69));
			    extraBGhighlights.addElement(xfg);
			}
		    }
		    MAction xfg4 = found_boxes[4];
		    // we may want to push onto the fg
		    if (test_box.type == 4){
			if (!extraFGhighlights.contains(xfg4)) {
			    xfg4.pushAttribute(4,xfg4.getAttributeByIndex(45));
			    extraFGhighlights.addElement(found_boxes[4]);
			}
		    }
		    MAction xfg5 = found_boxes[5];
		    // we may want to push onto the bg
		    if (test_box.type == 5){
			if (!extraBGhighlights.contains(xfg5)) {
			    xfg5.pushAttribute(17,
					       xfg5.getAttributeByIndex(45));
			    extraBGhighlights.addElement(xfg5);
			}
		    }
		    // this action is better
		    found_boxes[test_box.type] = test_box;
		}
		// else we don't care
	    }
	    else{
		// we're not hitting it
		// look to see if we need to pop color

		if ((test_box.type == 6) || (test_box.type == 0)) {
		    if (extraFGhighlights.contains(test_box)){
			test_box.popAttribute(4);
			extraFGhighlights.removeElement(test_box);
		    }
		    if (extraBGhighlights.contains(test_box)){
			test_box.popAttribute(17);
			extraBGhighlights.removeElement(test_box);
		    }
		}
		if (test_box.type == 4){
		    if (extraFGhighlights.contains(test_box)){
			test_box.popAttribute(4);
			extraFGhighlights.removeElement(test_box);
		    }
		}
		if (test_box.type == 5){
		    if (extraBGhighlights.contains(test_box)){
			test_box.popAttribute(17);
			extraBGhighlights.removeElement(test_box);
		    }
		}
	    }
	}

  	// now do the same for messages
	for(int i=0;i<num_msgs;i++){
	    Box test_box = messages[i].box;
	    int   top    = test_box.abstop;
	    int   bottom = top + test_box.getHeight();
	    int   left   = test_box.absleft;
	    int   right  = left + test_box.getWidth();

	    int[] pt = test_box.my_view.normalVirtualCoords(e.x,e.y);
     	    if ( pt[0] >= left  && pt[0] <= right && pt[1] >= top && pt[1] <= bottom){
		if(found_msg == null){
		    found_msg = messages[i];
		    found_msg_box = test_box;
		}
		else if ((test_box.absleft >= found_msg_box.absleft) &&
			 (test_box.abstop >= found_msg_box.abstop)){		    
		    found_msg = messages[i];
		    found_msg_box = test_box;
		}
	    }
	}
	// if didn't find a message, use last msg
	if (found_msg == null && num_msgs>0){
	    found_msg = messages[num_msgs-1];
	    found_msg_box = messages[num_msgs-1].box;
	}
	
	// We have an array of deepest hits per action type and the last message
	if (found_boxes[0] == null &&
	    found_boxes[1] == null &&
	    found_boxes[2] == null &&
	    found_boxes[3] == null &&
	    found_boxes[4] == null &&
	    found_boxes[5] == null &&
	    found_boxes[6] == null &&
	    found_msg_box == null) return false;

	// **** handle onClick ***        
	MAction findme = found_boxes[0];
	if (findme != null){
	    // action lists the text we should display in the status bar
	    if (findme.getAttributeByIndex(70).length() > 0)
		eq.getHandler().showStatus(findme.getAttributeByIndex(70));
	    else 
		eq.getHandler().showStatus(findme.getAttributeByIndex(45));
	    
	    if (!extraFGhighlights.contains(findme) &&
		findme.getAttributeByIndex(68).length() > 0){ 
		findme.pushAttribute(4,findme.getAttributeByIndex(68));
		extraFGhighlights.addElement(findme);
	    }

	    if (!extraBGhighlights.contains(findme) &&
		findme.getAttributeByIndex(69).length() > 0){ 
		findme.pushAttribute(17,findme.getAttributeByIndex(69));
		extraBGhighlights.addElement(findme);
	    }
	    
	    // open link on mouse down
	    if (e.id == Event.MOUSE_DOWN){
		try{
		String url = "";
		// explicit link info wins
		if ((findme.getAttributeByIndex(72).length() > 0))
		    url = findme.getAttributeByIndex(72);
		else
		    url = findme.getAttributeByIndex(45);

		// Relative links resolve against the document base. A malformed link is only printed, and
		// the event still counts as handled.
		URL the_url = new URL(eq.getHandler().getDocumentBase(), url );

		 eq.getHandler().showDocument(the_url);
		}
		catch (MalformedURLException ee){
		    System.out.println("invalid URL"+ee);
		}
	    }
	}// end onClick


	// **** handle toggle **** 
	findme = found_boxes[2];
	if (findme != null){
	    // assume the user wants this one to be visible
	    eq.getHandler().showStatus("Click to toggle expression");
	    eq.getHandler().showStatus(findme.active_text);

	    // toggle on mouse down
	    if (e.id == Event.MOUSE_DOWN){
		findme.toggle();
		
		// rerender - it'll toggle to a new box next pass
		PEquation pq = (PEquation)eq;
		pq.redraw();
		eq.getHandler().repaint();
	    }	   
	}// end toggle
	
	
	// **** handle onHover ***        
	findme = found_boxes[1];
	if (findme != null){
	    // action lists the text we should display in the status bar
	    if (findme.getAttributeByIndex(70).length() > 0)
		eq.getHandler().showStatus(findme.getAttributeByIndex(70));
	    else 
		eq.getHandler().showStatus(findme.getAttributeByIndex(45));
	}// end onHover


	// ** handle Color ***
	findme = found_boxes[6];
	if (findme != null){
	    if (!extraFGhighlights.contains(findme) &&
		findme.getAttributeByIndex(68).length() > 0){ 
		findme.pushAttribute(4,findme.getAttributeByIndex(68));
		extraFGhighlights.addElement(findme);
	    }

	    if (!extraBGhighlights.contains(findme) &&
		findme.getAttributeByIndex(69).length() > 0){ 
		findme.pushAttribute(17,findme.getAttributeByIndex(69));
		extraBGhighlights.addElement(findme);
	    }
	    
	    // action lists the text we should display in the status bar
	    if (findme.getAttributeByIndex(70).length() > 0)
		eq.getHandler().showStatus(findme.getAttributeByIndex(70));
	}

	// **** handle foreground highlight ***        
	findme = found_boxes[4];
	if (findme != null){

	    if (!extraFGhighlights.contains(findme)){
		findme.pushAttribute(4,findme.getAttributeByIndex(45));
		extraFGhighlights.addElement(findme);
	    }
	}

	// **** handle background highlight ***        
	findme = found_boxes[5];
	if (findme != null){
	    if (!extraBGhighlights.contains(findme)){
		findme.pushAttribute(17, findme.getAttributeByIndex(45));
		extraBGhighlights.addElement(findme);
	    }
	}

	// Runs after the action handlers above, so message text replaces any status they set.
	if (found_msg_box != null){
	    //status-message
	    eq.getHandler().showStatus(found_msg.msgText);	    
	}
	
	// prepare for next event
	found_boxes[0] = null;
	found_boxes[1] = null;
	found_boxes[2] = null;
	found_boxes[3] = null;
	found_boxes[4] = null;
	found_boxes[5] = null;
	found_boxes[6] = null;
	found_msg_box = null;
	found_msg = null;
	return true;
    }

}
