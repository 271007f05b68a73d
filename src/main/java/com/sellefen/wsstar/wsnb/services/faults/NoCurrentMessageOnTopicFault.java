/*
 * Represents a no-current-message-on-topic fault as an AbsWSStarFault, created from a locale and
 * reason or read from a received DOM document. In each constructor, wsnFault is assigned through
 * RefinedWsnbFactory first and init runs second. getDocumentFragment turns wsnFault into DOM
 * again.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.NoCurrentMessageOnTopicFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

public class NoCurrentMessageOnTopicFault extends AbsWSStarFault {
	private static final long serialVersionUID = 1L;

	public NoCurrentMessageOnTopicFault(Locale locale, String reason) throws WsnbException, WsrfbfException {
		// The current Date is the creation timestamp; the locale and reason are passed only to
		// init.
		wsnFault = RefinedWsnbFactory.getInstance().createNoCurrentMessageOnTopicFaultType(new Date());
		init(locale, reason);
	}
	

	public NoCurrentMessageOnTopicFault(Document content) throws WsnbException, WsrfbfException {
		this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readNoCurrentMessageOnTopicFaultType(content);
		init();
	}

	@Override
	public final Document getDocumentFragment() throws WsnbException {
		// Each call asks the factory's writer for a new Document built from wsnFault.
		return RefinedWsnbFactory.getInstance().getWsnbWriter().writeNoCurrentMessageOnTopicFaultTypeAsDOM((NoCurrentMessageOnTopicFaultType)wsnFault);
	}
	
}
