/*
 * Exposes an UnableToGetMessagesFaultType as an AbsWSStarFault exception, either created new with
 * the current time or parsed from a DOM Document. In both cases the fault lands in the inherited
 * wsnFault field before init is called. getDocumentFragment serializes that field back to a
 * Document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnableToGetMessagesFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 *
 * Wrapper Class for WSNotification UnableToGetMessagesFault Type
 *
 */
public class UnableToGetMessagesFault extends AbsWSStarFault {

	private static final long serialVersionUID = 1L;

	public UnableToGetMessagesFault(Locale locale, String localDescription ) throws WsnbException, WsrfbfException {
        super();
        // The fault's timestamp is taken at construction. wsnFault is set first, so init is only
        // reached once the factory call has succeeded.
        this.wsnFault = RefinedWsnbFactory.getInstance().createUnableToGetMessagesFaultType(new Date() );
        this.init(locale, localDescription);
    }

    public UnableToGetMessagesFault(Document unableToGetMessages) throws WsnbException, WsrfbfException {
        super();
        // A reader exception aborts construction, so the caller never gets an object without a
        // parsed fault.
        this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readUnableToGetMessagesFaultType(unableToGetMessages);
        this.init();
    }

    public final Document getDocumentFragment() throws WsnbException {
        // The downcast depends on wsnFault still holding the type one of the constructors stored;
        // anything else raises ClassCastException.
        return RefinedWsnbFactory.getInstance().getWsnbWriter().writeUnableToGetMessagesFaultTypeAsDOM((UnableToGetMessagesFaultType) this.wsnFault);
    }
}
