package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the View menu palette entries with Russian labels. Every private builder takes the menu
 * the item will belong to and runs the same four steps: look up the command proxy by key, create
 * the item with a label, attach the command as the item's action listener, then register the
 * command's menu listeners on the menu and the item. The builders share no state, so each can be
 * called alone and in any order.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder {

	/**
	 * Returns null when no proxy exists for the key or when createMenuItem yields no item, so the
	 * caller must skip a null result rather than add it to the menu. The same contract holds for
	 * every builder in this class.
	 */
	private JMenuItem buildItem4917(JMenu menu) {
		// Stays null unless both the lookup and createMenuItem return a value.
		JMenuItem menuItem = null;
		
		// The key must match the registered command name exactly, and the Russian string passed to
		// createMenuItem is only display text. A changed or misspelled key can make the lookup
		// return null, and then no item is built. A translation can be edited freely.
		WmiCommand calculusCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (calculusCommand != null) {
			menuItem = calculusCommand.createMenuItem("Анализ");
			if (menuItem != null) {
				// The command object is itself the action listener, so choosing this item fires
				// the very command found under the key. Both registrations are guarded by the null
				// check, so a missing item never gets listeners attached.
				menuItem.addActionListener(calculusCommand);
				// Runs after addActionListener and receives both the parent menu and the item.
				// Every builder keeps this order and both calls, so a new entry should copy the
				// pair as it stands.
				calculusCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		// A null result is the only sign that the lookup or item creation failed; nothing is
		// logged or thrown here.
		return menuItem;		
	}

	private JMenuItem buildItem4918(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand matrixCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (matrixCommand != null) {
			menuItem = matrixCommand.createMenuItem("Матрицы");
			if (menuItem != null) {
				menuItem.addActionListener(matrixCommand);
				matrixCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}	

	private JMenuItem buildItem4919(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand layoutCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (layoutCommand != null) {
			menuItem = layoutCommand.createMenuItem("Разметка");
			if (menuItem != null) {
				menuItem.addActionListener(layoutCommand);
				layoutCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4920(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand componentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (componentCommand != null) {
			menuItem = componentCommand.createMenuItem("Компоненты");
			if (menuItem != null) {
				menuItem.addActionListener(componentCommand);
				componentCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4921(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand handwritingCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (handwritingCommand != null) {
			menuItem = handwritingCommand.createMenuItem("Рукописный ввод");
			if (menuItem != null) {
				menuItem.addActionListener(handwritingCommand);
				handwritingCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4922(JMenu menu) {
        JMenuItem menuItem = null;
        
        // The key ends in UnitsByDimensionality while the label is the general units title. Only
        // the key decides which palette command the item fires.
        WmiCommand unitsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality", true);
        if (unitsCommand != null) {
            menuItem = unitsCommand.createMenuItem("Единицы измерения");
            if (menuItem != null) {
                menuItem.addActionListener(unitsCommand);
                unitsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;        
	}
    
	private JMenuItem buildItem4923(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand accentsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (accentsCommand != null) {
			menuItem = accentsCommand.createMenuItem("Диакритические знаки");
			if (menuItem != null) {
				menuItem.addActionListener(accentsCommand);
				accentsCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

    private JMenuItem buildItem4924(JMenu menu) {
        JMenuItem menuItem = null;
        
        // The variable name differs from the Command suffix used elsewhere, but the steps and the
        // null handling match the other builders.
        WmiCommand studentRandomVariables = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (studentRandomVariables != null) {
            menuItem = studentRandomVariables.createMenuItem("Случайные переменные (студенческий)");
            if (menuItem != null) {
                menuItem.addActionListener(studentRandomVariables);
                studentRandomVariables.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;        
    }
    
	private JMenuItem buildItem4925(JMenu menu) {
		JMenuItem menuItem = null;
		
		// The variable name is used as it stands and has no effect on behaviour; only the key
		// string matters for the lookup.
		WmiCommand troginometryCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (troginometryCommand != null) {
			menuItem = troginometryCommand.createMenuItem("Тригонометрические и гиперболические функции");
			if (menuItem != null) {
				menuItem.addActionListener(troginometryCommand);
				troginometryCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4926(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand groupConstructorsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (groupConstructorsCommand != null) {
			menuItem = groupConstructorsCommand.createMenuItem("Конструкторы групп");
			if (menuItem != null) {
				menuItem.addActionListener(groupConstructorsCommand);
				groupConstructorsCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4927(JMenu menu) {
		JMenuItem menuItem = null;
		
		// The upper and lower extended sets are separate commands with separate keys, so each
		// needs its own builder, and a label change in one does not carry over to the other.
		WmiCommand alphaRomanExtendedUpperCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (alphaRomanExtendedUpperCommand != null) {
			menuItem = alphaRomanExtendedUpperCommand.createMenuItem("Расширенный прямой верхний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(alphaRomanExtendedUpperCommand);
				alphaRomanExtendedUpperCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4928(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaRomanExtendedLowerCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (alphaRomanExtendedLowerCommand != null) {
			menuItem = alphaRomanExtendedLowerCommand.createMenuItem("Расширенный прямой нижний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(alphaRomanExtendedLowerCommand);
				alphaRomanExtendedLowerCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4929(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaDiacriticalCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (alphaDiacriticalCommand != null) {
			menuItem = alphaDiacriticalCommand.createMenuItem("Надстрочные знаки");
			if (menuItem != null) {
				menuItem.addActionListener(alphaDiacriticalCommand);
				alphaDiacriticalCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	private JMenuItem buildItem4930(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaGreekCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (alphaGreekCommand != null) {
			menuItem = alphaGreekCommand.createMenuItem("Греческий");
			if (menuItem != null) {
				menuItem.addActionListener(alphaGreekCommand);
				alphaGreekCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4931(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaCyrillicCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (alphaCyrillicCommand != null) {
			menuItem = alphaCyrillicCommand.createMenuItem("Кириллица");
			if (menuItem != null) {
				menuItem.addActionListener(alphaCyrillicCommand);
				alphaCyrillicCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4932(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaScriptCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (alphaScriptCommand != null) {
			menuItem = alphaScriptCommand.createMenuItem("Письменный");
			if (menuItem != null) {
				menuItem.addActionListener(alphaScriptCommand);
				alphaScriptCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4933(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaOpenFaceCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (alphaOpenFaceCommand != null) {
			menuItem = alphaOpenFaceCommand.createMenuItem("Полый шрифт");
			if (menuItem != null) {
				menuItem.addActionListener(alphaOpenFaceCommand);
				alphaOpenFaceCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	private JMenuItem buildItem4934(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaFrakturCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (alphaFrakturCommand != null) {
			menuItem = alphaFrakturCommand.createMenuItem("Фрактура");
			if (menuItem != null) {
				menuItem.addActionListener(alphaFrakturCommand);
				alphaFrakturCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

    private JMenuItem buildItem4935(JMenu menu) {
        JMenuItem menuItem = null;
        
        // Same four steps as the builders above; only the line breaks in the lookup differ.
        WmiCommand mathCommonCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true); 
        
        if (mathCommonCommand != null) {
            menuItem = mathCommonCommand.createMenuItem("Стандартные символы");
            if (menuItem != null) {
                menuItem.addActionListener(mathCommonCommand);
                mathCommonCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }

    private JMenuItem buildItem4936(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathRelationalStandardCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        
        if (mathRelationalStandardCommand != null) {
            menuItem = mathRelationalStandardCommand.createMenuItem("Отношения");
            if (menuItem != null) {
                menuItem.addActionListener(mathRelationalStandardCommand);
                mathRelationalStandardCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }

    private JMenuItem buildItem4937(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathRelationalRoundCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        
        if (mathRelationalRoundCommand != null) {
            menuItem = mathRelationalRoundCommand.createMenuItem("Скругленные отношения");
            if (menuItem != null) {
                menuItem.addActionListener(mathRelationalRoundCommand);
                mathRelationalRoundCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    private JMenuItem buildItem4938(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathOperatorsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        
        if (mathOperatorsCommand != null) {
            menuItem = mathOperatorsCommand.createMenuItem("Операторы");
            if (menuItem != null) {
                menuItem.addActionListener(mathOperatorsCommand);
                mathOperatorsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4939(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathLargeOperatorsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        
        if (mathLargeOperatorsCommand != null) {
            menuItem = mathLargeOperatorsCommand.createMenuItem("Большие операторы");
            if (menuItem != null) {
                menuItem.addActionListener(mathLargeOperatorsCommand);
                mathLargeOperatorsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4940(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathNegatedCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        
        if (mathNegatedCommand != null) {
            menuItem = mathNegatedCommand.createMenuItem("Отрицания");
            if (menuItem != null) {
                menuItem.addActionListener(mathNegatedCommand);
                mathNegatedCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4941(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathFencedCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        
        if (mathFencedCommand != null) {
            menuItem = mathFencedCommand.createMenuItem("Скобки");
            if (menuItem != null) {
                menuItem.addActionListener(mathFencedCommand);
                mathFencedCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4942(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathArrowsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        
        if (mathArrowsCommand != null) {
            menuItem = mathArrowsCommand.createMenuItem("Стрелки");
            if (menuItem != null) {
                menuItem.addActionListener(mathArrowsCommand);
                mathArrowsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    private JMenuItem buildItem4943(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathConstantsSymbolsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        
        if (mathConstantsSymbolsCommand != null) {
            menuItem = mathConstantsSymbolsCommand.createMenuItem("Константы и символы");
            if (menuItem != null) {
                menuItem.addActionListener(mathConstantsSymbolsCommand);
                mathConstantsSymbolsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    private JMenuItem buildItem4944(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathPunctuationCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        
        if (mathPunctuationCommand != null) {
            menuItem = mathPunctuationCommand.createMenuItem("Пунктуация");
            if (menuItem != null) {
                menuItem.addActionListener(mathPunctuationCommand);
                mathPunctuationCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    private JMenuItem buildItem4945(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathMiscellaneousCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        
        if (mathMiscellaneousCommand != null) {
            menuItem = mathMiscellaneousCommand.createMenuItem("Разное");
            if (menuItem != null) {
                menuItem.addActionListener(mathMiscellaneousCommand);
                mathMiscellaneousCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }   
    
    /**
     * From here on the keys sit directly under View.Palettes, not under View.Palettes.ShowPalette,
     * so they name commands of their own and not a single palette. The build steps and the null
     * contract stay the same.
     */
    private JMenuItem buildItem4946(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand showAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true); 
        
        if (showAllPalettesCommand != null) {
            // The label keeps its trailing space as shown, as do the labels in the three builders
            // after this one. Any change to that text changes the visible menu string.
            menuItem = showAllPalettesCommand.createMenuItem("Показать все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(showAllPalettesCommand);
                showAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4947(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand showDefaultPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true); 
        
        if (showDefaultPalettesCommand != null) {
            // Same key level as the builder above, directly under View.Palettes, with its own
            // command proxy and its own trailing space in the label.
            menuItem = showDefaultPalettesCommand.createMenuItem("Показать палитры по умолчанию ");
            if (menuItem != null) {
                menuItem.addActionListener(showDefaultPalettesCommand);
                showDefaultPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    private JMenuItem buildItem4948(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand expandAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true); 
        
        if (expandAllPalettesCommand != null) {
            // A separate command from the collapse entry below; each item is bound only to the
            // command found under its own key.
            menuItem = expandAllPalettesCommand.createMenuItem("Развернуть все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(expandAllPalettesCommand);
                expandAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    private JMenuItem buildItem4949(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand collapseAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); 
        
        if (collapseAllPalettesCommand != null) {
            // The last builder in the class. An entry added after it needs its own key, label and
            // the same null checks to keep the null contract.
            menuItem = collapseAllPalettesCommand.createMenuItem("Свернуть все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(collapseAllPalettesCommand);
                collapseAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
}
