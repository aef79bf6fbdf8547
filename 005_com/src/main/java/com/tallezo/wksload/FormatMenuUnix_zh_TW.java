/*
 * Registers a fixed set of worksheet formatting commands with Traditional Chinese labels, then
 * builds a Swing Format menu from them. loadCommands turns automatic registration off and creates
 * one WmiCommandProxy per dotted command name. It attaches a thirteen-slot resource array to each
 * proxy and registers it explicitly. It then reapplies the resources of six commands that may
 * already exist, and turns auto registration back on. buildMenu later fetches each command again
 * by the same dotted name through WmiCommand.getCommandProxy, and every item builder returns null
 * when the lookup or item creation fails, so an absent command leaves no item. The name strings
 * are the only link between the two halves and must match exactly.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through two public entry points, loadCommands and buildMenu, and
 * declares no fields, so all state lives in method locals or in the WmiCommand statics it calls.
 * The private builders form a two-level tree. Each section builder gives a fresh JMenu a title and
 * mnemonic. It then adds the items its helpers return in a fixed order, with separators between
 * groups.
 */
public class FormatMenuUnix_zh_TW implements WmiMenuBuilder
{

	/**
	 * Creates and registers every command, then returns true. Each first-phase block takes four
	 * steps: assign commandName, and construct a proxy from the handler class name, the command
	 * name, the group string Worksheet and the shared resource bundle name. It then builds the
	 * resource array and calls setResources before registerCommand. The second phase, after the
	 * Format.Annotate block, only updates six commands that may already exist. To add a command,
	 * copy one block and keep its name identical to the literal used by the matching item builder
	 * below.
	 */
	public boolean loadCommands()
	{
		// Hands WmiWorksheet.progress a message naming this method and class before any command is
		// created, so the message appears ahead of any work done here.
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_zh_TW.java");
		// Reassigned at the start of each block and passed as the second constructor argument. A
		// typo here registers the command under a name that the item builder, which repeats the
		// name as its own literal, will not find.
		String commandName = null;
		// Raw HashMap that the second phase consults first for each of its six names. Only a
		// command obtained from this map is registered again after its resources are replaced.
		// Values are cast to WmiCommand on the way out, so any other kind of value stored under
		// those keys would raise ClassCastException.
		HashMap binarySearchList = new HashMap();
		// Auto registration stays off for the whole body and is switched back on just before the
		// return. Every proxy created in between goes into the registry through an explicit
		// registerCommand call. No try/finally wraps the body, so the flag is restored only when
		// every step above the reset completes; keep the reset as the final step.
		WmiCommand.setAutoRegister(false);
		// Refilled with a brand-new array in every block, so no two commands are handed the same
		// array instance.
		String[] resources = null;
		// Used only in the second phase, where it holds whichever existing command was found for
		// the current name, or null when both lookups fail.
		WmiCommand oldBmCommand = null;
		// Holds the proxy built by the current first-phase block; each block overwrites it after
		// the previous proxy has been registered.
		WmiCommand bmCommand = null;
		// Second-phase flag that decides whether the command found for the current name is passed
		// to registerCommand again after its resources are replaced.
		boolean registerOldCommand = false;

		// Format.Bookmarks
		commandName = "Format.Bookmarks";
		// Argument order in every block: handler class name, command name, group string, an int,
		// two booleans, two more ints, the resource bundle base name, null and true. Across
		// blocks, mostly the handler class, the name and the int after the group string vary. That
		// int is 0 here, 1 for Bold, Italic, Underline and several others, and 2 only for
		// FontSize, FontFamily and CurrentStyle. TabNavigation alone passes 0 where the others
		// pass 2.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Thirteen positional slots, named by the trailing comments from LF_NAME to
		// LF_PROGRESS_CANCEL. Every array in this method keeps that order, so moving a value by
		// one slot puts it under a different label. LF_NAME carries a tilde before the character
		// that buildBookmarksItem sets as the mnemonic. LF_FOREGROUND_COLOR is default in every
		// block, and LF_ACCESS_HINT is WRITE in every block except TabNavigation.
		resources = new String[] {"書籤... (~Ｋ)", // LF_NAME
			null, // LF_SHORT_DESCRIPTION
			null, // LF_LARGE_ICON
			null, // LF_ACCELERATOR
			null, // LF_TOOLTIP
			"書籤", // LF_DISPLAY_NAME
			null, // LF_LONG_DESCRIPTION
			"WRITE", // LF_ACCESS_HINT
			null, // LF_PATH
			"default", // LF_FOREGROUND_COLOR
			null, // LF_PROGRESS_INCOMPLETE
			null, // LF_PROGRESS_COMPLETE
			null // LF_PROGRESS_CANCEL
		};
		// Resources are attached before registration, so the proxy enters the registry already
		// carrying its labels; every block keeps this setResources-then-registerCommand order.
		bmCommand.setResources(resources);
		// Explicit registration is required because auto registration was switched off;
		// buildBookmarksItem later asks getCommandProxy for this same name, Format.Bookmarks.
		WmiCommand.registerCommand(bmCommand);

		// Format.Character.Attributes
		commandName = "Format.Character.Attributes";
		// Its LF_NAME is the same string Format.Paragraph.Attributes uses. Only LF_DISPLAY_NAME
		// and the handler class tell the two apart, and the menu builders place them in the
		// Character and Paragraph submenus respectively.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"屬性... (~A)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"字元屬性", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: BoldCommand]
		commandName = "Format.Character.Bold";
		// Bold passes 1 after the group string and is one of six commands with an LF_ACCELERATOR.
		// Its control B is repeated literally in buildBoldItem through KeyStroke.getKeyStroke, so
		// changing one string without the other leaves the registered data and the menu
		// accelerator out of step.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"粗體 (~B)", // LF_NAME
				"將選取的內容改為粗體", // LF_SHORT_DESCRIPTION
				"bold", // LF_LARGE_ICON
				"control B", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"粗體", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: ColorCommand]
		commandName = "Format.Character.Color";
		// LF_LARGE_ICON names the key fontC, and LF_SHORT_DESCRIPTION is the same text that
		// buildCharacterColorItem sets as its tooltip; no accelerator is defined.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"顏色... (~C)", // LF_NAME
				"更改選取字元的字體顏色", // LF_SHORT_DESCRIPTION
				"fontC", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"顏色", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Character.HighlightColor
		commandName = "Format.Character.HighlightColor";
		// Follows the Color pattern: a short description that doubles as the menu tooltip, the
		// icon key highlight, and no accelerator; H after the tilde is the mnemonic later set on
		// the item.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"螢光筆色彩... (~H)", // LF_NAME
				"設定使文字更醒目的螢光筆色彩", // LF_SHORT_DESCRIPTION
				"highlight", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"螢光筆色彩", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: ItalicCommand]
		commandName = "Format.Character.Italic";
		// Mirrors Bold: int 1, icon key ital, and control I, which buildItalicItem repeats as its
		// accelerator string.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"斜體 (~I)", // LF_NAME
				"將選取的內容改為斜體", // LF_SHORT_DESCRIPTION
				"ital", // LF_LARGE_ICON
				"control I", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"斜體", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: SubscriptCommand]
		commandName = "Format.Character.Subscript";
		// Only LF_NAME and LF_DISPLAY_NAME are filled among the text slots, so buildSubscriptItem
		// sets neither a tooltip nor an accelerator.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"下標 (~S)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"下標", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: SuperscriptCommand]
		commandName = "Format.Character.Superscript";
		// The character after the tilde is a full-width letter, and buildSuperscriptItem passes
		// that same full-width character to setMnemonic, so the two must be edited together.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"上標 (~Ｐ)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"上標", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: UnderlineCommand]
		commandName = "Format.Character.Underline";
		// Mirrors Bold and Italic with the icon key ul and control U; these three are the only
		// Character commands with accelerators.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"底線 (~U)", // LF_NAME
				"將選取的內容加上底線", // LF_SHORT_DESCRIPTION
				"ul", // LF_LARGE_ICON
				"control U", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"底線", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.Hyperlink
		commandName = "Format.ConvertTo.Hyperlink";
		// First of eight ConvertTo commands that share one LF_DISPLAY_NAME string. They differ in
		// LF_NAME and handler class, and AtomicIdentifier also differs in its int and accelerator.
		// buildConvertToMenu collects all eight items in one submenu, in an order different from
		// this registration order.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"超連結 (~H)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.MapleInput
		commandName = "Format.ConvertTo.MapleInput";
		// The character after the tilde is the digit 1. setMnemonic('1') works as a key code
		// because Swing's digit key codes equal the digit characters.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"1D數學輸入 (~1)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.PlainText
		commandName = "Format.ConvertTo.PlainText";
		// Plain conversion entry with only name, display name, access hint and colour filled; its
		// mnemonic is P.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"純文字 (~P)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.StandardMath
		commandName = "Format.ConvertTo.StandardMath";
		// The mnemonic is the digit 2, which buildConvertStandardMathItem sets the same way as the
		// digit 1 above.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		resources = new String[] {"2D數學模式 (~2)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.StandardMathInput
		commandName = "Format.ConvertTo.StandardMathInput";
		// Shares the ConvertTo display name; M after the tilde becomes the mnemonic in
		// buildConvertStandardMathInputItem.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"2D數學輸入 (~M)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.ConvertTo.Label
		commandName = "Format.ConvertTo.Label";
		// Its LF_NAME text matches Format.Label.ReferenceView except for the mnemonic letter, L
		// here and R there; the two items land in different submenus.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"參考標籤 (~L)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: ConvertToInertCommand]
		commandName = "Format.ConvertTo.Inert";
		// This command's resources are set a second time in the re-apply phase with an identical
		// array, so a label change has to be made in both arrays.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"惰性形式 (~Ｎ)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: ConvertToAtomicIdentifierCommand]
		commandName = "Format.ConvertTo.AtomicIdentifier";
		// The only ConvertTo command that passes 1 after the group string and defines an
		// accelerator, shift control A. Its LF_NAME begins with the tilde, so the mnemonic is the
		// first character. Like Inert, it is re-applied later with an identical array.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"~原子變量", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				"shift control A", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: AttributesCommand]
		commandName = "Format.Paragraph.Attributes";
		// Shares its LF_NAME with Format.Character.Attributes; its own LF_DISPLAY_NAME and handler
		// class distinguish it.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"屬性... (~A)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"段落屬性", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: CenterCommand]
		commandName = "Format.Paragraph.Center";
		// Center, Justify, LeftAlign and RightAlign all pass 1 after the group string; Center's
		// icon key is justc.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"置中 (~C)", // LF_NAME
				"將段落文字置中", // LF_SHORT_DESCRIPTION
				"justc", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"置中", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: JustifyCommand]
		commandName = "Format.Paragraph.Justify";
		// Registered like the other alignments but with no icon key. No builder here fetches
		// Format.Paragraph.Justify, since buildParagraphMenu adds only left, center, right and
		// attributes.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"自動調整 (~J)", // LF_NAME
				"自動調整段落", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"自動調整", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: LeftAlignCommand]
		commandName = "Format.Paragraph.LeftAlign";
		// LeftAlign uses the icon key justl, and its short description is reused verbatim as the
		// item's tooltip.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"靠左對齊 (~L)", // LF_NAME
				"將段落文字靠左對齊", // LF_SHORT_DESCRIPTION
				"justl", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"靠左對齊", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: RightAlignCommand]
		commandName = "Format.Paragraph.RightAlign";
		// RightAlign uses the icon key justr; its mnemonic R is set in
		// buildParagraphRightAlignItem.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"靠右對齊 (~R)", // LF_NAME
				"將段落文字靠右對齊", // LF_SHORT_DESCRIPTION
				"justr", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"靠右對齊", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.SectionIndent
		commandName = "Format.SectionIndent";
		// control PERIOD is parsed later by KeyStroke.getKeyStroke in buildSectionIndentItem; the
		// string keeps the key name PERIOD, not the character, since that is the form the parser
		// accepts.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"增加縮排 (~Ｄ)", // LF_NAME
				"將選取部分加入子章節", // LF_SHORT_DESCRIPTION
				"indent", // LF_LARGE_ICON
				"control PERIOD", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"縮排", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.SectionOutdent
		commandName = "Format.SectionOutdent";
		// Paired with SectionIndent; control COMMA is repeated in buildSectionOutdentItem.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"減少縮排 (~O)", // LF_NAME
				"移除縮排及裡面的內容", // LF_SHORT_DESCRIPTION
				"outdent", // LF_LARGE_ICON
				"control COMMA", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"減少縮排", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Caption
		commandName = "Format.Caption";
		// LF_DISPLAY_NAME is null. This is one of the six commands whose resources are re-applied
		// in the second phase with an identical array.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"說明文字 (~I)", // LF_NAME
				"格式化表格、圖片等註解", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Label.Execution
		commandName = "Format.Label.Execution";
		// The three label-view commands, Execution, Selection and Worksheet, share one display
		// name and pass 1 after the group string; buildLabelMenu places them between two
		// separators.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"執行群組 (~E)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標籤切換", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Label.Selection
		commandName = "Format.Label.Selection";
		// Same layout as Execution; mnemonic S.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"選取內容 (~S)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標籤切換", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Label.Worksheet
		commandName = "Format.Label.Worksheet";
		// Same layout as Execution; mnemonic W.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"工作頁 (~W)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標籤切換", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Label.ReferenceView
		commandName = "Format.Label.ReferenceView";
		// Uses its own display name, unlike the three label-view commands above, and its LF_NAME
		// echoes that of Format.ConvertTo.Label.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"參考標籤 (~R)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"變更標籤外觀", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Label.Display
		commandName = "Format.Label.Display";
		// LF_DISPLAY_NAME is null while LF_SHORT_DESCRIPTION is set; buildLabelDisplayItem uses
		// that short description as the tooltip.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"標籤顯示... (~L)", // LF_NAME
				"變更可見標籤的編碼方式", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: StylesCommand]
		commandName = "Format.Styles";
		// Styles and StyleSet are the only commands that fill LF_LONG_DESCRIPTION, and they share
		// the same string.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"樣式... (~S)", // LF_NAME
				"變更段落樣式", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"樣式", // LF_DISPLAY_NAME
				"正在更新樣式訊息...", // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.StyleSet
		commandName = "Format.StyleSet";
		// Same long-description string as Styles; the menu item appears directly under Styles in
		// buildFormatMenu.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"管理樣式組合... (~M)", // LF_NAME
				"管理樣式組合", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"樣式組合變更", // LF_DISPLAY_NAME
				"正在更新樣式訊息...", // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: FontSizeCommand]
		commandName = "Format.FontSize";
		// FontSize, FontFamily and CurrentStyle pass 2 after the group string and leave LF_NAME
		// null. No item builder here fetches them, so they are registered without a menu item.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", commandName, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {null, // LF_NAME
				"選擇字型大小", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"變更字型大小", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: FontFamilyCommand]
		commandName = "Format.FontFamily";
		// Same shape as FontSize: no LF_NAME, a short description and a display name only.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", commandName, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {null, // LF_NAME
				"選擇字型類別", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"變更字型", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: CurrentStyleCommand]
		commandName = "Format.CurrentStyle";
		// Last of the three commands that pass 2; same null LF_NAME and no menu item in this
		// class.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", commandName, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {null, // LF_NAME
				"選擇段落樣式", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"變更樣式", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Autoexecute.Mark
		commandName = "Format.Autoexecute.Mark";
		// The three Autoexecute commands are built into their own submenu in the order Mark,
		// Unmark, UnmarkAll, which matches this registration order.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"設定 (~S)", // LF_NAME
				"將選取內容設成自動執行", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"設定自動執行", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Autoexecute.Unmark
		commandName = "Format.Autoexecute.Unmark";
		// Carries both a short description, used as tooltip, and a display name; mnemonic C.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"清除 (~C)", // LF_NAME
				"將選取部分從自動執行清單中清除", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"清除自動執行", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Autoexecute.UnmarkAll
		commandName = "Format.Autoexecute.UnmarkAll";
		// LF_DISPLAY_NAME is null here, unlike Mark and Unmark.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"清除全部 (~A)", // LF_NAME
				"清除工作頁中所有自動執行項目", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: TabNavigationCommand]
		commandName = "Format.TabNavigation";
		// Differs from every other block. It passes 0 where the others pass 2, and it sets
		// LF_TOOLTIP and LF_PROGRESS_COMPLETE, LF_ACCESS_HINT NONE instead of WRITE, and no
		// LF_NAME. No item builder in this class fetches it.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", commandName, "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {null, // LF_NAME
				"利用Tab鍵移至下個輸入欄位", // LF_SHORT_DESCRIPTION
				"tabChar", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				"Tabs", // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"NONE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				"以Tab鍵操作", // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: Bulleted]
		commandName = "Format.Bulleted";
		// Bulleted and Numbered pass 1 after the group string and carry icon keys; neither gets a
		// menu item from this class.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"項目列表", // LF_NAME
				"將段落設為項目列表中的項目", // LF_SHORT_DESCRIPTION
				"bulletList", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"項目列表", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// [maplectrl:L: Numbered]
		commandName = "Format.Numbered";
		// Same shape as Bulleted with the icon key numberList.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", commandName, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"編號列表", // LF_NAME
				"將段落設為編號列表中的項目", // LF_SHORT_DESCRIPTION
				"numberList", // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"編號列表", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.TaskAuthoring.Description
		commandName = "Format.TaskAuthoring.Description";
		// LF_DISPLAY_NAME is null; buildTaskAuthoringMenu adds this item last, after a separator,
		// although it is registered first among the task commands.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"描述... (~D)", // LF_NAME
				"更新作業說明資訊", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.TaskAuthoring.MarkAsNonInsert
		commandName = "Format.TaskAuthoring.MarkAsNonInsert";
		// Its short description is reused as the tooltip in buildTaskMarkNonInsertItem.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"標記為非插入 (~N)", // LF_NAME
				"當在工作頁中貼上作業時標記選擇的內容為非插入", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標記為非插入", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.TaskAuthoring.MarkAsOptional
		commandName = "Format.TaskAuthoring.MarkAsOptional";
		// Its short description becomes the tooltip in buildTaskMarkOptionalItem; mnemonic O.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"標記為選擇性插入 (~O)", // LF_NAME
				"當在工作頁中貼上作業時標記選擇的內容供選擇性插入", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標記為非插入", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.TaskAuthoring.MarkAsPlaceholder
		commandName = "Format.TaskAuthoring.MarkAsPlaceholder";
		// Registered after NonInsert and Optional, yet placed first in the task authoring submenu.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"標記為預留位置 (~P)", // LF_NAME
				"標記選擇的內容為作業預留位置", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"標記為預留位置", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.TaskAuthoring.RemoveMark
		commandName = "Format.TaskAuthoring.RemoveMark";
		// Also re-applied in the second phase with an identical array, so both arrays must change
		// together.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"移除標記 (~V)", // LF_NAME
				"移除所有作業樣板製作標記", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"移除作業樣板製作標記", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.CreateAnnotation
		commandName = "Format.CreateAnnotation";
		// Only LF_DISPLAY_NAME is filled among the text slots, and it equals that of
		// Format.Annotate. No builder here fetches this name; buildAnnotateItem uses
		// Format.Annotate.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {null, // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"註解選擇", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Numeric
		commandName = "Format.Numeric";
		// Re-applied first in the second phase with an identical array; its mnemonic is a
		// full-width letter matched in buildNumericItem.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"數值格式... (~Ｕ)", // LF_NAME
				"數字輸出格式。", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Units
		commandName = "Format.Units";
		// The only LF_NAME without a tilde, and buildUnitsItem correspondingly sets no mnemonic.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"單元格式化...", // LF_NAME
				"單元輸出格式。", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Format.Annotate
		commandName = "Format.Annotate";
		// The command behind the Annotate item in the Format menu; its display name is shared with
		// Format.CreateAnnotation.
		bmCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		resources = new String[] {"註解選擇 (~N)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"註解選擇", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		bmCommand.setResources(resources);
		WmiCommand.registerCommand(bmCommand);

		// Re-apply the localized resources to commands that may already exist;
		// only commands taken from the list are registered again.

		// Format.Numeric
		resources = new String[] {"數值格式... (~Ｕ)", // LF_NAME
				"數字輸出格式。", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Each of the six second-phase blocks follows this shape. It looks the name up in
		// binarySearchList first and, on a hit, will register again. Otherwise it falls back to
		// WmiCommand.getCommandProxy and only updates in place. This array is identical to the one
		// the first phase gave Format.Numeric.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.Numeric");
		// Set before the outcome is known; the null branch below clears it, so it stays true only
		// for a command taken from the map.
		registerOldCommand = true;

		// A miss in the map, including a key that was never stored, leads to the registry
		// fallback.
		if (oldBmCommand == null)
		{
			// The fallback uses the one-argument getCommandProxy, while the item builders pass
			// true as a second argument.
			oldBmCommand = WmiCommand.getCommandProxy("Format.Numeric");
			// A command found through getCommandProxy gets new resources but is not passed to
			// registerCommand again.
			registerOldCommand = false;
		}

		// When both lookups return null, the block is skipped without error and the method moves
		// on to the next name.
		if (oldBmCommand != null)
		{
			// The replacement array takes the place of whatever resources the found command held,
			// including those set in the first phase.
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				// Re-registration is limited to map hits; auto registration is still off at this
				// point.
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Format.Caption
		resources = new String[] {"說明文字 (~I)", // LF_NAME
				"格式化表格、圖片等註解", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				null, // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Same lookup, fallback and conditional re-registration as the Format.Numeric block; the
		// array equals the first-phase Caption array.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.Caption");
		registerOldCommand = true;

		if (oldBmCommand == null)
		{
			oldBmCommand = WmiCommand.getCommandProxy("Format.Caption");
			registerOldCommand = false;
		}

		if (oldBmCommand != null)
		{
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Format.TaskAuthoring.RemoveMark
		resources = new String[] {"移除標記 (~V)", // LF_NAME
				"移除所有作業樣板製作標記", // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"移除作業樣板製作標記", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Same pattern for Format.TaskAuthoring.RemoveMark, with the array repeated unchanged from
		// the first phase.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.TaskAuthoring.RemoveMark");
		registerOldCommand = true;

		if (oldBmCommand == null)
		{
			oldBmCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			registerOldCommand = false;
		}

		if (oldBmCommand != null)
		{
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Format.ConvertTo.Inert
		resources = new String[] {"惰性形式 (~Ｎ)", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Same pattern for Format.ConvertTo.Inert; the array keeps the shared ConvertTo display
		// name.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.ConvertTo.Inert");
		registerOldCommand = true;

		if (oldBmCommand == null)
		{
			oldBmCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			registerOldCommand = false;
		}

		if (oldBmCommand != null)
		{
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Format.ConvertTo.AtomicIdentifier
		resources = new String[] {"~原子變量", // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				"shift control A", // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"轉換成", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Same pattern for Format.ConvertTo.AtomicIdentifier; the repeated array includes the
		// shift control A accelerator slot.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.ConvertTo.AtomicIdentifier");
		registerOldCommand = true;

		if (oldBmCommand == null)
		{
			oldBmCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			registerOldCommand = false;
		}

		if (oldBmCommand != null)
		{
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Format.CreateAnnotation
		resources = new String[] {null, // LF_NAME
				null, // LF_SHORT_DESCRIPTION
				null, // LF_LARGE_ICON
				null, // LF_ACCELERATOR
				null, // LF_TOOLTIP
				"註解選擇", // LF_DISPLAY_NAME
				null, // LF_LONG_DESCRIPTION
				"WRITE", // LF_ACCESS_HINT
				null, // LF_PATH
				"default", // LF_FOREGROUND_COLOR
				null, // LF_PROGRESS_INCOMPLETE
				null, // LF_PROGRESS_COMPLETE
				null // LF_PROGRESS_CANCEL
		};
		// Same pattern for Format.CreateAnnotation, whose array again fills only the display name
		// among the text slots.
		oldBmCommand = (WmiCommand) binarySearchList.get("Format.CreateAnnotation");
		registerOldCommand = true;

		if (oldBmCommand == null)
		{
			oldBmCommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			registerOldCommand = false;
		}

		if (oldBmCommand != null)
		{
			oldBmCommand.setResources(resources);

			if (registerOldCommand)
			{
				WmiCommand.registerCommand(oldBmCommand);
			}
		}

		// Restored only after both phases, so every proxy above entered the registry through
		// registerCommand rather than automatically.
		WmiCommand.setAutoRegister(true);

		// The value is true on every path; a name that neither lookup finds in the second phase
		// does not change it.
		return true;
	}

	/**
	 * WmiMenuBuilder entry point that fills the caller's menu in place by delegating to
	 * buildFormatMenu. It returns nothing, and the caller keeps formatMenu.
	 */
	public void buildMenu(JMenu formatMenu)
	{
		// All menu construction happens in the private builder, which also sets the top-level
		// title and mnemonic on this same menu.
		buildFormatMenu(formatMenu);
	}

	/**
	 * Appends in this order: the Character and Paragraph submenus, then Numeric, Units, Styles and
	 * StyleSet. A separator is followed by indent and outdent, then another separator, Caption,
	 * and the Label and task authoring submenus. Bookmarks and Annotate come next, then a
	 * separator and the ConvertTo and Autoexecute submenus. Items are added only when non-null,
	 * but submenus are added even when all of their children were skipped.
	 */
	private void buildFormatMenu(JMenu formatMenu)
	{

		// Overwrites any title already on the caller's menu; the character in parentheses is the
		// one passed to setMnemonic below.
		formatMenu.setText("格式 (Ｒ)");
		// The mnemonic is a full-width character, the same one shown in the title.
		formatMenu.setMnemonic('Ｒ');
		// Two reusable locals: menu for the next submenu and maplectrl for the next item; each is
		// reassigned only after its previous value has been added.
		JMenu menu = null;
		JMenuItem maplectrl = null;
		// A new JMenu for each submenu, filled by its section builder and then added; reusing one
		// instance would move it instead of adding a second submenu.
		menu = new JMenu();
		buildCharacterMenu(menu);
		formatMenu.add(menu);

		menu = new JMenu();
		buildParagraphMenu(menu);
		formatMenu.add(menu);

		// Each item builder receives the menu the item will join because it forwards that parent
		// to addMenuListeners; the builder itself never adds the item.
		maplectrl = buildNumericItem(formatMenu);

		// Null means the command was not found or createMenuItem produced nothing; skipping it
		// keeps the remaining items in their order.
		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		maplectrl = buildUnitsItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		maplectrl = buildStylesItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		maplectrl = buildStyleSetItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		// Separators are added unconditionally, so if both neighbouring groups come back empty,
		// the separators still appear next to each other.
		formatMenu.addSeparator();
		maplectrl = buildSectionIndentItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		maplectrl = buildSectionOutdentItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		formatMenu.addSeparator();
		maplectrl = buildCaptionItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		// The label submenu and the task authoring submenu follow Caption without a separator
		// between them.
		menu = new JMenu();
		buildLabelMenu(menu);
		formatMenu.add(menu);

		menu = new JMenu();
		buildTaskAuthoringMenu(menu);
		formatMenu.add(menu);

		maplectrl = buildBookmarksItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		maplectrl = buildAnnotateItem(formatMenu);

		if (maplectrl != null)
		{
			formatMenu.add(maplectrl);
		}

		// Separates the single items above from the two trailing submenus.
		formatMenu.addSeparator();

		menu = new JMenu();
		buildConvertToMenu(menu);
		formatMenu.add(menu);

		// Added last, so the Autoexecute submenu always ends the Format menu, even when its three
		// items were skipped.
		menu = new JMenu();
		buildAutoexecuteMenu(menu);
		formatMenu.add(menu);
	}

	/**
	 * Fills the Character submenu with Bold, Italic and Underline, then Superscript and Subscript,
	 * then the two colour items, then Attributes, with a separator between groups. Superscript is
	 * added before Subscript, the reverse of registration order.
	 */
	private void buildCharacterMenu(JMenu characterMenu)
	{
		characterMenu.setText("字元 (C)");
		// Plain ASCII mnemonic C matching the letter in the title.
		characterMenu.setMnemonic('C');
		JMenuItem maplectrl = null;

		maplectrl = buildBoldItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		maplectrl = buildItalicItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		maplectrl = buildUnderlineItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		// Separators are placed even if the preceding items were skipped, so the submenu can begin
		// with a separator.
		characterMenu.addSeparator();
		maplectrl = buildSuperscriptItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		maplectrl = buildSubscriptItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		characterMenu.addSeparator();
		maplectrl = buildCharacterColorItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		maplectrl = buildHighlightColorItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}

		characterMenu.addSeparator();
		maplectrl = buildCharacterAttributesItem(characterMenu);

		if (maplectrl != null)
		{
			characterMenu.add(maplectrl);
		}
	}

	/**
	 * Returns a configured item or null. It fetches the command with getCommandProxy(name, true)
	 * and asks it to create an item with the label, then wires the command as ActionListener. It
	 * then sets tooltip, mnemonic and accelerator, and finally passes parent and item to
	 * addMenuListeners. The other item builders differ only in name, label and which setters they
	 * call.
	 */
	private JMenuItem buildBoldItem(JMenu parent)
	{
		JMenuItem character_Bold = null;
		// The literal must equal the commandName used in loadCommands; a mismatch returns no
		// command and the item is silently skipped.
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Bold", true);

		if (commandProxy != null)
		{
			// The label is LF_NAME from loadCommands with the tilde removed, and the mnemonic
			// below is the character that followed the tilde.
			character_Bold = commandProxy.createMenuItem("粗體 (B)");

			// createMenuItem can return null, and then no listeners or properties are applied and
			// null is returned.
			if (character_Bold != null)
			{
				// WmiCommand is an ActionListener, so choosing the item or pressing its
				// accelerator invokes the command directly.
				character_Bold.addActionListener(commandProxy);
				// The tooltip text equals this command's registered LF_SHORT_DESCRIPTION; builders
				// whose command has no short description set no tooltip.
				character_Bold.setToolTipText("將選取的內容改為粗體");
				// B, the character after the tilde in the registered LF_NAME.
				character_Bold.setMnemonic('B');
				// KeyStroke.getKeyStroke parses control B as Ctrl plus B; an unparseable string
				// yields null, leaving the item without an accelerator.
				character_Bold.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Called once the item is fully configured, with the parent menu it will be added
				// to.
				commandProxy.addMenuListeners(parent, character_Bold);
			}
		}

		// Null when the lookup or creation failed; buildCharacterMenu checks before adding.
		return character_Bold;
	}

	private JMenuItem buildItalicItem(JMenu parent)
	{
		JMenuItem character_Italic = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Italic", true);

		if (commandProxy != null)
		{
			character_Italic = commandProxy.createMenuItem("斜體 (I)");

			if (character_Italic != null)
			{
				character_Italic.addActionListener(commandProxy);
				character_Italic.setToolTipText("將選取的內容改為斜體");
				character_Italic.setMnemonic('I');
				character_Italic.setAccelerator(KeyStroke.getKeyStroke("control I"));
				commandProxy.addMenuListeners(parent, character_Italic);
			}
		}

		return character_Italic;
	}

	/**
	 * Same steps for Format.Character.Underline with tooltip, mnemonic U and control U.
	 */
	private JMenuItem buildUnderlineItem(JMenu parent)
	{
		JMenuItem character_Underline = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Underline", true);

		if (commandProxy != null)
		{
			character_Underline = commandProxy.createMenuItem("底線 (U)");

			if (character_Underline != null)
			{
				character_Underline.addActionListener(commandProxy);
				character_Underline.setToolTipText("將選取的內容加上底線");
				character_Underline.setMnemonic('U');
				character_Underline.setAccelerator(KeyStroke.getKeyStroke("control U"));
				commandProxy.addMenuListeners(parent, character_Underline);
			}
		}

		return character_Underline;
	}

	/**
	 * No tooltip or accelerator, because the registered resources have none; the mnemonic is the
	 * full-width letter from LF_NAME.
	 */
	private JMenuItem buildSuperscriptItem(JMenu parent)
	{
		JMenuItem character_Superscript = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

		if (commandProxy != null)
		{
			character_Superscript = commandProxy.createMenuItem("上標 (Ｐ)");

			if (character_Superscript != null)
			{
				character_Superscript.addActionListener(commandProxy);
				character_Superscript.setMnemonic('Ｐ');
				commandProxy.addMenuListeners(parent, character_Superscript);
			}
		}

		return character_Superscript;
	}

	/**
	 * Same reduced form as Superscript: label, listener, mnemonic S and menu listeners only.
	 */
	private JMenuItem buildSubscriptItem(JMenu parent)
	{
		JMenuItem character_Subscript = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

		if (commandProxy != null)
		{
			character_Subscript = commandProxy.createMenuItem("下標 (S)");

			if (character_Subscript != null)
			{
				character_Subscript.addActionListener(commandProxy);
				character_Subscript.setMnemonic('S');
				commandProxy.addMenuListeners(parent, character_Subscript);
			}
		}

		return character_Subscript;
	}

	/**
	 * Sets a tooltip and mnemonic C but no accelerator, matching the registered resources of
	 * Format.Character.Color.
	 */
	private JMenuItem buildCharacterColorItem(JMenu parent)
	{
		JMenuItem character_CharacterColor = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Color", true);

		if (commandProxy != null)
		{
			character_CharacterColor = commandProxy.createMenuItem("顏色... (C)");

			if (character_CharacterColor != null)
			{
				character_CharacterColor.addActionListener(commandProxy);
				character_CharacterColor.setToolTipText("更改選取字元的字體顏色");
				character_CharacterColor.setMnemonic('C');
				commandProxy.addMenuListeners(parent, character_CharacterColor);
			}
		}

		return character_CharacterColor;
	}

	/**
	 * Tooltip plus mnemonic H for Format.Character.HighlightColor; no accelerator.
	 */
	private JMenuItem buildHighlightColorItem(JMenu parent)
	{
		JMenuItem character_HighlightColor = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

		if (commandProxy != null)
		{
			character_HighlightColor = commandProxy.createMenuItem("螢光筆色彩... (H)");

			if (character_HighlightColor != null)
			{
				character_HighlightColor.addActionListener(commandProxy);
				character_HighlightColor.setToolTipText("設定使文字更醒目的螢光筆色彩");
				character_HighlightColor.setMnemonic('H');
				commandProxy.addMenuListeners(parent, character_HighlightColor);
			}
		}

		return character_HighlightColor;
	}

	/**
	 * Label and mnemonic only; the label matches that of the paragraph Attributes item, which
	 * lives in a different submenu.
	 */
	private JMenuItem buildCharacterAttributesItem(JMenu parent)
	{
		JMenuItem character_CharacterAttributes = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

		if (commandProxy != null)
		{
			character_CharacterAttributes = commandProxy.createMenuItem("屬性... (A)");

			if (character_CharacterAttributes != null)
			{
				character_CharacterAttributes.addActionListener(commandProxy);
				character_CharacterAttributes.setMnemonic('A');
				commandProxy.addMenuListeners(parent, character_CharacterAttributes);
			}
		}

		return character_CharacterAttributes;
	}

	/**
	 * Fills the Paragraph submenu with LeftAlign, Center and RightAlign, a separator, then
	 * Attributes; Format.Paragraph.Justify is not fetched.
	 */
	private void buildParagraphMenu(JMenu paragraphMenu)
	{
		paragraphMenu.setText("段落 (P)");
		paragraphMenu.setMnemonic('P');
		JMenuItem maplectrl = null;

		maplectrl = buildParagraphLeftAlignItem(paragraphMenu);

		if (maplectrl != null)
		{
			paragraphMenu.add(maplectrl);
		}

		maplectrl = buildParagraphCenterItem(paragraphMenu);

		if (maplectrl != null)
		{
			paragraphMenu.add(maplectrl);
		}

		maplectrl = buildParagraphRightAlignItem(paragraphMenu);

		if (maplectrl != null)
		{
			paragraphMenu.add(maplectrl);
		}

		paragraphMenu.addSeparator();
		maplectrl = buildParagraphAttributesItem(paragraphMenu);

		if (maplectrl != null)
		{
			paragraphMenu.add(maplectrl);
		}
	}

	/**
	 * Tooltip and mnemonic L for Format.Paragraph.LeftAlign; no accelerator is registered or set.
	 */
	private JMenuItem buildParagraphLeftAlignItem(JMenu parent)
	{
		JMenuItem paragraph_LeftAlign = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

		if (commandProxy != null)
		{
			paragraph_LeftAlign = commandProxy.createMenuItem("靠左對齊 (L)");

			if (paragraph_LeftAlign != null)
			{
				paragraph_LeftAlign.addActionListener(commandProxy);
				paragraph_LeftAlign.setToolTipText("將段落文字靠左對齊");
				paragraph_LeftAlign.setMnemonic('L');
				commandProxy.addMenuListeners(parent, paragraph_LeftAlign);
			}
		}

		return paragraph_LeftAlign;
	}

	/**
	 * Tooltip and mnemonic C for Format.Paragraph.Center.
	 */
	private JMenuItem buildParagraphCenterItem(JMenu parent)
	{
		JMenuItem paragraph_Center = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

		if (commandProxy != null)
		{
			paragraph_Center = commandProxy.createMenuItem("置中 (C)");

			if (paragraph_Center != null)
			{
				paragraph_Center.addActionListener(commandProxy);
				paragraph_Center.setToolTipText("將段落文字置中");
				paragraph_Center.setMnemonic('C');
				commandProxy.addMenuListeners(parent, paragraph_Center);
			}
		}

		return paragraph_Center;
	}

	/**
	 * Tooltip and mnemonic R for Format.Paragraph.RightAlign.
	 */
	private JMenuItem buildParagraphRightAlignItem(JMenu parent)
	{
		JMenuItem paragraph_RightAlign = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

		if (commandProxy != null)
		{
			paragraph_RightAlign = commandProxy.createMenuItem("靠右對齊 (R)");

			if (paragraph_RightAlign != null)
			{
				paragraph_RightAlign.addActionListener(commandProxy);
				paragraph_RightAlign.setToolTipText("將段落文字靠右對齊");
				paragraph_RightAlign.setMnemonic('R');
				commandProxy.addMenuListeners(parent, paragraph_RightAlign);
			}
		}

		return paragraph_RightAlign;
	}

	/**
	 * Label and mnemonic A only, since the paragraph Attributes resources carry no short
	 * description.
	 */
	private JMenuItem buildParagraphAttributesItem(JMenu parent)
	{
		JMenuItem paragraph_ParagraphAttributes = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

		if (commandProxy != null)
		{
			paragraph_ParagraphAttributes = commandProxy.createMenuItem("屬性... (A)");

			if (paragraph_ParagraphAttributes != null)
			{
				paragraph_ParagraphAttributes.addActionListener(commandProxy);
				paragraph_ParagraphAttributes.setMnemonic('A');
				commandProxy.addMenuListeners(parent, paragraph_ParagraphAttributes);
			}
		}

		return paragraph_ParagraphAttributes;
	}

	/**
	 * Tooltip from the registered short description and a full-width mnemonic; Format.Numeric is
	 * also one of the commands re-applied in the second phase.
	 */
	private JMenuItem buildNumericItem(JMenu parent)
	{
		JMenuItem Numeric = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Numeric", true);

		if (commandProxy != null)
		{
			Numeric = commandProxy.createMenuItem("數值格式... (Ｕ)");

			if (Numeric != null)
			{
				Numeric.addActionListener(commandProxy);
				Numeric.setToolTipText("數字輸出格式。");
				Numeric.setMnemonic('Ｕ');
				commandProxy.addMenuListeners(parent, Numeric);
			}
		}

		return Numeric;
	}

	/**
	 * The one builder that sets no mnemonic, matching the tilde-free LF_NAME registered for
	 * Format.Units.
	 */
	private JMenuItem buildUnitsItem(JMenu parent)
	{
		JMenuItem Units = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Units", true);

		if (commandProxy != null)
		{
			Units = commandProxy.createMenuItem("單元格式化...");

			if (Units != null)
			{
				Units.addActionListener(commandProxy);
				Units.setToolTipText("單元輸出格式。");
				commandProxy.addMenuListeners(parent, Units);
			}
		}

		return Units;
	}

	/**
	 * Tooltip and mnemonic S for Format.Styles.
	 */
	private JMenuItem buildStylesItem(JMenu parent)
	{
		JMenuItem Styles = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Styles", true);

		if (commandProxy != null)
		{
			Styles = commandProxy.createMenuItem("樣式... (S)");

			if (Styles != null)
			{
				Styles.addActionListener(commandProxy);
				Styles.setToolTipText("變更段落樣式");
				Styles.setMnemonic('S');
				commandProxy.addMenuListeners(parent, Styles);
			}
		}

		return Styles;
	}

	/**
	 * Tooltip and mnemonic M for Format.StyleSet.
	 */
	private JMenuItem buildStyleSetItem(JMenu parent)
	{
		JMenuItem StyleSet = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.StyleSet", true);

		if (commandProxy != null)
		{
			StyleSet = commandProxy.createMenuItem("管理樣式組合... (M)");

			if (StyleSet != null)
			{
				StyleSet.addActionListener(commandProxy);
				StyleSet.setToolTipText("管理樣式組合");
				StyleSet.setMnemonic('M');
				commandProxy.addMenuListeners(parent, StyleSet);
			}
		}

		return StyleSet;
	}

	/**
	 * Besides tooltip and full-width mnemonic, it sets the control PERIOD accelerator that
	 * loadCommands registered for Format.SectionIndent.
	 */
	private JMenuItem buildSectionIndentItem(JMenu parent)
	{
		JMenuItem Format_SectionIndent = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.SectionIndent", true);

		if (commandProxy != null)
		{
			Format_SectionIndent = commandProxy.createMenuItem("增加縮排 (Ｄ)");

			if (Format_SectionIndent != null)
			{
				Format_SectionIndent.addActionListener(commandProxy);
				Format_SectionIndent.setToolTipText("將選取部分加入子章節");
				Format_SectionIndent.setMnemonic('Ｄ');
				Format_SectionIndent.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				commandProxy.addMenuListeners(parent, Format_SectionIndent);
			}
		}

		return Format_SectionIndent;
	}

	/**
	 * Tooltip, mnemonic O and the control COMMA accelerator, mirroring Format.SectionOutdent's
	 * resources.
	 */
	private JMenuItem buildSectionOutdentItem(JMenu parent)
	{
		JMenuItem Format_SectionOutdent = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.SectionOutdent", true);

		if (commandProxy != null)
		{
			Format_SectionOutdent = commandProxy.createMenuItem("減少縮排 (O)");

			if (Format_SectionOutdent != null)
			{
				Format_SectionOutdent.addActionListener(commandProxy);
				Format_SectionOutdent.setToolTipText("移除縮排及裡面的內容");
				Format_SectionOutdent.setMnemonic('O');
				Format_SectionOutdent.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				commandProxy.addMenuListeners(parent, Format_SectionOutdent);
			}
		}

		return Format_SectionOutdent;
	}

	private JMenuItem buildCaptionItem(JMenu parent)
	{
		JMenuItem Caption = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Caption", true);

		if (commandProxy != null)
		{
			Caption = commandProxy.createMenuItem("說明文字 (I)");

			if (Caption != null)
			{
				Caption.addActionListener(commandProxy);
				Caption.setToolTipText("格式化表格、圖片等註解");
				Caption.setMnemonic('I');
				commandProxy.addMenuListeners(parent, Caption);
			}
		}

		return Caption;
	}

	/**
	 * Fills the label submenu with Display, a separator, the three label-view items, another
	 * separator, then ReferenceView.
	 */
	private void buildLabelMenu(JMenu labelMenu)
	{
		labelMenu.setText("方程式標籤 (L)");
		labelMenu.setMnemonic('L');
		JMenuItem maplectrl = null;

		maplectrl = buildLabelDisplayItem(labelMenu);

		if (maplectrl != null)
		{
			labelMenu.add(maplectrl);
		}

		labelMenu.addSeparator();
		maplectrl = buildLabelExecutionItem(labelMenu);

		if (maplectrl != null)
		{
			labelMenu.add(maplectrl);
		}

		maplectrl = buildLabelSelectionItem(labelMenu);

		if (maplectrl != null)
		{
			labelMenu.add(maplectrl);
		}

		maplectrl = buildLabelWorksheetItem(labelMenu);

		if (maplectrl != null)
		{
			labelMenu.add(maplectrl);
		}

		labelMenu.addSeparator();
		maplectrl = buildLabelReferenceViewItem(labelMenu);

		if (maplectrl != null)
		{
			labelMenu.add(maplectrl);
		}
	}

	/**
	 * Fetches Format.Label.Display; it has a tooltip from its short description and mnemonic L.
	 */
	private JMenuItem buildLabelDisplayItem(JMenu parent)
	{
		JMenuItem Format_Label_ChangeDisplay = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Label.Display", true);

		if (commandProxy != null)
		{
			Format_Label_ChangeDisplay = commandProxy.createMenuItem("標籤顯示... (L)");

			if (Format_Label_ChangeDisplay != null)
			{
				Format_Label_ChangeDisplay.addActionListener(commandProxy);
				Format_Label_ChangeDisplay.setToolTipText("變更可見標籤的編碼方式");
				Format_Label_ChangeDisplay.setMnemonic('L');
				commandProxy.addMenuListeners(parent, Format_Label_ChangeDisplay);
			}
		}

		return Format_Label_ChangeDisplay;
	}

	/**
	 * Label and mnemonic E only for Format.Label.Execution.
	 */
	private JMenuItem buildLabelExecutionItem(JMenu parent)
	{
		JMenuItem Format_Label_SetExecution = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Label.Execution", true);

		if (commandProxy != null)
		{
			Format_Label_SetExecution = commandProxy.createMenuItem("執行群組 (E)");

			if (Format_Label_SetExecution != null)
			{
				Format_Label_SetExecution.addActionListener(commandProxy);
				Format_Label_SetExecution.setMnemonic('E');
				commandProxy.addMenuListeners(parent, Format_Label_SetExecution);
			}
		}

		return Format_Label_SetExecution;
	}

	/**
	 * Label and mnemonic S only for Format.Label.Selection.
	 */
	private JMenuItem buildLabelSelectionItem(JMenu parent)
	{
		JMenuItem Format_Label_SetSelection = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Label.Selection", true);

		if (commandProxy != null)
		{
			Format_Label_SetSelection = commandProxy.createMenuItem("選取內容 (S)");

			if (Format_Label_SetSelection != null)
			{
				Format_Label_SetSelection.addActionListener(commandProxy);
				Format_Label_SetSelection.setMnemonic('S');
				commandProxy.addMenuListeners(parent, Format_Label_SetSelection);
			}
		}

		return Format_Label_SetSelection;
	}

	/**
	 * Label and mnemonic W only for Format.Label.Worksheet.
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu parent)
	{
		JMenuItem Format_Label_SetWorksheet = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);

		if (commandProxy != null)
		{
			Format_Label_SetWorksheet = commandProxy.createMenuItem("工作頁 (W)");

			if (Format_Label_SetWorksheet != null)
			{
				Format_Label_SetWorksheet.addActionListener(commandProxy);
				Format_Label_SetWorksheet.setMnemonic('W');
				commandProxy.addMenuListeners(parent, Format_Label_SetWorksheet);
			}
		}

		return Format_Label_SetWorksheet;
	}

	/**
	 * Label and mnemonic R for Format.Label.ReferenceView, added after the second separator.
	 */
	private JMenuItem buildLabelReferenceViewItem(JMenu parent)
	{
		JMenuItem Format_Label_SetReference = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);

		if (commandProxy != null)
		{
			Format_Label_SetReference = commandProxy.createMenuItem("參考標籤 (R)");

			if (Format_Label_SetReference != null)
			{
				Format_Label_SetReference.addActionListener(commandProxy);
				Format_Label_SetReference.setMnemonic('R');
				commandProxy.addMenuListeners(parent, Format_Label_SetReference);
			}
		}

		return Format_Label_SetReference;
	}

	/**
	 * Fills the task authoring submenu with Placeholder, Optional, NonInsert and RemoveMark, a
	 * separator, then Description, which is not the order loadCommands registered them in.
	 */
	private void buildTaskAuthoringMenu(JMenu taskAuthoringMenu)
	{
		taskAuthoringMenu.setText("製作作業樣版 (T)");
		taskAuthoringMenu.setMnemonic('T');
		JMenuItem maplectrl = null;

		maplectrl = buildTaskMarkPlaceholderItem(taskAuthoringMenu);

		if (maplectrl != null)
		{
			taskAuthoringMenu.add(maplectrl);
		}

		maplectrl = buildTaskMarkOptionalItem(taskAuthoringMenu);

		if (maplectrl != null)
		{
			taskAuthoringMenu.add(maplectrl);
		}

		maplectrl = buildTaskMarkNonInsertItem(taskAuthoringMenu);

		if (maplectrl != null)
		{
			taskAuthoringMenu.add(maplectrl);
		}

		maplectrl = buildTaskRemoveMarkItem(taskAuthoringMenu);

		if (maplectrl != null)
		{
			taskAuthoringMenu.add(maplectrl);
		}

		taskAuthoringMenu.addSeparator();
		maplectrl = buildTaskDescriptionItem(taskAuthoringMenu);

		if (maplectrl != null)
		{
			taskAuthoringMenu.add(maplectrl);
		}
	}

	/**
	 * Tooltip and mnemonic P for Format.TaskAuthoring.MarkAsPlaceholder.
	 */
	private JMenuItem buildTaskMarkPlaceholderItem(JMenu parent)
	{
		JMenuItem Format_TaskAuthoring_MarkAsPlaceholder = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);

		if (commandProxy != null)
		{
			Format_TaskAuthoring_MarkAsPlaceholder = commandProxy.createMenuItem("標記為預留位置 (P)");

			if (Format_TaskAuthoring_MarkAsPlaceholder != null)
			{
				Format_TaskAuthoring_MarkAsPlaceholder.addActionListener(commandProxy);
				Format_TaskAuthoring_MarkAsPlaceholder.setToolTipText("標記選擇的內容為作業預留位置");
				Format_TaskAuthoring_MarkAsPlaceholder.setMnemonic('P');
				commandProxy.addMenuListeners(parent, Format_TaskAuthoring_MarkAsPlaceholder);
			}
		}

		return Format_TaskAuthoring_MarkAsPlaceholder;
	}

	/**
	 * Tooltip and mnemonic O for Format.TaskAuthoring.MarkAsOptional.
	 */
	private JMenuItem buildTaskMarkOptionalItem(JMenu parent)
	{
		JMenuItem Format_TaskAuthoring_MarkAsOptional = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);

		if (commandProxy != null)
		{
			Format_TaskAuthoring_MarkAsOptional = commandProxy.createMenuItem("標記為選擇性插入 (O)");

			if (Format_TaskAuthoring_MarkAsOptional != null)
			{
				Format_TaskAuthoring_MarkAsOptional.addActionListener(commandProxy);
				Format_TaskAuthoring_MarkAsOptional.setToolTipText("當在工作頁中貼上作業時標記選擇的內容供選擇性插入");
				Format_TaskAuthoring_MarkAsOptional.setMnemonic('O');
				commandProxy.addMenuListeners(parent, Format_TaskAuthoring_MarkAsOptional);
			}
		}

		return Format_TaskAuthoring_MarkAsOptional;
	}

	/**
	 * Tooltip and mnemonic N for Format.TaskAuthoring.MarkAsNonInsert.
	 */
	private JMenuItem buildTaskMarkNonInsertItem(JMenu parent)
	{
		JMenuItem Format_TaskAuthoring_MarkAsNonInsert = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);

		if (commandProxy != null)
		{
			Format_TaskAuthoring_MarkAsNonInsert = commandProxy.createMenuItem("標記為非插入 (N)");

			if (Format_TaskAuthoring_MarkAsNonInsert != null)
			{
				Format_TaskAuthoring_MarkAsNonInsert.addActionListener(commandProxy);
				Format_TaskAuthoring_MarkAsNonInsert.setToolTipText("當在工作頁中貼上作業時標記選擇的內容為非插入");
				Format_TaskAuthoring_MarkAsNonInsert.setMnemonic('N');
				commandProxy.addMenuListeners(parent, Format_TaskAuthoring_MarkAsNonInsert);
			}
		}

		return Format_TaskAuthoring_MarkAsNonInsert;
	}

	/**
	 * Tooltip and mnemonic V for Format.TaskAuthoring.RemoveMark, whose resources loadCommands
	 * sets twice.
	 */
	private JMenuItem buildTaskRemoveMarkItem(JMenu parent)
	{
		JMenuItem Format_TaskAuthoring_RemoveMark = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);

		if (commandProxy != null)
		{
			Format_TaskAuthoring_RemoveMark = commandProxy.createMenuItem("移除標記 (V)");

			if (Format_TaskAuthoring_RemoveMark != null)
			{
				Format_TaskAuthoring_RemoveMark.addActionListener(commandProxy);
				Format_TaskAuthoring_RemoveMark.setToolTipText("移除所有作業樣板製作標記");
				Format_TaskAuthoring_RemoveMark.setMnemonic('V');
				commandProxy.addMenuListeners(parent, Format_TaskAuthoring_RemoveMark);
			}
		}

		return Format_TaskAuthoring_RemoveMark;
	}

	/**
	 * Tooltip and mnemonic D for Format.TaskAuthoring.Description, placed after the separator.
	 */
	private JMenuItem buildTaskDescriptionItem(JMenu parent)
	{
		JMenuItem Format_TaskAuthoring_Description = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);

		if (commandProxy != null)
		{
			Format_TaskAuthoring_Description = commandProxy.createMenuItem("描述... (D)");

			if (Format_TaskAuthoring_Description != null)
			{
				Format_TaskAuthoring_Description.addActionListener(commandProxy);
				Format_TaskAuthoring_Description.setToolTipText("更新作業說明資訊");
				Format_TaskAuthoring_Description.setMnemonic('D');
				commandProxy.addMenuListeners(parent, Format_TaskAuthoring_Description);
			}
		}

		return Format_TaskAuthoring_Description;
	}

	/**
	 * Label and full-width mnemonic only, since Format.Bookmarks has no short description or
	 * accelerator.
	 */
	private JMenuItem buildBookmarksItem(JMenu parent)
	{
		JMenuItem Bookmarks = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Bookmarks", true);

		if (commandProxy != null)
		{
			Bookmarks = commandProxy.createMenuItem("書籤... (Ｋ)");

			if (Bookmarks != null)
			{
				Bookmarks.addActionListener(commandProxy);
				Bookmarks.setMnemonic('Ｋ');
				commandProxy.addMenuListeners(parent, Bookmarks);
			}
		}

		return Bookmarks;
	}

	/**
	 * Fetches Format.Annotate, not Format.CreateAnnotation; label and mnemonic N only.
	 */
	private JMenuItem buildAnnotateItem(JMenu parent)
	{
		JMenuItem Annotate = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Annotate", true);

		if (commandProxy != null)
		{
			Annotate = commandProxy.createMenuItem("註解選擇 (N)");

			if (Annotate != null)
			{
				Annotate.addActionListener(commandProxy);
				Annotate.setMnemonic('N');
				commandProxy.addMenuListeners(parent, Annotate);
			}
		}

		return Annotate;
	}

	/**
	 * Fills the ConvertTo submenu with StandardMath, StandardMathInput and MapleInput, a
	 * separator, then Hyperlink, PlainText and Label, another separator, then Inert and
	 * AtomicIdentifier.
	 */
	private void buildConvertToMenu(JMenu convertToMenu)
	{
		convertToMenu.setText("轉換成 (Ｖ)");
		convertToMenu.setMnemonic('Ｖ');
		JMenuItem maplectrl = null;

		maplectrl = buildConvertStandardMathItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		maplectrl = buildConvertStandardMathInputItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		maplectrl = buildConvertMapleInputItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		convertToMenu.addSeparator();
		maplectrl = buildConvertHyperlinkItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		maplectrl = buildConvertPlainTextItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		maplectrl = buildConvertLabelItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		convertToMenu.addSeparator();
		maplectrl = buildConvertInertItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}

		maplectrl = buildConvertAtomicIdentifierItem(convertToMenu);

		if (maplectrl != null)
		{
			convertToMenu.add(maplectrl);
		}
	}

	/**
	 * Label and the digit mnemonic 2 only.
	 */
	private JMenuItem buildConvertStandardMathItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_StandardMath = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_StandardMath = commandProxy.createMenuItem("2D數學模式 (2)");

			if (Format_ConvertTo_StandardMath != null)
			{
				Format_ConvertTo_StandardMath.addActionListener(commandProxy);
				Format_ConvertTo_StandardMath.setMnemonic('2');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_StandardMath);
			}
		}

		return Format_ConvertTo_StandardMath;
	}

	/**
	 * Label and mnemonic M only.
	 */
	private JMenuItem buildConvertStandardMathInputItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_StandardMathInput = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_StandardMathInput = commandProxy.createMenuItem("2D數學輸入 (M)");

			if (Format_ConvertTo_StandardMathInput != null)
			{
				Format_ConvertTo_StandardMathInput.addActionListener(commandProxy);
				Format_ConvertTo_StandardMathInput.setMnemonic('M');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_StandardMathInput);
			}
		}

		return Format_ConvertTo_StandardMathInput;
	}

	/**
	 * Label and the digit mnemonic 1 only.
	 */
	private JMenuItem buildConvertMapleInputItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_MapleInput = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_MapleInput = commandProxy.createMenuItem("1D數學輸入 (1)");

			if (Format_ConvertTo_MapleInput != null)
			{
				Format_ConvertTo_MapleInput.addActionListener(commandProxy);
				Format_ConvertTo_MapleInput.setMnemonic('1');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_MapleInput);
			}
		}

		return Format_ConvertTo_MapleInput;
	}

	/**
	 * Label and mnemonic H only.
	 */
	private JMenuItem buildConvertHyperlinkItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_Hyperlink = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_Hyperlink = commandProxy.createMenuItem("超連結 (H)");

			if (Format_ConvertTo_Hyperlink != null)
			{
				Format_ConvertTo_Hyperlink.addActionListener(commandProxy);
				Format_ConvertTo_Hyperlink.setMnemonic('H');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_Hyperlink);
			}
		}

		return Format_ConvertTo_Hyperlink;
	}

	/**
	 * Label and mnemonic P only.
	 */
	private JMenuItem buildConvertPlainTextItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_PlainText = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_PlainText = commandProxy.createMenuItem("純文字 (P)");

			if (Format_ConvertTo_PlainText != null)
			{
				Format_ConvertTo_PlainText.addActionListener(commandProxy);
				Format_ConvertTo_PlainText.setMnemonic('P');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_PlainText);
			}
		}

		return Format_ConvertTo_PlainText;
	}

	/**
	 * Label and mnemonic L only; the label text is shared with the ReferenceView item in the label
	 * submenu.
	 */
	private JMenuItem buildConvertLabelItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_Label = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_Label = commandProxy.createMenuItem("參考標籤 (L)");

			if (Format_ConvertTo_Label != null)
			{
				Format_ConvertTo_Label.addActionListener(commandProxy);
				Format_ConvertTo_Label.setMnemonic('L');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_Label);
			}
		}

		return Format_ConvertTo_Label;
	}

	/**
	 * Label and the full-width mnemonic only; Format.ConvertTo.Inert is also re-applied in the
	 * second phase.
	 */
	private JMenuItem buildConvertInertItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_Inert = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);

		if (commandProxy != null)
		{
			Format_ConvertTo_Inert = commandProxy.createMenuItem("惰性形式 (Ｎ)");

			if (Format_ConvertTo_Inert != null)
			{
				Format_ConvertTo_Inert.addActionListener(commandProxy);
				Format_ConvertTo_Inert.setMnemonic('Ｎ');
				commandProxy.addMenuListeners(parent, Format_ConvertTo_Inert);
			}
		}

		return Format_ConvertTo_Inert;
	}

	/**
	 * The one ConvertTo builder that sets an accelerator, shift control A, matching the
	 * second-phase resources as well as the first.
	 */
	private JMenuItem buildConvertAtomicIdentifierItem(JMenu parent)
	{
		JMenuItem Format_ConvertTo_AtomicIdentifier = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);

		if (commandProxy != null)
		{
			// Unlike the other labels, this one is LF_NAME with the leading tilde dropped and a
			// trailing space added instead of a parenthesised mnemonic.
			Format_ConvertTo_AtomicIdentifier = commandProxy.createMenuItem("原子變量 ");

			if (Format_ConvertTo_AtomicIdentifier != null)
			{
				Format_ConvertTo_AtomicIdentifier.addActionListener(commandProxy);
				// The mnemonic is the first ideograph of the label, the character that follows the
				// tilde in LF_NAME.
				Format_ConvertTo_AtomicIdentifier.setMnemonic('原');
				Format_ConvertTo_AtomicIdentifier.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
				commandProxy.addMenuListeners(parent, Format_ConvertTo_AtomicIdentifier);
			}
		}

		return Format_ConvertTo_AtomicIdentifier;
	}

	/**
	 * Fills the Autoexecute submenu with Mark, Unmark and UnmarkAll and no separators.
	 */
	private void buildAutoexecuteMenu(JMenu autoexecuteMenu)
	{
		autoexecuteMenu.setText("自動執行 (A)");
		autoexecuteMenu.setMnemonic('A');
		JMenuItem maplectrl = null;

		maplectrl = buildAutoexecuteMarkItem(autoexecuteMenu);

		if (maplectrl != null)
		{
			autoexecuteMenu.add(maplectrl);
		}

		maplectrl = buildAutoexecuteUnmarkItem(autoexecuteMenu);

		if (maplectrl != null)
		{
			autoexecuteMenu.add(maplectrl);
		}

		maplectrl = buildAutoexecuteUnmarkAllItem(autoexecuteMenu);

		if (maplectrl != null)
		{
			autoexecuteMenu.add(maplectrl);
		}
	}

	/**
	 * Tooltip and mnemonic S for Format.Autoexecute.Mark.
	 */
	private JMenuItem buildAutoexecuteMarkItem(JMenu parent)
	{
		JMenuItem Format_Autoexecute_Mark = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);

		if (commandProxy != null)
		{
			Format_Autoexecute_Mark = commandProxy.createMenuItem("設定 (S)");

			if (Format_Autoexecute_Mark != null)
			{
				Format_Autoexecute_Mark.addActionListener(commandProxy);
				Format_Autoexecute_Mark.setToolTipText("將選取內容設成自動執行");
				Format_Autoexecute_Mark.setMnemonic('S');
				commandProxy.addMenuListeners(parent, Format_Autoexecute_Mark);
			}
		}

		return Format_Autoexecute_Mark;
	}

	/**
	 * Tooltip and mnemonic C for Format.Autoexecute.Unmark.
	 */
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu parent)
	{
		JMenuItem Format_Autoexecute_Unmark = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);

		if (commandProxy != null)
		{
			Format_Autoexecute_Unmark = commandProxy.createMenuItem("清除 (C)");

			if (Format_Autoexecute_Unmark != null)
			{
				Format_Autoexecute_Unmark.addActionListener(commandProxy);
				Format_Autoexecute_Unmark.setToolTipText("將選取部分從自動執行清單中清除");
				Format_Autoexecute_Unmark.setMnemonic('C');
				commandProxy.addMenuListeners(parent, Format_Autoexecute_Unmark);
			}
		}

		return Format_Autoexecute_Unmark;
	}

	/**
	 * Tooltip and mnemonic A for Format.Autoexecute.UnmarkAll, the last item in the Format menu.
	 */
	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu parent)
	{
		JMenuItem Format_Autoexecute_UnmarkAll = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);

		if (commandProxy != null)
		{
			Format_Autoexecute_UnmarkAll = commandProxy.createMenuItem("清除全部 (A)");

			if (Format_Autoexecute_UnmarkAll != null)
			{
				Format_Autoexecute_UnmarkAll.addActionListener(commandProxy);
				Format_Autoexecute_UnmarkAll.setToolTipText("清除工作頁中所有自動執行項目");
				Format_Autoexecute_UnmarkAll.setMnemonic('A');
				commandProxy.addMenuListeners(parent, Format_Autoexecute_UnmarkAll);
			}
		}

		return Format_Autoexecute_UnmarkAll;
	}
}
