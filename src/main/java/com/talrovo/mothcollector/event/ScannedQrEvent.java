/*
 * Carries a scanned code's text to MothsFragment, which parses it as a moth identifier.
 */
package com.talrovo.mothcollector.event;

public class ScannedQrEvent {

    public String qrcode;

    public ScannedQrEvent (String qrcode) {
        super();

        this.qrcode = qrcode;
    }

}
