/*
 * Exposes an UnacceptableTerminationTimeFaultType as an AbsWSStarFault exception. A newly built
 * fault pairs the current time with a minimum time exactly one calendar year ahead, while a parsed
 * fault takes both from a DOM Document. Either constructor sets the inherited wsnFault before
 * init, and getDocumentFragment writes it back as a Document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Wrapper Class for WSNotification UnacceptableTerminationTimeFault Type
 * 
 * 
 */
public class UnacceptableTerminationTimeFault extends AbsWSStarFault {

    private static final long serialVersionUID = 1L;

    public UnacceptableTerminationTimeFault(Locale locale, String localDescription) throws WsnbException, WsrfbfException {
        super();

        GregorianCalendar calendar = new GregorianCalendar(); 
        // The current time is taken before the calendar moves, because getTime hands back its own
        // Date that the later add does not touch.
        Date timestamp = calendar.getTime();
        // Calendar arithmetic keeps the time of day and clamps invalid days, so 29 February plus
        // one year gives 28 February.
        calendar.add(Calendar.YEAR, 1);
        Date minimumTime = calendar.getTime();

        this.wsnFault = RefinedWsnbFactory.getInstance().createUnacceptableTerminationTimeFaultType(timestamp, minimumTime  );
        this.init(locale, localDescription);
    }

    public UnacceptableTerminationTimeFault(Document unacceptableTerminationTime) throws WsnbException, WsrfbfException {
        super();
        // Exceptions from the reader propagate out of the constructor, and init is skipped.
        this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readUnacceptableTerminationTimeFaultType(unacceptableTerminationTime);
        this.init();
    }

    public final Document getDocumentFragment() throws WsnbException {
        // The cast is valid only while wsnFault is still the value a constructor of this class
        // stored; otherwise ClassCastException is thrown.
        return RefinedWsnbFactory.getInstance().getWsnbWriter().writeUnacceptableTerminationTimeFaultTypeAsDOM((UnacceptableTerminationTimeFaultType) this.wsnFault);
    }
}
