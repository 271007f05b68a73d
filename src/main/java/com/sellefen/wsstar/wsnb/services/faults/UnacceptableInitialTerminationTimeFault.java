/*
 * Wraps an UnacceptableInitialTerminationTimeFaultType in an AbsWSStarFault exception. A new fault
 * carries a timestamp and a minimum time one calendar year later. A parsed fault keeps whatever
 * the DOM Document holds. Each constructor fills the inherited wsnFault before calling init, and
 * getDocumentFragment turns that field back into a Document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableInitialTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Wrapper Class for WSNotification UnacceptableInitialTerminationTimeFault Type
 * 
 * 
 */
public class UnacceptableInitialTerminationTimeFault extends AbsWSStarFault {

    private static final long serialVersionUID = 1L;

    public UnacceptableInitialTerminationTimeFault(Locale locale, String localDescription) throws WsnbException, WsrfbfException {
        super();

        // The calendar starts at the current instant in the default time zone and locale.
        GregorianCalendar calendar = new GregorianCalendar();
        // The timestamp is read before the add because getTime returns a separate Date, so
        // shifting the calendar afterwards leaves it unchanged.
        Date timestamp = calendar.getTime();
        // This adds one calendar year rather than a fixed number of days; starting on 29 February,
        // the minimum lands on 28 February of the next year.
        calendar.add(Calendar.YEAR, 1);
        Date minimumTime = calendar.getTime();

        this.wsnFault = RefinedWsnbFactory
                .getInstance()
                .createUnacceptableInitialTerminationTimeFaultType(timestamp, minimumTime);
        this.init(locale, localDescription);
    }

    public UnacceptableInitialTerminationTimeFault(Document unacceptableInitialTerminationTime) throws WsnbException, WsrfbfException {
        super();
        // Any exception from the reader ends construction before init, so no object without a
        // fault is returned.
        this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader()
                .readUnacceptableInitialTerminationTimeFaultType(unacceptableInitialTerminationTime);
        this.init();
    }

    public final Document getDocumentFragment() throws WsnbException {
        // The cast relies on wsnFault still holding what a constructor stored; a different type
        // raises ClassCastException.
        return RefinedWsnbFactory
                .getInstance()
                .getWsnbWriter()
                .writeUnacceptableInitialTerminationTimeFaultTypeAsDOM(
                        (UnacceptableInitialTerminationTimeFaultType) this.wsnFault);
    }
}
