/*
 * Turns a fixed-width reply string in the current message body into a small XML document, then
 * stores that document's bytes as the new body. process cuts four header fields at fixed offsets
 * and takes the tagged body when one is present. It adds each value as a child of a root element
 * with dom4j, serialises the document and logs the data before and after; serverInit is empty.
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

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class rePreHandler implements IHandler, IServerInitListener{
	public void process(HiMessageContext ctx) throws HiException {
		
        HiMessage msg = ctx.getCurrentMsg();
        Logger log = HiLog.getLogger(msg);
        Object plainBytes = msg.getBody();
        String plainString = plainBytes.toString();
        if (log.isInfoEnabled())
            log.info("发送数据[" + plainString + "]");
        
        int len = plainString.length();
        // lastIndexOf returns -1 when the tag is absent, and the check below treats that as no
        // body.
        int MSG = plainString.lastIndexOf("<MSGBODY>");
        // Fixed-width header: RetCod(6) RetMsg(60) RLogNo(14) MacLen(4)
        String RetCod = plainString.substring(0,6);
        String RetMsg = plainString.substring(6,66);
        String RLogNo = plainString.substring(66,80);
        // Input shorter than 84 characters makes these substring calls throw
        // StringIndexOutOfBoundsException.
        String MacLen = plainString.substring(80,84);
        String MSGBODY = " ";
        // Without the tag the body stays a single space. With it, 84 header characters, the
        // 9-character opening tag, "123" and the closing tag give a length of 106, so
        // substring(93, 96) yields "123".
        if (MSG > 0){
            // Body lies between the opening tag at offset 84 and the 10-character closing tag
            MSGBODY = plainString.substring(93,len - 10);
        }
        log.info("接收数据处理后[RetCod=" + RetCod + "]" + "RetMsg=" + RetMsg + "]]]" + "RLogNo=" + RLogNo + "]]]" +"MacLen=" + MacLen + "]]]" +"MSGBODY=" + MSGBODY);

        Document reqdocument = DocumentHelper.createDocument();
        Element rootElement = reqdocument.addElement("root");
        rootElement.addElement("RetCod").setText(RetCod);
        rootElement.addElement("RetMsg").setText(RetMsg);
        rootElement.addElement("RLogNo").setText(RLogNo);
        rootElement.addElement("MacLen").setText(MacLen);
        rootElement.addElement("MSGBODY").setText(MSGBODY);
        String request = reqdocument.asXML();
        
        if (log.isInfoEnabled())
            log.info("接收数据处理后[" + request + "]");
        // getBytes uses the platform default charset.
        byte[] recData = request.getBytes();
        msg.setBody(new HiByteBuffer(recData));
	}
	
	public void serverInit(ServerEvent event) throws HiException {
		
	}

}
