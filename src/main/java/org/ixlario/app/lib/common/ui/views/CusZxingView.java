/*
 * Declares an empty class with no fields, methods or behavior.
 */
package org.ixlario.app.lib.common.ui.views;

public class CusZxingView {}
