/*
 * Empty Serializable base class, so bean classes that extend it become serializable.
 */
package org.ixlario.app.library.base.data.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
