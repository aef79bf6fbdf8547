/*
 * Registers the Greek-language Help commands with the WmiCommand registry and then builds the
 * Swing Help menu from them. loadCommands creates one WmiCommandProxy per command, gives each a
 * thirteen-entry resource array, and registers it while automatic registration is switched off.
 * buildMenu later looks those proxies up by the same dotted command names and turns each into a
 * JMenuItem with a Greek label, tooltip, mnemonic and sometimes an accelerator. It lays the items
 * out in the root menu and two cascades. The command names, titles, status texts and accelerator
 * strings appear in both halves, so a change to one must be made in the other as well.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * A WmiMenuBuilder with two entry points: loadCommands fills the command registry, and buildMenu
 * reads that registry back to populate the menu it is given. The class keeps no fields, so any
 * state shared between the two calls lives in the WmiCommand registry.
 */
public class HelpMenuUnix_el
  implements WmiMenuBuilder
{
  /**
   * Registers every Help command and always returns true. Each command follows the same three
   * steps, in this order: construct the proxy, call setResources, then call registerCommand.
   * setResources comes before registration so the command is registered with its title, status and
   * accelerator already set. The final block adjusts the Help.Search entry after all other
   * commands exist.
   */
  public boolean loadCommands()
  {
	// Reports progress through WmiWorksheet.progress, passing a fixed message that names this
	// method and class.
	WmiWorksheet.progress("loadCommands in HelpMenuUnix_el.java");
	

    // Raw HashMap keyed by command name. The only read of this map is the Help.Search lookup near
    // the end of the method; when that lookup yields null, the code falls back to the registry
    // proxy.
    HashMap removeBuiltInAccelerators = new HashMap();

    // Automatic registration is switched off for the whole method and switched back on just before
    // it returns. While it is off, each command below is registered explicitly, right after its
    // resources are set. There is no try/finally, so auto-registration is restored only when every
    // step in between completes.
    WmiCommand.setAutoRegister(false);

    // Proxy arguments, in order: implementing class name, command name, category, two flags, two
    // ints, the resource bundle path, a null, and a trailing true. The fifth argument is true for
    // this command and for QuickRef, Context, Tour, WhatsNew and Search. Those same commands carry
    // "TRUE" in the Default Selected slot of their resources, while the others pair false with
    // "FALSE".
    WmiCommand helpOverview = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", // fully qualified class name
                                                  "Help.General", // command name
                                                  "Worksheet", // Category
                                                  0, 
                                                  true, // group this command in a radio button group
                                                  false, // ignore whether or not server is online
                                                  0, 
                                                  0, 
                                                  "com.tallezo.worksheet.controller.help.resources.Help",
                                                  null,
                                                  true);
    // The array has thirteen positions, in this order: title, status, tip, accelerator, mnemonic,
    // icon, large icon, group, default selected, custom, active, synchronize, selected. In the
    // title, the letter after the tilde (M here) is the same letter given as mnemonic to the menu
    // item that buildGeneralHelpItem creates. The accelerator "ctrl F1" is also set on that item
    // through KeyStroke.getKeyStroke.
    helpOverview.setResources(new String[] {
                                            "Βοήθεια του ~Maple", // Title
                                            "Άνοιγμα συστήματος βοήθειας", // Status
                                            "help", // Tip
                                            "ctrl F1", // Accelerator key
                                            null,
                                            null,
                                            null,
                                            "NONE", // Group
                                            "TRUE", //Default Selected
                                            "default", // Custom
                                            null,
                                            null,
                                            null
                                            });
    // Explicit registration is required because auto-registration was switched off above.
    // buildGeneralHelpItem later fetches this command by the name Help.General.
    WmiCommand.registerCommand(helpOverview);

    // Same constructor shape as Help.General: the same bundle and category, and the radio-group
    // flag is true.
    WmiCommand quickRef = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
                                              "Help.QuickRef",
                                              "Worksheet",
                                              0,
                                              true,
                                              false, // ignore whether or not server is online
                                              0,
                                              0,
                                              "com.tallezo.worksheet.controller.help.resources.Help",
                                              null,
                                              true);
    // The letter after the tilde is Q, which matches VK_Q in buildQuickRefItem. The accelerator
    // "ctrl F2" and the status text are repeated as the item's accelerator and tooltip.
    quickRef.setResources(new String[] {"Γρήγορη Αναφορά (~Q)", // Title
                                        "Προβολή οδηγού γρήγορης αναφοράς", // Status
                                        "quickStart", // Tip
                                        "ctrl F2", // Accelerator key
                                        null,
                                        null,
                                        null,
                                        "NONE", // Group
                                        "TRUE", //Default Selected
                                        "default", // Custom
                                        null,
                                        null,
                                        null
    });
    // Registered under Help.QuickRef, the name that buildQuickRefItem looks up.
    WmiCommand.registerCommand(quickRef);

    // This is the first command here whose radio-group flag is false. Its resources pair that flag
    // with "FALSE" for Default Selected.
    WmiCommand quickHelp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
                                               "Help.QuickHelp",
                                               "Worksheet",
                                               0,
                                               false,
                                               false, // ignore whether or not server is online
                                               0,
                                               0,
                                               "com.tallezo.worksheet.controller.help.resources.Help",
                                               null,
                                               true);
    // The tip slot is null, so no tip key is given. The plain "F1" accelerator and the ~u title
    // letter match the accelerator and VK_U mnemonic that buildQuickHelpItem sets on the item.
    quickHelp.setResources(new String[] {"Γρήγορη Βοήθεια (~u)", // Title
                                         "Εμφάνιση ή απόκρυψη αναδυομένου παραθύρου Γρήγορης Βοήθειας.", // Status
                                         null, // Tip
                                         "F1", // Accelerator key
                                         null,
                                         null,
                                         null,
                                         "NONE", // Group
                                         "FALSE", // Default Selected
                                         "default", // Custom
                                         null, 
                                         null, 
                                         null
    });
    // Registered under Help.QuickHelp for buildQuickHelpItem.
    WmiCommand.registerCommand(quickHelp);

    // Registered in the radio group (flag true), like the general help command.
    WmiCommand contextHelp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
                                                 "Help.Context",
                                                 "Worksheet",
                                                 0,
                                                 true,
                                                 false, // ignore whether or not server is online
                                                 0,
                                                 0,
                                                 "com.tallezo.worksheet.controller.help.resources.Help",
                                                 null,
                                                 true);
    // The title keeps a literal %s placeholder. buildContextHelpItem passes the same %s text to
    // createMenuItem. The ~H letter and the "F2" accelerator match the item's VK_H mnemonic and F2
    // accelerator.
    contextHelp.setResources(new String[] {"Βοήθεια αναφορικά με %s (~H)", // Title
                                           "Βοήθεια συναφούς περιεχομένου", // Status
                                           null, // Tip
                                           "F2", // Accelerator key
                                           null,
                                           null,
                                           null,
                                           "NONE", // Group
                                           "TRUE", // Default Selected
                                           "default", // Custom
                                           null, 
                                           null, 
                                           null                                           
    });
    // Registered under Help.Context, the name buildContextHelpItem fetches.
    WmiCommand.registerCommand(contextHelp);

    // Built the same way as the other radio-group commands: the flag is true and the resources
    // default to "TRUE".
    WmiCommand helpTour = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
                                              "Help.Tour",
                                              "Worksheet",
                                              0,
                                              true,
                                              false, // ignore whether or not server is online
                                              0,
                                              0,
                                              "com.tallezo.worksheet.controller.help.resources.Help",
                                              null,
                                              true);
    // Tip and accelerator are both null here, and buildTourItem likewise sets no accelerator on
    // its item. Only the ~T letter carries over, as VK_T.
    helpTour.setResources(new String[] {"Περιήγηση στο Maple (~T)", // Title
                                        "Περιήγηση εφαρμογής", // Status
                                        null, 
                                        null, 
                                        null, 
                                        null, 
                                        null, 
                                        "NONE", // Group
                                        "TRUE", // Default Selected
                                        "default", // Custom
                                        null, 
                                        null, 
                                        null
    });
    // Registered under Help.Tour for buildTourItem.
    WmiCommand.registerCommand(helpTour);

    // This is the last radio-group command (flag true) before the run of web-link commands, all of
    // which use false.
    WmiCommand newFeatures = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
                                                 "Help.WhatsNew",
                                                 "Worksheet",
                                                 0,
                                                 true,
                                                 false, // ignore whether or not server is online
                                                 0,
                                                 0,
                                                 "com.tallezo.worksheet.controller.help.resources.Help",
                                                 null,
                                                 true);
    // No tip and no accelerator are given. The ~N letter matches VK_N in buildWhatsNewItem, and
    // the status text is reused there as the tooltip.
    newFeatures.setResources(new String[] {"Τί Νέα; (~N)", // Title
                                           "Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple", // Status
                                           null, 
                                           null, 
                                           null, 
                                           null, 
                                           null, 
                                           "NONE", // Group
                                           "TRUE", // Default Selected
                                           "default", // Custom
                                           null, 
                                           null, 
                                           null
    });
    // Registered under Help.WhatsNew for buildWhatsNewItem.
    WmiCommand.registerCommand(newFeatures);

    // This is the first of the Help.Web.* commands. Each of them passes false for both flags and
    // "FALSE" for Default Selected, and each is placed in the useful-links cascade by
    // buildUsefulLinksMenu.
    WmiCommand onlineForums = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", // fully qualified class name
                                                  "Help.Web.Forums", // command name
                                                  "Worksheet", // Category
                                                  0, 
                                                  false, // Group this command in a radio button group
                                                  false, // Ignore whether or not server is online
                                                  0, 
                                                  0, 
                                                  "com.tallezo.worksheet.controller.help.resources.Help",
                                                  null,
                                                  true);
    // The title letter ~F matches VK_F in buildWebForumsItem. The status text here is the same
    // string used as the status of Help.Web.NewProducts. buildWebForumsItem copies it as the
    // tooltip.
    onlineForums.setResources(new String[] {"Κέντρα Συζήτησης Χρηστών (~F)", // Title
                                            "Νέα και Ανακοινώσεις", // Status
                                            null, 
                                            null, 
                                            null, 
                                            null, 
                                            null, 
                                            "NONE", // Group
                                            "FALSE", // Default Selected
                                            "default", // Custom
                                            null, 
                                            null, 
                                            null
    });
    // Registered under Help.Web.Forums for buildWebForumsItem.
    WmiCommand.registerCommand(onlineForums);

    // Same web-link argument pattern: both flags are false and the same bundle is used.
    WmiCommand appCenter = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", // fully qualified class name
                                               "Help.Web.ApplicationCenter", // command name
                                               "Worksheet", // Category
                                               0, 
                                               false, // Group this command in a radio button group
                                               false, // Ignore whether or not server is online
                                               0, 
                                               0, 
                                               "com.tallezo.worksheet.controller.help.resources.Help",
                                               null,
                                               true);
    // The title and status share the same words, apart from the "(~A)" suffix that gives the
    // letter used as VK_A in buildWebApplicationCenterItem.
    appCenter.setResources(new String[] {"Κέντρο Εφαρμογών (~A)", // Title
                                         "Κέντρο Εφαρμογών", // Status bar
                                         null, 
                                         null, 
                                         null, 
                                         null, 
                                         null, 
                                         "NONE", // Group
                                         "FALSE", // Default Selected
                                         "default", // Custom
                                         null, 
                                         null, 
                                         null
    });
    // Registered under Help.Web.ApplicationCenter.
    WmiCommand.registerCommand(appCenter);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand membership = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", // fully qualified class name
                                                "Help.Web.Membership", // command name
                                                "Worksheet", // Category
                                                0, 
                                                false, // Group this command in a radio button group
                                                false, // Ignore whether or not server is online
                                                0, 
                                                0, 
                                                "com.tallezo.worksheet.controller.help.resources.Help",
                                                null,
                                                true);
    // The status slot holds the same text as the forums title. buildWebMembershipItem reuses this
    // status string as its tooltip, so editing one means checking the other. The title letter ~C
    // matches VK_C.
    membership.setResources(new String[] {"Δημιουργία Μέλους στο Διαδίκτυο (~C)",           // Title
                                          "Κέντρα Συζήτησης Χρηστών",                        // Status
                                          null,                                              // Tip
                                          null,                                              // Accelerator
                                          null,                                              // Mnemonic
                                          null,                                              // Icon
                                          null,                                              // Large icon
                                          "NONE",                                            // Group
                                          "FALSE",                                             // Default Selected
                                          "default",                                         // Custom
                                          null,                                              // Active
                                          null,                                              // Synchronize
                                          null                                               // Selected
                                          });
    // Registered under Help.Web.Membership.
    WmiCommand.registerCommand(membership);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand newProducts = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", // fully qualified class name
                                                 "Help.Web.NewProducts", // command name
                                                 "Worksheet", // Category
                                                 0, 
                                                 false, // Group this command in a radio button group
                                                 false, // Ignore whether or not server is online
                                                 0, 
                                                 0, 
                                                 "com.tallezo.worksheet.controller.help.resources.Help",
                                                 null,
                                                 true);
    // The title begins with a tilde followed by a Latin N, unlike the Greek capital that starts
    // the status text. buildWebNewProductsItem uses the same Latin N in its label, which gives
    // Swing a character to match against the VK_N mnemonic.
    newProducts.setResources(new String[] {"~Nέα και Ανακοινώσεις",   // Title
                                           "Νέα και Ανακοινώσεις",      // Status
                                           null,                        // Tip
                                           null,                        // Accelerator
                                           null,                        // Mnemonic
                                           null,                        // Icon
                                           null,                        // Large icon
                                           "NONE",                      // Group
                                           "FALSE",                       // Default Selected
                                           "default",                   // Custom
                                           null,                        // Active
                                           null,                        // Synchronize
                                           null                         // Selected
                                           });
    // Registered under Help.Web.NewProducts.
    WmiCommand.registerCommand(newProducts);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand webStore = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", // fully qualified class name
                                              "Help.Web.WebStore", // command name
                                              "Worksheet", // Category
                                              0, 
                                              false, // Group this command in a radio button group
                                              false, // Ignore whether or not server is online
                                              0, 
                                              0, 
                                              "com.tallezo.worksheet.controller.help.resources.Help",
                                              null,
                                              true);
    // The letter after the tilde is P, matching VK_P in buildWebStoreItem. The status text doubles
    // as that item's tooltip.
    webStore.setResources(new String[] {"Αγορά Online (~P)",      // Title
                                        "Αγορά Online",            // Status
                                        null,                      // Tip
                                        null,                      // Accelerator
                                        null,                      // Mnemonic
                                        null,                      // Icon
                                        null,                      // Large icon
                                        "NONE",                    // Group
                                        "FALSE",                   // Default Selected
                                        "default",                 // Custom
                                        null,                      // Active
                                        null,                      // Synchronize
                                        null                       // Selected
                                        });
    // Registered under Help.Web.WebStore.
    WmiCommand.registerCommand(webStore);

    // The command name Help.Web.WebSupport differs from the variable and class suffix.
    // buildWebSupportItem must use this exact name for its lookup.
    WmiCommand technicalSupport = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", // fully qualified class name
                                                      "Help.Web.WebSupport", // command name
                                                      "Worksheet", // Category
                                                      0, 
                                                      false, // Group this command in a radio button group
                                                      false, // Ignore whether or not server is online
                                                      0, 
                                                      0, 
                                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                                      null,
                                                      true);
    // The array uses the same thirteen positions without inline labels. Index 2 holds the tip
    // "webSearch", the only tip among the Help.Web.* commands. Index 3 (accelerator) is null.
    technicalSupport.setResources(new String[] {"Τεχνική Υποστήριξη (~T)",
                                                "Τεχνική Υποστήριξη",
                                                "webSearch",
                                                null,
                                                null,
                                                null,
                                                null,
                                                "NONE",
                                                "FALSE",
                                                "default",
                                                null,
                                                null,
                                                null
                                                });
    // Registered under Help.Web.WebSupport.
    WmiCommand.registerCommand(technicalSupport);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand training = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", // fully qualified class name
                                              "Help.Web.Training", // command name
                                              "Worksheet", // Category
                                              0, 
                                              false, // Group this command in a radio button group
                                              false, // Ignore whether or not server is online
                                              0, 
                                              0, 
                                              "com.tallezo.worksheet.controller.help.resources.Help",
                                              null,
                                              true);
    // The title letter ~r is lowercase. buildWebTrainingItem sets VK_R, the key code shared by
    // both cases, and its label writes the letter as "(r)".
    training.setResources(new String[] {"Εκπαίδευση (~r)",       // Title
                                        "Εκπαίδευση",             // Status
                                        null,                     // Tip
                                        null,                     // Accelerator
                                        null,                     // Mnemonic
                                        null,                     // Icon
                                        null,                     // Large icon
                                        "NONE",                   // Group
                                        "FALSE",                  // Default Selected
                                        "default",                // Custom
                                        null,                     // Active
                                        null,                     // Synchronize
                                        null                      // Selected
                                        });
    // Registered under Help.Web.Training. This is the name buildWebTrainingItem looks up for the
    // useful-links cascade, not for the training cascade.
    WmiCommand.registerCommand(training);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand welcomeCentre = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", // fully qualified class name
                                                   "Help.Web.Welcome", // command name
                                                   "Worksheet", // Category
                                                   0, 
                                                   false, // Group this command in a radio button group
                                                   false, // Ignore whether or not server is online
                                                   0, 
                                                   0, 
                                                   "com.tallezo.worksheet.controller.help.resources.Help",
                                                   null,
                                                   true);
    // The title letter ~U matches VK_U in buildWebWelcomeItem. The status text becomes the item
    // tooltip.
    welcomeCentre.setResources(new String[] {"Κέντρο Υποδοχής Χρήστη (~U)",    // Title
                                             "Κέντρο Υποδοχής Χρήστη",          // Status
                                             null,                              // Tip
                                             null,                              // Accelerator
                                             null,                              // Mnemonic
                                             null,                              // Icon
                                             null,                              // Large icon
                                             "NONE",                            // Group
                                             "FALSE",                           // Default Selected
                                             "default",                         // Custom
                                             null,                              // Active
                                             null,                              // Synchronize
                                             null                               // Selected
                                             });
    // Registered under Help.Web.Welcome.
    WmiCommand.registerCommand(welcomeCentre);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand contact = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", // fully qualified class name
                                             "Help.Web.Contact", // command name
                                             "Worksheet", // Category
                                             0, 
                                             false, // Group this command in a radio button group
                                             false, // Ignore whether or not server is online
                                             0, 
                                             0, 
                                             "com.tallezo.worksheet.controller.help.resources.Help",
                                             null,
                                             true);
    // The title letter ~C matches VK_C in buildWebContactItem. The status string is reused as that
    // item's tooltip.
    contact.setResources(new String[] {"Επικοινωνήστε Μαζί Μας (~C)", // Title
                                       "Επικοινωνήστε Μαζί Μας",      // Status
                                       null,                          // Tip
                                       null,                          // Accelerator
                                       null,                          // Mnemonic
                                       null,                          // Icon
                                       null,                          // Large icon
                                       "NONE",                        // Group
                                       "FALSE",                           // Default Selected
                                       "default",                     // Custom
                                       null,                          // Active
                                       null,                          // Synchronize
                                       null                           // Selected
                                       });
    // Registered under Help.Web.Contact.
    WmiCommand.registerCommand(contact);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand teacher = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", // fully qualified class name
                                             "Help.Web.Teacher", // command name
                                             "Worksheet", // Category
                                             0, 
                                             false, // Group this command in a radio button group
                                             false, // Ignore whether or not server is online
                                             0, 
                                             0, 
                                             "com.tallezo.worksheet.controller.help.resources.Help",
                                             null,
                                             true);
    // The lowercase ~e matches VK_E in buildWebTeacherItem, whose label writes it as "(e)".
    teacher.setResources(new String[] {"Κέντρο Πόρων Εκπαιδευτικών (~e)",            // Title
                                       "Κέντρο Πόρων Εκπαιδευτικών",                 // Status
                                       null,                                         // Tip
                                       null,                                         // Accelerator
                                       null,                                         // Mnemonic
                                       null,                                         // Icon
                                       null,                                         // Large icon
                                       "NONE",                                       // Group
                                       "FALSE",                                      // Default Selected
                                       "default",                                    // Custom
                                       null,                                         // Active
                                       null,                                         // Synchronize
                                       null                                          // Selected
                                       });
    // Registered under Help.Web.Teacher.
    WmiCommand.registerCommand(teacher);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand student = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", // fully qualified class name
                                             "Help.Web.Student", // command name
                                             "Worksheet", // Category
                                             0, 
                                             false, // Group this command in a radio button group
                                             false, // Ignore whether or not server is online
                                             0, 
                                             0, 
                                             "com.tallezo.worksheet.controller.help.resources.Help",
                                             null,
                                             true);
    // The title letter ~S matches VK_S in buildWebStudentItem, and the status text becomes its
    // tooltip.
    student.setResources(new String[] {"Κέντρο Βοηθείας Φοιτητών (~S)",          // Title
                                       "Κέντρο Βοηθείας Φοιτητών",                 // Status
                                       null,                                       // Tip
                                       null,                                       // Accelerator
                                       null,                                       // Mnemonic
                                       null,                                       // Icon
                                       null,                                       // Large icon
                                       "NONE",                                     // Group
                                       "FALSE",                                    // Default Selected
                                       "default",                                  // Custom
                                       null,                                       // Active
                                       null,                                       // Synchronize
                                       null                                        // Selected
                                       });
    // Registered under Help.Web.Student.
    WmiCommand.registerCommand(student);

    // Same web-link argument pattern as the other Help.Web.* commands.
    WmiCommand newsletter = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", // fully qualified class name
                                                "Help.Web.Newsletter", // command name
                                                "Worksheet", // Category
                                                0, 
                                                false, // Group this command in a radio button group
                                                false, // Ignore whether or not server is online
                                                0, 
                                                0, 
                                                "com.tallezo.worksheet.controller.help.resources.Help",
                                                null,
                                                true);
    // The title letter ~S matches VK_S in buildWebNewsletterItem. The status text is reused as the
    // tooltip.
    newsletter.setResources(new String[] {"Εγγραφή στο Ενημερωτικό Γράμμα (~S)",   // Title
                                          "Εγγραφή στο Ενημερωτικό Γράμμα",         // Status
                                          null,                                     // Tip
                                          null,                                     // Accelerator
                                          null,                                     // Mnemonic
                                          null,                                     // Icon
                                          null,                                     // Large icon
                                          "NONE",                                   // Group
                                          "FALSE",                                  // Default Selected
                                          "default",                                // Custom
                                          null,                                     // Active
                                          null,                                     // Synchronize
                                          null                                      // Selected
                                          });
    // Registered under Help.Web.Newsletter.
    WmiCommand.registerCommand(newsletter);

    // The About command has the web-link flag pattern, with both flags false, but it is added
    // directly to the root menu by buildAboutItem.
    WmiCommand aboutDialog = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", // fully qualified class name
                                                 "Help.About", // command name
                                                 "Worksheet", // Category
                                                 0, 
                                                 false, // Group this command in a radio button group
                                                 false, // Ignore whether or not server is online
                                                 0, 
                                                 0, 
                                                 "com.tallezo.worksheet.controller.help.resources.Help",
                                                 null,
                                                 true);
    // The title letter ~A matches VK_A in buildAboutItem. No accelerator is given here, and none
    // is set on the item.
    aboutDialog.setResources(new String[] {"Περί του Maple... (~A)",         // Title
                                           "Εμφάνιση πληροφοριών έκδοσης",    // Status
                                           null,                              // Tip
                                           null,                              // Accelerator
                                           null,                              // Mnemonic
                                           null,                              // Icon
                                           null,                              // Large icon
                                           "NONE",                            // Group
                                           "FALSE",                           // Default Selected
                                           "default",                         // Custom
                                           null,                              // Active
                                           null,                              // Synchronize
                                           null                               // Selected
                                           });
    // Registered under Help.About.
    WmiCommand.registerCommand(aboutDialog);

    // The search command joins the radio group (flag true) but never gets a menu item from this
    // class. No build method looks up Help.Search.
    WmiCommand helpSearch = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", // fully qualified class name
                                                "Help.Search", // command name
                                                "Worksheet", // Category
                                                0, 
                                                true, // Group this command in a radio button group
                                                false, // Ignore whether or not server is online
                                                0, 
                                                0, 
                                                "com.tallezo.worksheet.controller.help.resources.Help",
                                                null,
                                                true);
    // Every display slot is null: no title, text, tip, accelerator or icons. Only the group,
    // default-selected and custom slots carry values. These exact contents are set again on the
    // Help.Search proxy at the end of this method.
    helpSearch.setResources(new String[] { null, // Title
                                           null, // Help Text
                                           null, // Tip
                                           null, // Accelerator
                                           null, // Mnemonic
                                           null, // Icon
                                           null, // Icon
                                           "NONE", // Group
                                           "TRUE", // Default Selected
                                           "default", // Custom
                                           null, // Enabled
                                           null, // Synchronize
                                           null  // Debug Name
    });
    // Registered under Help.Search. The block after the next registration fetches this name again.
    WmiCommand.registerCommand(helpSearch);

    // The class name uses a dollar sign, which is Java's binary-name form for a nested class, here
    // inside WmiWorksheetSearchHelp. This is the only proxy here whose first int argument is 1
    // instead of 0.
    WmiCommand transferFocus = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", // fully qualified class name
                                                   "Help.Search.Focus", // command name
                                                   "Worksheet", // Category
                                                   0, 
                                                   false, // Group this command in a radio button group
                                                   false, // Ignore whether or not server is online
                                                   1,     // integer to pass to WmiCommandProxy constructor
                                                   0, 
                                                   "com.tallezo.worksheet.controller.help.resources.Help",
                                                   null,
                                                   true);
    // Unlike every other array in this method, the group and default-selected slots are null here.
    // The accelerator "alt S" is the only display value supplied. No menu item is built for this
    // command, so the binding is carried only by these resources.
    transferFocus.setResources(new String[] { null, // Title
                                             null, // Help Text
                                             null, // Tip
                                             "alt S", // Accelerator
                                             null, // Mnemonic
                                             null, // Icon
                                             null, // Icon
                                             null, // Group
                                             null, // Default Selected
                                             "default", // Custom
                                             null, // Enabled
                                             null, // Synchronize
                                             null  // Debug Name
    }); 
    // Registered under Help.Search.Focus.
    WmiCommand.registerCommand(transferFocus);

    // look up the "Search" command so its resources can be replaced
    WmiCommand command = (WmiCommand)removeBuiltInAccelerators.get("Help.Search");
    // wasMapped records whether the command came from the local map. Only such a command is
    // registered again below; a registry proxy is changed in place.
    boolean wasMapped = true;
    // if the command was not mapped, then get the proxy
    if (command == null) {
      // Fallback: fetch the proxy registered above under Help.Search. This is the one-argument
      // overload; the menu builders use the two-argument form with true.
      command = WmiCommand.getCommandProxy("Help.Search");
      wasMapped = false;
    }
    // If neither the map nor the registry yields a command, this step is skipped and the method
    // continues to restore auto-registration.
    if (command != null) {
      // Replaces the resources with an array whose contents equal those already given to
      // helpSearch above: nulls everywhere except "NONE", "TRUE" and "default" in the group,
      // default-selected and custom slots.
      command.setResources(new String[] { null, // Title
                                          null, // Help Text
                                          null, // Tip
                                          null, // Accelerator
                                          null, // Mnemonic
                                          null, // Icon
                                          null, // Large icon
                                          "NONE", // Group
                                          "TRUE", // Default Selected
                                          "default", // Custom
                                          null,      // Enabled
                                          null,      // Synchronize
                                          null       // Debug Name
      });
      // Re-registration happens only for a command taken from the map. A proxy obtained from the
      // registry is already registered under this name, so only its resources change.
      if (wasMapped) {
        // re-register the command with the new set of resources
        WmiCommand.registerCommand(command);
      }
    }
    
    
    // Restores the auto-registration switched off at the start. Commands created after this point
    // by other code go back to the default behaviour.
    WmiCommand.setAutoRegister(true);
  	// The result is true on every path through this method; no failure is reported through it.
  	return true;
  }
  
  /**
   * WmiMenuBuilder entry point. It hands the supplied menu to buildHelpMenu, which rewrites the
   * menu's text and mnemonic and appends all Help entries to it.
   */
  public void buildMenu(JMenu rootMenu)
  {
    // All building goes through buildHelpMenu; this method adds nothing of its own.
    buildHelpMenu(rootMenu);
  }
  
  /**
   * Fills rootMenu in this order: six top-level command items, a separator, the training and
   * useful-links cascades, another separator, and About. Each item builder may return null, and a
   * null item is simply left out. The separators and cascades are added either way, so a missing
   * item never shifts the remaining layout.
   */
  private void buildHelpMenu(JMenu rootMenu)
  {
    JMenuItem menuItem;
    // Overwrites any text the caller gave the menu. The Latin "(H)" suffix gives Swing a character
    // to match against the VK_H mnemonic on the next line, since the mnemonic underline looks for
    // that letter in the text.
    rootMenu.setText("Bοήθεια (H)");
    // VK_H is also the mnemonic of the context-help item added below, which lives inside this
    // menu.
    rootMenu.setMnemonic(KeyEvent.VK_H);
    JMenu cascadeMenu;

    // Maple Help
    menuItem = buildGeneralHelpItem(rootMenu);
    // Each builder returns null when the command lookup or createMenuItem fails, and this check
    // keeps a null out of the menu. The same guard is repeated for every item below.
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }
    // Maple Tour
    menuItem = buildTourItem(rootMenu);
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }
    // Quick Reference
    menuItem = buildQuickRefItem(rootMenu);
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }
    // Quick Help
    menuItem = buildQuickHelpItem(rootMenu);
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }
    // Context Help
    menuItem = buildContextHelpItem(rootMenu);
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }

    // What's New
    menuItem = buildWhatsNewItem(rootMenu);
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }

    // This separator is added even when all six items above were skipped.
    rootMenu.addSeparator();

    // Training
    cascadeMenu = new JMenu();
    // A new JMenu is created for each cascade, and cascadeMenu is reused only as a local handle.
    // The training cascade is filled before it is attached.
    buildTrainingMenu(cascadeMenu);
    // The cascade is attached even if buildTrainingMenu added no item to it.
    rootMenu.add(cascadeMenu);

    // Useful Links
    cascadeMenu = new JMenu();
    // The useful-links cascade gets its own fresh JMenu, so its items never mix with the training
    // cascade's.
    buildUsefulLinksMenu(cascadeMenu);
    rootMenu.add(cascadeMenu);

    // This separator sets the About item apart. It is added whether or not About itself appears.
    rootMenu.addSeparator();

    // About
    menuItem = buildAboutItem(rootMenu);
    // About is the last entry. A null result leaves the menu ending with the separator above.
    if (menuItem != null) {
      rootMenu.add(menuItem);
    }
  }
  
  /**
   * Returns a configured item for Help.General, or null if the proxy lookup or item creation
   * fails. The steps are: fetch the proxy, create the item, wire the proxy as its action listener,
   * set tooltip, mnemonic and accelerator, then call addMenuListeners. Every other build*Item
   * method follows this same sequence.
   */
  private JMenuItem buildGeneralHelpItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    // The lookup uses the name registered in loadCommands, with a second argument of true. Every
    // item builder in this class passes true.
    WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
    if (command != null) {
      // The label drops the tilde that the Title resource contains. Apart from that the text is
      // the same.
      menuItem = command.createMenuItem("Βοήθεια του Maple");
      if (menuItem != null) {
        // The proxy itself is the listener, so WmiCommand must be an ActionListener for this call
        // to compile; choosing the item delivers its ActionEvent to the command.
        menuItem.addActionListener(command);
        // The tooltip repeats the Status resource set for Help.General.
        menuItem.setToolTipText("Άνοιγμα συστήματος βοήθειας");
        // VK_M corresponds to the M that follows the tilde in the Title resource. Swing underlines
        // the first M or m found in the label.
        menuItem.setMnemonic(KeyEvent.VK_M);
        // The accelerator is the same "ctrl F1" string as in the resources, parsed by
        // KeyStroke.getKeyStroke from a "modifiers key" form.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
        // Registers the item and its parent menu with the command. This is called last, after the
        // item is fully configured.
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    // Null here means no item was produced, and buildHelpMenu skips it.
    return menuItem;
  }
  
  
  /**
   * Builds the Help.Tour item. Unlike the general help item, it has no accelerator, matching the
   * null accelerator in its resources.
   */
  private JMenuItem buildTourItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
    if (command != null) {
      // The label ends in a Latin "(T)" so that VK_T below has a character to underline inside the
      // Greek text.
      menuItem = command.createMenuItem("Περιήγηση στο Maple (T)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Περιήγηση εφαρμογής");
        menuItem.setMnemonic(KeyEvent.VK_T);
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the Help.QuickRef item with mnemonic Q and accelerator ctrl F2, both taken from the
   * values in its resources.
   */
  private JMenuItem buildQuickRefItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
    if (command != null) {
      menuItem = command.createMenuItem("Γρήγορη Αναφορά (Q)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Προβολή οδηγού γρήγορης αναφοράς");
        menuItem.setMnemonic(KeyEvent.VK_Q);
        // "ctrl F2" must stay equal to the accelerator in the Help.QuickRef resources so the two
        // descriptions of the command agree.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the Help.QuickHelp item with mnemonic U and the unmodified F1 accelerator.
   */
  private JMenuItem buildQuickHelpItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
    if (command != null) {
      menuItem = command.createMenuItem("Γρήγορη Βοήθεια (u)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Εμφάνιση ή απόκρυψη αναδυομένου παραθύρου Γρήγορης Βοήθειας.");
        menuItem.setMnemonic(KeyEvent.VK_U);
        // Plain "F1" parses to a KeyStroke with no modifiers, as distinct from ctrl F1 on the
        // general help item.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the Help.Context item with mnemonic H and accelerator F2.
   */
  private JMenuItem buildContextHelpItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
    if (command != null) {
      // The %s is passed through unchanged, exactly as it stands in the Title resource.
      menuItem = command.createMenuItem("Βοήθεια αναφορικά με %s (H)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Βοήθεια συναφούς περιεχομένου");
        // VK_H is the same mnemonic the root menu uses. The item's "(H)" suffix gives the
        // underline a character to match.
        menuItem.setMnemonic(KeyEvent.VK_H);
        menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the Help.WhatsNew item with mnemonic N and no accelerator.
   */
  private JMenuItem buildWhatsNewItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
    if (command != null) {
      menuItem = command.createMenuItem("Τί Νέα; (N)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple");
        menuItem.setMnemonic(KeyEvent.VK_N);
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Sets the cascade title and adds at most one item, the training link. With no item the cascade
   * is left empty but is still attached by buildHelpMenu.
   */
  private void buildTrainingMenu(JMenu trainingMenu)
  {
    JMenuItem menuItem;
    // No mnemonic is set on this cascade, unlike the useful-links cascade.
    trainingMenu.setText("Εκπαίδευση");
    // Link
    menuItem = buildTrainingLinkItem(trainingMenu);
    // The cascade receives the link item only when the builder returns one.
    if (menuItem != null) {
      trainingMenu.add(menuItem);
    }
    
  }
  
  /**
   * Builds the single entry of the training cascade. It has no tooltip, mnemonic or accelerator.
   */
  private JMenuItem buildTrainingLinkItem(JMenu trainingMenu)
  {
    JMenuItem menuItem = null;
    // Looks up Help.Training.Link, a name loadCommands does not register itself. When the lookup
    // returns null, no item is made and null is returned.
    WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
    if (command != null) {
      // The label is the plain word Link and is not taken from any resource array in this class.
      menuItem = command.createMenuItem("Link");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(trainingMenu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Fills the useful-links cascade in three groups split by separators: support, training and
   * forums; application, welcome, teacher and student centres; then news, membership, newsletter,
   * store and contact. Each item is added only when its builder returns a non-null value.
   */
  private void buildUsefulLinksMenu(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem;
    // The Latin "(U)" suffix gives the VK_U mnemonic a character to match in the Greek title.
    usefulLinksMenu.setText("Πόροι Χρήστη (U)");
    // The quick-help item in the root menu also uses VK_U.
    usefulLinksMenu.setMnemonic(KeyEvent.VK_U);

    // Technical Support
    menuItem = buildWebSupportItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Training
    menuItem = buildWebTrainingItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Online Forums
    menuItem = buildWebForumsItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }

    // Added unconditionally, so the first group's boundary stays even if some of its items are
    // missing.
    usefulLinksMenu.addSeparator();

    // Application Center
    menuItem = buildWebApplicationCenterItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Welcome Centre
    menuItem = buildWebWelcomeItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Teacher Centre
    menuItem = buildWebTeacherItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Student Centre
    menuItem = buildWebStudentItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }

    // This second separator is also added unconditionally, before the last group of links.
    usefulLinksMenu.addSeparator();
    
    // New and Noteworthy
    menuItem = buildWebNewProductsItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Membership
    menuItem = buildWebMembershipItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Newsletter
    menuItem = buildWebNewsletterItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }    
    // Web Store
    menuItem = buildWebStoreItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }
    // Contact
    menuItem = buildWebContactItem(usefulLinksMenu);
    if (menuItem != null) {
      usefulLinksMenu.add(menuItem);
    }   
  }
  
  
  /**
   * Builds the technical-support item from Help.Web.WebSupport, the command name registered for
   * the technicalSupport proxy.
   */
  private JMenuItem buildWebSupportItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
    if (command != null) {
      // The Latin "(T)" suffix gives VK_T a letter to underline within this cascade.
      menuItem = command.createMenuItem("Τεχνική Υποστήριξη (T)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Τεχνική Υποστήριξη");
        menuItem.setMnemonic(KeyEvent.VK_T);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the training link for the useful-links cascade from Help.Web.Training, with mnemonic R.
   */
  private JMenuItem buildWebTrainingItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
    if (command != null) {
      // The lowercase "(r)" still matches VK_R, because Swing's mnemonic match ignores letter
      // case.
      menuItem = command.createMenuItem("Εκπαίδευση (r)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Εκπαίδευση");
        menuItem.setMnemonic(KeyEvent.VK_R);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the forums item. The tooltip reuses the forums Status resource, which matches the
   * NewProducts status text.
   */
  private JMenuItem buildWebForumsItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
    if (command != null) {
      menuItem = command.createMenuItem("Κέντρα Συζήτησης Χρηστών (F)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Νέα και Ανακοινώσεις");
        menuItem.setMnemonic(KeyEvent.VK_F);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the application-centre item with mnemonic A.
   */
  private JMenuItem buildWebApplicationCenterItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
    if (command != null) {
      // The label adds "(A)" to the title text without the tilde, keeping the same letter.
      menuItem = command.createMenuItem("Κέντρο Εφαρμογών (A)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Κέντρο Εφαρμογών");
        menuItem.setMnemonic(KeyEvent.VK_A);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the welcome-centre item with mnemonic U.
   */
  private JMenuItem buildWebWelcomeItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
    if (command != null) {
      // Within this cascade the Latin "(U)" gives VK_U its underline position.
      menuItem = command.createMenuItem("Κέντρο Υποδοχής Χρήστη (U)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Κέντρο Υποδοχής Χρήστη");
        menuItem.setMnemonic(KeyEvent.VK_U);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the teacher-centre item. Its mnemonic is E, matching the lowercase ~e in the resources.
   */
  private JMenuItem buildWebTeacherItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
    if (command != null) {
      menuItem = command.createMenuItem("Κέντρο Πόρων Εκπαιδευτικών (e)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Κέντρο Πόρων Εκπαιδευτικών");
        menuItem.setMnemonic(KeyEvent.VK_E);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the student-centre item with mnemonic S.
   */
  private JMenuItem buildWebStudentItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
    if (command != null) {
      menuItem = command.createMenuItem("Κέντρο Βοηθείας Φοιτητών (S)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Κέντρο Βοηθείας Φοιτητών");
        menuItem.setMnemonic(KeyEvent.VK_S);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the news item with mnemonic N. The tooltip uses a Greek capital, while the label starts
   * with a Latin N.
   */
  private JMenuItem buildWebNewProductsItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
    if (command != null) {
      // The leading Latin N is the character Swing can underline for VK_N; the label has no
      // separate "(N)" suffix.
      menuItem = command.createMenuItem("Nέα και Ανακοινώσεις");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Νέα και Ανακοινώσεις");
        menuItem.setMnemonic(KeyEvent.VK_N);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the membership item with mnemonic C. Its tooltip copies the Status resource, which
   * reads the same as the forums title.
   */
  private JMenuItem buildWebMembershipItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
    if (command != null) {
      menuItem = command.createMenuItem("Δημιουργία Μέλους στο Διαδίκτυο (C)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Κέντρα Συζήτησης Χρηστών");
        menuItem.setMnemonic(KeyEvent.VK_C);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the newsletter item with mnemonic S, from the ~S letter in its Title resource.
   */
  private JMenuItem buildWebNewsletterItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
    if (command != null) {
      menuItem = command.createMenuItem("Εγγραφή στο Ενημερωτικό Γράμμα (S)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Εγγραφή στο Ενημερωτικό Γράμμα");
        menuItem.setMnemonic(KeyEvent.VK_S);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the store item with mnemonic P.
   */
  private JMenuItem buildWebStoreItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
    if (command != null) {
      // The Latin "(P)" suffix supplies the underline character for VK_P.
      menuItem = command.createMenuItem("Αγορά Online (P)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Αγορά Online");
        menuItem.setMnemonic(KeyEvent.VK_P);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the contact item. It is the last entry of the useful-links cascade and uses mnemonic C.
   */
  private JMenuItem buildWebContactItem(JMenu usefulLinksMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
    if (command != null) {
      menuItem = command.createMenuItem("Επικοινωνήστε Μαζί Μας (C)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Επικοινωνήστε Μαζί Μας");
        menuItem.setMnemonic(KeyEvent.VK_C);
        command.addMenuListeners(usefulLinksMenu, menuItem);
      }
    }
    return menuItem;
  }
  
  /**
   * Builds the About item for the root menu, with mnemonic A and no accelerator.
   */
  private JMenuItem buildAboutItem(JMenu rootMenu)
  {
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
    if (command != null) {
      // The label uses "..." before "(A)", mirroring the Title resource without its tilde.
      menuItem = command.createMenuItem("Περί του Maple... (A)");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Εμφάνιση πληροφοριών έκδοσης");
        menuItem.setMnemonic(KeyEvent.VK_A);
        command.addMenuListeners(rootMenu, menuItem);
      }
    }
    // Null tells buildHelpMenu to leave About out, so the menu then ends with a separator.
    return menuItem;
  }
}
