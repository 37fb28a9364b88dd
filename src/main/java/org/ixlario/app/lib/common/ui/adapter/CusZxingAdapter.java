/*
 * Declares an empty class with no fields or methods.
 */
package org.ixlario.app.lib.common.ui.adapter;

public class CusZxingAdapter {
}
