package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the zoom, typesetting, view, header and footer, navigation, section, code edit region,
 * tab and full screen menu items, together with the method that fills the section menu.
 */
public class ViewMenuMac_el implements WmiMenuBuilder {

   /**
    * Builds the 150% zoom item, or returns null when no command proxy or no menu item can be had.
    * Every buildItem method in this class follows the same pattern, and callers must check for
    * null before adding the result.
    */
   private JMenuItem buildItem5802(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      // The lookup is by the command's dotted name, and refresh is always true here. A null proxy
      // means nothing is built and null is returned.
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         // The item itself comes from the command. If that is null, no listener, tooltip or
         // accelerator is attached.
         result = command.createMenuItem("150%");
         if (result != null)
         {
            // The command handles the item's clicks. addMenuListeners is called last in every
            // builder, after text, tooltip and accelerator are set, so it receives a fully
            // configured item.
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 150%");

            // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
            // setAccelerator(null) leaves the item without a shortcut instead of failing. The
            // fixed zoom levels use meta with a digit: 150% uses 4, 200% uses 5, 300% uses 6 and
            // 400% uses 7. Changing one can collide with the others.
            keyStroke = KeyStroke.getKeyStroke("meta 4");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5803(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("200%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 200%");

            keyStroke = KeyStroke.getKeyStroke("meta 5");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5804(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("300%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 300%");

            keyStroke = KeyStroke.getKeyStroke("meta 6");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5805(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("400%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 400%");

            keyStroke = KeyStroke.getKeyStroke("meta 7");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5806(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Zoom In");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Zoom In");

            // The relative zoom steps use ctrl-based strokes, unlike the meta digit strokes of the
            // fixed levels. Zoom in adds shift to EQUALS and zoom out uses plain ctrl MINUS.
            keyStroke = KeyStroke.getKeyStroke("ctrl shift EQUALS");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5807(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Zoom Out");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Zoom Out");

            keyStroke = KeyStroke.getKeyStroke("ctrl MINUS");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5808(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      // From here on the items have a tooltip but no accelerator, so no KeyStroke is built.
      WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Τυπογραφικοί Κανόνες... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5809(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5810(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Κεφαλίδα Υποσέλιδο... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Κεφαλίδα Υποσέλιδο");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5811(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      // Back, Home and Forward each resolve their own command, so any one of them can be absent
      // without affecting the others.
      WmiCommand command = WmiCommand.getCommandProxy("View.Back", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Πίσω ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5812(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Home", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Αρχική Σελίδα ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5813(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Forward", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Μπροστά ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Sets the menu caption, then fills the section submenu. Each item is built against this same
    * menu, so its menu listeners attach here. An item whose builder returns null is skipped, so a
    * command that cannot be resolved leaves no gap or placeholder.
    */
   private void buildMenu566(JMenu menu)
   {
      menu.setText("Τμημάτων ");
      
      Object command = null;
      JMenuItem submenuItem;
      // The order of these calls is the order the items appear in the menu. Keep expand and
      // collapse next to each other, and keep the hide and show arrow items as the closing pair.
      submenuItem = buildItem5814(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5815(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5816(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5817(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5818(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
   }

   /**
    * Builds the expand-all item of the section submenu. It returns null when the command or its
    * menu item cannot be created.
    */
   private JMenuItem buildItem5814(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5815(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5816(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5817(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      // This item and the show-all item that follows are opposite states. Each is bound to its own
      // command rather than to one toggle.
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Hide all arrows and stay expanded");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Hide all arrows, boundaries and stay expanded ");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5818(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Show all arrows");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Builds the code edit region expand item. It has an accelerator but no tooltip.
    */
   private JMenuItem buildItem5819(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Expand Code Edit Region");
         if (result != null)
         {
            result.addActionListener(command);

            // Pairs with the collapse item: meta alt X expands and meta alt C collapses. Keep the
            // two strokes distinct.
            keyStroke = KeyStroke.getKeyStroke("meta alt X");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   private JMenuItem buildItem5820(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Collapse Code Edit Region");
         if (result != null)
         {
            result.addActionListener(command);

            keyStroke = KeyStroke.getKeyStroke("meta alt C");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * This item gets neither a tooltip nor an accelerator, only the action and menu listeners.
    */
   private JMenuItem buildItem5821(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο ");
         if (result != null)
         {
            result.addActionListener(command);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Builds the full screen item. It has an accelerator but no tooltip.
    */
   private JMenuItem buildItem5822(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Full Screen Mode");
         if (result != null)
         {
            result.addActionListener(command);

            // This stroke combines meta and ctrl with F, so it does not overlap any other
            // accelerator set in this class.
            keyStroke = KeyStroke.getKeyStroke("meta ctrl F");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

}
