package com.brasarix.worksheet.main.ui.state;

/**
 * The personal info page's model: the same user, sites, version and logout request as the Mine tab.
 */
public class PersonInfoVM extends MineVM {
}
