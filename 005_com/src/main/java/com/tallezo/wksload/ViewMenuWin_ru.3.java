package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Russian entries of the View > Palettes menu. Each buildItem method looks up one
 * command by its string ID and returns a wired JMenuItem, or null when there is none. Only items
 * 3996 to 3998 carry keyboard mnemonics; the palette entries 3966 to 3995 have none.
 */
public class ViewMenuWin_ru implements WmiMenuBuilder {
	
	// Item: 3966, ID: View.Palettes.ShowPalette.Expression
	private JMenuItem buildItem3966(JMenu menu) {
		// Stays null and is returned as null when either the command lookup or the item creation
		// yields nothing. Whoever adds the result to the menu must therefore accept null.
		JMenuItem menuItem = null;
	
		//	'Expression' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		// With no command for this ID, the item is left out rather than shown without an action.
		if (command != null) {
			menuItem = command.createMenuItem("Выражения");
			// The listeners below are attached only once both the command and the item exist, so
			// neither call ever sees a null item.
			if (menuItem != null) {
				// The command itself receives the item's action events. No separate listener
				// object is created per item.
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		// The caller receives either a fully wired item or null, never an item without its
		// listeners.
		return menuItem;
	}

	// Item: 3967, ID: View.Palettes.ShowPalette.Calculus
	private JMenuItem buildItem3967(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Calculus' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (command != null) {
			menuItem = command.createMenuItem("Анализ");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3968, ID: View.Palettes.ShowPalette.Matrix
	private JMenuItem buildItem3968(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Matrix' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (command != null) {
			menuItem = command.createMenuItem("Матрицы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3969, ID: View.Palettes.ShowPalette.Layout
	private JMenuItem buildItem3969(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Layout' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (command != null) {
			menuItem = command.createMenuItem("Разметка");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3970, ID: View.Palettes.ShowPalette.Component
	private JMenuItem buildItem3970(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Component' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (command != null) {
			menuItem = command.createMenuItem("Компоненты");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3971, ID: View.Palettes.ShowPalette.Handwriting
	private JMenuItem buildItem3971(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Handwriting Input' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (command != null) {
			menuItem = command.createMenuItem("Рукописный ввод");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3972, ID: View.Palettes.ShowPalette.UnitsByDimensionality
	private JMenuItem buildItem3972(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Units by Dimensionality' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality", true);
		if (command != null) {
			menuItem = command.createMenuItem("Единицы измерения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3973, ID: View.Palettes.ShowPalette.Accents
	private JMenuItem buildItem3973(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Diacritical Signs' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (command != null) {
			menuItem = command.createMenuItem("Диакритические знаки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3974, ID: View.Palettes.ShowPalette.StudentRandomVariables
	private JMenuItem buildItem3974(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Student Random Variables' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (command != null) {
			// The Russian label need not be a word-for-word match of the English name in the
			// comment. The ID string is what ties this item to its command.
			menuItem = command.createMenuItem("Случайные переменные (студенческий)");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3975, ID: View.Palettes.ShowPalette.Trigonometry
	private JMenuItem buildItem3975(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Trigonometric and Hyperbolic Functions' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (command != null) {
			// A long label is passed unchanged. No shortening or mnemonic is applied to the
			// palette entries.
			menuItem = command.createMenuItem("Тригонометрические и гиперболические функции");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3976, ID: View.Palettes.ShowPalette.GroupConstructors
	private JMenuItem buildItem3976(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Group Constructors' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (command != null) {
			menuItem = command.createMenuItem("Конструкторы групп");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3977, ID: View.Palettes.ShowPalette.AlphaRomanExtendedUpper
	private JMenuItem buildItem3977(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Roman Extended Upper Case' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (command != null) {
			menuItem = command.createMenuItem("Расширенный прямой верхний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3978, ID: View.Palettes.ShowPalette.AlphaRomanExtendedLower
	private JMenuItem buildItem3978(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Roman Extended Lower Case' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (command != null) {
			menuItem = command.createMenuItem("Расширенный прямой нижний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3979, ID: View.Palettes.ShowPalette.AlphaDiacritical
	private JMenuItem buildItem3979(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Superscripted Signs' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (command != null) {
			menuItem = command.createMenuItem("Надстрочные знаки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3980, ID: View.Palettes.ShowPalette.AlphaGreek
	private JMenuItem buildItem3980(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Greek' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (command != null) {
			menuItem = command.createMenuItem("Греческий");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3981, ID: View.Palettes.ShowPalette.AlphaCyrillic
	private JMenuItem buildItem3981(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Cyrillic' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (command != null) {
			menuItem = command.createMenuItem("Кириллица");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3982, ID: View.Palettes.ShowPalette.AlphaScript
	private JMenuItem buildItem3982(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Script' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (command != null) {
			menuItem = command.createMenuItem("Письменный");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3983, ID: View.Palettes.ShowPalette.AlphaOpenFace
	private JMenuItem buildItem3983(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Open Face' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (command != null) {
			menuItem = command.createMenuItem("Полый шрифт");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3984, ID: View.Palettes.ShowPalette.AlphaFraktur
	private JMenuItem buildItem3984(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Fraktur' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (command != null) {
			menuItem = command.createMenuItem("Фрактура");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3985, ID: View.Palettes.ShowPalette.MathCommon
	private JMenuItem buildItem3985(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Common Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (command != null) {
			menuItem = command.createMenuItem("Стандартные символы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3986, ID: View.Palettes.ShowPalette.MathRelationalStandard
	private JMenuItem buildItem3986(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Relations' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (command != null) {
			menuItem = command.createMenuItem("Отношения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3987, ID: View.Palettes.ShowPalette.MathRelationalRound
	private JMenuItem buildItem3987(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Round Relations' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (command != null) {
			menuItem = command.createMenuItem("Скругленные отношения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3988, ID: View.Palettes.ShowPalette.MathOperators
	private JMenuItem buildItem3988(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Operators' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (command != null) {
			menuItem = command.createMenuItem("Операторы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3989, ID: View.Palettes.ShowPalette.MathLargeOperators
	private JMenuItem buildItem3989(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Large Operators' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (command != null) {
			menuItem = command.createMenuItem("Большие операторы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3990, ID: View.Palettes.ShowPalette.MathNegated
	private JMenuItem buildItem3990(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Negated Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (command != null) {
			menuItem = command.createMenuItem("Отрицания");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3991, ID: View.Palettes.ShowPalette.MathFenced
	private JMenuItem buildItem3991(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Fences' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (command != null) {
			menuItem = command.createMenuItem("Скобки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3992, ID: View.Palettes.ShowPalette.MathArrows
	private JMenuItem buildItem3992(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Arrows' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Стрелки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3993, ID: View.Palettes.ShowPalette.MathConstantsAndSymbols
	private JMenuItem buildItem3993(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Constants and Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (command != null) {
			menuItem = command.createMenuItem("Константы и символы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3994, ID: View.Palettes.ShowPalette.MathPunctuation
	private JMenuItem buildItem3994(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Punctuation' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (command != null) {
			menuItem = command.createMenuItem("Пунктуация");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3995, ID: View.Palettes.ShowPalette.MathMiscellaneous
	private JMenuItem buildItem3995(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Miscellaneous' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (command != null) {
			menuItem = command.createMenuItem("Разное");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3996, ID: View.Palettes.ShowAllPalettes
	private JMenuItem buildItem3996(JMenu menu) {
		JMenuItem menuItem = null;

		//	'Show All' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (command != null) {
			// The label ends in a Latin "(S)" because the rest of the text is Cyrillic. Swing
			// underlines the first character matching the mnemonic, so without this suffix there
			// would be no visible S to mark, although the Alt+S binding would still be set.
			menuItem = command.createMenuItem("Показать все палитры (S)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Must stay the same letter as the "(S)" suffix in the label. Changing one without
				// the other leaves the underline on the wrong character or on none.
				menuItem.setMnemonic('S');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3997, ID: View.Palettes.ShowDefaultPalettes
	private JMenuItem buildItem3997(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Show Default' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (command != null) {
			// The Latin "(D)" suffix gives the mnemonic set below a character to underline, since
			// the Cyrillic text contains no D.
			menuItem = command.createMenuItem("Показать палитры по умолчанию (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Keep in step with the "(D)" in the label. The letters S, D and X used in this
				// menu are all different from one another.
				menuItem.setMnemonic('D');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3998, ID: View.Palettes.ExpandAllPalettes
	private JMenuItem buildItem3998(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Expand All' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (command != null) {
			// The Latin "(X)" suffix supplies the character that the mnemonic below underlines.
			menuItem = command.createMenuItem("Развернуть все палитры (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Keep in step with the "(X)" in the label.
				menuItem.setMnemonic('X');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}


}
