package com.tallezo.worksheet.document;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertGroupAfter;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SectionView;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * Static helpers that run, clear and navigate worksheet execution groups. Group locks and
 * remembered plot sizes live in static collections shared by every open document.
 */
public class ExecutionGroup {

   // Edit name used for generating an undo that removes the output of the current worksheet.
   public static final String REMOVE_OUTPUT_EDIT_NAME = "remove output";

   public static final boolean DEBUG_PRINT = false;

   private static final char NEW_LINE_CHAR = '\n';

   // The Execution Groups that are currently executing.
   private static HashSet executingGroups = new HashSet();

   // Used to store the Dimension information for plots that previously existed in the Group. It can be used to size plots
   // the first time they are (re)generated in this code group.
   // This does not seem to be a leak since it is weakly hashed on Element, so if it is thrown out, the value will be too.
   private static WeakHashMap plotSizes = new WeakHashMap();


   /**
    * Locks an Execution Group so that it cannot be executed while it is still currently executing.
    *
    * @param group
    */
   public static synchronized void executionLock(Element group) {
      executingGroups.add(group);
   }

   /**
    * Unlocks an Execution Group so that it can execute again.
    *
    * @param group
    */
   public static synchronized void executionUnlock(Element group) {
      executingGroups.remove(group);
   }

   /**
    * Returns whether or not a worksheet Execution Group (WorksheetTag.GROUP) is currently executing.
    *
    * @return
    */
   public static synchronized boolean isExecuting(Element group) {
      return executingGroups.contains(group);
   }

   /**
    * Removes all group locks.
    */
   public static synchronized void executeUnlockAll() {
      executingGroups.clear();
   }

   /**
    * static version of execute which forces the cursor to advance to the next group
    */
   public static void execute(Element group) {
      execute(group, true);
   }


   /**
    * executes the specified group
    *
    * @param group the group to execute
    */
   public static synchronized void execute(Element group, boolean shouldAdvance) {
      StringBuffer buffer = new StringBuffer();

      // Nothing happens unless the element is a GROUP that is not already locked, so a second call
      // while the kernel is still working is ignored.
      if ((group != null) &&
          !isExecuting(group) &&
          (WorksheetTag.getTag(group) == WorksheetTag.GROUP)) { // Group not currently executing
         // Set this group's executing flag.
         executionLock(group);
         // Only remove old output if the appropriate program preference is set.
         WorksheetProperties props = MapleApp.getInstance().getProperties();
         props.setGroup("Worksheets");
         String replace = props.getProperty("ReplaceOutput", false);
         if (replace.equals("true")) {
            // remove any old values before executing.
            removeOutput(group, false);
            WorksheetDocument doc = (WorksheetDocument) group.getDocument();

            WorksheetPane wsPane = doc != null ? doc.getWorksheetPane() : null;

            if (wsPane != null) {
               // Undo history is dropped after the output removal, which ran without firing
               // element events.
               wsPane.resetUndoManager();
            }
         }

         // Collect input and execute.
         collectInput(group, buffer);

         // While the kernel waits on a readline, the group's text answers it instead of being
         // evaluated.
         if (GroupKernelListener.getReadLineEvent() == null) {
            String input = buffer.toString().trim();
            // Whitespace-only input is never sent; the caret may still advance and the lock is
            // released.
            if (input.length() > 0) {
               KernelProxy proxy = KernelProxy.getInstance();
               GroupKernelListener listener = new GroupKernelListener(group);
               // The group stays locked after this call; only the empty-input and readline paths
               // below unlock it within this method.
               proxy.evaluate(((WorksheetDocument) group.getDocument()).getKernelID(), listener, input);
            } else {
               // An empty group; execution may need to advance.
               if (shouldAdvance) {
                  advanceCursor(group);
               }
               executionUnlock(group);
            }
         } else {
            // A kernel readLine is pending - don't execute the group, send the group contents as 
            // the readline response
            GroupKernelListener.sendReadLineResponse(buffer.toString());
            executionUnlock(group);
         }
      }

      // Runs even when the group was skipped as locked or not a GROUP; the document is taken to be
      // a WorksheetDocument.
      if (group != null) {
         Document doc = group.getDocument();
         WorksheetPane wsPane = ((WorksheetDocument) doc).getWorksheetPane();
         if (wsPane != null) {
            wsPane.getViewManager().discardOrphanedViews();
         }
      }
   }

   /**
    * This method is used to restart Maple kernel.
    *
    * @param doc the document targeted by the restart command.
    */
   public static void restart(WorksheetDocument doc) {

      final KernelProxy kProxy = KernelProxy.getInstance();

      final String restartCommand = "restart;";

      kProxy.evaluate(doc.getKernelID(), new KernelAdapter(), restartCommand);

   }

   /**
    * removes the output dag from a group
    *
    * @param group the group
    * @return boolean if empty
    */
   public static boolean removeOutput(Element group) {
      return removeOutput(group, true);
   }

   /**
    * Returns the size that the next plot in this group should be assigned.
    *
    * @param group the group to check for spare plot sizes.
    * @return the Dimension corresponding to the size of an old plot that can be added to the current output,
    * or null if there is none left.
    */
   public static Dimension getNextPlotSize(Element group) {
      // Index 0 holds how many sizes were already handed out, and the sizes follow in document
      // order. With [0, d1, d2], calls return d1, then d2, then null.
      ArrayList dimensions = (ArrayList) plotSizes.get(group);
      Dimension dim = null;
      if (dimensions != null) {
         int count = ((Integer) dimensions.get(0)).intValue();
         if (count < dimensions.size() - 1) {
            dim = (Dimension) dimensions.get(++count);
            dimensions.set(0, new Integer(count));
         }
      }
      return dim;
   }

   /**
    * removes the output dag from a group, optionally firing an element removed event.
    *
    * @param group      the group
    * @param fireEvents whether to fire an element removed event
    * @return boolean if empty
    */
   public static boolean removeOutput(Element group, boolean fireEvents) {
      // Select all Output tags (WorksheetTag.OUTPUT) below the given group.
      ArrayList l = new ArrayList();
      ElementUtil.getElements(group, WorksheetTag.OUTPUT, l);

      // Is this group already empty?
      int size = l.size();
      // Equal counts mean the group holds nothing but output. True tells callers to delete the
      // whole group, and nothing is removed here.
      if (size == group.getElementCount()) {
         return true;
      }

      // For each output tag to remove...
      WorksheetDocument doc = (WorksheetDocument) group.getDocument();
      ArrayList dimensions = (ArrayList) plotSizes.get(group);
      boolean cleared = false;
      // Walk backwards so removing a later output never shifts the start offsets of earlier ones
      // still to be searched. Inserting each size at index 0 keeps the list in document order:
      // outputs o1, o2 give [d1, d2].
      for (int i = size - 1; i >= 0; --i) {
         // First remember all the plot sizes if there are any.
         Element element = (Element) l.get(i);
         Element plot = doc.findElement(WorksheetTag.PLOT,
            element.getStartOffset(),
            Position.Bias.Forward);
         if (plot != null) {
            AttributeSet attrs = plot.getAttributes();
            Component comp = StyleConstants.getComponent(attrs);
            if (comp instanceof PlotView.WorksheetPlot) {
               // Make sure we have an ArrayList to store the plot size information for this group.
               if (dimensions == null) {
                  dimensions = new ArrayList();
                  plotSizes.put(group, dimensions);
               }
               // If the list already contains size information, it is first cleared to receive the new information.
               if (!cleared) {
                  // Old sizes are dropped only once a new plot is found, so a group whose output
                  // had no plots keeps its previous list.
                  dimensions.clear();
                  cleared = true;
               }
               // Next store the observable width and height of the plot.
               PlotView.WorksheetPlot wp = (PlotView.WorksheetPlot) comp;
               dimensions.add(0, new Dimension(wp.getPlotVisibleWidth(), wp.getPlotVisibleHeight()));
            }
         }
         // Once the plot size is stored, the entire subtree of the output can be removed.
         doc.removeElement(element, REMOVE_OUTPUT_EDIT_NAME, fireEvents);
      }
      // The first position holds the count of sizes already handed out; reset it to zero,
      // inserting it if the list was just refilled.
      if (dimensions != null) {
         // A refilled list starts with a Dimension, so the counter is inserted; an untouched list
         // already has one and is reset. [d1, d2] becomes [0, d1, d2].
         if (dimensions.get(0) instanceof Integer) {
            dimensions.set(0, new Integer(0));
         } else {
            dimensions.add(0, new Integer(0));
         }
      }

      return false;
   }


   /**
    * returns whether or not the element is marked as executable
    *
    * @param e the element to check
    */
   public static boolean isExecutable(Element e) {
      AttributeSet attr = e.getAttributes();
      // Only the exact string value "true" counts.
      return attr.containsAttribute("executable", "true");
   }


   /**
    * executes the entire selection
    *
    * @param pane  the pane to execute
    * @param begin beginning offset
    * @param end   end offset
    */
   public static void execute(WorksheetPane pane, int begin, int end) {

      WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
      ArrayList l = ElementUtil.getElements(doc, WorksheetTag.GROUP);

      // Enumerate over the groups, and execute those in the selection
      int n = l.size();
      // Groups come in document order, so the scan stops at the first group starting at or after
      // end. A group runs if it overlaps [begin, end), and the caret is not advanced per group.
      for (int i = 0; i < n; i++) {
         Element group = (Element) l.get(i);
         if (group.getStartOffset() < end) {
            // Check to see if any of this groups content is included
            // in the selection
            if (group.getEndOffset() > begin) {
               execute(group, false);
            }
         } else {
            break;
         }
      }
   }



   /**
    * removes the output dag from a group, out of a selection
    *
    * @param group the group
    * @param begin the beginning of the selection
    * @param end   the end of the selection
    * @return boolean if empty
    */
   private static boolean removeSelectionOutput(Element
                                                   group, int begin, int end) {
      // Collect the output elements of the group
      ArrayList l = new ArrayList();
      ElementUtil.getElements(group, WorksheetTag.OUTPUT, l);

      // if theyre equal, we're done
      int n = l.size();
      // True means the group holds only output; deleting the group is left to the caller.
      if (n == group.getElementCount()) {
         return true;
      }

      // enumerate over the children, and remove as many as possible
      ArrayList r = new ArrayList();
      WorksheetDocument doc = (WorksheetDocument) group.getDocument();
      for (int i = 0; i < n; i++) {
         Element e = (Element) l.get(i);
         int anchor1 = e.getStartOffset();
         int anchor2 = e.getEndOffset();

         // if the tag is a textfield, adjust the endpoint, otherwise the check of erasing from 5 <= x <= 10 fails since
         // our start point is element 5 and our end point is when element 11 begins
         if (WorksheetTag.getTag(e) == WorksheetTag.TEXT_FIELD) {
            anchor2 -= 1;
         }

         // An output not wholly inside the selection is not removed whole; its direct children are
         // tested one by one instead.
         if ((anchor1 < begin) || (anchor2 > end)) {
            // if our boundaries aren't included in the removal, break it down
            // one level and try again
            for (int j = 0; j < e.getElementCount(); j++) {
               Element k = e.getElement(j);
               anchor1 = k.getStartOffset();
               anchor2 = k.getEndOffset();

               // if the tag is a textfield, adjust the endpoint, otherwise the check of erasing from 5 <= x <= 10 fails since
               // our start point is element 5 and our end point is when element 11 begins
               if (WorksheetTag.getTag(k) == WorksheetTag.TEXT_FIELD) {
                  anchor2 -= 1;
               }

               // With a collapsed selection (begin == end), any child starting at that offset is
               // removed, even one that extends past it.
               if ((anchor1 == anchor2) || (anchor1 < begin) || (anchor2 > end)) {
                  // handle the base case 'erasing from 5' and the number doesn't exist yet
                  if ((begin == end) && (anchor1 >= begin) && (anchor1 <= end)) {
                     r.add(k);
                  }
               } else {
                  // they included our ends, add the element to the delete list
                  r.add(k);
               }
            }
         } else {
            // they included our ends, add the element to the delete list
            r.add(e);
         }
      }

      // walk up while the parent has no other children, then delete that element
      n = r.size();
      // Climb past parents that would be left childless, so no empty container remains after the
      // removal.
      for (int i = 0; i < n; i++) {
         Element e = (Element) r.get(i);
         boolean parents = true;
         while (parents == true) {
            Element p = e.getParentElement();
            if ((p != null) && (p.getElementCount() == 1)) {
               // there are no siblings, delete the parent
               e = p;
            } else {
               parents = false;
            }
         }
         doc.removeElement(e, REMOVE_OUTPUT_EDIT_NAME, false);
      }
      return false;
   }


   /**
    * removes the output from a selection
    *
    * @param pane  the pane we are removing from
    * @param begin the beginning of the selection
    * @param end   the end of the selection
    */
   public static void removeSelectionOutput(WorksheetPane pane, int begin, int end) {

      WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
      // All removals share one named edit, so they undo as a single step.
      pane.startEdit(REMOVE_OUTPUT_EDIT_NAME);

      // Enumerate over the children, and remove as many as possible
      ArrayList l = ElementUtil.getElements(doc, WorksheetTag.GROUP);
      // Groups are visited last to first so edits never shift the offsets of groups not yet
      // visited. Groups starting after end are skipped; the first group ending at or before begin
      // stops the scan.
      for (int i = l.size() - 1; i >= 0; i--) {
         Element group = (Element) l.get(i);
         if (group.getStartOffset() <= end) {
            // Check to see if any of this groups content is included
            // in the selection
            if (group.getEndOffset() > begin) {
               // if we are completely inclusive, get rid of the element
               if (removeSelectionOutput(group, begin, end)) {
                  doc.removeElement(group, REMOVE_OUTPUT_EDIT_NAME);
               }
            } else {
               break;
            }
         }
      }

      pane.endEdit(REMOVE_OUTPUT_EDIT_NAME);
   }

   /**
    * removes the output from the groups of the worksheet within the given range
    *
    * @param targetPane the pane to remove output from
    * @param begin      the beginning of the range
    * @param end        the end of the range
    */
   public static void removeOutput(WorksheetPane targetPane, final int begin, final int end) {

      WorksheetDocument doc = (WorksheetDocument) targetPane.getDocument();
      targetPane.startEdit(REMOVE_OUTPUT_EDIT_NAME);

      // Enumerate over the children, and remove as many as possible
      ArrayList l = ElementUtil.getElements(doc, WorksheetTag.GROUP);
      for (int i = l.size() - 1; i >= 0; i--) {
         Element group = (Element) l.get(i);
         if (group.getStartOffset() <= end) {
            // Check to see if any of this groups content is included
            // in the selection
            if (group.getEndOffset() > begin) {
               // Every output of an overlapping group is removed, not just the selected part;
               // groups holding only output are deleted whole.
               if (removeOutput(group) == true) {
                  doc.removeElement(group, REMOVE_OUTPUT_EDIT_NAME);
               }
            } else {
               break;
            }
         }
      }

      targetPane.endEdit(REMOVE_OUTPUT_EDIT_NAME);

      // Schedule a repaint to occur after the actual edit
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            targetPane.repaint();
         }
      });
   }


   /**
    * Appends the text of every executable leaf under the element, in document order. Children are
    * visited before the TEXT_SEGMENT newline is added, so a segment's newline follows all its
    * content.
    */
   public static void collectInput(Element execution, StringBuffer sb) {
      Document doc = execution.getDocument();

      // Descend until we find an equation.
      int n = execution.getElementCount();
      if (n != 0) {
         for (int i = 0; i < n; i++) {
            collectInput(execution.getElement(i), sb);
         }
      } else if (isExecutable(execution)) {
         try {
            Object value = execution.getAttributes().getAttribute("input-equation");
            if (value instanceof String) {
               // If the field carries an input equation, use that value as the
               // actual string instead of the element's content.
               String eq = ((String) value).trim();
               // A stored equation is terminated with ';' unless it already ends in ':' or ';',
               // then followed by a space: "x+1" becomes "x+1; ".
               char lastChar = (eq.length() > 0) ? eq.charAt(eq.length() - 1) : ';';
               sb.append(eq);
               if ((lastChar != ':') && (lastChar != ';')) {
                  sb.append(";");
               }
               sb.append(" ");
               // continue loop, there may be other fields in this execution group.
            } else {
               // Pick up the content, and accumulate
               int start = execution.getStartOffset();
               int end = execution.getEndOffset();
               if (execution.getAttributes().containsAttribute("style", "Maple Input Placeholder")) {
                  // placeholder input is sent as %?
                  sb.append("%?");
               } else {
                  String equation = doc.getText(start, end - start);
                  sb.append(equation);
               }
            }
         } catch (BadLocationException e) {
            // This shouldn't ever occur
         }


      }

      // The newline is added only if the buffer does not already end with one, so consecutive
      // segments give one newline each.
      if ((WorksheetTag.getTag(execution) == WorksheetTag.TEXT_SEGMENT) &&
          !sb.toString().endsWith(Character.toString(NEW_LINE_CHAR))) {
         // Terminate each text segment with a new line.
         sb.append(Character.toString(NEW_LINE_CHAR));
      }
   }

   /**
    * replaces the execution group with a new string
    *
    * @param execution the group we are replacing
    * @param input     the string we are replacing with
    */
   public static void replaceInput(Element execution, String input) {

      // Decide which element to replace
      String inp = input.trim();

      // find the single executable field to replace
      boolean changed = false;
      // Replacement happens only when exactly one executable run exists outside output; otherwise
      // the user hears a beep.
      Element field = fetchSingleExecutableRun(execution);
      if (field != null) {
         int start = field.getStartOffset();
         int end = field.getEndOffset();

         // A field ending at the group's end keeps its last character, which is not replaced.
         if (end == execution.getEndOffset()) {
            end--;
         }

         WorksheetDocument doc = (WorksheetDocument) execution.getDocument();
         WorksheetPane pane = doc.getWorksheetPane();

         // The insert and removal form one undoable edit.
         pane.startEdit("auto-correct");
         try {

            // Inserting first shifts the old text right by inp's length, hence the removal offset.
            // Field 10..13 with "xy": insert at 10, then remove(12, 3).
            doc.insertString(start, inp, field.getAttributes());
            doc.remove(start + inp.length(), end - start);

            changed = true;
         } catch (BadLocationException e) {
         }

         pane.endEdit("auto-correct");
      }

      // signal that nothing was replaced
      if (!changed) {
         Toolkit.getDefaultToolkit().beep();
      }
   }

   /**
    * Returns the single executable leaf outside OUTPUT children, or null. Once a non-output child
    * has yielded a run, visiting another non-output child returns null whether or not it holds
    * one; otherwise the last such child's result is returned.
    */
   private static Element fetchSingleExecutableRun(Element execution) {
      Element group = null;
      Element g2 = null;

      // descend until we find an equation
      int n = execution.getElementCount();
      if (n != 0) {
         for (int i = 0; i < n; i++) {
            // don't descend into the output field!
            if (WorksheetTag.getTag(execution.getElement(i)) != WorksheetTag.OUTPUT) {
               g2 = fetchSingleExecutableRun(execution.getElement(i));
               if (group != null) {
                  return null;
               }
               group = g2;
            }
         }
         return g2;
      } else {
         // descend until we find an equation
         if (isExecutable(execution)) {
            return execution;
         }
         execution = null;
      }
      return execution;
   }

   /**
    * returns whether or not a given execution group has maple inputs
    *
    * @param e the maple element
    */
   public static boolean hasMapleInput(Element e) {
      Document doc = e.getDocument();

      // descend until we find an equation
      int n = e.getElementCount();
      if (n != 0) {
         for (int i = 0; i < n; i++) {
            if (hasMapleInput(e.getElement(i))) {
               return true;
            }
         }
      } else {
         // descend until we find an equation
         if (isExecutable(e)) {
            // "empty" ends true only when the leaf holds non-whitespace text.
            boolean empty = false;
            try {
               int start = e.getStartOffset();
               String text = doc.getText(start, e.getEndOffset() - start).trim();
               empty = (text.length() != 0);
               if ((text.length() == 1) && text.charAt(0) == '\n') {
                  empty = false;
               }
            } catch (BadLocationException ble) {
               // this shouldn't happen
            }
            return empty;
         }
      }
      return false;
   }

   /**
    * Finds the next element in the worksheet that may take input
    *
    * @param group the element to start from
    */
   protected static void advanceCursor(Element group) {
      // Puts the caret on the next prompt field after the group. In insert mode, or when none is
      // found before the document end, a new group is inserted after this one and undo history is
      // reset.
      final WorksheetProperties props = MapleApp.getInstance().getProperties();
      props.setGroup("Worksheets");
      final String property = props.getProperty("InsertMode", false);
      boolean found = false;
      final boolean isInsertMode = (property != null) && property.equals("true");
      final int pos = group.getEndOffset();
      final WorksheetDocument doc = (WorksheetDocument) group.getDocument();
      final WorksheetPane worksheetPane = doc.getWorksheetPane();
      int offset = pos;
      while (!found && !isInsertMode) {
         final Element tf = doc.findElement(WorksheetTag.TEXT_FIELD, offset,
            Position.Bias.Forward);
         if (tf == null) {
            break;
         }

         // If the text field is a Tab Text field, skip it
         final Element equation = doc.findElement(WorksheetTag.EQUATION, offset, Position.Bias.Forward);
         final AttributeSet as = tf.getAttributes();
         if (as.getAttribute("prompt") != null) {
            // An equation starting exactly at this offset takes the caret to its end instead of to
            // the prompt.
            if ((equation == null) || (equation.getStartOffset() != offset)) {

               // if the previous element happens to be a section tag that we are not in, then we need to expand it
               // to allow the cursor to go in the prompt that it contains
               // find the view at our offset, then keep going up until you hit the view whose inside attribute is a
               // delimeter tag (a section end view)
               // when you reach that view, expand it and revalidate the pane

               View v = ViewManager.findView(worksheetPane, offset, Position.Bias.Forward);

               // walk up through all the view's parents and expand a hidden section end view if you find one
               boolean expanded = false;
               View parent = null;
               // Every collapsed SectionView above the target is expanded so the caret lands
               // somewhere visible; layout is redone only if one changed.
               while (v != null) {
                  parent = v.getParent();
                  if ((parent instanceof SectionView) && !((SectionView) parent).isExpanded()) {
                     ((SectionView) parent).expand(true);
                     expanded = true;
                  }
                  v = parent;
               }

               if (expanded) {
                  worksheetPane.revalidate();
                  worksheetPane.repaint();
               }

               found = true;
               offset = tf.getStartOffset();
               worksheetPane.updateCaretPosition(offset);
            } else {
               // An equation starts at this offset, so move the caret to
               // the end of the equation.
               offset = equation.getEndOffset();
               worksheetPane.updateCaretPosition(offset);
               found = true;
            }
         } else {
            // Fields without a prompt are skipped by continuing from their end.
            offset = tf.getEndOffset();
         }

         if ((offset >= doc.getLength()) || (offset < 0)) {
            break;
         }
      }

      if (!found || isInsertMode) {
         final InsertGroupAfter insertAfterCommand =
            (InsertGroupAfter) MapleCommand.getCommand("Insert.Execution Group.After Cursor");
         insertAfterCommand.insertGroupAfter(group);

         WorksheetPane pane = ((WorksheetDocument) group.getDocument()).getWorksheetPane();
         pane.resetUndoManager();
      }
   }

   /**
    * Moves the caret to the nearest prompt field after (next) or before the group, returning false
    * when none is found. Only backward moves scroll explicitly.
    */
   public static boolean advanceCursor(Element group, boolean next) {
      boolean found = false;
      int offset = 0;
      Position.Bias bias;

      if (next) {
         offset = group.getEndOffset();
         bias = Position.Bias.Forward;
      } else {
         offset = group.getStartOffset();
         bias = Position.Bias.Backward;
      }

      final WorksheetDocument doc = (WorksheetDocument) group.getDocument();
      final WorksheetPane worksheetPane = doc.getWorksheetPane();
      while (!found) {
         final Element tf = doc.findElement(WorksheetTag.TEXT_FIELD, offset, bias);
         if (tf == null) {
            break;
         }

         // If the text field is a Tab Text field, skip it
         final AttributeSet as = tf.getAttributes();
         if (as.getAttribute("prompt") != null) {

            // if a section view contains the prompt, make sure its expanded

            View v = ViewManager.findView(worksheetPane, offset, bias);
            final View textView = v;
            // walk up through all the view's parents and expand a hidden section end view if you find one
            boolean expanded = false;
            View parent = null;
            while (v != null) {
               parent = v.getParent();
               if ((parent instanceof SectionView) && !((SectionView) parent).isExpanded()) {
                  ((SectionView) parent).expand(true);
                  expanded = true;
               }
               v = parent;
            }

            if (expanded) {
               worksheetPane.revalidate();
               worksheetPane.repaint();
            }

            found = true;
            offset = tf.getStartOffset();
            worksheetPane.updateCaretPosition(offset);
            if (!next) {
               try {

                  Rectangle pos = worksheetPane.getBounds();
                  Rectangle targetRect = (Rectangle) textView.modelToView(tf.getStartOffset(), pos, bias);

                  if (targetRect != null) {
                     worksheetPane.scrollRectToVisible(targetRect);
                  }
               } catch (BadLocationException e) {
                  // leave the scroll position unchanged
               }
            }
         } else {
            // If we are moving backward and the above if statement fails to evaluate to true, this is the eve of a new row.
            // Allow the method to return false.
            if ((offset == 0) && !found) {
               return found;
            }

            if (next) {
               offset = tf.getEndOffset();
            } else {
               offset = tf.getStartOffset();
            }
         }

         if ((offset >= doc.getLength())) {
            break;
         }
      }
      return found;
   }
}
