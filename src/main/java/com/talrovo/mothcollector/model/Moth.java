/*
 * Plain data record for one moth, filled by Gson from the raw moths JSON resource and Serializable
 * so that it can be passed as an intent extra. Only getters and setters act on its state, and no
 * field is checked or derived from another.
 */
package com.talrovo.mothcollector.model;

import java.io.Serializable;

public class Moth implements Serializable {

    /**
     * Gson fills these by field name, so renaming a field changes which JSON key it reads. The
     * identifier is matched against scanned codes in addToScanned, where the first moth in list
     * order with a given value wins.
     */
    private int mothIdentifier;
    private String mothTitle;
    private String mothAddress;
    /**
     * As primitives, the coordinates stay 0.0 when the JSON leaves them out, and the identifier
     * likewise stays 0.
     */
    private double mothLatitude;
    private double mothLongitude;
    private String mothArtist;
    private String mothDescription;
    /**
     * Drives sectioning: consecutive moths with equal groups share one header, whose text is the
     * group followed by " Moths".
     */
    private String mothGroup;
    private String mothImage;
    private String mothImageSmall;
    private String mothSponsor;
    private String mothSponsorLink;
    private String mothSponsorImage;
    private String mothSponsorDescription;

    public int getMothIdentifier () {
        return mothIdentifier;
    }

    public void setMothIdentifier (int mothIdentifier) {
        this.mothIdentifier = mothIdentifier;
    }

    public String getMothTitle () {
        return mothTitle;
    }

    public void setMothTitle (String mothTitle) {
        this.mothTitle = mothTitle;
    }

    public String getMothAddress () {
        return mothAddress;
    }

    public void setMothAddress (String mothAddress) {
        this.mothAddress = mothAddress;
    }

    public String getMothArtist () {
        return mothArtist;
    }

    public void setMothArtist (String mothArtist) {
        this.mothArtist = mothArtist;
    }

    public String getMothDescription () {
        return mothDescription;
    }

    public void setMothDescription (String mothDescription) {
        this.mothDescription = mothDescription;
    }

    public String getMothGroup () {
        return mothGroup;
    }

    public void setMothGroup (String mothGroup) {
        this.mothGroup = mothGroup;
    }

    public String getMothImage () {
        return mothImage;
    }

    public void setMothImage (String mothImage) {
        this.mothImage = mothImage;
    }

    public String getMothImageSmall () {
        return mothImageSmall;
    }

    public void setMothImageSmall (String mothImageSmall) {
        this.mothImageSmall = mothImageSmall;
    }

    public String getMothSponsor () {
        return mothSponsor;
    }

    public void setMothSponsor (String mothSponsor) {
        this.mothSponsor = mothSponsor;
    }

    public String getMothSponsorLink () {
        return mothSponsorLink;
    }

    public void setMothSponsorLink (String mothSponsorLink) {
        this.mothSponsorLink = mothSponsorLink;
    }

    public String getMothSponsorImage () {
        return mothSponsorImage;
    }

    public void setMothSponsorImage (String mothSponsorImage) {
        this.mothSponsorImage = mothSponsorImage;
    }

    public String getMothSponsorDescription () {
        return mothSponsorDescription;
    }

    public void setMothSponsorDescription (String mothSponsorDescription) {
        this.mothSponsorDescription = mothSponsorDescription;
    }

    public double getMothLatitude () {
        return mothLatitude;
    }

    public void setMothLatitude (double mothLatitude) {
        this.mothLatitude = mothLatitude;
    }

    public double getMothLongitude () {
        return mothLongitude;
    }

    public void setMothLongitude (double mothLongitude) {
        this.mothLongitude = mothLongitude;
    }
}
