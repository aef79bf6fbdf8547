/*
 * Registers the Format commands with the WmiCommand registry, then builds a Korean Swing Format
 * menu from them. loadCommands creates one WmiCommandProxy per command name and gives it a
 * thirteen-entry resource array. It registers each proxy by hand while auto-registration is off,
 * re-applies resources to six of those names, and then turns auto-registration back on. buildMenu
 * fills the given JMenu through buildFormatMenu and a set of submenu and item builders. Each item
 * builder fetches its command by name with getCommandProxy and yields null when nothing comes
 * back, so the two halves meet only through exact name strings.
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
 * The <code>FormatMenuUnix_ko</code> class implements the <code>WmiMenuBuilder</code>
 * interface for the <i>Format</i> menu of the worksheet.  This 
 * version is Korean and specific to Unix.
 */
public class FormatMenuUnix_ko implements WmiMenuBuilder
{
	/**
	 * Always returns true, whatever happens inside, so the result never signals success or
	 * failure. The body runs straight through with no try/finally. An exception from a
	 * constructor, setResources or registerCommand therefore stops the remaining registrations and
	 * leaves auto-registration switched off, because the call that turns it back on is the last
	 * statement.
	 */
	public boolean loadCommands(){
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_ko.java");
		WmiCommand cmd = null;
		// Starts true and is set back to true before each lookup in the re-apply block, so a false
		// value left by one lookup never carries into the next.
		boolean isRegistered=true;
		// Raw, untyped map, so each value read from it is cast to WmiCommand at the get call. The
		// re-apply block consults it by command name before falling back to
		// WmiCommand.getCommandProxy.
		HashMap commands = new HashMap();
		// Auto-registration stays off from here until the matching setAutoRegister(true) at the
		// end. Every proxy created in between is passed to WmiCommand.registerCommand explicitly
		// while the flag is off.
		WmiCommand.setAutoRegister(false);
		// Arguments are a fully qualified class name, then the command name that the item builders
		// later pass to getCommandProxy, then "Worksheet", several fixed numeric and boolean
		// values, and a resources name shared by every command here. Among the one-line
		// constructors only the fourth argument changes, between 0 and 1; the multi-line ones
		// further down differ in the places noted there.
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",  "Format.Bookmarks",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Entries one, two and four hold the same label, tooltip and keystroke text that the item
		// builders below set directly, except that the label marks its mnemonic letter with '~'.
		// Here "북마크(~k)..." pairs with the "북마크(k)..." label and 'k' mnemonic in
		// buildBookmarksItem, and the null tooltip entry matches that builder setting no tooltip.
		// Entry ten is "default" in every array; entry eight is "WRITE" in all but
		// TabNavigation's.
		cmd.setResources(new String []{"북마크(~k)...",null , null , null , null , "북마크", null, "WRITE",null,"default",null,null,null} );
		// Every command goes through construct, setResources and registerCommand in that order.
		// The cmd variable is then overwritten by the next group, so the method keeps no reference
		// to an earlier proxy except through the lookups in the re-apply block.
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",  "Format.Character.Attributes",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"속성(~A)...",null , null , null , null , "글자 속성", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",  "Format.Character.Bold",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The fourth entry "control B" is the same text that buildBoldItem parses with
		// KeyStroke.getKeyStroke for its accelerator. Italic and Underline below pair "control I"
		// and "control U" with their builders in the same way.
		cmd.setResources(new String []{"굵게(~B)","선택의 굵기 스타일 속성 토글","bold","control B",null , "굵게", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",  "Format.Character.Color",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"색상(~C)...","글자의 선택된 영역에 폰트 색 설정","fontC",null, null, "색상", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);		
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",  "Format.Character.HighlightColor",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"하이라이트 색상(~H)...","글자의 선택된 영역에 하이라이트 색 설정","highlight",null, null, "하이라이트", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",  "Format.Character.Italic",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"기울임꼴(~I)", "선택의 기울임꼴 스타일 속성 토글", "ital","control I", null , "기울임꼴", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",  "Format.Character.Subscript",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Subscript and Superscript register no tooltip or keystroke, and their builders set
		// neither. Their '~S' and '~p' marks reappear as the 'S' and lowercase 'p' mnemonics in
		// buildSubscriptItem and buildSuperscriptItem.
		cmd.setResources(new String []{"첨자(~S)",null, null, null, null , "첨자", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",  "Format.Character.Superscript",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"수퍼스크립트(~p)",null,null, null, null, "수퍼스크립트", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",  "Format.Character.Underline",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"밑줄(~U)","선택의 밑줄 스타일 속성 토글", "ul","control U", null , "밑줄", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",  "Format.ConvertTo.Hyperlink",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Registration order here does not decide menu order. buildConvertMenu adds the ConvertTo
		// items in its own sequence, starting with Format.ConvertTo.StandardMath.
		cmd.setResources(new String []{"하이퍼링크(~H)...",null , null , null , null , "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",  "Format.ConvertTo.MapleInput",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"1-D Math 입력(~I)",null , null , null , null , "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",  "Format.ConvertTo.PlainText",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"플레인 텍스트(~P)",null , null , null , null , "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",  "Format.ConvertTo.StandardMath",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "~2-D Math" marks the digit 2, and buildStandardMathItem accordingly calls
		// setMnemonic('2'), which is the key code of the 2 key.
		cmd.setResources(new String []{"~2-D Math",null , null , null , null , "변한", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",  "Format.ConvertTo.StandardMathInput",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Here the '~' sits before "Math", so the mnemonic is 'M' rather than the leading digit.
		// That keeps it distinct from the '2' of Format.ConvertTo.StandardMath in the same
		// submenu.
		cmd.setResources(new String []{"2-D ~Math 입력",null , null , null , null , "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",  "Format.ConvertTo.Label",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"라벨 참조(~L)",null , null , null , null , "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",  "Format.ConvertTo.Inert",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"비활성으로 만들기(~n)",null,null,null, null, "변환", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",  "Format.ConvertTo.AtomicIdentifier",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The fourth entry "shift control A" matches the accelerator string in
		// buildAtomicIdentifierItem. The re-apply block sets this same array again later.
		cmd.setResources(new String []{"~Atomic Identifier",null, null , "shift control A", null , "Convert To", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",  "Format.Paragraph.Attributes",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"속성(~A)...",null , null , null , null , "단락 속성", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",  "Format.Paragraph.Center",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"중앙으로 정렬(~C)", "단락 텍스트 중앙으로 정렬", "justc",null, null, "중앙", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		// Format.Paragraph.Justify is registered, but buildParagraphMenu adds only the left,
		// center, right and attributes items, so this command gets no item in this menu.
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",  "Format.Paragraph.Justify",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"정돈(~J)", "단락 정돈", null, null, null, "정돈", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",  "Format.Paragraph.LeftAlign",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"왼쪽으로 정렬(~L)", "단락 텍스트 왼쪽으로 정렬", "justl",null, null, "왼쪽으로 정렬", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",  "Format.Paragraph.RightAlign",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"오른쪽으로 정렬(~R)", "단락 텍스트 오른쪽으로 정렬", "justr",null, null, "오른쪽으로 정렬", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",  "Format.SectionIndent",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "control PERIOD" and "control COMMA" use KeyStroke key names. The indent and outdent
		// builders pass the same strings to KeyStroke.getKeyStroke, which gives Ctrl plus the '.'
		// key and Ctrl plus the ',' key.
		cmd.setResources(new String []{"들여쓰기(~d)", "선택을 접어넣기", "indent","control PERIOD", null , "들여쓰기", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",  "Format.SectionOutdent",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"내어쓰기(~O)", "접힌 부분 풀어놓기", "outdent","control COMMA", null , "내어쓰기", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",  "Format.Caption",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The label and tooltip are English and are the same strings buildCaptionItem uses. The
		// re-apply block sets this array a second time.
		cmd.setResources(new String []{"~Captions...", "Format captions for tables, figures etc.", null , null , null , null , null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",  "Format.Label.Execution",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The three label-view commands share the sixth entry "라벨 반전", and each passes 1 as the
		// fourth constructor argument. buildLabelMenu places them between its two separators.
		cmd.setResources(new String []{"수행 그룹(~E)",null , null , null , null , "라벨 반전", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",  "Format.Label.Selection",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"선택(~S)",null , null , null , null , "라벨 반전", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",  "Format.Label.Worksheet",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"워크시트(~W)", null , null , null , null , "라벨 반전", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",  "Format.Label.ReferenceView",  "Worksheet",  1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"라벨 참조(~R)",null , null , null , null , "라벨 보기 변경", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",  "Format.Label.Display",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"라벨 표시(~L)...", "보이는 라벨의 번호 매기는 법 변경", null, null, null , null , null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",  "Format.Styles",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Styles and StyleSet are the only commands here with a non-null seventh entry, and it
		// holds the same string in both.
		cmd.setResources(new String []{"스타일(~S)...", "단락 스타일 변경", null, null, null, "스타일", "스타일 정보 갱신...", "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",  "Format.StyleSet",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"스타일 설정 관리(~M)...", "스타일 설정 관리", null, null, null, "스타일 설정 변경", "스타일 정보 갱신...", "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		
		// Font size, font family and current style share these arguments, including a fourth
		// argument of 2 that no other command uses. Their resource arrays start with a null label,
		// and no builder in this class creates menu items for them.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
				"Format.FontSize",
				"Worksheet",
				2,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[] { 
				null,
				"폰트 크기 선택",
				null, 
				null, 
				null,
				"폰트 크기 변경",
				null, 
				"WRITE",
				null, "default", null, null, null  });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
				"Format.FontFamily",
				"Worksheet",
				2,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[] { 
										null,
										"폰트 가족 선택",
										null,
										null,
										null,
										"폰트 변경",
										null, 
										"WRITE",
										null, "default", null, null, null  });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
				"Format.CurrentStyle",
				"Worksheet",
				2,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[] { 
				null,
				"단락 스타일 선택",
				null,
				null,
				null, 
				"스타일 변경",
				null,
				"WRITE",
				null, "default", null, null, null  });
		WmiCommand.registerCommand(cmd);

		// The three Autoexecute commands appear in buildAutoexecuteMenu in this registration
		// order: mark, unmark, unmark all. UnmarkAll is the only one of the three with a null
		// sixth entry.
		cmd = new WmiCommandProxy( 
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
				"Format.Autoexecute.Mark",
				"Worksheet", 
				0, 
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String []{"설정(~S)", "선택에 자동 실행 설정", null, null, null, "자동 실행 설정", null, "WRITE", null, "default", null, null, null}
				);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy( 
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
				"Format.Autoexecute.Unmark",
				"Worksheet", 
				0, 
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String []{"해제(~C)", "자동 실행 목록에서 선택 해제", null, null, null, "자동 실행 해제", null, "WRITE", null, "default", null, null, null}
				);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
				"Format.Autoexecute.UnmarkAll",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		cmd.setResources(new String[]{"모두 해제(~A)", "워크시트에서 자동 실행 해제", null, null, null, null, null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
				"Format.TabNavigation",
				"Worksheet", 1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// This array is unlike the others: it has a null label, a fifth entry "Tabs", an eighth
		// entry "NONE" and a non-null twelfth entry. The proxy is also the only one with 0 as its
		// seventh constructor argument, and no builder here adds it to the menu.
		cmd.setResources(new String[]{ null, "탭 키로 탭 글자 입력 토글", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "탭 네비게이션", null} );
		WmiCommand.registerCommand(cmd);
		
		// List styles
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
				"Format.Bulleted", 
				"Worksheet", 
				1 ,
				false ,
				false ,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true); 
		// The bulleted and numbered list commands carry labels and third entries, but no builder
		// in this class places them in the Format menu.
		cmd.setResources(new String []{ 
					"글머리 기호 목록",
					"단락을 글머리 기호 목록으로 설정", "bulletList",
					null, null, 
					"글머리 기호 목록",
					null, "WRITE",
					null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
				"Format.Numbered", 
				"Worksheet", 
				1 ,
				false ,
				false ,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String []{
					"번호 매기기 목록",
					"단락을 번호 매기기 목록으로 설정", "numberList",
					null, null, 
					"번호 매기기 목록",
					null, "WRITE",
					null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);


		// Task authoring
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
				"Format.TaskAuthoring.Description",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		// buildAuthoringMenu shows the task-authoring commands as placeholder, optional,
		// non-insert and remove, then a separator and Description. The registration order here
		// does not affect that layout.
		cmd.setResources(new String[]{"설명(~D)...", "작업 설명 정보 갱신.", null , null, null, null, null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
				"Format.TaskAuthoring.MarkAsNonInsert",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[]{"삽입할 수 없는 것으로 마크(~N)", "워크시트에 작업이 붙여질 때 선택된 텍스트에 삽입할 수 없는 것으로 마크.", null , null, null, "삽입할 수 없는 것으로 마크", null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
				"Format.TaskAuthoring.MarkAsOptional",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[]{"옵션으로 마크(~O)", "워크시트에 작업이 붙여질 때 선택된 텍스트에 옵션 삽입 마크.", null , null, null, "삽입할 수 없는 것으로 마크", null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
				"Format.TaskAuthoring.MarkAsPlaceholder",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		cmd.setResources(new String[]{"플레이스홀더로 마크(~P)", "선택된 텍스트를 작업 플레이스홀더로 마크.", null , null, null, "플레이스홀더로 마크", null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
				"Format.TaskAuthoring.RemoveMark",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		// The re-apply block sets this same array again for Format.TaskAuthoring.RemoveMark.
		cmd.setResources(new String[]{"마크 삭제(~v)", "모든 작업 작성자 마크 삭제", null , null, null, "작업 작성자 마크 삭제", null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",  "Format.CreateAnnotation",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Only the sixth entry is set. The menu item labelled "주석 선택(e)" comes from
		// Format.Annotate below, not from this command.
		cmd.setResources(new String []{null, null, null, null, null, "주석 선택", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",  "Format.Numeric",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Numeric, Caption, RemoveMark, Inert, AtomicIdentifier and CreateAnnotation all receive
		// setResources a second time in the block at the end, with identical arrays. Because that
		// later call runs last, an edit to one copy needs the same edit to the other for the two
		// calls to agree.
		cmd.setResources(new String []{"수치 포멧팅(~u)...", "실행 그룹에 대한 수치 출력 포멧", null, null, null , null, null, "WRITE", null, "default", null, null, null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",  "Format.Units",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The label has no '~' mark, and buildUnitsItem correspondingly sets no mnemonic.
		cmd.setResources(new String []{"Units Formatting...", "Format of units output", null, null, null, null, null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",  "Format.Annotate",  "Worksheet",  0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		cmd.setResources(new String []{"주석 선택(~e)", null, null, null, null, "주석 선택", null, "WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(cmd);

		// Re-apply the localized resources to commands already known elsewhere
		cmd = null;
		// For each of six names, the command is looked up in commands first. A hit keeps
		// isRegistered true, so the command gets its resources and is then registered. A miss
		// falls back to WmiCommand.getCommandProxy and clears isRegistered, so the command only
		// has its resources replaced. When both lookups give null, the name is skipped without any
		// report.
		isRegistered = true;
		cmd = (WmiCommand) commands.get("Format.Numeric");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.Numeric");
			// The command came from the registry rather than from commands, so the registerCommand
			// call below is skipped for it.
			isRegistered = false;
		}
		// Guards against a name that neither source knows, so setResources is never called on
		// null.
		if (cmd != null)
		{
			// This is the same array that was set when Format.Numeric was registered above.
			cmd.setResources(new String[] { "수치 포멧팅(~u)...", "실행 그룹에 대한 수치 출력 포멧", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = null;
		isRegistered = true;
		// Same lookup, fallback and null guard as for Format.Numeric, with isRegistered reset to
		// true first.
		cmd = (WmiCommand) commands.get("Format.Caption");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.Caption");
			isRegistered = false;
		}
		if (cmd != null)
		{
			// The English array is identical to the one set at registration and to the strings in
			// buildCaptionItem.
			cmd.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = null;
		isRegistered = true;
		// Same pattern for Format.TaskAuthoring.RemoveMark; the array repeats the
		// registration-time one, including the sixth entry.
		cmd = (WmiCommand) commands.get("Format.TaskAuthoring.RemoveMark");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			isRegistered = false;
		}
		if (cmd != null)
		{
			cmd.setResources(new String[] { "마크 삭제(~v)", "모든 작업 작성자 마크 삭제", null , null, null, "작업 작성자 마크 삭제", null, "WRITE", null, "default", null, null, null} );
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = null;
		isRegistered = true;
		// Same pattern for Format.ConvertTo.Inert, with the same label "비활성으로 만들기(~n)" whose 'n'
		// is the mnemonic in buildInertItem.
		cmd = (WmiCommand) commands.get("Format.ConvertTo.Inert");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			isRegistered = false;
		}
		if (cmd != null)
		{
			cmd.setResources(new String[] { "비활성으로 만들기(~n)", null, null, null, null, "변환", null, "WRITE", null, "default", null, null, null} );
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = null;
		isRegistered = true;
		// Same pattern for Format.ConvertTo.AtomicIdentifier. The array keeps "shift control A" in
		// step with the accelerator in buildAtomicIdentifierItem.
		cmd = (WmiCommand) commands.get("Format.ConvertTo.AtomicIdentifier");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			isRegistered = false;
		}
		if (cmd != null)
		{
			cmd.setResources(new String[] { "~Atomic Identifier", null, null , "shift control A", null , "Convert To", null, "WRITE",null,"default",null,null,null} );
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = null;
		isRegistered = true;
		// Same pattern for Format.CreateAnnotation, whose array sets only the sixth entry.
		cmd = (WmiCommand) commands.get("Format.CreateAnnotation");
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			isRegistered = false;
		}
		if (cmd != null)
		{
			cmd.setResources(new String[] { null, null, null , null , null , "주석 선택", null, "WRITE",null,"default",null,null,null} );
			if (isRegistered)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		
		
		
		// Runs only after the last explicit registration, including those in the re-apply block.
		// If it moved earlier, the later steps would run with auto-registration on.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * WmiMenuBuilder entry point for building the menu; it delegates everything to buildFormatMenu
	 * on the same JMenu. The builders find commands only by the names loadCommands registers, so
	 * items appear only for commands that getCommandProxy returns.
	 */
	public void buildMenu(final JMenu menu)
	{
		buildFormatMenu(menu);
	}

	/**
	 * Fills menu from top to bottom in groups separated by separators. Submenus are always added,
	 * even when every item inside them came back null. Single items are added only when non-null.
	 * Separators are added unconditionally, so a group whose items are all missing leaves two
	 * separators next to each other.
	 */
	private void buildFormatMenu(JMenu menu)
	{
		// setMnemonic(char) turns lowercase 'r' into the key code for R. Swing underlines the
		// first 'r' or 'R' in the text, here the one inside "(r)".
		menu.setText("포멧(r)");
		menu.setMnemonic('r');
		
		JMenu submenu = null;
		JMenuItem mi = null;

		// Character menu
		submenu = new JMenu();
		// Each submenu is a fresh JMenu that its builder fills, also setting the submenu's text
		// and mnemonic, before it is added to the parent.
		buildCharacterMenu(submenu);
		menu.add(submenu);
		// Paragraph menu
		submenu = new JMenu();
		buildParagraphMenu(submenu);
		menu.add(submenu);

		// The parent menu is passed in only so the builder can give it to addMenuListeners with
		// the new item. The builder never adds the item itself; the null check here decides
		// whether it is added.
		mi = this.buildNumericItem(menu);
		if(mi != null){
			menu.add(mi);
		}
		mi = this.buildUnitsItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		mi = this.buildStylesItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		mi = this.buildStyleSetItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		// Separates the numeric, units and style items from the indent and outdent pair.
		menu.addSeparator();

		mi = this.buildSectionIndentItem(menu);
		if(mi != null){
			menu.add(mi);
		}
		mi = this.buildSectionOutdentItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		menu.addSeparator();

		mi = this.buildCaptionItem(menu);
		if(mi != null){
			menu.add(mi);
		}
		
		// Label menu
		submenu = new JMenu();
		buildLabelMenu(submenu);
		menu.add(submenu);
		
		// Authoring menu
		submenu = new JMenu();
		buildAuthoringMenu(submenu);
		menu.add(submenu);

		mi = this.buildBookmarksItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		mi = this.buildAnnotateItem(menu);
		if(mi != null){
			menu.add(mi);
		}

		menu.addSeparator();
		
		// Convert menu
		submenu = new JMenu();
		buildConvertMenu(submenu);
		menu.add(submenu);
		
		// Autoexecute menu
		submenu = new JMenu();
		buildAutoexecuteMenu(submenu);
		menu.add(submenu);
		
	}

	/**
	 * Builds three groups, each separated from the next: bold, italic and underline; superscript
	 * and subscript; the two colours; then attributes. Every item builder receives this submenu,
	 * not the top-level menu, so addMenuListeners gets 글자(C) as the parent.
	 */
	private void buildCharacterMenu(JMenu menu)
	{
		menu.setText("글자(C)");
		menu.setMnemonic('C');
		
		JMenuItem mi = null;
		
		mi = buildBoldItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItalicItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildUnderlineItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = buildSuperscriptItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildSubscriptItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = buildColorItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildHighlightColorItem(menu);
		if(mi != null){
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = buildCharacterAttributesItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * Shows the pattern every item builder below follows. It fetches the command by name and
	 * creates the item from it with a label that has no '~'. It makes the command the item's
	 * ActionListener, sets tooltip, mnemonic and accelerator where needed, and calls
	 * addMenuListeners last. It returns null when getCommandProxy or createMenuItem returns null,
	 * and the caller then skips the item.
	 */
	private JMenuItem buildBoldItem(JMenu menu)
	{
		JMenuItem mi = null;
		// The name must equal the one registered in loadCommands. If this lookup comes back null,
		// the item is silently left out of the menu.
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Bold", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("굵게(B)");
			if (mi != null)
			{
				// WmiCommand serves as an ActionListener here, so choosing the item or pressing
				// its accelerator calls the command's actionPerformed.
				mi.addActionListener(cmd);
				mi.setToolTipText("선택의 굵기 스타일 속성 토글");
				// 'B' is the letter in "굵게(B)", so Swing underlines that B.
				mi.setMnemonic('B');
				// KeyStroke.getKeyStroke("control B") parses to Ctrl+B. For a string it cannot
				// parse it returns null, and setAccelerator(null) leaves the item with no
				// accelerator.
				mi.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Called after all item properties are set, with the submenu that the caller will
				// add the item to.
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	private JMenuItem buildItalicItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Italic", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("기울임꼴(I)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("선택의 기울임꼴 스타일 속성 토글");
				mi.setMnemonic('I');
				mi.setAccelerator(KeyStroke.getKeyStroke("control I"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Works like buildBoldItem, using "Format.Character.Underline", mnemonic 'U' and Ctrl+U from
	 * "control U".
	 */
	private JMenuItem buildUnderlineItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Underline", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("밑줄(U)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("선택의 밑줄 스타일 속성 토글");
				mi.setMnemonic('U');
				mi.setAccelerator(KeyStroke.getKeyStroke("control U"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets no tooltip or accelerator. setMnemonic('p') converts the lowercase letter to the key
	 * code of P, and the underline falls on the 'p' in "(p)".
	 */
	private JMenuItem buildSuperscriptItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("수퍼스크립트(p)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('p');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets no tooltip or accelerator, matching the null entries registered for
	 * Format.Character.Subscript; 'S' is the letter in "(S)".
	 */
	private JMenuItem buildSubscriptItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("첨자(S)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('S');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets a tooltip and mnemonic 'C' but no accelerator, matching the null fourth entry
	 * registered for Format.Character.Color.
	 */
	private JMenuItem buildColorItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Color", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("색상(C)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("글자의 선택된 영역에 폰트 색 설정");
				mi.setMnemonic('C');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * This 'H' belongs to the Character submenu, while buildHyperlinkItem uses 'H' in the Convert
	 * submenu, so the two are never in the same menu.
	 */
	private JMenuItem buildHighlightColorItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("하이라이트 색상(H)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("글자의 선택된 영역에 하이라이트 색 설정");
				mi.setMnemonic('H');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * buildParagraphAttributesItem uses the same label "속성(A)..." and mnemonic 'A', but it sits in
	 * the Paragraph submenu and looks up a different command name.
	 */
	private JMenuItem buildCharacterAttributesItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("속성(A)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('A');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Adds the left, center and right alignment items, then a separator and the attributes item.
	 * Its text and mnemonic 'P' are set before any item is added.
	 */
	private void buildParagraphMenu(JMenu menu)
	{
		menu.setText("단락(P)");
		menu.setMnemonic('P');
		
		JMenuItem mi = null;
		
		mi = buildLeftAlignItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildCenterItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildRightAlignItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = buildParagraphAttributesItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}
	
	/**
	 * Sets a tooltip and 'L' but no accelerator, matching the null fourth entry for
	 * Format.Paragraph.LeftAlign.
	 */
	private JMenuItem buildLeftAlignItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("왼쪽으로 정렬(L)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("단락 텍스트 왼쪽으로 정렬");
				mi.setMnemonic('L');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * 'C' here is scoped to the Paragraph submenu, so it does not meet the 'C' of the colour item
	 * in the Character submenu.
	 */
	private JMenuItem buildCenterItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("중앙으로 정렬(C)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("단락 텍스트 중앙으로 정렬");
				mi.setMnemonic('C');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Sets a tooltip and 'R', with no accelerator, like the other alignment items.
	 */
	private JMenuItem buildRightAlignItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("오른쪽으로 정렬(R)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("단락 텍스트 오른쪽으로 정렬");
				mi.setMnemonic('R');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Sets a mnemonic but no tooltip, matching the null second entry registered for
	 * Format.Paragraph.Attributes.
	 */
	private JMenuItem buildParagraphAttributesItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("속성(A)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('A');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * The label and tooltip match both arrays set for Format.Numeric in loadCommands. Lowercase
	 * 'u' becomes the key code for U and underlines the 'u' in "(u)".
	 */
	private JMenuItem buildNumericItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("수치 포멧팅(u)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("실행 그룹에 대한 수치 출력 포멧");
				mi.setMnemonic('u');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * The only builder here that sets no mnemonic; the English label has no bracketed letter to
	 * underline.
	 */
	private JMenuItem buildUnitsItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Units", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Units Formatting...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("Format of units output");
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * 'S' sits in the top-level Format menu, and the tooltip repeats the second entry registered
	 * for Format.Styles.
	 */
	private JMenuItem buildStylesItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Styles", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("스타일(S)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("단락 스타일 변경");
				mi.setMnemonic('S');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Sets 'M' and a tooltip that equals the label text without "(M)...".
	 */
	private JMenuItem buildStyleSetItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("스타일 설정 관리(M)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("스타일 설정 관리");
				mi.setMnemonic('M');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Gives Ctrl plus the '.' key from "control PERIOD". Lowercase 'd' matches the "(d)" in the
	 * label.
	 */
	private JMenuItem buildSectionIndentItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionIndent", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("들여쓰기(d)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("선택을 접어넣기");
				mi.setMnemonic('d');
				mi.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Gives Ctrl plus the ',' key from "control COMMA", with mnemonic 'O' from "(O)".
	 */
	private JMenuItem buildSectionOutdentItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("내어쓰기(O)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("접힌 부분 풀어놓기");
				mi.setMnemonic('O');
				mi.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * The label and tooltip are English. 'C' is the first character of "Captions...", which is
	 * where Swing draws the underline.
	 */
	private JMenuItem buildCaptionItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Caption", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Captions...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("Format captions for tables, figures etc.");
				mi.setMnemonic('C');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Adds the display item, a separator, the three view items for execution, selection and
	 * worksheet, another separator, then the reference-view item.
	 */
	private void buildLabelMenu(JMenu menu)
	{
		menu.setText("라벨(L)");
		menu.setMnemonic('L');
		
		JMenuItem mi = null;

		mi = this.buildLabelDisplayItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		// Label Reverse View menu items
		mi = this.buildLabelExecutionItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		mi = this.buildLabelSelectionItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		mi = this.buildLabelWorksheetItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = this.buildLabelReferenceViewItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
	}
	
	/**
	 * The tooltip equals the second entry registered for Format.Label.Display, and 'L' comes from
	 * "(L)".
	 */
	private JMenuItem buildLabelDisplayItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Display", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("라벨 표시(L)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("보이는 라벨의 번호 매기는 법 변경");
				mi.setMnemonic('L');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets no tooltip, matching the null second entry for Format.Label.Execution; 'E' comes from
	 * "(E)".
	 */
	private JMenuItem buildLabelExecutionItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Execution", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("수행 그룹(E)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('E');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets no tooltip; 'S' comes from "(S)" and is scoped to the Label submenu.
	 */
	private JMenuItem buildLabelSelectionItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("선택(S)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('S');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * Sets no tooltip; 'W' comes from "(W)".
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("워크시트(W)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('W');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Shares the text "라벨 참조" with buildLabelConvertItem but uses the command
	 * Format.Label.ReferenceView and mnemonic 'R'.
	 */
	private JMenuItem buildLabelReferenceViewItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("라벨 참조(R)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('R');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	
	// Task authoring menu
	private void buildAuthoringMenu(JMenu menu)
	{
		// Adds the four marking items, a separator and the Description item. The submenu text is
		// set first so the mnemonic 'T' has a "(T)" to underline.
		menu.setText("문서 작성(T)");
		menu.setMnemonic('T');
		
		JMenuItem mi = null;
		
		mi = this.buildPlaceholderItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = this.buildOptionalItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = this.buildNonInsertItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = this.buildRemoveMarkItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}

		menu.addSeparator();
		
		mi = this.buildDescriptionItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}
	
	/**
	 * Its tooltip and mnemonic 'P' match the resources registered for
	 * Format.TaskAuthoring.MarkAsPlaceholder.
	 */
	private JMenuItem buildPlaceholderItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsPlaceholder", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("플레이스홀더로 마크(P)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("선택된 텍스트를 작업 플레이스홀더로 마크.");
				mi.setMnemonic('P');
				cmd.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Its tooltip repeats the second entry registered for Format.TaskAuthoring.MarkAsOptional; 'O'
	 * comes from "(O)".
	 */
	private JMenuItem buildOptionalItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsOptional", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("옵션으로 마크(O)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("워크시트에 작업이 붙여질 때 선택된 텍스트에 옵션 삽입 마크.");
				mi.setMnemonic('O');
				cmd.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}
	
	/**
	 * Its tooltip repeats the second entry registered for Format.TaskAuthoring.MarkAsNonInsert;
	 * 'N' comes from "(N)".
	 */
	private JMenuItem buildNonInsertItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsNonInsert", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("삽입할 수 없는 것으로 마크(N)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("워크시트에 작업이 붙여질 때 선택된 텍스트에 삽입할 수 없는 것으로 마크.");
				mi.setMnemonic('N');
				cmd.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}
	
	/**
	 * Lowercase 'v' becomes the key code for V and underlines the 'v' in "(v)".
	 */
	private JMenuItem buildRemoveMarkItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.RemoveMark", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("마크 삭제(v)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("모든 작업 작성자 마크 삭제");
				mi.setMnemonic('v');
				cmd.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}
	
	/**
	 * The "..." in the label matches "설명(~D)..." as registered; 'D' comes from "(D)".
	 */
	private JMenuItem buildDescriptionItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("설명(D)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("작업 설명 정보 갱신.");
				mi.setMnemonic('D');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	
	/**
	 * Sets no tooltip, matching the null second entry for Format.Bookmarks; 'k' underlines the
	 * "(k)".
	 */
	private JMenuItem buildBookmarksItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("북마크(k)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('k');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Builds from Format.Annotate, not Format.CreateAnnotation; 'e' comes from "(e)".
	 */
	private JMenuItem buildAnnotateItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Annotate", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("주석 선택(e)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('e');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}


	/**
	 * Adds the math forms (2-D, 2-D input, 1-D input), a separator, hyperlink, plain text and
	 * label, a separator, then inert and atomic identifier. This order is set here, not by
	 * registration order.
	 */
	private void buildConvertMenu(JMenu menu)
	{
		// Swing underlines the 'v' inside "(v)", the first v or V in the text.
		menu.setText("변한(v)");
		menu.setMnemonic('v');
		
		JMenuItem mi = null;
		
		mi = buildStandardMathItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildStandardMathInputItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildMapleInputItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		menu.addSeparator();
		
		mi = buildHyperlinkItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildPlainTextItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}

		mi = buildLabelConvertItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}

		menu.addSeparator();
		
		mi = buildInertItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		
		mi = buildAtomicIdentifierItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}


	/**
	 * '2' is a digit, so setMnemonic uses it unchanged as the key code of the 2 key. The underline
	 * falls on the first character of "2-D Math".
	 */
	private JMenuItem buildStandardMathItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("2-D Math");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('2');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * 'M' is not in brackets; Swing underlines the M of "Math", the first M or m in "2-D Math 입력".
	 */
	private JMenuItem buildStandardMathInputItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("2-D Math 입력");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('M');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	private JMenuItem buildMapleInputItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("1-D Math 입력(I)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('I');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * The trailing "..." matches the registered label "하이퍼링크(~H)..."; 'H' comes from "(H)".
	 */
	private JMenuItem buildHyperlinkItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("하이퍼링크(H)...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('H');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
	
	/**
	 * 'P' comes from "(P)" and has no conflict with the Paragraph submenu, which lives in the
	 * parent menu.
	 */
	private JMenuItem buildPlainTextItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("플레인 텍스트(P)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('P');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	
	/**
	 * Uses the command Format.ConvertTo.Label with 'L', while the Label submenu's reference-view
	 * item with the same text uses 'R'.
	 */
	private JMenuItem buildLabelConvertItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("라벨 참조(L)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('L');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}


	/**
	 * Lowercase 'n' becomes the key code for N and underlines the 'n' in "(n)".
	 */
	private JMenuItem buildInertItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("비활성으로 만들기(n)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('n');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	
	/**
	 * The only Convert item with an accelerator: Shift+Ctrl+A from "shift control A", the same
	 * text kept in both resource arrays for this command in loadCommands. 'A' underlines the first
	 * character of "Atomic Identifier".
	 */
	private JMenuItem buildAtomicIdentifierItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Atomic Identifier");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setMnemonic('A');
				mi.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}


	/**
	 * Adds mark, unmark and unmark all in that order, with no separators. The submenu's 'A' is
	 * scoped to the top-level menu, while "모두 해제(A)" uses 'A' inside this submenu.
	 */
	private void buildAutoexecuteMenu(JMenu menu)
	{
		menu.setText("자동 실행(A)");
		menu.setMnemonic('A');
		
		JMenuItem mi = null;
		
		mi = buildAutoexecuteMarkItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildAutoexecuteUnmarkItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildUnmarkAllItem(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * Sets a tooltip equal to the second entry registered for Format.Autoexecute.Mark; 'S' comes
	 * from "(S)".
	 */
	private JMenuItem buildAutoexecuteMarkItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("설정(S)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("선택에 자동 실행 설정");
				mi.setMnemonic('S');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Sets a tooltip equal to the second entry registered for Format.Autoexecute.Unmark; 'C' comes
	 * from "(C)".
	 */
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("해제(C)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("자동 실행 목록에서 선택 해제");
				mi.setMnemonic('C');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}

	/**
	 * Sets a tooltip equal to the second entry registered for Format.Autoexecute.UnmarkAll; 'A'
	 * comes from "(A)".
	 */
	private JMenuItem buildUnmarkAllItem(JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("모두 해제(A)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("워크시트에서 자동 실행 해제");
				mi.setMnemonic('A');
				cmd.addMenuListeners(menu, mi);
			}
		}
		
		return mi;
	}
}
