/*
 * Runs rePreHandler's body-slicing rule on a sample string and prints the result; doprocess only
 * prints the current message body.
 */
package com.brinofen.rss.handler;

import com.brinofen.exception.HiException;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;

public class testpre {
	
	public static void main(String[] args) throws HiException {
		
		String teststr="000000success to download files                                                 0000<MSGBODY>123<MSGBODY/>"; 
		
		int len = teststr.length();
		
	    int MSG =  teststr.lastIndexOf("<MSGBODY/>");
	    // If the tag is not found, the body defaults to everything after the 84-character header.
	    String MSGBODY = teststr.substring(84,len);
	    if (MSG > 0){
	    	 // Skips the 9-character opening tag at offset 84 and the 10-character closing tag.
	    	 // This yields the text between the tags when the opening tag starts at offset 84.
	    	 MSGBODY = teststr.substring(93,len - 10);
	    }
	    
	    System.out.println(MSGBODY);
	}
	
	public static void doprocess(HiMessageContext ctx) throws HiException{
		HiMessage msg = ctx.getCurrentMsg();
		
		Object plainBytes = msg.getBody();
		String plainString = plainBytes.toString();
		System.out.println("发送数据---" + plainString);
	}
}
