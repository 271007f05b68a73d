/*
 * Wraps an UnrecognizedPolicyRequestFaultType as an AbsWSStarFault exception. It is either made
 * new with the current time or read from a DOM Document. Both paths place the fault in the
 * inherited wsnFault field before calling init. getDocumentFragment serializes that stored fault
 * back into a Document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnrecognizedPolicyRequestFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 *
 * Wrapper Class for WSNotification UnrecognizedPolicyRequestFault Type
 *
 */
public class UnrecognizedPolicyRequestFault extends AbsWSStarFault {

	private static final long serialVersionUID = 1L;

	public UnrecognizedPolicyRequestFault(Locale locale, String localDescription ) throws WsnbException, WsrfbfException {
        super();
        // The timestamp is the moment of construction. wsnFault is assigned first, so init only
        // runs after the factory succeeds.
        this.wsnFault = RefinedWsnbFactory.getInstance().createUnrecognizedPolicyRequestFaultType(new Date() );
        this.init(locale, localDescription);
    }

    public UnrecognizedPolicyRequestFault(Document unrecognizedPolicyRequest) throws WsnbException, WsrfbfException {
        super();
        // A failure in the reader leaves the constructor by exception, and no fault object reaches
        // the caller.
        this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readUnrecognizedPolicyRequestFaultType(unrecognizedPolicyRequest);
        this.init();
    }

    public final Document getDocumentFragment() throws WsnbException {
        // The downcast holds only while wsnFault keeps the type set by a constructor here; any
        // other type raises ClassCastException.
        return RefinedWsnbFactory.getInstance().getWsnbWriter().writeUnrecognizedPolicyRequestFaultTypeAsDOM((UnrecognizedPolicyRequestFaultType) this.wsnFault);
    }
}
