package org.ixlario.app.lib.common.data.bean;

/**
 * What the web page asks of the native title bar: status "0" hides it, anything else shows it.
 */
public class BarStatusBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
