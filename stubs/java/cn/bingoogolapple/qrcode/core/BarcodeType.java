// Stand-in for BarcodeType of BGAQRCode (cn.bingoogolapple.qrcode.core): which codes the scanner decodes.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONLY_QR_CODE
}
