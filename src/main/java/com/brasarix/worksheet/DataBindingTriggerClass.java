package com.brasarix.worksheet;

/**
 * Trigger class generated for data binding.
 */
@android.annotation.SuppressLint("all") // The lint check doesn't run on this class.
public class DataBindingTriggerClass { }
