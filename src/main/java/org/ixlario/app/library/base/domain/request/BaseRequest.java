/*
 * Empty base class for request objects, with no fields or methods.
 */
package org.ixlario.app.library.base.domain.request;

public class BaseRequest {
}
