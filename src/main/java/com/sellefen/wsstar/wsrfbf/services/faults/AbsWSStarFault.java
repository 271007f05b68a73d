package com.sellefen.wsstar.wsrfbf.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;

import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Exception carrying a WS-BaseFaults fault in wsnFault; subclasses set wsnFault, then call init.
 */
public abstract class AbsWSStarFault extends Exception {

    private static final long serialVersionUID = 1L;

    protected BaseFaultType wsnFault;

    private String message;

    /**
     * Adds the description, in the locale's language, to wsnFault, then runs {@link #init()}.
     */
    protected void init(Locale locale, String description) {
        this.wsnFault.addDescription(locale, description);
        this.init();
    }

    /**
     * Makes the first description of wsnFault the message of this exception.
     */
    protected void init() {
        this.message = this.wsnFault.getDescriptions().isEmpty() ? null
                : this.wsnFault.getDescriptions().get(0).text();
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * @return the fault as a new XML document
     */
    public abstract Document getDocumentFragment() throws WsnbException;
}
