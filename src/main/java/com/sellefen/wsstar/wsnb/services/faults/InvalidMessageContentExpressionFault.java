/*
 * Represents an invalid message-content-expression fault as an AbsWSStarFault, created either from
 * a locale and reason or by reading a DOM document. Each constructor stores the factory-made fault
 * object in wsnFault before calling init. getDocumentFragment serializes that object with the
 * matching writer.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidMessageContentExpressionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

public class InvalidMessageContentExpressionFault extends AbsWSStarFault {
	private static final long serialVersionUID = 1L;

	public InvalidMessageContentExpressionFault(Locale locale, String reason) throws WsnbException, WsrfbfException {
		// The only data supplied is the current Date; no other field is filled here.
		wsnFault = RefinedWsnbFactory.getInstance().createInvalidMessageContentExpressionFaultType(new Date());
		init(locale, reason);
	}
	

	public InvalidMessageContentExpressionFault(Document content) throws WsnbException, WsrfbfException {
		this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readInvalidMessageContentExpressionFaultType(content);
		init();
	}

	@Override
	public final Document getDocumentFragment() throws WsnbException {
		// The cast needs wsnFault to hold this fault type, which both constructors set; any other
		// object raises ClassCastException.
		return RefinedWsnbFactory.getInstance().getWsnbWriter().writeInvalidMessageContentExpressionFaultTypeAsDOM((InvalidMessageContentExpressionFaultType)wsnFault);
	}
	
}
