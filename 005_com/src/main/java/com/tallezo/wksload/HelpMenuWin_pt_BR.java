package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/*
 * Menu loading code for Help menu in Worksheet Application (Win)
 */

public class HelpMenuWin_pt_BR implements WmiMenuBuilder {

    /**
     * Creates command resources and registers all commands.  Returns true.
     */

    public boolean loadCommands() {

        WmiWorksheet.progress("loadCommands in HelpMenuWin_pt_BR.java");
        WmiCommand command = null;

        WmiCommand existingCommand;
        // Keyed by command key. It is read once, at the end of this method.
        HashMap commandList = new HashMap();
        // Controls only the final Help.Search pass: true means register the command again, false
        // means only update its resources.
        boolean regProxy = true;
        String[] resources;

        // AutoRegister is set to false for the creation of proxy commands
        // The proxy commands are registered individually
        WmiCommand.setAutoRegister(false);



	// Help.General:
	// {Ajuda do Maple (~M), Abrir o sistema de ajuda, help, ctrl F1, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Ajuda do Maple (~M)",	//COMMAND_TEXT
			    "Abrir o sistema de ajuda",	//TOOLTIP_TEXT
			    "help",	//SMALL_ICON
			    "ctrl F1",	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", //RESPONDENT_CLASS_NAME
                    "Help.General", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.QuickRef:
	// {Referência Rápida (~Q), Visualizar guia de referência rápida, quickStart, ctrl F2, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Referência Rápida (~Q)",	//COMMAND_TEXT
			    "Visualizar guia de referência rápida",	//TOOLTIP_TEXT
			    "quickStart",	//SMALL_ICON
			    "ctrl F2",	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", //RESPONDENT_CLASS_NAME
                    "Help.QuickRef", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // "ctrl F2" also appears in buildQuickRefItem. "quickStart" is one of only
                    // three SMALL_ICON values in this method, the others being "help" and
                    // "webSearch".
                    WmiCommand.registerCommand(command);
    

	// Help.QuickHelp:
	// {Ajuda Rápida (~U), Exibir ou ocultar o popup de Ajuda Rápida., <none>, F1, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Ajuda Rápida (~U)",	//COMMAND_TEXT
			    "Exibir ou ocultar o popup de Ajuda Rápida.",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    "F1",	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", //RESPONDENT_CLASS_NAME
                    "Help.QuickHelp", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // Unlike its neighbours, this command has both doesEcho and SHOULD_REMEMBER
                    // false. It takes plain F1, while Help.General takes ctrl F1.
                    // buildQuickHelpItem sets the same F1 accelerator, so the two have to change
                    // together.
                    WmiCommand.registerCommand(command);
    

	// Help.Context:
	// {Ajuda sobre (~H), Ajuda de contexto, <none>, F2, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Ajuda sobre (~H)",	//COMMAND_TEXT
			    "Ajuda de contexto",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    "F2",	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", //RESPONDENT_CLASS_NAME
                    "Help.Context", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // F2 here is distinct from QuickRef's ctrl F2. buildContextItem sets the same
                    // keystroke as a literal.
                    WmiCommand.registerCommand(command);
    

	// Help.Tour:
	// {Excursão pelo Maple (~T), Realizar uma excursão pela aplicação, <none>, <none>, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Excursão pelo Maple (~T)",	//COMMAND_TEXT
			    "Realizar uma excursão pela aplicação",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", //RESPONDENT_CLASS_NAME
                    "Help.Tour", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // Tour has no accelerator in either place. It is registered after Context but
                    // appears second in the menu, because menu order comes only from
                    // buildHelpMenu.
                    WmiCommand.registerCommand(command);
    

	// Help.WhatsNew:
	// {O que há de  Novo? (~N), Verificar alterações na última versão do Maple, <none>, <none>, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "O que há de  Novo? (~N)",	//COMMAND_TEXT
			    "Verificar alterações na última versão do Maple",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", //RESPONDENT_CLASS_NAME
                    "Help.WhatsNew", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // Apart from QuickHelp and About, the commands up to here echo. Every
                    // Help.Web.* command below has doesEcho and SHOULD_REMEMBER false and shares
                    // the same profile, bundle and numeric settings. Only the respondent class,
                    // key and texts differ among them.
                    WmiCommand.registerCommand(command);
    

	// Help.Web.Forums:
	// {Fórum do Usuário (~F), Notícias e Novidades, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Fórum do Usuário (~F)",	//COMMAND_TEXT
			    "Notícias e Novidades",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", //RESPONDENT_CLASS_NAME
                    "Help.Web.Forums", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.ApplicationCenter:
	// {Centro de Aplicação (~A), Centro de Aplicações, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Centro de Aplicação (~A)",	//COMMAND_TEXT
			    "Centro de Aplicações",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", //RESPONDENT_CLASS_NAME
                    "Help.Web.ApplicationCenter", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // The key "Help.Web.ApplicationCenter", not the respondent class name, is what
                    // buildWebAppCenterItem looks up. Renaming either one means changing it in
                    // every place it is written.
                    WmiCommand.registerCommand(command);
    

	// Help.Web.Membership:
	// {Criar um Quadro de Associados na Web (~C), Fóruns do Usuário, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Criar um Quadro de Associados na Web (~C)",	//COMMAND_TEXT
			    "Fóruns do Usuário",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", //RESPONDENT_CLASS_NAME
                    "Help.Web.Membership", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.NewProducts:
	// {Notícias e Novidades (~N), Notícias e Novidades, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Notícias e Novidades (~N)",	//COMMAND_TEXT
			    "Notícias e Novidades",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", //RESPONDENT_CLASS_NAME
                    "Help.Web.NewProducts", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // "(~N)" repeats the letter WhatsNew uses. The two items sit in different
                    // menus, the web submenu and the Help menu, so the mnemonics never share one
                    // menu.
                    WmiCommand.registerCommand(command);
    

	// Help.Web.WebStore:
	// {Comprar Online (~P), Compra Online, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Comprar Online (~P)",	//COMMAND_TEXT
			    "Compra Online",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", //RESPONDENT_CLASS_NAME
                    "Help.Web.WebStore", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.WebSupport:
	// {Suporte Técnico (~T), Suporte Técnico, webSearch, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Suporte Técnico (~T)",	//COMMAND_TEXT
			    "Suporte Técnico",	//TOOLTIP_TEXT
			    "webSearch",	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", //RESPONDENT_CLASS_NAME
                    "Help.Web.WebSupport", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // This is the only Help.Web.* command with a SMALL_ICON, "webSearch".
                    WmiCommand.registerCommand(command);
    

	// Help.Web.Training:
	// {Treinamento (~R), Treinamento, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Treinamento (~R)",	//COMMAND_TEXT
			    "Treinamento",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", //RESPONDENT_CLASS_NAME
                    "Help.Web.Training", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // Help.Web.Training is the item shown in the web submenu. The separate
                    // "Treinamento" submenu looks up Help.Training.Link instead.
                    WmiCommand.registerCommand(command);
    

	// Help.Web.Welcome:
	// {Bem vindo ao Centro do Usuário (~U), Bem vindo ao Centro do Usuário, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Bem vindo ao Centro do Usuário (~U)",	//COMMAND_TEXT
			    "Bem vindo ao Centro do Usuário",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", //RESPONDENT_CLASS_NAME
                    "Help.Web.Welcome", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.Contact:
	// {Fale Conosco (~C), Fale Conosco, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Fale Conosco (~C)",	//COMMAND_TEXT
			    "Fale Conosco",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", //RESPONDENT_CLASS_NAME
                    "Help.Web.Contact", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.Teacher:
	// {Centro de Recurso do Professor (~E), Centro de Recurso do Professor, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Centro de Recurso do Professor (~E)",	//COMMAND_TEXT
			    "Centro de Recurso do Professor",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", //RESPONDENT_CLASS_NAME
                    "Help.Web.Teacher", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.Student:
	// {Centro de Ajuda do Estudante (~S), Centro de Ajuda do Estudante, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Centro de Ajuda do Estudante (~S)",	//COMMAND_TEXT
			    "Centro de Ajuda do Estudante",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", //RESPONDENT_CLASS_NAME
                    "Help.Web.Student", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.Web.Newsletter:
	// {Assinar Newsletter (~S), Assinar Newsletter, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Assinar Newsletter (~S)",	//COMMAND_TEXT
			    "Assinar Newsletter",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", //RESPONDENT_CLASS_NAME
                    "Help.Web.Newsletter", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    WmiCommand.registerCommand(command);
    

	// Help.About:
	// {Sobre o Maple... (~A), Exibe informações sobre a versão, <none>, <none>, <none>, <none>, <none>, NONE, FALSE, default, <none>, <none>, <none>};

               resources = new String[]{
			    "Sobre o Maple... (~A)",	//COMMAND_TEXT
			    "Exibe informações sobre a versão",	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "FALSE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", //RESPONDENT_CLASS_NAME
                    "Help.About", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // doesEcho is false. The matching item is built last, after the second
                    // separator of buildHelpMenu.
                    WmiCommand.registerCommand(command);
    

	// Help.Search:
	// {<none>, <none>, <none>, <none>, <none>, <none>, <none>, NONE, TRUE, default, <none>, <none>, <none>};

               resources = new String[]{
			    null,	//COMMAND_TEXT
			    null,	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", //RESPONDENT_CLASS_NAME
                    "Help.Search", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("TRUE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    0, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // Help.Search has every text and icon slot null and no menu item in this
                    // class. Its resources are set again at the end of this method.
                    WmiCommand.registerCommand(command);
    

	// Help.Search.Focus:
	// {<none>, <none>, <none>, alt S, <none>, <none>, <none>, <none>, <none>, default, <none>, <none>, <none>};

               resources = new String[]{
			    null,	//COMMAND_TEXT
			    null,	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    "alt S",	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    null,	//THREAD_GROUP
			    null,	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

	        // Create the proxy command, set its values and register it.
	            command = new WmiCommandProxy (
                    "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", //RESPONDENT_CLASS_NAME
                    "Help.Search.Focus", //COMMAND_KEY
                    "Worksheet", // profile
                    0, // undoable
                    (Boolean.valueOf("FALSE").booleanValue()), // doesEcho
                    (Boolean.valueOf("FALSE").booleanValue()), // ignoreIfBusy
                    1, // allowCommandDialogs
                    0, // history
                    "com.tallezo.worksheet.controller.help.resources.Help", //JCF bundle
                    null, // context
                    true
		    );
                    // Set the resources on the WmiCommandProxy   
                    command.setResources(resources);

                    // This is the only command here with allowCommandDialogs set to 1 and with
                    // THREAD_GROUP and SHOULD_REMEMBER null instead of "NONE"/"TRUE". Its
                    // respondent is a nested class written with the '$' binary-name separator. No
                    // menu item is built for it in this class, so "alt S" is its only binding
                    // here.
                    WmiCommand.registerCommand(command);
    

	// Help.Search (repeated)
               resources = new String[] {
			    null,	//COMMAND_TEXT
			    null,	//TOOLTIP_TEXT
			    null,	//SMALL_ICON
			    null,	//ACCELERATOR
			    null,	//LARGE_ICON
			    null,	//ACTION_COMMAND_STRING
			    null,	//IMAGE_RESOURCE
			    "NONE",	//THREAD_GROUP
			    "TRUE",	//SHOULD_REMEMBER
			    "default",	//PROPERTY_TAG
			    null,	//SUBCOMMAND_OP
			    null,	//UNDO_OP
			    null	//REDO_OP
               };

                // A command taken from the local list is registered again; an already registered proxy is only updated.
                existingCommand = command = (WmiCommand)commandList.get("Help.Search");
                // commandList is never given an entry in this method, so the lookup above always
                // yields null and this branch runs. The resources then go onto the proxy found
                // under "Help.Search", and regProxy turns false. That keeps this proxy, already
                // passed to registerCommand earlier, from being registered a second time.
                if (existingCommand == null) {
                    // Looked up by key alone. The resources set below match the ones Help.Search
                    // got earlier: text, icon and accelerator slots stay null, THREAD_GROUP stays
                    // "NONE" and SHOULD_REMEMBER stays "TRUE".
                    command = WmiCommand.getCommandProxy("Help.Search");
                    regProxy = false;
                }
                // If the lookup gives null, both the resource update and the registration are
                // skipped, and no exception is thrown for a missing proxy.
                if (command != null) {
                    command.setResources(resources);

                    // regProxy starts true and is cleared only in the branch above. With this
                    // method's empty list it is false by the time it is tested here.
                    if (regProxy) {
                        WmiCommand.registerCommand(command);

                    }
                }


               // Auto-registration is turned back on only after the last proxy is built. So every
               // proxy in this method reaches the registry solely through its own explicit
               // registerCommand call.
               WmiCommand.setAutoRegister(true);

            // Always true; no step above reports failure through the return value.
            return true;
            
    }
    

    /**
     * This is the menu builder's entry point. Everything under the given menu, including the
     * menu's own text and mnemonic, comes from buildHelpMenu.
     */
    public void buildMenu(JMenu menu) {

        // Build the menu and all of its sub menus.

        buildHelpMenu(menu);

    }       


    /**
     * Menu order is fixed here and is not the registration order of loadCommands; Tour, for one,
     * sits second. A builder that returns null simply drops its item. The separators and both
     * submenus are added regardless of which items were built.
     */
    private void buildHelpMenu(JMenu menu) {

        // "(H)" is literal label text. The mnemonic is set separately on the next line, so both
        // must name the same letter.
        menu.setText("Ajuda (H)");
        menu.setMnemonic('H');



        JMenuItem item = null;

        item = buildGeneralItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildTourItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildQuickRefItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildQuickHelpItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildContextItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWhatsNewItem(menu);
        if (item != null) {
	    menu.add(item);
        }

	menu.addSeparator();

        JMenu subMenu = null;

    	    // The submenu is added even if buildTrainingMenu produced no item, which leaves it
    	    // empty. Its only entry looks up Help.Training.Link, a key that loadCommands in this
    	    // class does not register.
    	    subMenu = new JMenu();
    	    buildTrainingMenu(subMenu);
    	    menu.add(subMenu);



        subMenu = new JMenu();
        buildWebMenu(subMenu);
        menu.add(subMenu);
            

	menu.addSeparator();

        item = buildAboutItem(menu);
        if (item != null) {
	    menu.add(item);
        }
   


    }
    

    /**
     * Every item builder below follows this pattern. It looks the proxy up by key, creates the
     * item, attaches the command as its action listener, then passes parent and item to
     * addMenuListeners. A null from either the lookup or createMenuItem makes the method return
     * null, and the caller then leaves the item out. Label, tooltip, mnemonic and accelerator are
     * literals here, not read from the resources set in loadCommands, so the two places have to be
     * kept in step by hand. The label drops the "~" of the resource text and the letter goes to
     * setMnemonic instead.
     */
    private JMenuItem buildGeneralItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Ajuda do Maple (M)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Abrir o sistema de ajuda");
        	 menuItem.setMnemonic('M');
        	 // KeyStroke.getKeyStroke(String) returns null for text it cannot parse.
        	 // setAccelerator(null) then leaves the item with no shortcut and raises no error.
        	 menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildTourItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Excursão pelo Maple (T)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 // The tooltip literal is set here rather than taken from the resources. A change to
        	 // the Tour tooltip in loadCommands does not reach this item.
        	 menuItem.setToolTipText("Realizar uma excursão pela aplicação   ");
        	 menuItem.setMnemonic('T');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildQuickRefItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Referência Rápida (Q)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Visualizar guia de referência rápida");
        	 menuItem.setMnemonic('Q');
        	 menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildQuickHelpItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Ajuda Rápida (U)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Exibir ou ocultar o popup de Ajuda Rápida.");
        	 menuItem.setMnemonic('U');
        	 // Must stay in step with the "F1" ACCELERATOR slot of Help.QuickHelp in loadCommands;
        	 // the menu uses only this literal.
        	 menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildContextItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Ajuda sobre (H)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Ajuda de contexto");
        	 menuItem.setMnemonic('H');
        	 menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWhatsNewItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("O que há de  Novo? (N)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Verificar alterações na última versão do Maple");
        	 menuItem.setMnemonic('N');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private void buildTrainingMenu(JMenu menu) {

        menu.setText("Treinamento");



        JMenuItem item = null;

        item = buildTrainingLinkItem(menu);
        if (item != null) {
	    menu.add(item);
        }


   


    }
    

    /**
     * This is the only item of the "Treinamento" submenu. It gets no tooltip, mnemonic or
     * accelerator, and its label is plain "Link".
     */
    private JMenuItem buildTrainingLinkItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Link");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    /**
     * Separators split the items into three groups. The first is support, training and forums. The
     * second is the application center and the user, teacher and student centers. The third is
     * news, membership, newsletter, store and contact. As in the main menu, a null item is skipped
     * but its separators stay.
     */
    private void buildWebMenu(JMenu menu) {

        // "(W)" is literal label text. setMnemonic must name the same letter for the label and the
        // key to agree.
        menu.setText("Na Web (W)");
        menu.setMnemonic('W');



        JMenuItem item = null;

        item = buildWebSupportItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebTrainingItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebForumsItem(menu);
        if (item != null) {
	    menu.add(item);
        }

	menu.addSeparator();

        item = buildWebAppCenterItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebWelcomeItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebTeacherItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebStudentItem(menu);
        if (item != null) {
	    menu.add(item);
        }

	menu.addSeparator();

        item = buildWebNewProductsItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebMembershipItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebNewsletterItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebStoreItem(menu);
        if (item != null) {
	    menu.add(item);
        }

        item = buildWebContactItem(menu);
        if (item != null) {
	    menu.add(item);
        }


   


    }
    

    private JMenuItem buildWebSupportItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
	 if (command != null) {
	     // This item sets no icon, although the Help.Web.WebSupport resources name "webSearch".
	     menuItem =  command.createMenuItem("Suporte Técnico (T)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Suporte Técnico");
        	 menuItem.setMnemonic('T');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebTrainingItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Treinamento (R)   ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Treinamento   ");
        	 menuItem.setMnemonic('R');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebForumsItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Fórum do Usuário (F) ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Notícias e Novidades");
        	 menuItem.setMnemonic('F');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebAppCenterItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Centro de Aplicação (A)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Centro de Aplicações");
        	 menuItem.setMnemonic('A');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebWelcomeItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Bem vindo ao Centro do Usuário (U) ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Bem vindo ao Centro do Usuário ");
        	 menuItem.setMnemonic('U');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebTeacherItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Centro de Recurso do Professor (E)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Centro de Recurso do Professor");
        	 menuItem.setMnemonic('E');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebStudentItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Centro de Ajuda do Estudante (S) ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Centro de Ajuda do Estudante ");
        	 menuItem.setMnemonic('S');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebNewProductsItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Notícias e Novidades (N)  ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Notícias e Novidades");
        	 menuItem.setMnemonic('N');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebMembershipItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Criar um Quadro de Associados na Web (C)    ");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Fóruns do Usuário");
        	 menuItem.setMnemonic('C');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebNewsletterItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Assinar Newsletter (S)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Assinar Newsletter");
        	 menuItem.setMnemonic('S');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebStoreItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Comprar Online (P)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Compra Online");
        	 menuItem.setMnemonic('P');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    private JMenuItem buildWebContactItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Fale Conosco (C)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Fale Conosco");
        	 menuItem.setMnemonic('C');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



    /**
     * The About item carries no accelerator, matching its null ACCELERATOR slot in loadCommands.
     */
    private JMenuItem buildAboutItem(JMenu parent) {

	JMenuItem menuItem = null;

	WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
	 if (command != null) {
	     menuItem =  command.createMenuItem("Sobre o Maple... (A)");
	     if (menuItem != null) {
	         menuItem.addActionListener(command);
        	 menuItem.setToolTipText("Exibe informações sobre a versão");
        	 menuItem.setMnemonic('A');
     	         command.addMenuListeners(parent, menuItem);
        }
      }

	return menuItem;
	
    }



}
