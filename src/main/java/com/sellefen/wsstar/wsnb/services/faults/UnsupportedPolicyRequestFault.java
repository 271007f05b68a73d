/*
 * Exposes an UnsupportedPolicyRequestFaultType as an AbsWSStarFault exception. One constructor
 * builds a new fault stamped with the current time, and the other reads one from a DOM Document.
 * Both store the result in the inherited wsnFault field before calling init. getDocumentFragment
 * converts that field back into a Document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnsupportedPolicyRequestFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 * 
 * Wrapper Class for WSNotification UnsupportedPolicyRequestFault Type
 * 
 */
public class UnsupportedPolicyRequestFault extends AbsWSStarFault {

    private static final long serialVersionUID = 1L;

    public UnsupportedPolicyRequestFault(Locale locale, String localDescription) throws WsnbException, WsrfbfException {
        super();
        // The timestamp comes from the system clock at construction. If the factory throws, init
        // is never called.
        this.wsnFault = RefinedWsnbFactory.getInstance().createUnsupportedPolicyRequestFaultType(new Date());
        this.init(locale, localDescription);
    }

    public UnsupportedPolicyRequestFault(Document unsupportedPolicyRequest) throws WsnbException, WsrfbfException {
        super();
        // A reader exception ends construction, so callers never see an instance without a parsed
        // fault.
        this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader()
                .readUnsupportedPolicyRequestFaultType(unsupportedPolicyRequest);
        this.init();
    }

    public final Document getDocumentFragment() throws WsnbException {
        // The cast assumes wsnFault still holds what a constructor stored; a value of another type
        // would raise ClassCastException.
        return RefinedWsnbFactory.getInstance().getWsnbWriter()
                .writeUnsupportedPolicyRequestFaultTypeAsDOM((UnsupportedPolicyRequestFaultType) this.wsnFault);
    }
}
