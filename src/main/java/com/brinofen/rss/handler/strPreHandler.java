/*
 * Flattens a tagged request in the current message body into one fixed-width string and replaces
 * the body with its bytes. process finds each field's opening tag with lastIndexOf and copies a
 * fixed number of characters after it. It appends those values in a set order, followed by the
 * body section, and logs the data before and after; serverInit is empty.
 */
package com.brinofen.rss.handler;

import com.brinofen.exception.HiException;
import com.brinofen.framework.event.IServerInitListener;
import com.brinofen.framework.event.ServerEvent;
import com.brinofen.hilog4j.HiLog;
import com.brinofen.hilog4j.Logger;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;
import com.brinofen.util.HiByteBuffer;

public class strPreHandler implements IHandler,IServerInitListener{

	public void process(HiMessageContext ctx) throws HiException {
		HiMessage msg = ctx.getCurrentMsg();
		Logger log = HiLog.getLogger(msg);
        Object plainBytes = msg.getBody();
        String plainString = plainBytes.toString();
        if (log.isInfoEnabled())
            log.info("发送数据[" + plainString + "]");
        
		int len = plainString.length();
	    // Each offset below adds the tag's length (8 or 9 characters) to skip the tag. If a tag
	    // occurs more than once, the last occurrence is used.
	    int Sender = plainString.lastIndexOf("<Sender>");
        int Recver = plainString.lastIndexOf("<Recver>");
        int SendDat = plainString.lastIndexOf("<SendDat>");
        int SendTim = plainString.lastIndexOf("<SendTim>");
        int TxnCod = plainString.lastIndexOf("<TxnCod>");
        int SLogNo = plainString.lastIndexOf("<SLogNo>");
        int MacLen = plainString.lastIndexOf("<MacLen>");
        int MSGBODY = plainString.lastIndexOf("<MSGBODY>");
        
        // Fixed-width field values follow each opening tag
        String sender = plainString.substring(Sender + 8,Sender + 28);
        String recver = plainString.substring(Recver + 8,Recver + 28);
        String senddat = plainString.substring(SendDat + 9,SendDat + 17);
        String sendtm = plainString.substring(SendTim + 9,SendTim + 15);
        String txncod = plainString.substring(TxnCod + 8,TxnCod + 13);
        String slogno = plainString.substring(SLogNo + 8,SLogNo + 22);
        String maclen = plainString.substring(MacLen + 8,MacLen + 12);
        // Unlike the other fields, this slice starts at the tag itself, so "<MSGBODY>" is kept. It
        // stops seven characters before the end of the input.
        String msgbody = plainString.substring(MSGBODY,len - 7);
        
        // The field widths 20+20+8+6+5+14+4 make a 77-character prefix, so the body section begins
        // at offset 77 of the result.
        String header = sender + recver + senddat + sendtm + txncod + slogno + maclen + msgbody;
        
        if (log.isInfoEnabled())
		    log.info("接收数据处理后[" + header + "]");
        
		byte[] recData = header.getBytes();
		
		msg.setBody(new HiByteBuffer(recData));
		
	}
	
	public void serverInit(ServerEvent event) throws HiException {
		
	}

}
