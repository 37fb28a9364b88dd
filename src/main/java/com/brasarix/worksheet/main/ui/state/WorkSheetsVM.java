package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.ViewModel;

/**
 * State of the work-sheets screen; its tabs keep their own state, so it holds nothing.
 */
public class WorkSheetsVM extends ViewModel {

}
