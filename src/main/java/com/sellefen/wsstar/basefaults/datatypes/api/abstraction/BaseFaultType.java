package com.sellefen.wsstar.basefaults.datatypes.api.abstraction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * WS-BaseFaults BaseFaultType content shared by all faults: the Timestamp and the Descriptions.
 */
public abstract class BaseFaultType {

    /**
     * One Description of the fault, in its language.
     */
    public record Description(Locale locale, String text) {
    }

    private final Date timestamp;

    private final List<Description> descriptions = new ArrayList<Description>();

    protected BaseFaultType(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return the time the fault was raised
     */
    public Date getTimestamp() {
        return this.timestamp;
    }

    /**
     * @return the descriptions, in document order
     */
    public List<Description> getDescriptions() {
        return this.descriptions;
    }

    /**
     * Adds a description of the fault in the given language.
     */
    public void addDescription(Locale locale, String text) {
        this.descriptions.add(new Description(locale, text));
    }
}
